/*
 * Checks how a relay between one ad load and its callers' listeners passes events on and writes
 * reports. Requests made while a load is running are queued, and all of them get the single load
 * result. Display events go only to the request set with setActiveRequest. Each test inspects the
 * shared events list, where every recorder writes name:event, and the static AdReporter.reports
 * list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.blankj.utilcode.util.Utils;
import com.yao.guang.adcore.global.AdSourceType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdRequestRelayTest {
    /**
     * JUnit makes a new test instance per test, so each test gets its own relay.
     */
    private final AdRequestRelay relay = new AdRequestRelay();

    /** Records every event it gets as "name:event". */
    private static class Recorder extends AdConfig {
        final String name;
        final List<String> events;

        Recorder(String name, List<String> events) {
            this.name = name;
            this.events = events;
        }

        @Override public void onAdShown() { events.add(name + ":shown"); }
        @Override public void onAdStarted() { events.add(name + ":started"); }
        @Override public void onAdRelease() { events.add(name + ":release"); }
        @Override public void onAdImpressed() { events.add(name + ":impressed"); }
        @Override public void onAdCompleted() { events.add(name + ":completed"); }
        @Override public void onAdClicked() { events.add(name + ":clicked"); }
        @Override public void onAdClosed() { events.add(name + ":closed"); }
        @Override public void onAdFailed(String reason) { events.add(name + ":failed " + reason); }
        @Override public void onAdLoaded() { events.add(name + ":loaded"); }
        @Override public void onSkippedVideo() { events.add(name + ":skipped"); }
    }

    /** A listener that takes the detailed events too. */
    private static class FullRecorder extends Recorder implements AdListener2 {
        FullRecorder(String name, List<String> events) {
            super(name, events);
        }

        @Override public void onAdReward(AdRewardEvent adRewardEvent) { events.add(name + ":reward"); }
        @Override public void onAdError(AdErrorInfo errorInfo) { events.add(name + ":error " + errorInfo.getCode()); }
        @Override public void onAdErrorInfo(AdErrorInfo errorInfo) { events.add(name + ":info " + errorInfo.getMessage()); }
    }

    /**
     * One list shared by all recorders in a test, so the order of events across listeners can be
     * asserted.
     */
    private final List<String> events = new CopyOnWriteArrayList<>();

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        // The report list is static and would otherwise keep entries from earlier tests.
        AdReporter.reports.clear();
    }

    /**
     * The position id is built from the type, so slot(3) has positionId pos3.
     */
    private static AdListener slot(int adType) {
        AdListener slot = new AdListener();
        slot.setAdType(adType);
        slot.setPositionId("pos" + adType);
        return slot;
    }

    @Test
    public void loadResultReachesPendingAndQueuedRequestsOnce() {
        // The first request starts a load and returns true. The second, made while it runs,
        // returns false and waits, and the stats keep the first slot.
        assertTrue(relay.requestAd(slot(3), "first", new Recorder("a", events)));
        assertFalse(relay.requestAd(slot(3), "second", new Recorder("b", events)));
        assertEquals(3, relay.getStats().adType);
        assertEquals("pos3", relay.getStats().positionId);
        assertSame(AdSourceType.INTERACTION, relay.getStats().sourceType);
        relay.setPrice(1.5);
        relay.setRequestId("r1");

        // Price and request id set before the result appear in each load report. The second
        // onAdLoaded adds nothing, because every waiting request was already answered once.
        relay.onAdLoaded();
        relay.onAdLoaded();
        assertEquals(List.of("a:loaded", "b:loaded"), events);
        assertEquals(List.of("load first r1 1.5 1 0", "load second r1 1.5 1 0"), AdReporter.reports);
        assertEquals(1.5, relay.getStats().price, 0);

        // With the earlier load finished, a new request starts one again. Only the first failure
        // reason reaches the listener, and the failed report has 0 where the successful ones had
        // 1.
        assertTrue(relay.requestAd(slot(5), "third", new Recorder("c", events)));
        relay.onAdFailed("no fill");
        relay.onAdFailed("again");
        assertEquals("c:failed no fill", events.get(2));
        assertEquals(3, events.size());
        assertEquals("load third r1 1.5 0 0", AdReporter.reports.get(2));
    }

    @Test
    public void sourceTypeFollowsTheSlotsAdType() {
        // Expected mapping: 1 FEED, 2 BANNER, 3 INTERACTION, 5 SPLASH, 6 REWARD_VIDEO, and 4 gives
        // ERROR. Each case uses a fresh relay because the stats keep the first request's slot.
        int[] types = {1, 2, 3, 5, 6, 4};
        AdSourceType[] expected = {AdSourceType.FEED, AdSourceType.BANNER, AdSourceType.INTERACTION,
                AdSourceType.SPLASH, AdSourceType.REWARD_VIDEO, AdSourceType.ERROR};
        for (int i = 0; i < types.length; i++) {
            AdRequestRelay relay = new AdRequestRelay();
            relay.requestAd(slot(types[i]), "ad", new AdConfig());
            assertSame(expected[i], relay.getStats().sourceType);
        }
    }

    @Test
    public void displayEventsGoToTheActiveRequestUntilClosed() {
        // All forwarded events reach the active listener, but only show, click, complete and error
        // are reported, the error with its code. After onAdClosed, a further onAdShown is dropped.
        relay.setActiveRequest("shown", slot(6), new FullRecorder("a", events));
        relay.setRequestId("r2");
        relay.setPrice(2.0);
        relay.onAdShown();
        relay.onAdStarted();
        relay.onAdImpressed();
        relay.onAdClicked();
        relay.onAdCompleted();
        relay.onSkippedVideo();
        relay.onAdReward(new AdRewardEvent());
        relay.onAdErrorInfo(new AdErrorInfo(7, "slow"));
        relay.onAdError(new AdErrorInfo(9, "broken"));
        relay.onAdClosed();
        relay.onAdShown();
        assertEquals(List.of("a:shown", "a:started", "a:impressed", "a:clicked", "a:completed", "a:skipped",
                "a:reward", "a:info slow", "a:error 9", "a:closed"), events);
        assertEquals(List.of("show shown r2 2.0", "click shown r2 2.0", "complete shown r2 2.0", "error shown r2 2.0 9"),
                AdReporter.reports);
        assertTrue(relay.getStats().completed);

        // With a listener that lacks AdListener2, a null error still makes a report without a code
        // and ends with onAdRelease on the listener, while the reward is not delivered.
        relay.setActiveRequest("plain", slot(1), new Recorder("b", events));
        relay.onAdError(null);
        relay.onAdReward(new AdRewardEvent());
        assertEquals("b:release", events.get(events.size() - 1));
        assertEquals("error plain r2 2.0", AdReporter.reports.get(AdReporter.reports.size() - 1));
    }
}
