package unnamed;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's ecpm query (an ad service, not rebuilt): its ad network's ecpm is the
 * "ad_network_ecpm" setting, none while unset.
 */
public final class AdEcpmReporter {
    public static final AdEcpmReporter instance = new AdEcpmReporter();

    private AdEcpmReporter() {}

    public void report(String adId, Activity activity, EcpmListener listener) {
        boolean known = AppConfig.prefs().contains("ad_network_ecpm");
        listener.onAdEcpm(known ? AppConfig.prefs().getInt("ad_network_ecpm", 0) : null);
    }
}
