/*
 * Answers WebView resource requests whose last path segment matches either of two decoded script
 * names with a fixed in-memory body, and passes every other request to the base client.
 * shouldInterceptRequest asks shouldInterceptUrl to decide, then builds a new response for each
 * match.
 */
package com.sigmob.sdk.mraid2;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.sigmob.sdk.base.BaseWebViewClient;

import java.io.ByteArrayInputStream;
import java.util.Locale;

import unnamed.StringDecoder;

public class MraidRequestInterceptor extends BaseWebViewClient {

    private static final String mraidScriptName = StringDecoder.decode("");
    private static final String mraidAltScriptName = StringDecoder.decode("");
    private static final String responseBody = StringDecoder.decode("");

    // Serves a fixed body in place of the requested script
    private WebResourceResponse createInterceptedResponse() {
        // A new stream is built for each call because the WebView reads it once; getBytes uses the
        // platform default charset.
        ByteArrayInputStream responseContent = new ByteArrayInputStream(responseBody.getBytes());
        return new WebResourceResponse(StringDecoder.decode(""), StringDecoder.decode(""), responseContent);
    }

    @Override
    public boolean shouldInterceptUrl(final String url) {

        // Lowercasing with Locale.US makes matching case-insensitive and independent of the device
        // locale; only the last path segment is compared, so "HOST/A/B.JS?v=1" is checked as
        // "b.js".
        Uri uri = Uri.parse(url.toLowerCase(Locale.US));
        if (mraidScriptName.equals(uri.getLastPathSegment())
                || mraidAltScriptName.equals(uri.getLastPathSegment())) {
           return true;
        }

        return false;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView webView, final String url) {
        if (shouldInterceptUrl(url)) {
            return createInterceptedResponse();
        }

        return super.shouldInterceptRequest(webView, url);
    }
}
