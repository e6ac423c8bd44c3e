/*
 * OkHttp interceptor that attaches the saved merchant access token to outgoing requests and reacts
 * to a 403 reply. When the stored token is empty the request goes out untouched; otherwise
 * addParam copies the token into both a query parameter and a header. A 403 response clears the
 * stored token and opens LoginActivity, and the response is still returned to the caller.
 */
package com.ralnonia.skb.mcms.utils;

import android.content.Intent;
import android.text.TextUtils;

import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.mcms.RyxApplication;
import com.ralnonia.skb.mcms.ui.login.LoginActivity;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TokenInterceptor implements Interceptor {

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        //originalRequest：原请求
        Request originalRequest = chain.request();
        // The log line below prints only "***" or an empty string, never the token itself.
        String saveToken = PreferenceUtil.getInstance(RyxApplication.getAppContext()).getString("meraccess_token", "");
        LogUtil.showLog("mcms","share获取的meraccess_token=="+(TextUtils.isEmpty(saveToken) ? "" : "***"));
        if (TextUtils.isEmpty(saveToken)) {
            LogUtil.showLog("mcms","登录拦截。。。。。");
            //没有token,直接发起原请求
            return chain.proceed(originalRequest);
        }
        //authorisedToken：为请求添加token
        Request authorisedToken = addParam(originalRequest);

        //reNewToken：授权后请求的响应
        Response reNewToken = chain.proceed(authorisedToken);
        //如果授权失败,即将登录
        if (isTokenExpired(reNewToken)) {
            // 清除token并跳转登录
            LogUtil.showLog("mcms","开始跳转，登录拦截。。。。。");
            PreferenceUtil.getInstance(RyxApplication.getAppContext()).saveString("meraccess_token", "");
            Intent intent = new Intent(RyxApplication.getAppContext(), LoginActivity.class);
            // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK,
            // and CLEAR_TASK drops the existing back stack so the login screen starts fresh.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            RyxApplication.getAppContext().startActivity(intent);
        }
        return reNewToken;
    }
    /**
     * 根据返回的HTTP状态码判断是否授权失败
     */
    private boolean isTokenExpired(Response response) {
        LogUtil.showLog("登录失效的："+response.code());
        // Only status 403 counts as expired; 401 and other errors pass through unchanged.
        if (response.code() == 403) {
            return true;
        }
        return false;
    }


    /**
     * 为请求添加Token
     *
     * @param oldRequest 原请求
     * @return 带token的请求
     */
    private Request addParam(Request oldRequest) {
        // Reads the token again instead of taking it as an argument, so it uses whatever value is
        // stored at this moment.
        String saveToken = PreferenceUtil.getInstance(RyxApplication.getAppContext()).getString("meraccess_token", "");
        HttpUrl.Builder builder = oldRequest.url()
                .newBuilder()
                .setEncodedQueryParameter("meraccess_token", saveToken);
        Request newRequest = oldRequest.newBuilder()
                .header("meraccess_token", saveToken)
                .method(oldRequest.method(), oldRequest.body())
                .url(builder.build())
                .build();

        return newRequest;
    }


}
