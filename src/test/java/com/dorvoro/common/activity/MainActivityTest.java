package com.dorvoro.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.dorvoro.common.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;

import unnamed.AppFlags;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private SharedPreferences settings;

    @Before
    public void setUp() {
        Utils.init(RuntimeEnvironment.getApplication());
        ShadowChoreographer.setPaused(true);
        settings = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private MainActivity launch(int button) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog privacy = ShadowAlertDialog.getLatestAlertDialog();
        privacy.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return activity;
    }

    @Test
    public void launchAgreesPrivacyBindsViewsAndSavesFirstStart() {
        MainActivity activity = launch(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isTaskRoot());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.launcher_loading).getVisibility());
        assertFalse(AppFlags.instance.isFirstStart());
        assertFalse(activity.isFinishing());
    }
}
