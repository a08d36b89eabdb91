/*
 * A smoke test that boots MainActivity under Robolectric, agrees to the privacy dialog and dumps
 * the visible view tree. It then advances time past the splash and prints which activity was
 * started next. It asserts nothing, so its use lies in the printed output.
 */
package com.dorvoro.common;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.dorvoro.common.activity.MainActivity;
import com.relax.game.business.activity.GameBaseActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * Starts the app in its host, Robolectric (README: mvn -q test -Dtest=StartApp): MainActivity
 * through its lifecycle, privacy agreed in the stand-in's dialog; prints what the screen shows and
 * the activity the launcher goes on to.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        // Utils must be initialised first, because the app's settings reach the application
        // through it.
        Utils.init(RuntimeEnvironment.getApplication());
        // With the choreographer paused, frame callbacks run only as the looper clock advances,
        // which keeps animations in step with the idleFor calls below.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // After setup the privacy dialog is the latest AlertDialog, and clicking its positive
        // button agrees; with no dialog shown this line throws NullPointerException.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // 100 ms lets the work posted after agreeing run before the screen is printed.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        System.out.println("Screen:");
        print(activity.getWindow().getDecorView(), "  ");
        // Advancing by SPLASH_SHOW_MILLIS lets the splash time run out, so any follow-on activity
        // has been started by the next line.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(GameBaseActivity.SPLASH_SHOW_MILLIS));
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("Goes on to: " + (next == null ? "none" : next.getComponent().getClassName()));
    }

    private static void print(View view, String indent) {
        // Invisible or gone views are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // A view without an id reports NO_ID (-1), so only positive ids are looked up by resource
        // entry name.
        String id = view.getId() > 0 ? " #" + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        // Children are printed depth-first, each level indented two more spaces than its parent.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
