/*
 * Opens pages by starting an ACTION_VIEW intent for a path appended to the stored game server
 * address. openSettings instead opens the system's app details screen for this package.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens the app's pages: web pages under the game server, and the system's settings of this app. */
public final class Navigator {
    public static final String USER_AGREEMENT = "/user-agreement";
    public static final String PRIVACY_POLICY = "/privacy-policy";
    public static final String HELP = "/help";

    private Navigator() {}

    private static void openPage(Activity activity, String path) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.instance.getGameServer() + path)));
    }

    public static void openUserAgreement(Activity activity) {
        openPage(activity, USER_AGREEMENT);
    }

    public static void openPrivacyPolicy(Activity activity) {
        openPage(activity, PRIVACY_POLICY);
    }

    public static void openSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }

    public static void openHelp(Activity activity) {
        openPage(activity, HELP);
    }
}
