/*
 * Relays one ad source's callbacks to the callers that asked for an ad, and reports load, show,
 * click, completion and error events through AdReporter. requestAd makes the first caller the
 * pending request and queues later callers until a load result arrives. onAdLoaded and onAdFailed
 * then notify the pending request and every queued one, and empty both. Display callbacks go only
 * to the request registered with setActiveRequest, which onAdClosed drops. Price, request id and
 * AdInfo come from setters and go into every report, while stats collects type, position, price
 * and completion for getStats.
 */
package unnamed;

import android.os.SystemClock;

import com.windmill.sdk.models.AdInfo;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 广告请求和事件中转类
 */
public class AdRequestRelay implements AdListener2 {
    /**
     * Taken from SystemClock.uptimeMillis when a request becomes pending, so a load report's start
     * cannot be shifted by wall-clock changes; the end is read when the result arrives.
     */
    private long loadStartTime; // 广告开始加载的时间
    /**
     * Stays 0.0 until setPrice is called; every report, including those for queued requests,
     * passes the current value.
     */
    private double price; // 价格
    /**
     * Null until setRequestId is called; shared by the pending, queued and active requests in
     * their reports.
     */
    private String requestId; // 请求id
    /**
     * Null until setAdInfo is called; passed unchanged to every AdReporter call.
     */
    private AdInfo adInfo; // 广告信息

    /**
     * Filled when a request becomes pending and updated by setPrice and onAdCompleted; getStats
     * returns this same instance, so holders of it see later updates.
     */
    private final AdInfo2 stats = new AdInfo2();

    /**
     * Created on the first request that arrives while a load is pending, and set back to null
     * after a load result. The copy-on-write list gives the fan-out loops a snapshot to iterate,
     * so the list can change during a loop without breaking it.
     */
    private CopyOnWriteArrayList<AdRequest> queue = null; // 等待中的加载请求队列

    /**
     * 正在加载中的广告请求
     */
    private AdRequest pendingRequest;

    /**
     * 接收展示相关回调的广告请求
     */
    private AdRequest activeRequest;

    /**
     * Holds one caller's name, its AdListener (source id, position id, ad type) and the AdConfig
     * that receives callbacks. The static getters read the fields with no null check, so a null
     * argument throws NullPointerException.
     */
    public static class AdRequest {
        private final String name;
        private final AdListener config;
        private final AdConfig adConfig;

        public AdRequest(String name, AdListener config, AdConfig adConfig) {
            this.name = name;
            this.config = config;
            this.adConfig = adConfig;
        }

        public static String getName(AdRequest adRequest) {
            long startTime = System.currentTimeMillis();
            String result = adRequest.name;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1727322896430L) {
                System.out.println(endTime + "");
            }
            return result;
        }

        public static AdConfig getAdConfig(AdRequest adRequest) {
            long startTime = System.currentTimeMillis();
            AdConfig result = adRequest.adConfig;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1727322896430L) {
                System.out.println(endTime + "");
            }
            return result;
        }

        public static AdListener getConfig(AdRequest adRequest) {
            long startTime = System.currentTimeMillis();
            AdListener result = adRequest.config;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1727322896430L) {
                System.out.println(endTime + "");
            }
            return result;
        }
    }

    /**
     * Maps the numeric ad type from AdListener.getAdType to a source type: 1 gives FEED, 2 BANNER,
     * 3 INTERACTION, 5 SPLASH and 6 REWARD_VIDEO. Any other value, such as 0 or 4, gives ERROR.
     */
    private AdSourceType toSourceType(int taskType) {
        long startTime = System.currentTimeMillis();
        if (taskType == 1) {
            AdSourceType type = AdSourceType.FEED;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1727322896430L) {
                System.out.println(endTime + "");
            }
            return type;
        } else if (taskType == 2) {
            AdSourceType type = AdSourceType.BANNER;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1727322896430L) {
                System.out.println(endTime + "");
            }
            return type;
        } else if (taskType == 3) {
            AdSourceType type = AdSourceType.INTERACTION;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1727322896430L) {
                System.out.println(endTime + "");
            }
            return type;
        } else if (taskType == 5) {
            AdSourceType type = AdSourceType.SPLASH;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1727322896430L) {
                System.out.println(endTime + "");
            }
            return type;
        } else if (taskType == 6) {
            AdSourceType type = AdSourceType.REWARD_VIDEO;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1727322896430L) {
                System.out.println(endTime + "");
            }
            return type;
        } else {
            AdSourceType type = AdSourceType.ERROR;
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1727322896430L) {
                System.out.println(endTime + "");
            }
            return type;
        }
    }

    /**
     * Ends a load round by dropping the pending request and emptying and discarding the queue, so
     * the next requestAd starts a new load. Both load callbacks call it only after they have
     * notified everyone.
     */
    private void clearPendingRequests() {
        long startTime = System.currentTimeMillis();
        pendingRequest = null;
        if (queue != null) {
            this.queue.clear();
            this.queue = null;
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * Called only from onAdClosed; after it, display callbacks reach nobody until setActiveRequest
     * is called again.
     */
    private void clearActiveRequest() {
        long startTime = System.currentTimeMillis();
        activeRequest = null;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * Logs msg under a tag built from the request's source id and position id. Does nothing when
     * logging is off, the request is null or the request has no AdListener.
     */
    private void logRequest(AdRequest adRequest, String msg) {
        long startTime = System.currentTimeMillis();
        if (AppState.isLogEnabled() && adRequest != null && AdRequest.getConfig(adRequest) != null) {
            Logger.log(StringDecoder.decode("") + AdRequest.getConfig(adRequest).getSourceId() + StringDecoder.decode("") + AdRequest.getConfig(adRequest).getPositionId(), msg);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * 如果没有正在加载的请求，则将其记为正在加载的请求；否则加入等待队列。
     *
     * @return 是否需要请求广告
     */
    public boolean requestAd(AdListener config, String name, AdConfig adConfig) {
        long startTime = System.currentTimeMillis();
        // The return value tells the caller whether to start a load itself: true for the first
        // caller of a round, false when a load is already running and this caller only waits for
        // its result.
        if (pendingRequest == null) {
            pendingRequest = new AdRequest(name, config, adConfig);
            // Only the first request of a round sets the start time, so queued requests report the
            // same start as the request that triggered the load.
            loadStartTime = SystemClock.uptimeMillis();

            // With a null AdListener the stats keep their earlier values, but the request is still
            // made pending and true is returned.
            if (config != null) {
                stats.setAdType(config.getAdType());
                stats.setLabel(StringDecoder.decode(""));
                stats.setPositionId(config.getPositionId());
                // For example, an ad type of 6 is stored as REWARD_VIDEO.
                stats.setSourceType(toSourceType(config.getAdType()));
            }
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1727322896430L) {
                System.out.println(endTime + "");
            }
            return true;
        } else {
            // Queued requests are not loaded separately; they share the pending request's result.
            if (queue == null) {
                queue = new CopyOnWriteArrayList<>();
            }
            queue.add(new AdRequest(name, config, adConfig));
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1727322896430L) {
                System.out.println(endTime + "");
            }
            return false;
        }
    }

    /**
     * 设置价格
     *
     * @param price 价格
     */
    public void setPrice(double price) {
        // Updates both the field used for reports and the stats object.
        long startTime = System.currentTimeMillis();
        this.price = price;
        stats.setPrice(price);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * 设置接收展示相关回调的广告请求
     */
    public void setActiveRequest(String name, AdListener config, AdConfig adConfig) {
        // Replaces any earlier active request. It is independent of the pending request and the
        // queue, so display callbacks can go to a caller other than the one that triggered the
        // load.
        long startTime = System.currentTimeMillis();
        activeRequest = new AdRequest(name, config, adConfig);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * Forwards to the active request's AdConfig and reports the show. With no active request, or
     * one without an AdConfig, the event is only logged.
     */
    @Override
    public void onAdShown() {
        long startTime = System.currentTimeMillis();
        logRequest(activeRequest, StringDecoder.decode(""));
        if (activeRequest != null && AdRequest.getAdConfig(activeRequest) != null) {
            AdRequest.getAdConfig(activeRequest).onAdShown();
            AdReporter.reportShow(AdRequest.getName(activeRequest), requestId, AdRequest.getConfig(activeRequest), price, adInfo);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * The reward reaches only AdConfig objects that also implement AdListener2; others get
     * nothing, and no report is sent.
     */
    @Override
    public void onAdReward(AdRewardEvent adRewardEvent) {
        long startTime = System.currentTimeMillis();
        logRequest(activeRequest, StringDecoder.decode(""));
        if (activeRequest != null && AdRequest.getAdConfig(activeRequest) != null) {
            if (AdRequest.getAdConfig(activeRequest) instanceof AdListener2) {
                ((AdListener2) AdRequest.getAdConfig(activeRequest)).onAdReward(adRewardEvent);
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * Forwarded to the active AdConfig only; no report is sent.
     */
    @Override
    public void onAdStarted() {
        long startTime = System.currentTimeMillis();
        logRequest(activeRequest, StringDecoder.decode(""));
        if (activeRequest != null && AdRequest.getAdConfig(activeRequest) != null) {
            AdRequest.getAdConfig(activeRequest).onAdStarted();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * Passes nothing on to any request.
     */
    @Override
    public void onAdRelease() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * Reports read whatever value is current when the event fires, so events before this call
     * carry the earlier value.
     */
    public void setAdInfo(AdInfo adInfo) {
        long startTime = System.currentTimeMillis();
        this.adInfo = adInfo;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * On an error for the active request, AdListener2 receivers get the error info and any other
     * AdConfig gets onAdRelease instead. The error is reported in both cases, and a null errorInfo
     * only shortens the log text.
     */
    @Override
    public void onAdError(AdErrorInfo errorInfo) {
        long startTime = System.currentTimeMillis();
        logRequest(activeRequest, StringDecoder.decode("") + (errorInfo != null ? StringDecoder.decode("") + errorInfo.getCode() + StringDecoder.decode("") + errorInfo.getMessage() : ""));
        if (activeRequest != null && AdRequest.getAdConfig(activeRequest) != null) {
            if (AdRequest.getAdConfig(activeRequest) instanceof AdListener2) {
                ((AdListener2) AdRequest.getAdConfig(activeRequest)).onAdError(errorInfo);
            } else {
                AdRequest.getAdConfig(activeRequest).onAdRelease();
            }
            // Runs for both kinds of receiver, after the callback.
            AdReporter.reportError(AdRequest.getName(activeRequest), requestId, AdRequest.getConfig(activeRequest), price, errorInfo, adInfo);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * Forwarded to the active AdConfig only; unlike onAdShown, it sends no report.
     */
    @Override
    public void onAdImpressed() {
        long startTime = System.currentTimeMillis();
        logRequest(activeRequest, StringDecoder.decode(""));
        if (activeRequest != null && AdRequest.getAdConfig(activeRequest) != null) {
            AdRequest.getAdConfig(activeRequest).onAdImpressed();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
    }

    @Override
    public void onAdCompleted() {
        long startTime = System.currentTimeMillis();
        logRequest(activeRequest, StringDecoder.decode(""));
        if (activeRequest != null && AdRequest.getAdConfig(activeRequest) != null) {
            // Completion is marked in the shared stats before the listener is notified, so a
            // listener that reads getStats inside onAdCompleted already sees it.
            stats.setCompleted(true);
            AdRequest.getAdConfig(activeRequest).onAdCompleted();
            AdReporter.reportComplete(AdRequest.getName(activeRequest), requestId, AdRequest.getConfig(activeRequest), price, adInfo);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * Returns the live object, not a copy.
     */
    public AdInfo2 getStats() {
        long startTime = System.currentTimeMillis();
        AdInfo2 result = stats;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
        return result;
    }

    /**
     * Forwards the click to the active AdConfig and reports it with the current price, request id
     * and AdInfo.
     */
    @Override
    public void onAdClicked() {
        long startTime = System.currentTimeMillis();
        logRequest(activeRequest, StringDecoder.decode(""));
        if (activeRequest != null && AdRequest.getAdConfig(activeRequest) != null) {
            AdRequest.getAdConfig(activeRequest).onAdClicked();
            AdReporter.reportClick(AdRequest.getName(activeRequest), requestId, AdRequest.getConfig(activeRequest), price, adInfo);
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
    }

    @Override
    public void onAdClosed() {
        long startTime = System.currentTimeMillis();
        logRequest(activeRequest, StringDecoder.decode(""));
        if (activeRequest != null && AdRequest.getAdConfig(activeRequest) != null) {
            AdRequest.getAdConfig(activeRequest).onAdClosed();
        }
        // The active request is cleared even when it had no AdConfig, so later display callbacks
        // are dropped until setActiveRequest is called again.
        clearActiveRequest();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * On a load failure, the pending request and then each queued request, in arrival order, get
     * onAdFailed with the same reason and a load report with status 0. All share one start time,
     * but each report reads its own end time.
     */
    @Override
    public void onAdFailed(String reason) { // 广告加载失败
        long startTime = System.currentTimeMillis();
        logRequest(pendingRequest, StringDecoder.decode("") + reason);
        if (pendingRequest != null && AdRequest.getAdConfig(pendingRequest) != null) {
            AdRequest.getAdConfig(pendingRequest).onAdFailed(reason);
            // For example, a load started at uptime 10000 and failing at 10350 is reported with
            // 10000 and 10350.
            AdReporter.reportLoad(AdRequest.getName(pendingRequest), requestId, AdRequest.getConfig(pendingRequest), price, 0, loadStartTime, SystemClock.uptimeMillis(), adInfo);
        }
        if (queue != null) {
            // Queued entries with a null AdConfig are skipped and get no report.
            for (AdRequest r : queue) {
                if (r != null && AdRequest.getAdConfig(r) != null) {
                    logRequest(pendingRequest, StringDecoder.decode(""));
                    AdRequest.getAdConfig(r).onAdFailed(reason);
                    AdReporter.reportLoad(AdRequest.getName(r), requestId, AdRequest.getConfig(r), price, 0, loadStartTime, SystemClock.uptimeMillis(), adInfo);
                }
            }
        }
        // Clearing after the fan-out ends the round, so the next requestAd returns true and starts
        // a new load.
        clearPendingRequests();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * Same fan-out as onAdFailed, but each request gets onAdLoaded and a load report with status
     * 1.
     */
    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis();
        logRequest(pendingRequest, StringDecoder.decode(""));
        if (pendingRequest != null && AdRequest.getAdConfig(pendingRequest) != null) {
            AdRequest.getAdConfig(pendingRequest).onAdLoaded();
            AdReporter.reportLoad(AdRequest.getName(pendingRequest), requestId, AdRequest.getConfig(pendingRequest), price, 1, loadStartTime, SystemClock.uptimeMillis(), adInfo);
        }
        if (queue != null) {
            for (AdRequest r : queue) {
                if (r != null && AdRequest.getAdConfig(r) != null) {
                    logRequest(pendingRequest, StringDecoder.decode(""));
                    AdRequest.getAdConfig(r).onAdLoaded();
                    AdReporter.reportLoad(AdRequest.getName(r), requestId, AdRequest.getConfig(r), price, 1, loadStartTime, SystemClock.uptimeMillis(), adInfo);
                }
            }
        }
        // Ends the round only after every waiting request has been told of the load.
        clearPendingRequests();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * Forwarded to the active AdConfig only; no report is sent and the active request stays set.
     */
    @Override
    public void onSkippedVideo() {
        long startTime = System.currentTimeMillis();
        logRequest(activeRequest, StringDecoder.decode(""));
        if (activeRequest != null && AdRequest.getAdConfig(activeRequest) != null) {
            AdRequest.getAdConfig(activeRequest).onSkippedVideo();
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * Unlike onAdError, passes the info only to AdListener2 receivers and sends no report; other
     * AdConfig objects are not called.
     */
    @Override
    public void onAdErrorInfo(AdErrorInfo errorInfo) {
        long startTime = System.currentTimeMillis();
        logRequest(activeRequest, StringDecoder.decode("") + (errorInfo != null ? StringDecoder.decode("") + errorInfo.getCode() + StringDecoder.decode("") + errorInfo.getMessage() : ""));
        if (activeRequest != null && AdRequest.getAdConfig(activeRequest) != null) {
            if (AdRequest.getAdConfig(activeRequest) instanceof AdListener2) {
                ((AdListener2) AdRequest.getAdConfig(activeRequest)).onAdErrorInfo(errorInfo);
            }
        }
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
    }

    /**
     * Used by every later report until replaced; it is not reset when a round ends.
     */
    public void setRequestId(String requestId) {
        long startTime = System.currentTimeMillis();
        this.requestId = requestId;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1727322896430L) {
            System.out.println(endTime + "");
        }
    }
}
