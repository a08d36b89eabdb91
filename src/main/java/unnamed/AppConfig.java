/*
 * Reads the app's settings from the default SharedPreferences of the application held by Utils, so
 * Utils must be initialised before any call. Each getter falls back to its default when the key is
 * absent.
 */
package unnamed;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;

/** The app's settings, kept in its default SharedPreferences. */
public final class AppConfig {
    public static final AppConfig instance = new AppConfig();

    private AppConfig() {}

    /**
     * Package-private, so the other settings classes in this package read and write through this
     * same file.
     */
    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(Utils.getApp());
    }

    public boolean isAudit() {
        return prefs().getBoolean("audit", false);
    }

    public boolean isSplashShown() {
        return prefs().getBoolean("splash_shown", false);
    }

    public boolean isAdEnabled() {
        // Ads stay on unless ad_enabled has been stored as false.
        return prefs().getBoolean("ad_enabled", true);
    }

    /** The game server's address, this machine by default. */
    public String getGameServer() {
        return prefs().getString("game_server", "http://127.0.0.1:8080");
    }

    public long getVersionCode() {
        return AppUtils.getAppVersionCode();
    }
}
