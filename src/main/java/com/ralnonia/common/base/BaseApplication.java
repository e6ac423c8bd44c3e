/*
 * Application subclass that sets up Umeng analytics at startup and keeps a static reference to
 * itself, so other code can get the app context and resources without holding a Context. exit
 * reports the process kill to Umeng before terminating the JVM.
 */
package com.ralnonia.common.base;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class BaseApplication extends Application {

    private  static BaseApplication baseApplication;

    /**
     * 初始化友盟
     */
    private void initUmeng() {
        // 根据应用场景选择 1 普通模式: 适合非游戏类，和不需要切后台的应用使用。
        // 2 游戏模式: 针对该模式做了切后台优化，适合游戏类不必担心切后台造成时长计算错误的问题
        MobclickAgent.setScenarioType(getApplicationContext(), MobclickAgent.EScenarioType.E_UM_NORMAL);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initUmeng();
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "");
        // The static reference is set only at the end of onCreate. Until then getAppContext
        // returns null and getAppResources throws a NullPointerException.
        baseApplication = this;
    }

    //返回已创建的Application的环境对象
    public static Context getAppContext() {
        return baseApplication;
    }

    public static Resources getAppResources() {
        return baseApplication.getResources();
    }

    public void exit(){
        if (getAppContext() != null)
            MobclickAgent.onKillProcess(getAppContext());
        System.exit(0);
    }
}
