package com.ralnonia.common.mvp;

/**
 * Envelope of every backend answer: code "0000" means success, msg carries the server's message
 * and result the payload (see ServerResponseFunc).
 */
public class BaseResponse<T> {
    public String code;
    public String msg;
    public T result;
}
