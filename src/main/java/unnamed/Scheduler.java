/*
 * Posts a runnable to the main thread after a delay, using a new Handler for each call.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class Scheduler {
    private Scheduler() {}

    public static void postDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
