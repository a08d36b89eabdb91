package unnamed;

import android.app.Activity;

/** The promotion ad that AdProvider makes. */
public class PromotionAdView extends AdViewBase {
    @Override
    public void prepareRequest(Activity activity, String str, AdRequest adRequest, AdListener adListener, AdConfig conf) {
        bindRequest(activity, str, adRequest, adListener, conf);
    }
}
