/*
 * Converts any Throwable from a network call into an ApiException that carries a code and a
 * message shown to the user. The branches are tested in order: Retrofit HTTP errors,
 * ServerException from response unwrapping, JSON and parse failures, connection failures, socket
 * timeouts, and finally everything else as unknown. Each branch passes the original throwable into
 * the ApiException, uses one of the ERROR codes (or the server's own code), and sets a fixed
 * Chinese display message.
 */
package com.ralnonia.common.exception;

import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * 异常处理
 */
public class ExceptionEngine {
    /**
     * 服务器返回错误
     */
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;

    /**
     * 根据异常进行转换
     *
     * @param e
     * @return
     */
    public static ApiException handleException(Throwable e) {
        ApiException ex = null;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            ex = new ApiException(e, ERROR.HTTP_ERROR);
            // Only 401 and 403 get the re-login message. Every other status falls to the default
            // branch, so a 500 or a 504 both show the generic server-error text, and the code
            // stays HTTP_ERROR either way.
            switch (httpException.code()) {
                case UNAUTHORIZED:
                case FORBIDDEN:
                    ex.setDisplayMessage("您的身份已失效，请重新登录！");
                    break;
                default:
                    ex.setDisplayMessage("请求服务器异常");
                    break;
            }
            return ex;
        } else if (e instanceof ServerException) {    //服务器返回的错误
            ServerException resultException = (ServerException) e;
            // The code comes from the server rather than from ERROR. For example, when
            // ServerResponseFunc finds a null result, it throws a ServerException that surfaces
            // here with code "9999" and display message "result is null".
            ex = new ApiException(resultException, resultException.getCode());
            ex.setDisplayMessage(resultException.getMsg());
            return ex;
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            ex = new ApiException(e, ERROR.PARSE_ERROR);
            ex.setDisplayMessage("解析错误");            //均视为解析错误
            return ex;
        } else if (e instanceof ConnectException) {
            ex = new ApiException(e, ERROR.NETWORD_ERROR);
            ex.setDisplayMessage("网络连接失败");  //均视为网络错误
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            ex = new ApiException(e, ERROR.NETWORD_ERROR);
            ex.setDisplayMessage("连接服务器超时");  //均视为网络错误
            return ex;
        } else {
            // A null throwable also lands here, because every instanceof test above fails for
            // null.
            ex = new ApiException(e, ERROR.UNKNOWN);
            ex.setDisplayMessage("请稍后再试");          //未知错误
            return ex;
        }
    }

}
