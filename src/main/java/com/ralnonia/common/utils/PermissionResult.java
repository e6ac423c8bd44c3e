package com.ralnonia.common.utils;

/**
 * 权限请求回调
 *
 */

public interface PermissionResult {

    /**
     * 请求权限成功
     */
    void requestSuccess();

    /**
     * 请求权限失败
     */
    void requestFailed();
}
