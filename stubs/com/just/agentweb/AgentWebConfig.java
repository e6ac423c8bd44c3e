/*
 * Stand-in for AgentWebConfig of AgentWeb (com.just.agentweb), not served by any registry here.
 * Only the member the project calls.
 */
package com.just.agentweb;

import android.webkit.WebView;

public class AgentWebConfig {

    public static boolean DEBUG = false;

    /** Turns on debugging of web contents. */
    public static void debug() {
        DEBUG = true;
        WebView.setWebContentsDebuggingEnabled(true);
    }
}
