/*
 * Thin wrappers over android.util.Log at info, warn and debug level; they log whatever the debug
 * setting is.
 */
package unnamed;

import android.util.Log;

public final class Logger {
    private Logger() {}

    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
