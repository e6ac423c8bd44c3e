/*
 * Stand-in for AgentWeb (com.just.agentweb), a web-page container library that no registry here
 * serves. Only the members the project calls: an android.webkit.WebView placed into the given
 * parent, with an optional progress bar and error page, loading the url given to go(), and its
 * pause, resume and destroy.
 */
package com.just.agentweb;

import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class AgentWeb {

    /** How strictly pages may reach the app; only the strict level is used by the project. */
    public enum SecurityType {
        STRICT_CHECK
    }

    private final WebView webView;
    private final WebCreator webCreator;
    private final WebLifeCycle webLifeCycle;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    private AgentWeb(AgentBuilder b) {
        Activity activity = b.activity;
        FrameLayout frame = new FrameLayout(activity);
        webView = new WebView(activity);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (b.securityType == SecurityType.STRICT_CHECK) {
            // Strict: pages get no file access beyond what they load themselves.
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));

        final ProgressBar progress;
        if (b.indicator) {
            progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progress.setMax(100);
            int color = b.indicatorColor == -1 ? accentColor(activity) : b.indicatorColor;
            progress.getProgressDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            int height = b.indicatorHeightDp <= 0 ? 2 : b.indicatorHeightDp;
            int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height,
                    activity.getResources().getDisplayMetrics());
            frame.addView(progress, new FrameLayout.LayoutParams(-1, px));
            progress.setVisibility(View.GONE);
        } else {
            progress = null;
        }

        final View errorView;
        if (b.errorLayout != 0 && b.errorLayout != -1) {
            errorView = LayoutInflater.from(activity).inflate(b.errorLayout, frame, false);
            errorView.setVisibility(View.GONE);
            frame.addView(errorView);
            View reload = b.errorClickId == -1 ? errorView : errorView.findViewById(b.errorClickId);
            if (reload != null) {
                reload.setOnClickListener(v -> {
                    errorView.setVisibility(View.GONE);
                    webView.reload();
                });
            }
        } else {
            errorView = null;
        }

        webView.setWebViewClient(new DefaultWebClient(b.openOtherPageWays, b.interceptUnknownUrl) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (errorView != null) {
                    errorView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                if (errorView != null && request.isForMainFrame()) {
                    errorView.setVisibility(View.VISIBLE);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (progress != null) {
                    progress.setProgress(newProgress);
                    progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            }
        });

        ViewGroup.LayoutParams lp = b.layoutParams != null ? b.layoutParams : new ViewGroup.LayoutParams(-1, -1);
        b.parent.addView(frame, b.index, lp);
        webCreator = new WebCreator(webView);
        webLifeCycle = new WebLifeCycle(webView);
    }

    private static int accentColor(Activity activity) {
        TypedArray a = activity.obtainStyledAttributes(new int[]{android.support.v7.appcompat.R.attr.colorAccent});
        int color = a.getColor(0, Color.parseColor("#1aad19"));
        a.recycle();
        return color;
    }

    /** The web view is set up in createAgentWeb; nothing is left to prepare. */
    public AgentWeb ready() {
        return this;
    }

    public AgentWeb go(String url) {
        if (url != null) {
            webView.loadUrl(url);
        }
        return this;
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /** Follows the screen's life: pauses and resumes the page, and destroys it with the screen. */
    public static class WebLifeCycle {
        private final WebView webView;

        WebLifeCycle(WebView webView) {
            this.webView = webView;
        }

        public void onPause() {
            webView.onPause();
        }

        public void onResume() {
            webView.onResume();
        }

        public void onDestroy() {
            if (webView.getParent() instanceof ViewGroup) {
                ((ViewGroup) webView.getParent()).removeView(webView);
            }
            webView.destroy();
        }
    }

    /** Gives access to the created web view. */
    public static class WebCreator {
        private final WebView webView;

        WebCreator(WebView webView) {
            this.webView = webView;
        }

        public WebView getWebView() {
            return webView;
        }
    }

    /** Collects the options the project chains before createAgentWeb(). */
    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private int index = -1;
        private ViewGroup.LayoutParams layoutParams;
        private boolean indicator;
        private int indicatorColor = -1;
        private int indicatorHeightDp = -1;
        private SecurityType securityType;
        private int errorLayout;
        private int errorClickId = -1;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays = DefaultWebClient.OpenOtherPageWays.DISALLOW;
        private boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            if (activity == null) {
                throw new NullPointerException("activity can not be null");
            }
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            return setAgentWebParent(parent, -1, lp);
        }

        /** index -1 appends the page after the parent's children. */
        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = lp;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            indicator = true;
            return this;
        }

        /** color -1 takes the theme's accent colour; height is in dp, -1 for the default 2 dp. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            indicator = true;
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        /** clickId -1 makes the whole error page reload on click. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickId) {
            errorLayout = layoutRes;
            errorClickId = clickId;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public AgentWeb createAgentWeb() {
            if (parent == null) {
                throw new NullPointerException("parent can not be null");
            }
            return new AgentWeb(this);
        }
    }
}
