package unnamed;

import android.app.Activity;
import android.content.Intent;

/** Opens the app's pages. */
public final class Navigator {
    public static final String USER_AGREEMENT = "com.dorvoro.common.USER_AGREEMENT";
    public static final String PRIVACY_POLICY = "com.dorvoro.common.PRIVACY_POLICY";
    public static final String SETTINGS = "com.dorvoro.common.SETTINGS";
    public static final String HELP = "com.dorvoro.common.HELP";

    private Navigator() {}

    public static void openUserAgreement(Activity activity) {
        activity.startActivity(new Intent(USER_AGREEMENT));
    }

    public static void openPrivacyPolicy(Activity activity) {
        activity.startActivity(new Intent(PRIVACY_POLICY));
    }

    public static void openSettings(Activity activity) {
        activity.startActivity(new Intent(SETTINGS));
    }

    public static void openHelp(Activity activity) {
        activity.startActivity(new Intent(HELP));
    }
}
