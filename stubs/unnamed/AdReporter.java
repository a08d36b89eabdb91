package unnamed;

import com.windmill.sdk.models.AdInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the ad event reports (an analytics service, not rebuilt): records each report. */
public final class AdReporter {
    /** Each report as "kind name requestId price ...". */
    public static final List<String> reports = new CopyOnWriteArrayList<>();

    private AdReporter() {}

    public static void reportShow(String name, String requestId, AdListener config, double price, AdInfo adInfo) {
        reports.add("show " + name + " " + requestId + " " + price);
    }

    public static void reportClick(String name, String requestId, AdListener config, double price, AdInfo adInfo) {
        reports.add("click " + name + " " + requestId + " " + price);
    }

    public static void reportComplete(String name, String requestId, AdListener config, double price, AdInfo adInfo) {
        reports.add("complete " + name + " " + requestId + " " + price);
    }

    public static void reportError(String name, String requestId, AdListener config, double price, AdErrorInfo errorInfo, AdInfo adInfo) {
        reports.add("error " + name + " " + requestId + " " + price + (errorInfo != null ? " " + errorInfo.getCode() : ""));
    }

    public static void reportLoad(String name, String requestId, AdListener config, double price, int status, long start, long end, AdInfo adInfo) {
        reports.add("load " + name + " " + requestId + " " + price + " " + status + " " + (end - start));
    }
}
