package com.ralnonia.common.exception;

/**
 * The one error type observers receive (see ExceptionEngine): an error code from ERROR or the
 * server, and the message shown to the user.
 */
public class ApiException extends Exception {
    private final String code;
    private String displayMessage;

    public ApiException(Throwable throwable, String code) {
        super(throwable);
        this.code = code;
    }

    public String getDisplayMessage() {
        return displayMessage;
    }

    public void setDisplayMessage(String displayMessage) {
        this.displayMessage = displayMessage;
    }
}
