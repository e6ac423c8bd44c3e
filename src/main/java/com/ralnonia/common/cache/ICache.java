package com.ralnonia.common.cache;

/**
 * 全局缓存
 */

public interface ICache {
    /**
     * 缓存数据
     *
     * @param key
     * @param value
     */
    void put(String key, Object value);

    /**
     * Removes one key; clear drops every entry.
     */
    void remove(String key);

    /**
     * 获取缓存数据
     *
     * @param key
     * @return
     */
    Object get(String key);

    boolean contains(String key);

    /**
     * 清除缓存
     */
    void clear();
}
