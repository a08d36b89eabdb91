package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the ad SDK's splash manager (an ad service, not rebuilt): records preloads. */
public final class SplashAdManager {
    public static final SplashAdManager instance = new SplashAdManager();

    /** The splash ids preloaded so far. */
    public final List<String> preloaded = new CopyOnWriteArrayList<>();

    private SplashAdManager() {}

    public void preload(String splashId, Activity activity, ViewGroup container) {
        preloaded.add(splashId);
    }
}
