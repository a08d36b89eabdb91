package unnamed;

public final class AdTimeoutConfig {
    public static final AdTimeoutConfig instance = new AdTimeoutConfig();

    private AdTimeoutConfig() {}

    /** The key of the timeout in the system config's answer. */
    public String getTimeoutKey() {
        return StringDecoder.decode("");
    }

    public void setTimeout(int timeout) {
        AppConfig.prefs().edit().putInt("ad_timeout", timeout).apply();
    }
}
