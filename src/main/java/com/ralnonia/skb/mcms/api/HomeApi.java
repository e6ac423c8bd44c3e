/*
 * Retrofit service interface for the home screen and its related features: banners, daily trade
 * report, limits and credit authorisation, return orders, notices and QR-code payments. Each
 * method returns an RxJava Observable of BaseResponse that performs the call when subscribed.
 * Request styles are form-encoded POSTs built from a field map, GETs with query parameters, and
 * two multipart POSTs that upload fields together with files. Paths are relative, so they resolve
 * against the base URL ApiFactory passes to Retrofit.
 */
package com.ralnonia.skb.mcms.api;

import com.ralnonia.common.mvp.BaseResponse;
import com.ralnonia.skb.mcms.entity.BannerBean;
import com.ralnonia.skb.mcms.entity.CreditBean;
import com.ralnonia.skb.mcms.entity.CurrentTranBean;
import com.ralnonia.skb.mcms.entity.LimitBean;
import com.ralnonia.skb.mcms.entity.LimitMerInfoBean;
import com.ralnonia.skb.mcms.entity.NoticeBean;
import com.ralnonia.skb.mcms.entity.ReturnOrderBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * @description:主界面
 */
public interface HomeApi {

    //banner数据获取
    @FormUrlEncoded
    @POST("pub/adv/banner/bannerList")
    Observable<BaseResponse<ArrayList<BannerBean>>> getBannerData(@FieldMap HashMap<String, String> params);

    //获取当日交易报表
    @GET("mmer/currentTran/getCurrentTran")
    Observable<BaseResponse<CurrentTranBean>> getCurrentTran();

    //额度调整查询
    @GET("mmer/merchServicePos/getByMerId")
    Observable<BaseResponse<LimitMerInfoBean>> getByMerId(@Query("merId") String merId);

    //授信状态查询
    @FormUrlEncoded
    @POST("mmer/creditCardAuth/queryCredAuth")
    Observable<BaseResponse<CreditBean>> queryCredAuth(@FieldMap HashMap<String, String> params);

    //信用卡认证
    @FormUrlEncoded
    @POST("mmer/creditCardAuth/auth")
    Observable<BaseResponse<Object>> authCard(@FieldMap HashMap<String, String> params);

    //提额申请列表
    @GET("mmer/tranLimitApply/list")
    Observable<BaseResponse<LimitBean>> getAddLimitList(@Query("page") String page, @Query("rows") String rows);

    //退货换货列表
    @GET("mmer/errormgr/tranerror/list")
    Observable<BaseResponse<ReturnOrderBean>> getRetrunOrderList(@Query("page") String page, @Query("rows") String rows);

    //通知公告
    @FormUrlEncoded
    @POST("mmer/sys/notice/list.do")
    Observable<BaseResponse<NoticeBean>> noticeList(@FieldMap HashMap<String, String> params);
    //更新公告为已读
    @FormUrlEncoded
    @POST("mmer/sys/notice/updateIsRead")
    Observable<BaseResponse<Object>> updateIsReadNotice(@FieldMap HashMap<String, String> params);
    /*****************************************************扫码交易********************************************/
    // 交易z
    @FormUrlEncoded
    @POST("mmer/onlpay/smzf002.do")
    Observable<BaseResponse<Object>> qrPayZd(@FieldMap HashMap<String, String> params);

    // 交易b
    @FormUrlEncoded
    @POST("mmer/onlpay/smzf003.do")
    Observable<BaseResponse<Object>> qrPayBd(@FieldMap HashMap<String, String> params);

    //查询交易结果

    @FormUrlEncoded
    @POST("mmer/onlpay/smzf006.do")
    Observable<BaseResponse<Object>> qrSearchResult(@FieldMap HashMap<String, String> params);

    @Multipart
    @POST("mmer/errormgr/tranerror/save")
    Observable<BaseResponse<Object>> save(@Part MultipartBody.Part returnNo, @Part MultipartBody.Part tranNo, @Part MultipartBody.Part tranAmt,
                                          @Part MultipartBody.Part addr, @Part MultipartBody.Part reportDate, @Part MultipartBody.Part reportType, @Part MultipartBody.Part reporterApp, @Part ArrayList<MultipartBody.Part> multipartFiles);

    /**
     * Sent the same way as save: five named field parts in parameter order, followed by one part
     * for each element of multipartFiles. It posts to tranLimitApply/save, and the response body
     * is again left untyped as Object.
     */
    @Multipart
    @POST("mmer/tranLimitApply/save")
    Observable<BaseResponse<Object>> saveTranLimit(@Part MultipartBody.Part addr, @Part MultipartBody.Part applyDate, @Part MultipartBody.Part applyNo,
                                                   @Part MultipartBody.Part getAddrInput, @Part MultipartBody.Part reportNeedDate, @Part ArrayList<MultipartBody.Part> multipartFiles);
}
