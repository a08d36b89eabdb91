package com.sigmob.sdk.mraid2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MraidRequestInterceptorTest {
    /** The script names are hidden (empty), and no url's last path segment is empty: all go to the base client. */
    @Test
    public void requestsThatAreNotItsScriptsGoToTheBaseClient() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        MraidRequestInterceptor client = new MraidRequestInterceptor();
        webView.setWebViewClient(client);
        for (String url : new String[]{"http://127.0.0.1/ad/page.js", "http://127.0.0.1/", "about:blank"}) {
            assertFalse(client.shouldInterceptUrl(url));
            assertNull(client.shouldInterceptRequest(webView, url));
        }
    }
}
