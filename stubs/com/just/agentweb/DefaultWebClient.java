/*
 * Stand-in for DefaultWebClient of AgentWeb (com.just.agentweb), not served by any registry here.
 * A WebViewClient that keeps web pages inside the view and decides what to do with other schemes.
 */
package com.just.agentweb;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class DefaultWebClient extends WebViewClient {

    /** What a link to another app (a non-web scheme) does; the project only disallows them. */
    public enum OpenOtherPageWays {
        DISALLOW
    }

    private final OpenOtherPageWays ways;
    private final boolean interceptUnknownUrl;

    DefaultWebClient(OpenOtherPageWays ways, boolean interceptUnknownUrl) {
        this.ways = ways;
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        if (scheme == null || "http".equals(scheme) || "https".equals(scheme)
                || "file".equals(scheme) || "about".equals(scheme) || "data".equals(scheme)) {
            return false;
        }
        // Other apps are never opened (DISALLOW); an unknown scheme is dropped instead of being
        // shown as an error page when interception was asked for.
        return ways == OpenOtherPageWays.DISALLOW || interceptUnknownUrl;
    }
}
