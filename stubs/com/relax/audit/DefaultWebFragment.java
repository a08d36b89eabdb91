package com.relax.audit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.relax.game.business.fragment.GameBaseFragment;

import unnamed.StringDecoder;

/** Stand-in for the audit SDK's web page (the maker's, not served): a WebView on the url argument. */
public class DefaultWebFragment extends GameBaseFragment {
    private WebView webView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(requireContext());
        webView.loadUrl(requireArguments().getString(StringDecoder.decode("")));
        return webView;
    }

    /** Goes back in the page's history while there is one. */
    @Override
    public boolean onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }
}
