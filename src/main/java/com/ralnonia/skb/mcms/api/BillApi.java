package com.ralnonia.skb.mcms.api;

import com.ralnonia.common.mvp.BaseResponse;
import com.ralnonia.skb.mcms.entity.bill.OtherBillBean;
import com.ralnonia.skb.mcms.entity.bill.PosBillBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @description:账单账户信息页面
 */
public interface BillApi {


    /******************************************************POS账单********************************************/

    //POS账单
    @FormUrlEncoded
    @POST("mmer/posQuery/queryPosSettle")
    Observable<BaseResponse<PosBillBean>> posBillInfo(@FieldMap HashMap<String, String> params);


    /*****************************************************支付宝账单********************************************/
    //支付宝
    @FormUrlEncoded
    @POST("mmer/wxZfbQuery/queryZfbSettle")
    Observable<BaseResponse<OtherBillBean>> aliBillInfo(@FieldMap HashMap<String, String> params);



    /******************************************************微信账单********************************************/
    @FormUrlEncoded
    @POST("mmer/wxZfbQuery/queryWxSettle")
    Observable<BaseResponse<OtherBillBean>> weixinBillInfo(@FieldMap HashMap<String, String> params);



    /******************************************************银联扫码********************************************/
    @FormUrlEncoded
    @POST("mmer/wxZfbQuery/queryUpSettle")
    Observable<BaseResponse<OtherBillBean>> upBillInfo(@FieldMap HashMap<String, String> params);


}
