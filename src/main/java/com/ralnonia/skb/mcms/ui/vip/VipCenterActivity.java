/*
 * Hosts a web-based VIP center page inside an AgentWeb view placed in linearLayout. initData
 * styles the translucent status bar and title, builds and loads the web view, then pushes the
 * container below the status bar. onResume, onPause and onDestroy forward each lifecycle step to
 * AgentWeb, so the page pauses, resumes and is released with the activity. The container margin
 * and the translucent status bar are applied again on every resume.
 */
package com.ralnonia.skb.mcms.ui.vip;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.just.agentweb.AgentWebConfig;
import com.just.agentweb.DefaultWebClient;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.DeviceUtils;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;

public class VipCenterActivity extends BaseActivity {

    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    protected AgentWeb mAgentWeb;

    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        StatusBarUtil.translucentStatusBar(this, true);
        setTitleName(getResources().getString(R.string.title_vip_center));
        setStatusSelf(R.color.black, false, false);

        String url = "http://h5.example:8086/appuc/dist/index.html#/";

        // The web view fills its parent (-1 width and height), shows the default progress
        // indicator, refuses to open other apps and shows agentweb_error_page when the main frame
        // fails to load.
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(linearLayout, -1,new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator(-1,3)// 使用默认进度条
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK) //严格模式
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//禁止打开其他应用
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);


        // Web contents debugging only in debuggable builds.
        if ((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AgentWebConfig.debug();
        }
        // Overscroll is turned off on the web view that AgentWeb created, not on linearLayout.
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        resetToolbarLayoutParams();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.showLog("resume---->work");
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }

        resetToolbarLayoutParams();
        // The translucent status bar is applied once more 200 ms after resume.
        new Handler().postDelayed(() -> {
            StatusBarUtil.translucentStatusBar(this, true);
        }, 200);

    }

    @Override
    public void onPause() {
        // AgentWeb is paused before super.onPause, and destroyed before super.onDestroy, while the
        // activity is still in a valid state.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    /**
     * On non-MIUI ROMs the top margin equals the status bar height, so the page starts below the
     * translucent bar; on MIUI the margin is 0. Does nothing when the view is not bound.
     */
    private void resetToolbarLayoutParams() {
        if (linearLayout != null) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
            final int location[] = new int[2];
            linearLayout.getLocationOnScreen(location);
            if (!DeviceUtils.isMIUIRom()) {
                layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this);

            } else {
                layoutParams.topMargin = 0;

            }
            linearLayout.setLayoutParams(layoutParams);

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_vip_center;
    }
}
