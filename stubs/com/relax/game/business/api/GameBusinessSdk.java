package com.relax.game.business.api;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import unnamed.DebugSettings;

/** Stand-in for the game business SDK (the maker's, not served). */
public final class GameBusinessSdk {
    /** How many times the native page was reported shown. */
    public static int nativeShowPageCount;

    private GameBusinessSdk() {}

    public static void iniSdk(Activity activity, TextView debugView) {
        debugView.setVisibility(DebugSettings.instance.isDebug() ? View.VISIBLE : View.GONE);
    }

    public static void onNativeShowPage() {
        nativeShowPageCount++;
    }
}
