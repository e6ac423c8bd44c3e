/*
 * Shows a web page for a banner inside an embedded AgentWeb view. initData reads "title" and "url"
 * from the launching intent, sets the title, builds the AgentWeb inside the bound autoLinearLayout
 * and loads the url. The pause, resume and destroy overrides forward to AgentWeb's web lifecycle
 * before calling super. There is no presenter: newP returns null.
 */
package com.ralnonia.skb.mcms.ui.home.banner;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.just.agentweb.AgentWeb;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.utils.StatusBarUtil;
import com.ralnonia.skb.mcms.R;
import com.zhy.autolayout.AutoLinearLayout;

/**
 * 活动
 */

public class BannerDetailAct extends BaseActivity {
    /**
     * Null until initData builds it, which is why each lifecycle override checks for null first.
     */
    AgentWeb wb_agent_webview;
    @BindView(R.id.al_webview)
    AutoLinearLayout autoLinearLayout;


    @Override
    public int getOptionsMenuId() {
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //状态栏设置沉浸
        StatusBarUtil.translucentStatusBar(this, true);
        String title = getIntent().getStringExtra("title");
        setTitleName(title);
        String url = getIntent().getStringExtra("url");
        // LayoutParams(-1, -1) is MATCH_PARENT for width and height, so the web view fills the
        // container.
        wb_agent_webview = AgentWeb.with(this)//传入Activity or Fragment
                .setAgentWebParent(autoLinearLayout, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb的父控件
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready()
                .go(url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_banner_detail;
    }

    @Override
    protected void onPause() {
        if (wb_agent_webview != null) {
            wb_agent_webview.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        if (wb_agent_webview != null) {
            wb_agent_webview.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        if (wb_agent_webview != null) {
            // The web view is torn down before super.onDestroy so it is released while the
            // activity is still valid.
            wb_agent_webview.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public Object newP() {
        // BaseActivity gets no presenter for this screen.
        return null;
    }

}
