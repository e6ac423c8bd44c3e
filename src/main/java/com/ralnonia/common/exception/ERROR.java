package com.ralnonia.common.exception;

/**
 * 错误码
 */
public class ERROR {
    /**
     * 未知错误
     */
    public static final String UNKNOWN = "1000";
    /**
     * 解析错误
     */
    public static final String PARSE_ERROR = "1001";
    /**
     * 网络错误
     */
    public static final String NETWORD_ERROR = "1002";
    /**
     * 协议出错
     */
    public static final String HTTP_ERROR = "1003";

}
