/*
 * Holds the request state of one ad placement and turns it into a shown view. bindRequest stores
 * the request and unit id, and toMap and buildInfoString gather device and session details.
 * showInView builds a view through AdViewFactory, lets configureView adjust it, and mounts its
 * outer container in the caller's ViewGroup. Most query methods return fixed defaults (null, true
 * or false), so a subclass that overrides them changes what showInView and toMap see.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public abstract class AdViewBase {
    /**
     * Set by bindRequest; showInView reads its own adRequest parameter, not this field.
     */
    public AdRequest adRequest;
    public String requestId;
    /**
     * Copied into toMap as a boxed Integer; nothing in this class assigns it, so it stays 0 unless
     * set elsewhere.
     */
    public int refreshInterval;
    public double ratio;
    public String adType;
    public String placement,sessionId;
    /**
     * Returns null here, so showInView hands null extras to an InterstitialView unless a subclass
     * overrides this.
     */
    private Map<String, String> getInfoMap() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
        return null;
    }
    public void prepareRequest(Activity activity, String unitId, AdRequest adRequest, AdListener adListener, AdConfig adConfig) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
    }
    public AdInfo2 getAdInfo() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
        return null;
    }
    public void refresh() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
    }
    public boolean isReady() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
        return true;
    }
    public boolean isExpired() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
        return false;
    }
    /**
     * Fills the decoded format template with the account identifier and the application's device
     * info; exceptions reach the caller, except inside toMap, which catches them.
     */
    public String buildInfoString() {
        long start = System.currentTimeMillis();
        String info = String.format(StringDecoder.decode(""), AccountLogout.getIdentifier(), DeviceInfo.get(AccountLogout.getApplication()));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
        return info;
    }
    public boolean isLoaded() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
        return false;
    }
    /**
     * showInView passes every factory-built view through here before styling it, so an override
     * may replace the view but must not return null, because the result is dereferenced.
     */
    public AdView configureView(AdView adView) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
        return adView;
    }
    /**
     * Keeps only adRequest and unitId; context, listener and config are accepted but not stored.
     */
    public void bindRequest(Context context, String unitId, AdRequest adRequest, AdListener adListener, AdConfig adConfig) {
        long start = System.currentTimeMillis();
        this.adRequest = adRequest;
        this.requestId = unitId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Builds a fresh map in a fixed order; if a step throws, the trace is printed and earlier
     * entries stay, so the result may be partial but is never null.
     */
    public Map<String, Object> toMap() {
        long start = System.currentTimeMillis();
        Map<String, Object> m = new HashMap<>();
        try {
            m.put(StringDecoder.decode(""), DeviceInfo.get(AccountLogout.getApplication()));
            m.put(StringDecoder.decode(""), AccountLogout.getCurrent().getValue());
            m.put(StringDecoder.decode(""), this.refreshInterval);
            m.put(StringDecoder.decode(""), this.adType);
            m.put(StringDecoder.decode(""), this.requestId);
            m.put(StringDecoder.decode(""), buildInfoString());
        } catch (Exception e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
        return m;
    }

    /**
     * Requires a non-null adRequest, since its style is read; with a null adContainer nothing is
     * built or attached.
     */
    public void showInView(Activity activity, AdRequest adRequest, ViewGroup adContainer, int bgColor, AdCallback<?> adCallback) {
        ContextWrapper contextWrapper = activity;
        long start = System.currentTimeMillis();
        // An Activity is itself a ContextWrapper; the application context stands in when none is
        // given.
        if (activity == null) {
            contextWrapper = AccountLogout.getApplication();
        }
        if(adContainer!=null) {
            AdView adView = AdViewFactory.create(bgColor, contextWrapper, adContainer, adCallback);
            // Interstitial views are switched to full screen before configureView sees them.
            if(adView instanceof InterstitialView) {
                ((InterstitialView) adView).setBgColor(bgColor);
                ((InterstitialView) adView).setFullScreen(true);
            }
            AdView configuredView = this.configureView(adView);
            configuredView.setDismissible(false);
            configuredView.setLoaded(this.isLoaded());
            configuredView.setStyle(adRequest.getStyle());
            // getWidth is 0 before layout, in which case both containers keep their own bounds.
            int adContainerWidth = adContainer.getWidth();
            final ViewGroup outViewGroup = configuredView.getOuterContainer();
            final ViewGroup inViewGroup = configuredView.getBannerContainer();
            if (adContainerWidth > 0) {
                outViewGroup.setLeft(0);
                outViewGroup.setRight(adContainerWidth);
                inViewGroup.setLeft(0);
                inViewGroup.setRight(adContainerWidth);
            }

            // Android refuses to add a view that already has a parent, so the outer container is
            // first detached from any ViewGroup holding it.
            if (outViewGroup.getParent() != null) {
                Logger.warn(StringDecoder.decode(""), outViewGroup + StringDecoder.decode(""));
                if (outViewGroup.getParent() instanceof ViewGroup) {
                    Logger.warn(StringDecoder.decode(""), outViewGroup + StringDecoder.decode(""));
                    ((ViewGroup) outViewGroup.getParent()).removeView(outViewGroup);
                }
            }
            Logger.debug(StringDecoder.decode(""), StringDecoder.decode(""));
            adContainer.addView(outViewGroup);
            if (configuredView instanceof InterstitialView) {
                Logger.debug(StringDecoder.decode(""),StringDecoder.decode(""));
                ((InterstitialView) configuredView).setExtras(getInfoMap());
            }
            configuredView.setNativeDate(adCallback);
            configuredView.setStyle(adRequest.getStyle());
            configuredView.getOuterContainer().setClickable(true);
            // Runs after addView, so the outer group is already a child of adContainer when
            // watching starts.
            ViewUtils.watch(adContainer, outViewGroup, adCallback::onViewAttached);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
    }
}
