package com.ralnonia.skb.mcms;

/**
 * Endpoint constants. Every service in ApiFactory takes its base URL from getHost() when it is
 * first built.
 */
public class RyxAppConfig {

    //更新
    public static final String UPDATE_URL = "http://updates.example/imo_update.html";

    public static final String BASE_RELEASE_URL = "https://api.example/mims/";   // 正式接口
    public static final String BASE_DEBUG_URL = "http://203.0.113.46:7080/mims/";       // 测试接口

    public static final boolean DEBUG = false;


    /**
     * 全局判断接口环境
     */
    public static String getHost() {
        // -Dryx.host=<base URL> points the app at another backend (e.g. the stand-in in stubs/server).
        return System.getProperty("ryx.host", DEBUG ? BASE_DEBUG_URL : BASE_RELEASE_URL);
    }


}
