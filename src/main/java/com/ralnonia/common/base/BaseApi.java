/*
 * Turns a NetProvider into Retrofit instances and keeps them per base URL. getRetrofit(url) first
 * looks in retrofitMap and otherwise builds a Retrofit with the provider registered in sProvider,
 * and getClient turns that provider into an OkHttpClient. registerProvider swaps the static
 * provider and empties the map, so later lookups rebuild with the new settings. The map is guarded
 * by the instance lock and the provider by the class lock.
 */
package com.ralnonia.common.base;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit instances (Gson bodies, RxJava 2 calls) for a base URL. The HTTP client is
 * configured by the NetProvider registered at start-up, or by one passed in; instances built with
 * the registered provider are kept per base URL.
 */
public class BaseApi {
    /**
     * Used for both the connect and the read timeout when there is no provider or it returns 0 or
     * less: 10 * 1000 = 10000 ms.
     */
    private static final long DEFAULT_TIMEOUT_MILLS = 10 * 1000;

    private static BaseApi instance;
    /**
     * Null until registerProvider is called; getRetrofit then passes null on to getClient, which
     * builds a client with only the default timeouts.
     */
    private static NetProvider sProvider;

    /**
     * Keyed by the exact base URL string, and holds only instances built with the provider that
     * was registered at the time.
     */
    private final Map<String, Retrofit> retrofitMap = new HashMap<>();

    private BaseApi() {
    }

    public static synchronized BaseApi getInstance() {
        if (instance == null) {
            instance = new BaseApi();
        }
        return instance;
    }

    public static synchronized void registerProvider(NetProvider provider) {
        sProvider = provider;
        // Instances built with an earlier provider are not handed out any more.
        if (instance != null) {
            // The class lock is already held; the instance lock is also needed because getRetrofit
            // synchronizes on the instance, and the order here is class first, then instance.
            synchronized (instance) {
                instance.retrofitMap.clear();
            }
        }
    }

    public Retrofit getRetrofit(String baseUrl) {
        return getRetrofit(baseUrl, null);
    }

    /**
     * Only a null provider consults the cache. An explicit provider always builds a new Retrofit,
     * and that result is cached only when it is the registered provider, where it replaces the
     * entry for this URL.
     */
    public synchronized Retrofit getRetrofit(String baseUrl, NetProvider provider) {
        if (provider == null) {
            Retrofit cached = retrofitMap.get(baseUrl);
            if (cached != null) {
                return cached;
            }
            provider = sProvider;
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(getClient(provider))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        // Reference comparison; with no provider registered both sides are null, so instances
        // built with default settings are cached too.
        if (provider == sProvider) {
            retrofitMap.put(baseUrl, retrofit);
        }
        return retrofit;
    }

    private OkHttpClient getClient(NetProvider provider) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (provider == null) {
            builder.connectTimeout(DEFAULT_TIMEOUT_MILLS, TimeUnit.MILLISECONDS)
                    .readTimeout(DEFAULT_TIMEOUT_MILLS, TimeUnit.MILLISECONDS);
            return builder.build();
        }
        // A value of 0 or less falls back to the default: a provider returning 0 gets 10000 ms,
        // one returning 15000 gets 15000 ms.
        builder.connectTimeout(provider.configConnectTimeoutMills() > 0
                ? provider.configConnectTimeoutMills() : DEFAULT_TIMEOUT_MILLS, TimeUnit.MILLISECONDS);
        builder.readTimeout(provider.configReadTimeoutMills() > 0
                ? provider.configReadTimeoutMills() : DEFAULT_TIMEOUT_MILLS, TimeUnit.MILLISECONDS);
        CookieJar cookieJar = provider.configCookie();
        if (cookieJar != null) {
            builder.cookieJar(cookieJar);
        }
        // The provider gets the builder itself, after the timeouts and the cookie jar are set, so
        // it can change those too.
        provider.configHttps(builder);
        Interceptor[] interceptors = provider.configInterceptors();
        if (interceptors != null) {
            for (Interceptor interceptor : interceptors) {
                if (interceptor != null) {
                    builder.addInterceptor(interceptor);
                }
            }
        }
        // Added after the provider's interceptors. Application interceptors run in the order they
        // are added, so this logs the request as they leave it, with headers and bodies (BODY).
        if (provider.configLogEnable()) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        }
        return builder.build();
    }
}
