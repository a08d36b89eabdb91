/*
 * Persists one integer ecpm value under cached_ecpm; reads return 0 until a value has been stored.
 */
package unnamed;

public final class EcpmCache {
    public static final EcpmCache instance = new EcpmCache();

    private EcpmCache() {}

    public int getCachedEcpm() {
        return AppConfig.prefs().getInt("cached_ecpm", 0);
    }

    public void setCachedEcpm(int ecpm) {
        AppConfig.prefs().edit().putInt("cached_ecpm", ecpm).apply();
    }
}
