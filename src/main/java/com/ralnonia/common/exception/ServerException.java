package com.ralnonia.common.exception;

/**
 * A backend answer whose code is not "0000" (thrown by ServerResponseFunc).
 */
public class ServerException extends RuntimeException {
    private final String code;
    private final String msg;

    public ServerException(String code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
