package unnamed;

import android.util.Log;

import org.json.JSONObject;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Stand-in for the analytics service (not rebuilt): logs and records each event with its params. */
public final class StatisticsReporter {
    public static final StatisticsReporter instance = new StatisticsReporter();

    /** Each event as "name params". */
    public final List<String> events = new CopyOnWriteArrayList<>();

    private StatisticsReporter() {}

    public void report(String event, JSONObject params) {
        reportEvent(event, params);
    }

    public void reportEvent(String event, JSONObject params) {
        events.add(event + " " + params);
        Log.i("StatisticsReporter", event + " " + params);
    }
}
