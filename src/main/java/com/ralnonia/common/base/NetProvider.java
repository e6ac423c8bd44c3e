/*
 * Supplies OkHttp client settings: timeouts in milliseconds, interceptors, HTTPS and cookie setup,
 * and a logging switch, without handing out the client itself.
 */
package com.ralnonia.common.base;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public interface NetProvider {
    //超时设置
    long configConnectTimeoutMills();

    long configReadTimeoutMills();

    Interceptor[] configInterceptors();

    /**
     * 不对外提供OKhttpClient,如有特殊需求,通过以下方法扩展
     */
    void configHttps(OkHttpClient.Builder builder);

    CookieJar configCookie();

    boolean configLogEnable();
}
