/*
 * Debug mode is a persisted setting that stays off until the debug key is stored as true.
 */
package unnamed;

public final class DebugSettings {
    public static final DebugSettings instance = new DebugSettings();

    private DebugSettings() {}

    public boolean isDebug() {
        return AppConfig.prefs().getBoolean("debug", false);
    }
}
