/*
 * Asks the top activity for the notification permission on API 33 and above. With no top activity,
 * or on an older platform, it does nothing.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ActivityUtils;

public final class NotificationPermission {
    private NotificationPermission() {}

    public static void request() {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null && Build.VERSION.SDK_INT >= 33) {
            // The permission is only requested at run time from API 33, hence the version check
            // above.
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.POST_NOTIFICATIONS"}, 0);
        }
    }
}
