/*
 * Retrofit endpoints for login, version checks, logout, password reset, registration, verification
 * codes and phone-number changes. Each call returns an Observable of BaseResponse. The
 * sendValidCode request is identical to the one in ActivateApi, but requestActivateAccount here
 * posts to registerUser, while ActivateApi's method posts to actAccount.
 */
package com.ralnonia.skb.mcms.api;

import com.ralnonia.common.mvp.BaseResponse;
import com.ralnonia.skb.mcms.entity.CheckCodeBean;
import com.ralnonia.skb.mcms.entity.LoginBean;
import com.ralnonia.skb.mcms.entity.UpdateBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desc: 登录页面, 相关接口;
 */
public interface LoginApi {


    //登陆
    @FormUrlEncoded
    @POST("mmer/auth/login/checkLogin")
    Observable<BaseResponse<LoginBean>> requestLogin(@Field("loginname") String phone, @Field("password") String password);


    //检查版本更新
    @GET("apkmng/upd/checkVersionMer")
    Observable<BaseResponse<UpdateBean>> requestUpdate(@Query("version") String version, @Query("platform") String platform, @Query("channel") String channel);

    //注销
    @GET("mmer/auth/login/logout")
    Observable<BaseResponse<Object>> requestLogOut(@Query("loginname") String loginname);

    //重设密码
    @FormUrlEncoded
    @POST("mmer/auth/login/resetPwd")
    Observable<BaseResponse<Object>> requestResetPwd(@FieldMap Map<String, String> paramsMap);

    //激活
    @FormUrlEncoded
    @POST("mmer/auth/login/registerUser")
    Observable<BaseResponse<Object>> requestActivateAccount(@FieldMap Map<String, String> paramsMap);

    //请求验证码;
    @GET("mmer/auth/login/sendValidCode")
    Observable<BaseResponse<Object>> requestValidCode(@Query("mobile") String phone, @Query("type") String type);

    /**
     * Each map entry becomes one form field of the updateMobile request; a null key or value in
     * the map makes Retrofit throw rather than send.
     */
    @FormUrlEncoded
    @POST("mmer/auth/login/updateMobile")
    Observable<BaseResponse<Object>> replacePhone(@FieldMap Map<String, String> paramsMap);

    /**
     * The only call under pub/apkmng here; it posts the field map and parses the body as
     * CheckCodeBean.
     */
    @FormUrlEncoded
    @POST("pub/apkmng/enter/checkMerCodeList")
    Observable<BaseResponse<CheckCodeBean>> checkCodeList(@FieldMap HashMap<String, String> params);

    /**
     * One of two merchPhoneReplace routes, this one posting to replacePhoneByOldNo; its response
     * body stays untyped as Object.
     */
    @FormUrlEncoded
    @POST("mmer/merchPhoneReplace/replacePhoneByOldNo")
    Observable<BaseResponse<Object>> replacePhoneByOldNo(@FieldMap Map<String, String> paramsMap);

    /**
     * The other merchPhoneReplace route posts the same kind of field map to replacePhoneByCredit,
     * also with an untyped body.
     */
    @FormUrlEncoded
    @POST("mmer/merchPhoneReplace/replacePhoneByCredit")
    Observable<BaseResponse<Object>> replacePhoneByCredit(@FieldMap Map<String, String> paramsMap);

}
