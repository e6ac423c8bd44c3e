/*
 * Declares two weiche endpoints: a city list read by GET and a multipart POST of three parts sent
 * in parameter order. The POST names BaseResponse by its full package, which is the same type as
 * the import.
 */
package com.ralnonia.skb.mcms.api;

import com.ralnonia.common.mvp.BaseResponse;
import com.ralnonia.skb.mcms.entity.CarCityInfoBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface WeiCheApi {

    @GET("mmer/weiche/cityList")
    Observable<BaseResponse<CarCityInfoBean>> getCityList();

    @Multipart
    @POST("mmer/weiche/v4/violation_payment_orders")
    Observable<com.ralnonia.common.mvp.BaseResponse<Object>> paymentOrders(@Part MultipartBody.Part map, @Part MultipartBody.Part dlg_models, @Part MultipartBody.Part pents);

}
