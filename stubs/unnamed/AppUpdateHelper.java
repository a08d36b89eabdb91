package unnamed;

import android.app.Activity;

/** Stand-in for the update service (not rebuilt): counts the checks, finds no update. */
public final class AppUpdateHelper {
    public static final AppUpdateHelper instance = new AppUpdateHelper();

    public int checks;

    private AppUpdateHelper() {}

    public void checkUpdate(Activity activity) {
        checks++;
    }
}
