/*
 * Hands out Retrofit service proxies for the app's endpoint interfaces. Each getter builds its
 * proxy from BaseApi's Retrofit for RyxAppConfig.getHost() on first use and caches it in a static
 * field, so later calls return the same object. The host is read only at that first creation, so a
 * cached service keeps its base URL even if the ryx.host property changes later.
 * getHomeApi(NetProvider) skips the cache.
 */
package com.ralnonia.skb.mcms.api;

import com.ralnonia.common.base.BaseApi;
import com.ralnonia.common.base.NetProvider;
import com.ralnonia.skb.mcms.RyxAppConfig;

public class ApiFactory {

    //登陆页面接口
    private static LoginApi loginApiService = null;
    //首页接口
    private static HomeApi homeApi = null;
    //我的接口
    private static WorkApi workApi = null;
    //交易接口
    private static TradeApi tradeApi = null;
    //账单接口
    private static BillApi billApi = null;
    //设置接口
    private static SettingApi settingApi = null;
    //激活接口
    private static ActivateApi activateApi = null;
    //WeiCheApi 微车管理
    private static WeiCheApi weiCheApi = null;

    /**
     * Backs getMerchantApiSingleton and follows the same lazy-create-then-reuse rule as the other
     * cached fields.
     */
    private static MerchantApi merchantApi = null;


    //登录页面的api
    public static LoginApi getLoginApi() {
        // The null check is the only guard: the first caller builds the proxy, and every later
        // caller gets that cached instance.
        if (loginApiService == null) {
            loginApiService = BaseApi.getInstance().getRetrofit(RyxAppConfig.getHost()).create(LoginApi.class);
        }
        return loginApiService;
    }

    // 首页
    public static HomeApi getHomeApi() {
        if (homeApi == null) {
            homeApi = BaseApi.getInstance().getRetrofit(RyxAppConfig.getHost()).create(HomeApi.class);
        }
        return homeApi;
    }

    /**
     * Every call builds a new service with the given provider and leaves the shared one, used by
     * getHomeApi(), untouched.
     */
    public static HomeApi getHomeApi(NetProvider netProvider) {
        // Uses the same host as the cached services but passes netProvider to getRetrofit, so
        // requests use that provider's settings instead of the shared one.
        return BaseApi.getInstance().getRetrofit(RyxAppConfig.getHost(), netProvider).create(HomeApi.class);
    }

    //我的界面的api
    public static WorkApi getWorkApi() {
        // Builds the WorkApi proxy on first call from the current host and reuses it afterwards.
        if (workApi == null) {
            workApi = BaseApi.getInstance().getRetrofit(RyxAppConfig.getHost()).create(WorkApi.class);
        }
        return workApi;
    }

    //交易接口
    public static TradeApi getTradeApi() {
        if (tradeApi == null) {
            tradeApi = BaseApi.getInstance().getRetrofit(RyxAppConfig.getHost()).create(TradeApi.class);
        }
        return tradeApi;
    }

    //账单接口
    public static BillApi getBillApi() {
        if (billApi == null) {
            billApi = BaseApi.getInstance().getRetrofit(RyxAppConfig.getHost()).create(BillApi.class);
        }
        return billApi;
    }

    //设置接口
    public static SettingApi getSettingApi() {
        if (settingApi == null) {
            settingApi = BaseApi.getInstance().getRetrofit(RyxAppConfig.getHost()).create(SettingApi.class);
        }
        return settingApi;
    }

    //激活接口
    public static ActivateApi getActivateApi() {
        if (activateApi == null) {
            activateApi = BaseApi.getInstance().getRetrofit(RyxAppConfig.getHost()).create(ActivateApi.class);
        }
        return activateApi;
    }

    //WeiCheApi 微车管理
    public static WeiCheApi getWeiCheApi() {
        if (weiCheApi == null) {
            weiCheApi = BaseApi.getInstance().getRetrofit(RyxAppConfig.getHost()).create(WeiCheApi.class);
        }
        return weiCheApi;
    }

    //MerchantApi 商户
    public static MerchantApi getMerchantApiSingleton() {
        // Builds the MerchantApi proxy on first call, like the other cached getters.
        if (merchantApi == null) {
            merchantApi = BaseApi.getInstance().getRetrofit(RyxAppConfig.getHost()).create(MerchantApi.class);
        }
        return merchantApi;
    }


}
