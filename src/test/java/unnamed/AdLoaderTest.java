/*
 * Drives the one shared ad loader against a loopback server and the event bus. Each test resets it
 * by reflection, starts it with a server answering a fixed status, posts config and advances the
 * main looper's fake clock. The shared callback records an ad on success and false on failure, so
 * the results list shows both outcome and order.
 */
package unnamed;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import com.blankj.utilcode.util.Utils;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {
    /**
     * Body served for every request; once it is loaded, findSlot("slot1") is expected to return a
     * slot.
     */
    private static final String SLOTS = "{\"\": [{\"\": \"slot1\"}]}";

    /**
     * There is one loader per process, so its state must be cleared in setUp.
     */
    private final AdLoader loader = AdLoader.getInstance();
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<Object> results = new CopyOnWriteArrayList<>();
    private final AdLoader.LoadCallback callback = (isSuccess, ad) -> results.add(isSuccess ? ad : false);

    /** The loader is one per process: each test starts it afresh. */
    @Before
    public void setUp() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        // Counters, slot list, pending requests and adType go back by reflection to the values
        // each test starts from; otherwise state from an earlier test carries over.
        for (String name : new String[]{"primaryState", "secondaryState"}) {
            ((AtomicInteger) field(name).get(loader)).set(0);
        }
        field("slots").set(loader, null);
        field("pending").set(loader, null);
        field("adType").set(loader, -1);
        // Unsubscribing lets each test's own start() decide the registration that several tests
        // assert.
        if (EventBusManager.getInstance().isRegistered(loader)) {
            EventBusManager.getInstance().unregister(loader);
        }
    }

    /**
     * Reads private fields by name, so renaming one makes getDeclaredField throw and fails every
     * test.
     */
    private static Field field(String name) throws NoSuchFieldException {
        Field field = AdLoader.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private Loopback start(int status) throws Exception {
        Loopback server = new Loopback(status, SLOTS);
        // The URL is committed synchronously before start(), so it is in the preferences when the
        // loader starts.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("ad_server", server.url()).commit();
        loader.start();
        return server;
    }

    private static void config(int adType) {
        GlobalConfig config = new GlobalConfig();
        config.settings = new GlobalConfig.Settings();
        config.settings.adType = adType;
        EventBusManager.getInstance().post(new GlobalConfigEvent(config));
    }

    private static void idle(long millis) {
        // Runs the main-thread tasks that fall due within the given fake time, so timeouts are
        // reached without real waiting.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void slotsAndConfigLoadTheQueuedPromotionAd() throws Exception {
        try (Loopback server = start(200)) {
            assertTrue(EventBusManager.getInstance().isRegistered(loader));
            AdRequest request = new AdRequest(2);
            loader.loadAd(context, "unit", "slot1", request, new AdConfig(), callback);
            // Before any config the request waits, with no callback yet.
            assertTrue(results.isEmpty());

            // adType 3 releases it: the first request the server recorded is "{}", and the loader
            // unsubscribes.
            config(3);
            Loopback.await(() -> !results.isEmpty());
            assertEquals("{}", server.requests.get(0));
            assertFalse(EventBusManager.getInstance().isRegistered(loader));
            AdViewBase ad = (AdViewBase) results.get(0);
            assertSame(request, ad.adRequest);
            assertEquals("unit", ad.requestId);
            assertSame(ad, loader.getLoadedAd("slot1"));

            // Three more seconds bring no second callback, so a request that succeeded is not also
            // timed out.
            idle(3_000);
            assertEquals(1, results.size());

            Activity activity = Robolectric.buildActivity(Activity.class).get();
            AdRequest shown = new AdRequest(1);
            loader.bindAd(activity, "unit2", ad, "slot1", shown, new AdConfig());
            assertSame(shown, ad.adRequest);
            assertEquals("unit2", ad.requestId);
        }
    }

    @Test
    public void slotRulesFollowTheAdType() throws Exception {
        try (Loopback server = start(200)) {
            config(2);
            Loopback.await(() -> loader.findSlot("slot1") != null);
            assertEquals("slot1", loader.findSlot("slot1").getAdmobId());
            assertNull(loader.findSlot("other"));
            // Under adType 2 the load fails even for the known slot.
            loader.loadAd(context, "unit", "slot1", new AdRequest(1), new AdConfig(), callback);
            loader.loadAd(context, "unit", "other", new AdRequest(1), new AdConfig(), callback);
            assertEquals(List.of(false, false), results);

            AtomicInteger failed = new AtomicInteger();
            AdConfig adConfig = new AdConfig() {
                @Override
                public void onAdFailed() {
                    failed.incrementAndGet();
                }
            };
            // A null ad and a slot not in the list both call onAdFailed, giving 2.
            loader.bindAd(null, "unit", null, "slot1", new AdRequest(1), adConfig);
            loader.bindAd(null, "unit", new PromotionAdView(), "other", new AdRequest(1), adConfig);
            assertEquals(2, failed.get());

            // adType 1 keeps the slot list; adType 0 fails the next load and caches no ad.
            config(1);
            assertNotNull(loader.findSlot("slot1"));
            config(0);
            loader.loadAd(context, "unit", "slot1", new AdRequest(1), new AdConfig(), callback);
            assertEquals(3, results.size());
            assertNull(loader.getLoadedAd("slot1"));
        }
    }

    @Test
    public void waitingRequestsTimeOutOnceEachWithTheirPlacement() throws Exception {
        try (Loopback server = start(200)) {
            // slot1 is asked at 0 and 1000 ms, slot2 at 1000 ms. By 3000 ms both slot1 requests
            // have failed, though the second waited only 2000 ms, so the wait runs from the
            // placement's first request. slot2's callback, which records its name whatever the
            // outcome, comes at 4000 ms.
            loader.loadAd(context, "unit", "slot1", new AdRequest(1), new AdConfig(), callback);
            idle(1_000);
            loader.loadAd(context, "unit", "slot1", new AdRequest(1), new AdConfig(), callback);
            loader.loadAd(context, "unit", "slot2", new AdRequest(1), new AdConfig(), (isSuccess, ad) -> results.add("slot2"));
            idle(2_000);
            assertEquals(List.of(false, false), results);
            idle(1_000);
            assertEquals(List.of(false, false, "slot2"), results);
        }
    }

    @Test
    public void endedSessionLoadsNothing() {
        // After logout, start() does not subscribe, and a load fails at once.
        AccountLogout.logout(Robolectric.buildActivity(Activity.class).get());
        loader.start();
        assertFalse(EventBusManager.getInstance().isRegistered(loader));
        loader.loadAd(context, "unit", "slot1", new AdRequest(1), new AdConfig(), callback);
        assertEquals(List.of(false), results);
    }

    @Test
    public void serverErrorFailsPendingRequests() throws Exception {
        // A 500 reply fails the waiting request and leaves no slot.
        try (Loopback server = start(500)) {
            loader.loadAd(context, "unit", "slot1", new AdRequest(1), new AdConfig(), callback);
            Loopback.await(() -> !results.isEmpty());
            assertEquals(List.of(false), results);
            assertNull(loader.findSlot("slot1"));
        }
    }

    @Test
    public void noConfigWithinTenSecondsFailsTheLoader() throws Exception {
        try (Loopback server = start(200)) {
            Field slots = field("slots");
            Loopback.await(() -> {
                try {
                    return slots.get(loader) != null;
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            });
            // The load waits only 2100 ms, less than the 3000 ms after which waiting requests
            // failed above, so its failure comes from the wait for config, here 10100 ms after the
            // slot list arrived.
            idle(8_000);
            loader.loadAd(context, "unit", "slot1", new AdRequest(1), new AdConfig(), callback);
            idle(2_100);
            assertEquals(List.of(false), results);
            assertFalse(EventBusManager.getInstance().isRegistered(loader));
        }
    }
}
