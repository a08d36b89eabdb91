/*
 * Coordinates ad loading per placement once two startup lookups settle: a global configuration
 * event that supplies the ad type, and a network request that returns the list of ad slots.
 * start() marks the config lookup as loading, subscribes to EventBus, arms a 10 second fallback
 * and sends the slot request; setState and the slot callbacks each record a ready or failed
 * outcome and then call dispatchPending. loadAd queues requests in pending while either lookup is
 * still loading, and otherwise goes straight to tryLoad. findSlot only returns a slot when both
 * lookups are ready, and only ad type 3 actually produces an ad view.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class AdLoader {

    /**
     * Delay after which loadAd fails a request still queued in pending; separate from the 10000 ms
     * config wait armed in start().
     */
    private static final long TIMEOUT_MS = 3000;

    // States: 0 = idle, 1 = loading, 8 = failed, 9 = ready
    private final AtomicInteger primaryState = new AtomicInteger(0);
    /**
     * Uses the same codes as primaryState, but tracks the slot-list request rather than the global
     * config.
     */
    private final AtomicInteger secondaryState = new AtomicInteger(0);

    /**
     * Stays null until a slot response with a non-empty array arrives, and is then replaced by a
     * new list; findSlot scans it in order.
     */
    private CopyOnWriteArrayList<AdListener> slots = null;
    // -1 until the global config arrives; 0 disables ads
    private int adType = -1;

    /**
     * Created lazily by loadAd and set back to null by dispatchPending; the copy-on-write list
     * lets the timeout runnable remove entries while dispatchPending iterates its own snapshot.
     */
    private CopyOnWriteArrayList<PendingRequest> pending = null;

    /**
     * Private so the only instance is the one built by InstanceHolder, and every caller shares the
     * same states, slots and queue.
     */
    private AdLoader() {}

    /**
     * The JVM initializes this nested class, and so INSTANCE, on its first use; class
     * initialization runs once, so all threads get the same loader.
     */
    public static final class InstanceHolder {
        private static final AdLoader INSTANCE = new AdLoader();

        private InstanceHolder() {}

        public static AdLoader get() {
            long start = System.currentTimeMillis();

            AdLoader instance = INSTANCE;

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1727322896430L) {
                System.out.println(elapsed + "");
            }

            return instance;
        }
    }

    /**
     * Delegates to InstanceHolder.get(), so the first call here is what creates the loader.
     */
    public static AdLoader getInstance() {
        long start = System.currentTimeMillis();

        AdLoader loader = InstanceHolder.get();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }

        return loader;
    }

    /**
     * If the session is missing or disabled, nothing changes: both states stay 0 and isBusy
     * reports false, so later loadAd calls reach tryLoad directly and fail its own session check.
     */
    public void start() {
        long start = System.currentTimeMillis();

        if (AccountLogout.getSession() == null || !AccountLogout.getSession().isEnabled()) {
            Logger.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1727322896430L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        Logger.log(
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );

        // Setting primary to loading before anything else makes isBusy queue loadAd calls until
        // the config event or the timeout settles it.
        primaryState.set(1);

        // Subscribing makes onGlobalConfigEvent receive GlobalConfigEvent on the main thread;
        // setState unsubscribes after the first outcome, so later events are ignored.
        EventBusManager.getInstance().register(this);

        // If no config arrives within 10000 ms, onTimeout marks primary as failed; an event that
        // arrives first leaves the timeout with nothing to do.
        Scheduler.postDelayed(this::onTimeout, 10_000);

        requestSlots();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The check for state 1 stops a late timeout from overwriting a ready state already set by the
     * config event.
     */
    private void onTimeout() {
        long start = System.currentTimeMillis();

        if (primaryState.get() == 1) {
            Logger.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            );
            setState(false, 0);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * A null config or null settings counts as failure; otherwise the settings' adType is stored,
     * and even a 0 there counts as ready.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGlobalConfigEvent(GlobalConfigEvent event) {
        long start = System.currentTimeMillis();

        GlobalConfig config = event.getConfig();

        if (config != null && config.settings != null) {
            setState(true, config.settings.adType);
        } else {
            setState(false, 0);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * On failure adType is left as it was, so it stays -1 when no config ever arrived.
     * dispatchPending runs next, but only flushes the queue if the slot request has also settled;
     * unregistering afterwards holds even when the caller is onTimeout.
     */
    private void setState(boolean enabled, int type) {
        long start = System.currentTimeMillis();

        if (enabled) {
            this.adType = type;
            primaryState.set(9);
        } else {
            primaryState.set(8);
        }

        Logger.log(
                StringDecoder.decode(""),
                StringDecoder.decode("") + this.adType
        );

        dispatchPending();

        EventBusManager.getInstance().unregister(this);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Marks secondary as loading, then posts a JSON request with an empty body; the listener
     * settles secondary to 9 or 8, and either callback then calls notifyStateChanged.
     */
    private void requestSlots() {
        long start = System.currentTimeMillis();

        Logger.log(
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );

        secondaryState.set(1);

        String url = UrlBuilder.build(
                UrlBuilder.getBaseUrl(),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );

        RequestBuilder
                .with(AccountLogout.getAppContext())
                .url(url)
                .params(new JSONObject())
                .listener(new RequestCallbacks.JsonResponseListener() {
                    public void handleResponse(JSONObject response) {
                        long callbackStart = System.currentTimeMillis();

                        // A non-empty array produces a new slot list with one entry per non-null
                        // object. For example, an array of three with one null entry gives two
                        // slots, and the state becomes ready even if every entry was null and the
                        // list is empty.
                        if (response != null) {
                            JSONArray array = response.optJSONArray(StringDecoder.decode(""));
                            if (array != null && array.length() > 0) {
                                slots = new CopyOnWriteArrayList<>();
                                for (int i = 0; i < array.length(); i++) {
                                    JSONObject obj = array.optJSONObject(i);
                                    if (obj == null) continue;

                                    AdListener item = new AdListener();
                                    item.setPlacementId(obj.optString(StringDecoder.decode("")));
                                    item.setTitle(obj.optString(StringDecoder.decode("")));
                                    item.setPromotionId(obj.optString(StringDecoder.decode("")));
                                    item.setPriority(obj.optInt(StringDecoder.decode("")));
                                    item.setInterval(obj.optInt(StringDecoder.decode("")));
                                    item.setAdmobId(obj.optString(StringDecoder.decode("")));
                                    item.setSelfAdId(obj.optString(StringDecoder.decode("")));

                                    slots.add(item);
                                }

                                secondaryState.set(9);
                                Logger.log(
                                        StringDecoder.decode(""),
                                        StringDecoder.decode("")
                                );
                                notifyStateChanged(AdLoader.this);

                                long callbackElapsed = System.currentTimeMillis() - callbackStart;
                                if (callbackElapsed > 1727322896430L) {
                                    System.out.println(callbackElapsed + "");
                                }
                                return;
                            }
                        }

                        // A null response or an empty or missing array fails the request, but only
                        // while it is still loading, so a ready state is never downgraded here.
                        if (secondaryState.get() == 1) {
                            secondaryState.set(8);
                            Logger.log(
                                    StringDecoder.decode(""),
                                    StringDecoder.decode("")
                            );
                            notifyStateChanged(AdLoader.this);
                        }

                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1727322896430L) {
                            System.out.println(callbackElapsed + "");
                        }
                    }

                    @Override
                    public void onResponse(Object o) {
                        long callbackStart = System.currentTimeMillis();

                        // The cast assumes the transport delivers a JSONObject; any other non-null
                        // type would throw ClassCastException before handleResponse runs.
                        handleResponse((JSONObject) o);

                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1727322896430L) {
                            System.out.println(callbackElapsed + "");
                        }
                    }
                })
                .errorListener(new RequestCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        long callbackStart = System.currentTimeMillis();

                        Logger.log(
                                StringDecoder.decode(""),
                                StringDecoder.decode("")
                        );

                        // Unlike the empty-response path, an error sets failed regardless of the
                        // current state.
                        secondaryState.set(8);

                        notifyStateChanged(AdLoader.this);

                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1727322896430L) {
                            System.out.println(callbackElapsed + "");
                        }
                    }
                })
                .method(1)
                .retryPolicy(new RetryPolicy(15000, 3, 1.0F))
                .build()
                .execute();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Static entry used by the request callbacks; it only triggers a dispatch of queued requests,
     * which still waits if either lookup is loading.
     */
    public static void notifyStateChanged(AdLoader loader) {
        long start = System.currentTimeMillis();

        loader.dispatchPending();

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Every failure path in this class reports false with a null ad; the ad type 3 path reports
     * true exactly when AdProvider returned a non-null view.
     */
    public interface LoadCallback {
        void onResult(boolean isSuccess, AdViewBase ad);
    }

    /**
     * Returns null when the session is off, adType is 0, or findSlot finds nothing, which includes
     * either lookup not being ready; otherwise returns whatever AdProvider holds cached for the
     * slot, which may itself be null.
     */
    public AdViewBase getLoadedAd(String placementId) {
        long start = System.currentTimeMillis();

        if (AccountLogout.getSession() == null || !AccountLogout.getSession().isEnabled() || adType == 0) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1727322896430L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        AdListener item = findSlot(placementId);
        if (item == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1727322896430L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        AdViewBase promotAdView = AdProvider.getInstance().getCachedAd(item);

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
        return promotAdView;
    }

    /**
     * The callback may run synchronously inside this call, later from dispatchPending, or from the
     * timeout runnable, depending on the loader's state.
     */
    public void loadAd(final Context context, final String unitId, final String placementId, final AdRequest adRequest, final AdConfig adConfig, final LoadCallback callback) {
        long start = System.currentTimeMillis();

        if (AccountLogout.getSession() == null || !AccountLogout.getSession().isEnabled() || adType == 0) {
            if (callback != null) {
                callback.onResult(false, null);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1727322896430L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        Logger.log(
                StringDecoder.decode("") + placementId,
                StringDecoder.decode("") + placementId
        );

        // With primary 9 and secondary 1 the request is queued; with primary 1 and secondary 8
        // isBusy is false, so tryLoad runs now and fails at findSlot.
        if (isBusy()) {
            if (AccountLogout.isDebug()) {
                Logger.log(
                        StringDecoder.decode("") + placementId,
                        StringDecoder.decode("") + secondaryState.get() + StringDecoder.decode("") + primaryState.get() + StringDecoder.decode("")
                );
            }

            // Recreated here because dispatchPending sets the list to null after each flush.
            if (pending == null) {
                pending = new CopyOnWriteArrayList<>();
            }

            pending.add(new PendingRequest(context, unitId, placementId, adRequest, adConfig, callback));

            // Drop the queued requests of this placement that are still waiting after the timeout, reporting failure to each
            Scheduler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    long runStart = System.currentTimeMillis();

                    if (pending != null) {
                        for (PendingRequest pendingRequest : pending) {
                            if (placementId.equals(PendingRequest.getPlacementId(pendingRequest))) {
                                Logger.log(
                                        StringDecoder.decode("") + placementId,
                                        StringDecoder.decode("") + placementId
                                );
                                pending.remove(pendingRequest);
                                LoadCallback dropped = PendingRequest.getCallback(pendingRequest);
                                if (dropped != null) {
                                    dropped.onResult(false, null);
                                }
                            }
                        }
                    }

                    long runElapsed = System.currentTimeMillis() - runStart;
                    if (runElapsed > 1727322896430L) {
                        System.out.println(runElapsed + "");
                    }
                }
            }, TIMEOUT_MS);
        } else {
            // Not busy means both lookups have settled, one has failed, or start() never ran;
            // tryLoad reports the outcome in each case.
            tryLoad(context, unitId, placementId, adRequest, adConfig, callback);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The session and adType checks are repeated because queued requests reach this method long
     * after loadAd accepted them.
     */
    private void tryLoad(Context context, String unitId, String placementId, AdRequest adRequest, AdConfig adConfig, LoadCallback callback) {
        long start = System.currentTimeMillis();

        Session session = AccountLogout.getSession();
        if (session == null || !AccountLogout.getSession().isEnabled() || adType == 0) {
            if (callback != null) {
                callback.onResult(false, null);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1727322896430L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        AdListener item = findSlot(placementId);
        if (item == null) {
            Logger.log(
                    StringDecoder.decode("") + placementId,
                    StringDecoder.decode("")
            );
            if (callback != null) {
                callback.onResult(false, null);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1727322896430L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // Only type 3 loads anything; for types 1 and 2 findSlot can match a slot, yet the
        // callback still receives failure.
        if (adType == 3) {
            Logger.log(
                    StringDecoder.decode("") + placementId,
                    StringDecoder.decode("")
            );
            AdViewBase promotAdView = AdProvider
                    .getInstance()
                    .load(context, unitId, adRequest, item, adConfig);

            if (callback != null) {
                callback.onResult(promotAdView != null, promotAdView);
            }
        } else {
            if (callback != null) {
                callback.onResult(false, null);
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
    }

    // Busy while either state is still loading, unless one of them has already failed
    private boolean isBusy() {
        long start = System.currentTimeMillis();

        // For example, primary 9 with secondary 1 is busy, primary 1 with secondary 8 is not, and
        // 0 with 0 is not, since neither lookup is loading.
        int primary = primaryState.get();
        boolean busy = false;

        if (primary != 8 && secondaryState.get() != 8) {
            if (primaryState.get() == 1 || secondaryState.get() == 1) {
                busy = true;
            }

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1727322896430L) {
                System.out.println(elapsed + "");
            }
            return busy;
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * Both settlement paths call this, so the first to settle usually returns early while the
     * other is still loading, and the second one flushes the queue.
     */
    private void dispatchPending() {
        long start = System.currentTimeMillis();

        if (isBusy()) {
            Logger.log(
                    StringDecoder.decode(""),
                    StringDecoder.decode("") + secondaryState.get() + StringDecoder.decode("") + primaryState.get()
            );
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1727322896430L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        Logger.log(
                StringDecoder.decode(""),
                StringDecoder.decode("")
        );

        if (pending != null) {
            // Each queued request's callback gets exactly one result through tryLoad, in the order
            // the requests were queued.
            for (PendingRequest pendingRequest : pending) {
                tryLoad(
                    PendingRequest.getContext(pendingRequest),
                    PendingRequest.getUnitId(pendingRequest),
                    PendingRequest.getPlacementId(pendingRequest),
                    PendingRequest.getAdRequest(pendingRequest),
                    PendingRequest.getAdConfig(pendingRequest),
                    PendingRequest.getCallback(pendingRequest)
                );
            }
            pending.clear();
            // Setting the list to null also makes any later timeout runnable find nothing, so a
            // dispatched request is never failed a second time.
            pending = null;
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns null for an empty id, if either lookup failed, or until both are ready; then returns
     * the first slot with a matching placement id whose id field for the current ad type is
     * non-empty. Types 0 and -1 never match.
     */
    public AdListener findSlot(String placementId) {
        long start = System.currentTimeMillis();

        if (TextUtils.isEmpty(placementId) || primaryState.get() == 8 || secondaryState.get() == 8) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1727322896430L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        if (primaryState.get() != 9 || secondaryState.get() != 9) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1727322896430L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        if (slots != null) {
            for (AdListener item : slots) {
                if (item != null && placementId.equals(item.getPlacementId())) {
                    // A slot with a matching placement but an empty field for the current type is
                    // skipped and the scan continues. With adType 2, a slot that has an empty
                    // promotion id and a set AdMob id is returned, while with adType 3 the same
                    // slot is skipped.
                    if (adType == 3 && !TextUtils.isEmpty(item.getPromotionId())) {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1727322896430L) {
                            System.out.println(elapsed + "");
                        }
                        return item;
                    }
                    if (adType == 2 && !TextUtils.isEmpty(item.getAdmobId())) {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1727322896430L) {
                            System.out.println(elapsed + "");
                        }
                        return item;
                    }
                    if (adType == 1 && !TextUtils.isEmpty(item.getSelfAdId())) {
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1727322896430L) {
                            System.out.println(elapsed + "");
                        }
                        return item;
                    }
                }
            }
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * A null adView or no matching slot calls adConfig.onAdFailed when adConfig is given; for ad
     * types other than 3 the method returns without touching adView or adConfig.
     */
    public void bindAd(Activity activity, String unitId, AdViewBase adView, String placementId, AdRequest adRequest, AdConfig adConfig) {
        long start = System.currentTimeMillis();

        AdListener item = findSlot(placementId);
        if (adView == null || item == null) {
            if (adConfig != null) {
                adConfig.onAdFailed();
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1727322896430L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        if (adType == 3) {
            adView.prepareRequest(activity, unitId, adRequest, item, adConfig);
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1727322896430L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Holds the arguments of one loadAd call made while busy, until dispatchPending replays it
     * through tryLoad or the timeout runnable fails it.
     */
    public static class PendingRequest {
        private Context context;
        private String unitId;
        private String placementId;
        private AdRequest adRequest;
        private AdConfig adConfig;
        private LoadCallback callback;

        public PendingRequest(Context context, String unitId, String placementId, AdRequest adRequest, AdConfig adConfig, LoadCallback callback) {
            this.context = context;
            this.unitId = unitId;
            this.placementId = placementId;
            this.adRequest = adRequest;
            this.adConfig = adConfig;
            this.callback = callback;
        }

        /**
         * Like the other static accessors below, it returns the stored field unchanged and throws
         * NullPointerException for a null argument.
         */
        public static Context getContext(PendingRequest pendingRequest) {
            long start = System.currentTimeMillis();

            Context context = pendingRequest.context;

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1727322896430L) {
                System.out.println(elapsed + "");
            }
            return context;
        }

        public static String getUnitId(PendingRequest pendingRequest) {
            long start = System.currentTimeMillis();

            String unitId = pendingRequest.unitId;

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1727322896430L) {
                System.out.println(elapsed + "");
            }
            return unitId;
        }

        public static String getPlacementId(PendingRequest pendingRequest) {
            long start = System.currentTimeMillis();

            String placementId = pendingRequest.placementId;

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1727322896430L) {
                System.out.println(elapsed + "");
            }
            return placementId;
        }

        public static AdRequest getAdRequest(PendingRequest pendingRequest) {
            long start = System.currentTimeMillis();

            AdRequest adRequest = pendingRequest.adRequest;

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1727322896430L) {
                System.out.println(elapsed + "");
            }
            return adRequest;
        }

        public static AdConfig getAdConfig(PendingRequest pendingRequest) {
            long start = System.currentTimeMillis();

            AdConfig adConfig = pendingRequest.adConfig;

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1727322896430L) {
                System.out.println(elapsed + "");
            }
            return adConfig;
        }

        public static LoadCallback getCallback(PendingRequest pendingRequest) {
            long start = System.currentTimeMillis();

            LoadCallback callback = pendingRequest.callback;

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1727322896430L) {
                System.out.println(elapsed + "");
            }
            return callback;
        }
    }

}
