/*
 * Sets up the app process: the object stores itself as the static instance as soon as its base
 * context is attached. Then onCreate runs three steps in order. It suppresses the hidden-API
 * warning through reflection, and any failure is only printed. It registers a NetProvider with
 * BaseApi that turns on logging, adds a TokenInterceptor, sets 40-second timeouts, leaves HTTPS
 * settings alone and gives no cookie jar. Last, it configures the ID-card and bank-card scanner
 * singletons.
 */
package com.ralnonia.skb.mcms;

import android.content.Context;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralnonia.common.base.BaseApi;
import com.ralnonia.common.base.BaseApplication;
import com.ralnonia.common.base.NetProvider;
import com.ralnonia.skb.mcms.utils.TokenInterceptor;

import dalravex.bankcard.BankManager;
import dalravex.idcard.IDCardManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class RyxApplication extends BaseApplication {

    public static RyxApplication instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Assigning here rather than in onCreate means getInstance() already returns the
        // framework-created object while onCreate is still running.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before any network or scanner setup; both reflection blocks inside catch their own
        // exceptions, so startup continues even where the hidden members do not exist.
        closeAndroidPDialog();
        BaseApi.registerProvider(new NetProvider() {

            @Override
            public boolean configLogEnable() {
                return true;
            }

            @Override
            public Interceptor[] configInterceptors() {
                // Every call returns a fresh one-element array, so each request built with this
                // provider passes through one TokenInterceptor.
                return new Interceptor[]{new TokenInterceptor()};
            }

            // The empty body leaves the builder as it is, so the client keeps the platform's
            // certificate and hostname checks.
            @Override
            public void configHttps(OkHttpClient.Builder builder) {
                // 使用系统默认的证书与主机名校验
            }

            @Override
            public CookieJar configCookie() {
                // Returning null means this provider supplies no cookie jar.
                return null;
            }

            @Override
            public long configConnectTimeoutMills() {
                // 40 * 1000 = 40000 milliseconds, i.e. 40 seconds, the same value as the read
                // timeout below.
                return 40 * 1000;
            }

            @Override
            public long configReadTimeoutMills() {
                return 40 * 1000;
            }
        });

        initocr();

    }

    //ocr
    private void initocr() {
        IDCardManager.getInstance().setView(null);
        //全屏  最小边距
        IDCardManager.getInstance().setScanMode(1, 20);
        //不显示logo
        IDCardManager.getInstance().setShowLogo(false);
        IDCardManager.getInstance().setPackageName("com.ralnonia.skb.mcms");
        //开启自动开关闪光灯
        IDCardManager.getInstance().setAutoFlash(true);
        BankManager.getInstance().setView(null);
        BankManager.getInstance().showLogo(false);
        //设置横竖方向支持自动切换
        BankManager.getInstance().setRecoSupportOrientation(BankManager.supportOrientations.allSupport);
        BankManager.getInstance().setPackageName("com.ralnonia.skb.mcms");
        //开启自动开关闪光灯
        BankManager.getInstance().setFlash(true);

    }

    /**
     * Returns the object stored by attachBaseContext; only when nothing is stored yet does it
     * construct a new RyxApplication, and that object has no base context attached.
     */
    public static RyxApplication getInstance() {
        if (instance == null)
            instance = new RyxApplication();
        return instance;
    }

    /**
     * 解除由于AndroidP反射方法问题导致弹框
     */
    private void closeAndroidPDialog() {
        // Only looks up PackageParser$Package's String constructor and makes it accessible; an
        // exception here is printed and swallowed so the second block still runs.
        try {
            Class<?> clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> ctor = clazz.getDeclaredConstructor(String.class);
            ctor.setAccessible(true);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // The receiver is null because currentActivityThread is static; the result is the
            // running ActivityThread whose field is set below.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // Setting mHiddenApiWarningShown to true on that ActivityThread marks the warning as
            // already shown for this process.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);

        }
    }


}
