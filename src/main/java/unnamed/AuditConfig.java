/*
 * A non-instantiable holder for Callback, the set of app services that the audit page calls
 * through: pages, settings, logout, flags and a web fragment factory.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class AuditConfig {
    private AuditConfig() {}

    /** What the audit page asks of the app. */
    public interface Callback {
        String getVersionName();

        void openUserAgreement();

        void openPrivacyPolicy();

        boolean isDebug();

        String getChannel();

        Fragment createWebFragment(String url, boolean delayLoad);

        void logout();

        void openSettings();

        void openHelp();

        boolean isShowAd();
    }
}
