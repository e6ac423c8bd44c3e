/*
 * Unwraps a BaseResponse to its result. A code other than "0000" becomes a ServerException
 * carrying the server's code and msg, and a null result becomes code "9999".
 */
package com.ralnonia.common.exception;

import com.ralnonia.common.mvp.BaseResponse;

import io.reactivex.functions.Function;

public class ServerResponseFunc<T> implements Function<BaseResponse<T>, T> {
    @Override
    public T apply(BaseResponse<T> apiResponse) {
        String code = apiResponse.code;
        // A null code also counts as failure, since the comparison starts from the literal.
        if (!"0000".equals(code)) {
            throw new ServerException(code, apiResponse.msg);
        }else if (apiResponse.result == null) {
            throw new ServerException("9999", "result is null");
        }

        return apiResponse.result;
    }
}
