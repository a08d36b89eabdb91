/*
 * A process-wide singleton. Each load call builds a new PromotionAdView, binds the request to it
 * and stores it in a thread-safe map keyed by the slot object, replacing any earlier ad of that
 * slot.
 */
package unnamed;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Makes the promotion ads and keeps the last one of each slot. */
public final class AdProvider {
    private static final AdProvider INSTANCE = new AdProvider();

    private final Map<AdListener, AdViewBase> cache = new ConcurrentHashMap<>();

    private AdProvider() {}

    public static AdProvider getInstance() {
        return INSTANCE;
    }

    public AdViewBase load(Context context, String unitId, AdRequest adRequest, AdListener item, AdConfig adConfig) {
        AdViewBase ad = new PromotionAdView();
        ad.bindRequest(context, unitId, adRequest, item, adConfig);
        // ConcurrentHashMap refuses null keys, so a null item throws NullPointerException here and
        // in getCachedAd.
        cache.put(item, ad);
        return ad;
    }

    public AdViewBase getCachedAd(AdListener item) {
        return cache.get(item);
    }
}
