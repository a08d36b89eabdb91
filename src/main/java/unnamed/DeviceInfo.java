/*
 * Builds a device label in the form "MAKER MODEL Android 14" from the Build manufacturer, model
 * and release.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

public final class DeviceInfo {
    private DeviceInfo() {}

    public static String get(Application application) {
        return Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}
