package unnamed;

/** The SDK's global config; settings.adType picks the ad source (0 = no ads). */
public class GlobalConfig {
    public Settings settings;

    public static class Settings {
        public int adType;
    }
}
