/*
 * Compile-time settings shared across the library: image placeholder resources, cache directory
 * and store names, router animations, and switches for development mode and logging.
 */
package com.ralnonia.common;

/**
 * 配置
 */
public class CommonConfig {
    /**
     * 加载背景图
     */
    public static final int IL_LOADING_RES = -1;
    public static final int IL_ERROR_RES = -1;
    /**
     * 缓存路径
     */
    public static final String CACHE_DISK_DIR = "cache";
    public static final String CACHE_SP_NAME = "config";

    /**
     * 进入退出动画
     */
    public static final int ROUTER_ANIM_EXIT = -1;
    public static final int ROUTER_ANIM_ENTER = -1;

    /**
     * 开发模式
     */
    public static final boolean DEV = true;


    /**
     * 是否输出日志
     */
    public static final boolean LOG = true;
    /**
     * LOG_TAG
     */
    public static final String LOG_TAG = "XDroid";

}
