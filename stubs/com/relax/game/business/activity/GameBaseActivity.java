package com.relax.game.business.activity;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.relax.game.business.fragment.GameBaseFragment;

import unnamed.AppConfig;
import unnamed.SplashAdListener;

/**
 * Stand-in for the game SDK's base activity (the maker's, not served): runs the launch steps, asks
 * for privacy consent in a plain dialog, and shows a placeholder splash ad in place of the ad SDK.
 */
public class GameBaseActivity extends FragmentActivity {
    /** How long the placeholder splash ad stays before it closes. */
    public static final int SPLASH_SHOW_MILLIS = 3000;

    private final int layoutId;

    public GameBaseActivity(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        beforeContentView();
        setContentView(layoutId);
        initView();
        new AlertDialog.Builder(this)
                .setTitle("Privacy")
                .setMessage("Agree to the user agreement and the privacy policy to go on.")
                .setCancelable(false)
                .setPositiveButton("Agree", (dialog, which) -> {
                    afterAgreePrivacy();
                    afterDeviceActivate();
                })
                .setNegativeButton("Disagree", (dialog, which) -> afterDisagreePrivacy())
                .show();
    }

    protected void beforeContentView() {}

    protected void initView() {}

    protected void afterAgreePrivacy() {}

    protected void afterDisagreePrivacy() {}

    protected void afterDeviceActivate() {}

    public GameBaseFragment getGameFragment() {
        return null;
    }

    /** Splash ad: a placeholder while ads are on, closed after a while; with ads off none comes. */
    public void showSplash(String id, ViewGroup container, int timeout, boolean flag, SplashAdListener listener) {
        if (!AppConfig.instance.isAdEnabled()) {
            container.postDelayed(listener::onAdTimeout, timeout);
            return;
        }
        TextView ad = new TextView(this);
        ad.setText("AD");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(0xFF3949AB);
        container.addView(ad, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        listener.onAdReady();
        listener.onAdShow();
        container.postDelayed(() -> {
            container.removeView(ad);
            listener.onAdClosed();
        }, SPLASH_SHOW_MILLIS);
    }
}
