/*
 * Base activity for MVP screens. onCreate runs initContentView, then, only for a positive
 * getLayoutId, the layout, optional toolbar, view binding and bindEvent, and always initData last.
 * The presenter and view delegate are built lazily and kept until onDestroy tears them down;
 * resume and pause go to Umeng analytics and the delegate.
 */
package com.ralnonia.common.mvp;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.noober.background.BackgroundLibrary;
import com.ralnonia.common.R;
import com.ralnonia.common.event.RxManager;
import com.ralnonia.common.kit.KnifeKit;
import com.ralnonia.common.utils.DeviceUtils;
import com.ralnonia.common.utils.MZStatusBarUtils;
import com.ralnonia.common.utils.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity<P extends IPresent> extends RxAppCompatActivity implements IView<P> {
    // 当前activity
    protected Activity context;
    private Toolbar toolBar;
    private TextView titleName;
    public RxManager mRxManager = new RxManager();
    private Unbinder unbinder;
    private RxPermissions rxPermissions;
    private VDelegate vDelegate;
    private P p;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        context = this;
        // Injected before super.onCreate and setContentView, so it is in place by the time the
        // layout is inflated.
        BackgroundLibrary.inject(this);
        super.onCreate(savedInstanceState);
        initContentView();
        // A zero or negative id skips layout, toolbar, binding and events, but initData below
        // still runs.
        if (getLayoutId() > 0) {
            setContentView(getLayoutId());
            initToolbar();
            bindUI(null);
            bindEvent();
        }
        initData(savedInstanceState);
    }

    /**
     * On API 26 and up, color -1 means black with useBlackText inverted, so (-1, true) passes
     * black and false; MIUI and Flyme also get their own light-mode call.
     */
    protected void setStatusSelf(int color, boolean useBlackText) {
        if (Build.VERSION.SDK_INT >= 26) {
            StatusBarUtil.setStatusBarColor(this, color == -1 ? R.color.black : color, color == -1 ? !useBlackText : useBlackText);
        } else {
            StatusBarUtil.setStatusBarColor(this, color, useBlackText);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (DeviceUtils.isMIUIRom()) {
            StatusBarUtil.MIUISetStatusBarLightMode(this, useBlackText);
        } else if (DeviceUtils.isMeizuFlymeOS()) {
            StatusBarUtil.FlymeSetStatusBarLightMode(getWindow(), useBlackText);
        }
    }

    /**
     * Same as the two-argument version, except that on Flyme a false useWindowStatusBar sets dark
     * icons from color via MZStatusBarUtils instead of the window call.
     */
    protected void setStatusSelf(int color, boolean useBlackText, boolean useWindowStatusBar) {
        if (Build.VERSION.SDK_INT >= 26) {
            StatusBarUtil.setStatusBarColor(this, color == -1 ? R.color.black : color, color == -1 ? !useBlackText : useBlackText);
        } else {
            StatusBarUtil.setStatusBarColor(this, color, useBlackText);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (DeviceUtils.isMIUIRom()) {
            StatusBarUtil.MIUISetStatusBarLightMode(this, useBlackText);
        } else if (DeviceUtils.isMeizuFlymeOS()) {
            if (useWindowStatusBar) {
                StatusBarUtil.FlymeSetStatusBarLightMode(getWindow(), useBlackText);
            } else {
                MZStatusBarUtils.setStatusBarDarkIcon(this, color);
            }
        }
    }

    protected <T extends View> T getView(int id) {
        return (T) this.findViewById(id);
    }

    /***
     *   初始化布局之前的准备
     */

    public void
    initContentView() {
    }

    /**
     * The toolbar is optional; without it, title_name and the menu are never looked up. Navigation
     * clicks act as back presses, and the built-in title is blanked.
     */
    private void initToolbar() {
        toolBar = getView(R.id.main_toolbar);
        if (toolBar != null) {
            toolBar.setTitle("");
            toolBar.setNavigationOnClickListener(v -> onBackPressed());
            titleName = getView(R.id.title_name);
            if (getOptionsMenuId() > 0)
                toolBar.inflateMenu(getOptionsMenuId());
        }
    }

    /**
     * Needs a layout with main_toolbar and title_name, since titleName is only assigned in
     * initToolbar.
     */
    protected void setTitleName(String name) {
        titleName.setText(name);
    }

    @Override
    public void bindUI(View rootView) {

        unbinder = KnifeKit.bind(this);
    }

    /**
     * Created on first call from context and reused; onDestroy clears it, so a later call makes a
     * new one.
     */
    protected VDelegate getvDelegate() {
        if (vDelegate == null) {
            vDelegate = VDelegateBase.create(context);
        }
        return vDelegate;
    }

    /**
     * Built once through newP and attached with this activity; if newP returns null, the next call
     * tries again.
     */
    public P getP() {
        if (p == null) {
            p = newP();
            if (p != null) {
                p.attachV(this, context);
            }
        }
        return p;
    }


    @Override
    protected void onStart() {
        super.onStart();

    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        getvDelegate().resume();
    }


    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        getvDelegate().pause();
    }


    @Override
    protected void onDestroy() {
        // Fields are nulled after teardown, so a later getP or getvDelegate would build fresh
        // instances.
        super.onDestroy();
        if (p != null) {
            p.detachV();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        mRxManager.clear();
        getvDelegate().destory();
        p = null;
        vDelegate = null;
        unbinder = null;
    }

    /**
     * Each call builds a new RxPermissions with logging on, replacing the stored one.
     */
    public RxPermissions getRxPermissions() {
        rxPermissions = new RxPermissions(this);
        rxPermissions.setLogging(true);
        return rxPermissions;
    }

    @Override
    public void bindEvent() {
    }


    /**
     * 获取EditText中的String类型
     *
     * @param et
     * @return
     */
    public String getEditText(EditText et) {
        return et.getText().toString().trim();

    }

    /**
     * 获取Textview中的String类型
     *
     * @param tv
     * @return
     */
    public String getTextView(TextView tv) {
        return tv.getText().toString().trim();
    }

    @Override
    public Resources getResources() {
        // Every call resets the configuration to the defaults of a fresh Configuration, such as
        // font scale 1, before returning the resources.
        Resources resources = super.getResources();
        Configuration cfg = new Configuration();
        cfg.setToDefaults();//重置为默认状态
        resources.updateConfiguration(cfg, resources.getDisplayMetrics());

        return resources;

    }


}
