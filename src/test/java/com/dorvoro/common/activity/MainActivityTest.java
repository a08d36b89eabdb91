/*
 * Robolectric tests of the launcher activity's start-up: the privacy dialog, the splash and its
 * timeout, the loading animation, the audit page and its controls, the system config request,
 * first-video ecpm reporting, the update check, event-bus delivery and back handling. Each test
 * seeds preferences and launches through launch(), which answers the privacy dialog and runs a
 * second of frames. It then checks views, the next started activity, stored settings or static
 * counters.
 */
package com.dorvoro.common.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.dorvoro.common.R;
import com.relax.audit.AuditFragment;
import com.relax.audit.DefaultWebFragment;
import com.relax.game.business.activity.GameBaseActivity;
import com.relax.game.business.api.GameBusinessSdk;
import com.relax.game.cocos.GameActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AccountLogout;
import unnamed.AppFlags;
import unnamed.AppUpdateHelper;
import unnamed.EcpmCache;
import unnamed.EventBusManager;
import unnamed.EventMessage;
import unnamed.Loopback;
import unnamed.Navigator;
import unnamed.SplashAdManager;
import unnamed.StatisticsReporter;

/**
 * Tests that read static counters take a baseline before launching and assert on the difference,
 * so they hold whatever earlier tests left behind.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The same default preferences file that AppConfig reads, so edits made here before launch
     * change what the activity sees.
     */
    private SharedPreferences settings;
    /**
     * Kept so tearDown can destroy the activity that the test launched.
     */
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() {
        // Must run before any launch, since AppConfig.prefs reaches the application through Utils.
        Utils.init(RuntimeEnvironment.getApplication());
        // Paused frames advance only through idle, which keeps the loading animation
        // deterministic.
        ShadowChoreographer.setPaused(true);
        settings = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The reporter's event list is static, so without this it would still hold events from
        // earlier tests.
        StatisticsReporter.instance.events.clear();
    }

    @After
    public void tearDown() {
        // Skips tests that never built an activity or already destroyed it. Several tests call
        // tearDown mid-way to relaunch with new settings.
        if (controller != null && !controller.get().isDestroyed()) {
            // Follows the lifecycle order, so the activity's pause and stop work runs before
            // onDestroy.
            controller.pause().stop().destroy();
        }
    }

    private MainActivity launch(Intent intent, int button) {
        // setup drives the activity through create, start, resume and becoming visible before the
        // dialog is answered.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The button picks agree or refuse. If no dialog was shown, getLatestAlertDialog returns
        // null and this throws.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        // A second of frames lets the work posted after answering run before the test asserts.
        idle(1000);
        return controller.get();
    }

    private MainActivity launch() {
        return launch(null, DialogInterface.BUTTON_POSITIVE);
    }

    /** Runs the main looper for the given time, a frame at a time. */
    private static void idle(long millis) {
        // Time advances in 16 ms steps rounded up: idle(100) runs 7 steps, t = 0 to 96, for 112 ms
        // in all.
        for (long t = 0; t < millis; t += 16) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** The next activity started, passing over the permission requests that Agree makes. */
    private Intent nextStarted() {
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        // Recursing pops each queued permission intent in turn until a real activity intent or
        // null remains.
        return next != null && "android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction()) ? nextStarted() : next;
    }

    private View view(int id) {
        return controller.get().findViewById(id);
    }

    @Test
    public void launchAgreesPrivacyBindsViewsAndSavesFirstStart() {
        MainActivity activity = launch();
        // The launcher keeps running only as task root;
        // secondLauncherThatIsNotTaskRootFinishesAtOnce covers the other case.
        assertTrue(activity.isTaskRoot());
        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        // The navigation bar is hidden through the decor view's system UI flags.
        assertTrue((flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) != 0);
        assertEquals(View.VISIBLE, view(R.id.launcher_loading).getVisibility());
        // The launch stored first_start as false.
        assertFalse(AppFlags.instance.isFirstStart());
        // NotificationPermission asks only on API 33 and above, so this assertion depends on the
        // SDK level the runner uses.
        assertEquals("android.permission.POST_NOTIFICATIONS", shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void secondLauncherThatIsNotTaskRootFinishesAtOnce() {
        controller = Robolectric.buildActivity(MainActivity.class);
        // Must be set before setup so that onCreate already sees the activity as not task root.
        shadowOf(controller.get()).setIsTaskRoot(false);
        controller.setup();
        // The activity finishes during setup, so no dialog is answered here.
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void loadingScreenAnimatesUntilDestroyed() throws Exception {
        launch();
        // Reads a private field by its name, so renaming that field breaks this test.
        Field field = MainActivity.class.getDeclaredField("mLauncherLoadingAnimSet");
        field.setAccessible(true);
        Animator progress = (Animator) field.get(controller.get());
        assertTrue(progress.isRunning());
        // The animation set runs for 30,000 ms, 30 seconds in total.
        assertEquals(30_000, progress.getTotalDuration());
        TextView text = (TextView) view(R.id.launcher_loading_text);
        text.setText("Loading");
        idle(1000);
        // Within a second of frames the text set above has been rewritten, here to an empty
        // string, while the activity lives.
        assertEquals("", text.getText().toString());

        controller.pause().stop().destroy();
        // Destroying the activity stops the animator.
        assertFalse(progress.isStarted());
        text.setText("Loading");
        idle(2000);
        // After destroy nothing rewrites the text any more, even over two seconds of frames.
        assertEquals("Loading", text.getText().toString());
    }

    @Test
    public void splashShowsThenPageOnClose() {
        int pages = GameBusinessSdk.nativeShowPageCount;
        // Static counters from the SDK and splash manager; the assertions compare against these
        // baselines.
        int preloads = SplashAdManager.instance.preloaded.size();
        launch();
        ViewGroup splash = (ViewGroup) view(R.id.splash_container);
        // The splash container's first child is the ad view showing "AD".
        assertEquals("AD", ((TextView) splash.getChildAt(0)).getText().toString());
        // Each launch preloads exactly one splash ad.
        assertEquals(preloads + 1, SplashAdManager.instance.preloaded.size());
        // No page is started while the splash is on screen.
        assertNull(nextStarted());

        idle(GameBaseActivity.SPLASH_SHOW_MILLIS);
        assertEquals(GameActivity.class.getName(), nextStarted().getComponent().getClassName());
        // After SPLASH_SHOW_MILLIS the splash closes, GameActivity starts, and the SDK's page
        // counter has grown.
        assertTrue(GameBusinessSdk.nativeShowPageCount > pages);
    }

    @Test
    public void splashWithoutAdShowsPageAfterTimeout() {
        // With ads disabled there is no splash ad, so only the timeout moves on to the page.
        settings.edit().putBoolean("ad_enabled", false).commit();
        launch();
        idle(6_000);
        // 6,000 ms is exactly 375 steps of 16 ms, and no page has started yet.
        assertNull(nextStarted());
        idle(2_000);
        // By 8,000 ms in all the page has started, so the timeout lies between 6 and 8 seconds
        // after launch.
        assertNotNull(nextStarted());
    }

    @Test
    public void splashAlreadyShownHidesSplashAndShowsPageAtOnce() {
        // With splash_shown stored, the launch skips the splash entirely.
        settings.edit().putBoolean("splash_shown", true).commit();
        launch();
        assertEquals(View.GONE, view(R.id.splash_container).getVisibility());
        // The page starts without waiting for any timer.
        assertNotNull(nextStarted());
    }

    @Test
    public void realPageStartsGameWithLaunchExtrasOnce() {
        settings.edit().putBoolean("splash_shown", true).commit();
        // An extra on the launch intent, level=7, must reach the started game.
        MainActivity activity = launch(new Intent().putExtra("level", 7), DialogInterface.BUTTON_POSITIVE);
        Intent game = nextStarted();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(7, game.getIntExtra("level", 0));
        // The launcher finishes itself once it has started the game.
        assertTrue(activity.isFinishing());

        activity.afterDisagreePrivacy();
        // A second call starts nothing, so the game is started at most once.
        assertNull(nextStarted());
    }

    @Test
    public void auditPageIsAddedOnceAndItsControlsReachTheApp() {
        // The audit page shows only with audit on; splash_shown skips the splash, and debug shows
        // in the status line.
        settings.edit().putBoolean("audit", true).putBoolean("splash_shown", true).putBoolean("debug", true).commit();
        MainActivity activity = launch();
        assertEquals(View.GONE, view(R.id.launcher_loading).getVisibility());
        // Exactly one statistics event is reported on this path.
        assertEquals(1, StatisticsReporter.instance.events.size());
        Fragment audit = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertTrue(audit instanceof AuditFragment);
        activity.afterDisagreePrivacy();
        idle(100);
        // Calling afterDisagreePrivacy again adds no second audit fragment; the web fragment is
        // the audit fragment's child, so it is not counted here.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        // The repeated call reports no second event.
        assertEquals(1, StatisticsReporter.instance.events.size());

        ViewGroup page = (ViewGroup) audit.getView();
        // The status line reflects debug on and ads enabled, ad_enabled being true by default.
        assertEquals("Version , channel official, debug, ads on", ((TextView) page.getChildAt(0)).getText().toString());
        String[] pages = {"http://127.0.0.1:8080" + Navigator.USER_AGREEMENT, "http://127.0.0.1:8080" + Navigator.PRIVACY_POLICY,
                "package:com.dorvoro.common", "http://127.0.0.1:8080" + Navigator.HELP};
        // Children 1 to 4 are the user agreement, privacy policy, app settings and help controls,
        // in that order; child 0 is the status line.
        for (int i = 0; i < pages.length; i++) {
            page.getChildAt(i + 1).performClick();
            Intent started = nextStarted();
            // Only index 2, the settings control, uses the system's app details action; the other
            // controls open web pages under the game server.
            assertEquals(i == 2 ? Settings.ACTION_APPLICATION_DETAILS_SETTINGS : Intent.ACTION_VIEW, started.getAction());
            assertEquals(pages[i], started.getDataString());
        }
        assertTrue(AccountLogout.getSession().isEnabled());
        // Child 5 is logout, which turns session_enabled from its default true to false.
        page.getChildAt(5).performClick();
        assertFalse(AccountLogout.getSession().isEnabled());

        Fragment web = audit.getChildFragmentManager().getFragments().get(0);
        // The web fragment inside the audit page is the fragment that the activity exposes as its
        // game fragment.
        assertSame(web, activity.getGameFragment());
        assertTrue(web instanceof DefaultWebFragment);
        // The web view loads the game server's root address.
        assertEquals("http://127.0.0.1:8080", shadowOf((WebView) web.getView()).getLastLoadedUrl());
    }

    @Test
    public void refusedPrivacyHidesSplashAndShowsPage() {
        MainActivity activity = launch(null, DialogInterface.BUTTON_NEGATIVE);
        // Refusing the privacy dialog requests no permissions.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        assertEquals(View.GONE, view(R.id.splash_container).getVisibility());
        // Refusing still moves on to the game page, with the splash hidden.
        assertEquals(GameActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void systemConfigSetsAdTimeoutFromGameServer() throws Exception {
        // A local HTTP server answering status 200 with this body; the try block closes it after
        // the test.
        try (Loopback server = new Loopback(200, "{\"\": {\"data\": \"{\\\"\\\": {\\\"\\\": 25}}\"}}")) {
            // Pointing game_server at the local server sends the activity's config request there.
            settings.edit().putString("game_server", server.url()).commit();
            launch();
            // The answer is handled off the main thread, so the test waits until ad_timeout has
            // been written.
            Loopback.await(() -> settings.contains("ad_timeout"));
            // The exact body of the first request the activity sent.
            assertEquals("{\"\":[\"\"]}", server.requests.get(0));
            // The nested value 25 in the answer ends up as the stored ad timeout.
            assertEquals(25, settings.getInt("ad_timeout", 0));
        }
    }

    @Test
    public void systemConfigFallsBackToTenAndIgnoresEmptyAnswers() throws Exception {
        try (Loopback server = new Loopback(200, "{\"\": {\"data\": \"{\\\"\\\": {}}\"}}")) {
            settings.edit().putString("game_server", server.url()).commit();
            launch();
            Loopback.await(() -> settings.contains("ad_timeout"));
            // When the answer's inner object carries no value, the timeout is stored as 10.
            assertEquals(10, settings.getInt("ad_timeout", 0));
        }
        // Each of these answers is expected to leave the stored timeout untouched.
        for (String empty : new String[]{"{\"\": \"\"}", "{\"\": {}}"}) {
            try (Loopback server = new Loopback(200, empty)) {
                // ad_timeout is preset to 3 so the assertion can tell whether the answer changed
                // it.
                settings.edit().putString("game_server", server.url()).putInt("ad_timeout", 3).commit();
                // Destroys the previous activity before relaunching with the new server.
                tearDown();
                launch();
                Loopback.await(() -> !server.requests.isEmpty());
                // Lets any main-thread work that follows the answer run before checking.
                idle(100);
                assertEquals(3, settings.getInt("ad_timeout", 0));
            }
        }
    }

    @Test
    public void firstVideoEcpmIsReportedOnce() {
        // A stored network ecpm of 42 should be reported on launch.
        settings.edit().putInt("ad_network_ecpm", 42).commit();
        launch();
        assertTrue(StatisticsReporter.instance.events.contains(" {\"\":42}"));
        // Reporting clears need_upload_ecpm, so it is reported only once.
        assertFalse(AppFlags.instance.needUploadEcpm());
    }

    @Test
    public void firstVideoEcpmCountsNoneAsZeroAndUsesTheDebugCache() {
        launch();
        // With no stored ecpm, 0 is reported.
        assertTrue(StatisticsReporter.instance.events.contains(" {\"\":0}"));

        // Re-arms reporting and turns debug on, so this launch fills the ecpm cache from the
        // stored 42.
        settings.edit().putBoolean("need_upload_ecpm", true).putBoolean("debug", true).putInt("ad_network_ecpm", 42).commit();
        tearDown();
        launch();
        // The debug launch copied 42 into the cache.
        assertEquals(42, EcpmCache.instance.getCachedEcpm());
        assertTrue(StatisticsReporter.instance.events.contains(" {\"\":42}"));

        StatisticsReporter.instance.events.clear();
        // Debug is still on from the edit above, so the cached 42 wins over the new 99.
        settings.edit().putBoolean("need_upload_ecpm", true).putInt("ad_network_ecpm", 99).commit();
        tearDown();
        launch();
        // The first event after clearing carries 42, not 99.
        assertEquals(" {\"\":42}", StatisticsReporter.instance.events.get(0));
    }

    @Test
    public void updateCheckRunsOnlyAboveVersion200() {
        int checks = AppUpdateHelper.instance.checks;
        launch();
        // The default package version is not above 200, so no update check ran.
        assertEquals(checks, AppUpdateHelper.instance.checks);

        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
        info.versionCode = 201;
        // Both the int and the long version code are set to 201 so that either reading sees it.
        info.setLongVersionCode(201);
        tearDown();
        launch();
        // At version 201 the launch ran exactly one update check.
        assertEquals(checks + 1, AppUpdateHelper.instance.checks);
    }

    @Test
    public void eventMessagesAreHandledOnMainThreadUntilDestroy() throws Exception {
        launch();
        AtomicReference<Looper> handledOn = new AtomicReference<>();
        // The message is posted from a background thread, so the test shows delivery switches
        // threads.
        Thread poster = new Thread(() -> EventBusManager.getInstance().post(new EventMessage(() -> handledOn.set(Looper.myLooper()))));
        poster.start();
        // join makes sure the post has happened before the main looper is run.
        poster.join();
        idle(100);
        // The handler ran on the main looper, not on the posting thread.
        assertSame(getMainLooper(), handledOn.get());

        controller.pause().stop().destroy();
        // Destroying the activity unregisters it from the bus.
        assertFalse(EventBusManager.getInstance().isRegistered(controller.get()));
    }

    @Test
    public void backPressGoesToTheGameFragmentFirst() {
        settings.edit().putBoolean("audit", true).putBoolean("splash_shown", true).commit();
        MainActivity activity = launch();
        // With the audit page shown, the game fragment's view is a WebView.
        WebView web = (WebView) activity.getGameFragment().getView();
        shadowOf(web).pushEntryToHistory("http://127.0.0.1:8080");
        shadowOf(web).pushEntryToHistory("http://127.0.0.1:8080/next");
        activity.onBackPressed();
        // With two history entries, the first back press goes back in the web view, and the
        // activity stays.
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        // With no history left, the next back press finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
