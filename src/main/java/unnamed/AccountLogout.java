/*
 * Static access to the application that Utils holds, its package name, one process-wide Session
 * and the persisted debug flag. getSession and getCurrent return that same Session, and logout
 * works only through the stored session_enabled flag, so logging out outlasts the process.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

/** App and session globals. */
public final class AccountLogout {
    private static final Session session = new Session();

    private AccountLogout() {}

    public static Application getApplication() {
        return Utils.getApp();
    }

    public static Context getAppContext() {
        return Utils.getApp();
    }

    public static String getIdentifier() {
        return getApplication().getPackageName();
    }

    public static Session getSession() {
        return session;
    }

    public static Session getCurrent() {
        return session;
    }

    public static boolean isDebug() {
        return DebugSettings.instance.isDebug();
    }

    /** Ends the session. */
    public static void logout(Activity activity) {
        // apply writes to disk later but updates the in-memory preferences at once, so
        // Session.isEnabled reads false straight after this call.
        AppConfig.prefs().edit().putBoolean("session_enabled", false).apply();
    }
}
