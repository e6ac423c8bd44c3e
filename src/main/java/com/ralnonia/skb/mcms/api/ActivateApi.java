package com.ralnonia.skb.mcms.api;

import com.ralnonia.common.mvp.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desc: 激活页面, 相关接口;
 */
public interface ActivateApi {

    //激活
    @FormUrlEncoded
    @POST("mmer/auth/login/actAccount")
    Observable<BaseResponse<Object>> requestActivateAccount(@FieldMap Map<String, String> paramsMap);

    //请求验证码;
    @GET("mmer/auth/login/sendValidCode")
    Observable<BaseResponse<Object>> requestValidCode(@Query("mobile") String phone, @Query("type") String type);


}
