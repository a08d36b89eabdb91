/*
 * Logging is on exactly when the persisted debug setting is on.
 */
package unnamed;

public final class AppState {
    private AppState() {}

    public static boolean isLogEnabled() {
        return DebugSettings.instance.isDebug();
    }
}
