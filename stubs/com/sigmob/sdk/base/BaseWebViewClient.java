package com.sigmob.sdk.base;

import android.webkit.WebViewClient;

/** Stand-in for the ad SDK's base web view client (an ad service, not rebuilt). */
public class BaseWebViewClient extends WebViewClient {
    /** Whether the client answers the url itself; the base answers none. */
    public boolean shouldInterceptUrl(String url) {
        return false;
    }
}
