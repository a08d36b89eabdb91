package com.relax.audit;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import unnamed.AppConfig;
import unnamed.AuditConfig;

/**
 * Stand-in for the audit SDK's page (the maker's, not served): a plain screen whose controls call
 * the app's callback, with the web page the callback makes below them.
 */
public class AuditFragment extends Fragment {
    private final AuditConfig.Callback callback;
    private FrameLayout webContainer;

    public AuditFragment(AuditConfig.Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(0xFFFFFFFF);
        TextView info = new TextView(context);
        info.setTextColor(0xFF212121);
        info.setText("Version " + callback.getVersionName() + ", channel " + callback.getChannel()
                + (callback.isDebug() ? ", debug" : "") + (callback.isShowAd() ? ", ads on" : ", ads off"));
        page.addView(info);
        addButton(page, "User agreement", callback::openUserAgreement);
        addButton(page, "Privacy policy", callback::openPrivacyPolicy);
        addButton(page, "Settings", callback::openSettings);
        addButton(page, "Help", callback::openHelp);
        addButton(page, "Log out", callback::logout);
        webContainer = new FrameLayout(context);
        webContainer.setId(View.generateViewId());
        page.addView(webContainer, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return page;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        getChildFragmentManager().beginTransaction()
                .add(webContainer.getId(), callback.createWebFragment(AppConfig.instance.getGameServer(), false))
                .commitNow();
    }

    private static void addButton(LinearLayout page, String text, Runnable action) {
        Button button = new Button(page.getContext());
        button.setText(text);
        button.setOnClickListener(v -> action.run());
        page.addView(button);
    }
}
