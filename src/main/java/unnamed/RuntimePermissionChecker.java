package unnamed;

import android.os.Build;

public final class RuntimePermissionChecker {
    private RuntimePermissionChecker() {}

    /** Whether permissions are asked for at run time. */
    public static boolean check() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
