/*
 * An AdViewBase whose prepareRequest passes its arguments straight to bindRequest, the same
 * binding that AdProvider.load performs.
 */
package unnamed;

import android.app.Activity;

/** The promotion ad that AdProvider makes. */
public class PromotionAdView extends AdViewBase {
    @Override
    public void prepareRequest(Activity activity, String unitId, AdRequest adRequest, AdListener adListener, AdConfig adConfig) {
        bindRequest(activity, unitId, adRequest, adListener, adConfig);
    }
}
