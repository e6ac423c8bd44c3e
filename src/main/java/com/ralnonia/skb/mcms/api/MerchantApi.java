/*
 * Declares the Retrofit endpoints the app uses to read reference lists and to save, check, submit
 * and cancel merchant records. Each call returns an RxJava Observable that wraps the server reply
 * in BaseResponse. Paths have no leading slash, so they resolve under the Retrofit base URL; a
 * leading slash would drop any path segment the base URL carries. Lookups are mostly GETs with
 * @Query or @Path values. Writes are form-encoded POSTs whose field names come from the caller's
 * map, so the map keys must match what the server expects.
 */
package com.ralnonia.skb.mcms.api;

import com.ralnonia.common.mvp.BaseResponse;
import com.ralnonia.skb.mcms.entity.CheckIDBean;
import com.ralnonia.skb.mcms.entity.CheckServiceTypeBean;
import com.ralnonia.skb.mcms.entity.DayJyxeBean;
import com.ralnonia.skb.mcms.entity.MerchantInfoItem;
import com.ralnonia.skb.mcms.entity.OpenS0Bean;
import com.ralnonia.skb.mcms.entity.OtherProofBean;
import com.ralnonia.skb.mcms.entity.RealMarkBean;
import com.ralnonia.skb.mcms.entity.ServiceTypeBean;
import com.ralnonia.skb.mcms.entity.bank.BankAreaBean;
import com.ralnonia.skb.mcms.entity.bank.BankBean;
import com.ralnonia.skb.mcms.entity.bank.BankBranchBean;
import com.ralnonia.skb.mcms.entity.bank.BankCityBean;
import com.ralnonia.skb.mcms.entity.bank.BankProvinceBean;
import com.ralnonia.skb.mcms.entity.merchant.AreaBean;
import com.ralnonia.skb.mcms.entity.merchant.BusinessInfoBean;
import com.ralnonia.skb.mcms.entity.merchant.CityBean;
import com.ralnonia.skb.mcms.entity.merchant.CitysBean;
import com.ralnonia.skb.mcms.entity.merchant.MccBean;
import com.ralnonia.skb.mcms.entity.merchant.MerTypeBean;
import com.ralnonia.skb.mcms.entity.merchant.MerchBusinessInfoBean;
import com.ralnonia.skb.mcms.entity.merchant.MerchInfoListBean;
import com.ralnonia.skb.mcms.entity.merchant.MerchantBaseBean;
import com.ralnonia.skb.mcms.entity.merchant.MerchantIdBean;
import com.ralnonia.skb.mcms.entity.merchant.OlpRateBean;
import com.ralnonia.skb.mcms.entity.merchant.ProvinceBean;
import com.ralnonia.skb.mcms.entity.merchant.ServiceData;
import com.ralnonia.skb.mcms.entity.merchant.ServiceSwitchBean;
import com.ralnonia.skb.mcms.entity.merchant.WxBusinessBean;
import com.ralnonia.skb.mcms.entity.merchant.ZfbBusinessBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation at runtime, and each method maps to one HTTP request that is
 * not sent until the returned Observable is subscribed.
 */
public interface MerchantApi {
    /**
     * mmer/merch/findProvinceByOrg  查询省
     * @return
     */
    @GET("mmer/merch/findProvinceByOrg")
    Observable<BaseResponse<ProvinceBean>> requestProvince();

    /**
     * 根据省份id查询市   /mmer/merch/findCityByOrgAndPro
     * @param proVince
     * @return
     */
    @GET("mmer/merch/findCityByOrgAndPro")
    Observable<BaseResponse<CityBean>> requestCity(@Query("province")String proVince);

    /**
     *  /mmer/merch/getCitys  查询所有的市
     * @return
     */
    @GET("mmer/merch/getCitys")
    Observable<BaseResponse<CitysBean>> requestCitys();

    /**
     * 根据市查询区域
     * @param cityCode
     * @return
     */
    @GET("pub/citycode/YLProCity/3/{code}")
    Observable<BaseResponse<AreaBean>> requestArea(@Path("code")String cityCode);

    /**
     * 获取公共参数
     * @return
     */
    @GET("pub/dictionary/M33/0")
    Observable<BaseResponse<MerchantInfoItem>> requestCustInfo();

    /**
     * 获取公共缺件类型
     */
    @GET("ims/merchDoc/getTypeList")
    Observable<BaseResponse<MerchantInfoItem>> requestCustInfoType(@Query("merInId")String merInId, @Query("pid")String pid);

    @GET("pub/mcc/queryByParent")
    Observable<BaseResponse<MccBean>> requestMccList(@Query("parentId")String parentId);

    /**
     * The reply data is read as a map from String keys to MccBean.Mcc rather than as one bean, so
     * the server must return a keyed object in that position.
     */
    @GET("pub/mcc/getById")
    Observable<BaseResponse<Map<String,MccBean.Mcc>>> requestMccById(@Query("id")String id);

    /**
     * The dictionary path is fixed, so the call takes no arguments.
     */
    @GET("pub/dictionary/M17/0")
    Observable<BaseResponse<MerTypeBean>> requestMerTypeList();

    /**
     * The three YLProCityTypeThree calls form a chain by path: a fixed province list, then cities
     * for a {province} value, then areas for a {city} value. SettingApi declares the same five
     * bank calls, so a path or type change must be made in both.
     */
    @GET("pub/citycode/YLProCityTypeThree/1/0")
    Observable<BaseResponse<BankProvinceBean>> requestBankProvinceList();

    /**
     * The value is placed into the path and URL-encoded by Retrofit. A null value makes Retrofit
     * throw when the request is built.
     */
    @GET("pub/citycode/YLProCityTypeThree/2/{province}")
    Observable<BaseResponse<BankCityBean>> requestBankCityList(@Path("province")String province);

    @GET("pub/citycode/YLProCityTypeThree/3/{city}")
    Observable<BaseResponse<BankAreaBean>> requestBankAreaList(@Path("city")String city);

    @FormUrlEncoded
    @POST("pub/branchBank/queryForAllList")
    Observable<BaseResponse<BankBranchBean>> requestBankBranchList(@Field("headBankNo")String headBankNo, @Field("q")String q);

    @GET("pub/bank/queryForAllList")
    Observable<BaseResponse<BankBean>> requestBankList();

    /**
     * The no-argument form reads the first level of Wx business entries, and the overload below
     * reads the children of a given parentId, so the tree is fetched one level at a time.
     */
    @GET("pub/wxlm/findByLevel/1")
    Observable<BaseResponse<WxBusinessBean>> requestWxBusinessList();

    @GET("pub/wxlm/findByParent/{parentId}")
    Observable<BaseResponse<WxBusinessBean>> requestWxBusinessList(@Path("parentId")String parentId);

    /**
     * Zfb business entries follow the same two-step shape as the Wx calls, against the opc paths.
     */
    @GET("pub/opc/findByLevel/1")
    Observable<BaseResponse<ZfbBusinessBean>> requestZfbBusinessList();

    @GET("pub/opc/findByParent/{parentId}")
    Observable<BaseResponse<ZfbBusinessBean>> requestZfbBusinessList(@Path("parentId")String parentId);

    /**
     * 保存商户基本信息
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("ims/merch/saveMerchBase")
    Observable<BaseResponse<MerchantIdBean>> saveBaseMerchantInfo(@FieldMap Map<String,String> params);


    /**
     * 保存商户基本信息
     * @param body
     * @return
     */
    @POST("mmer/merch/saveMerchBase")
    Observable<BaseResponse<MerchantIdBean>> requestDealFast(@Body MultipartBody body);

    @Multipart
    @POST("mmer/merch/downLoadDoc")
    Observable<BaseResponse<Object>> uploadFileWithPart(
            @Part MultipartBody.Part keep,
            @Part MultipartBody.Part keepddimg,
            @Part MultipartBody.Part polphoto,
            @Part MultipartBody.Part ddimg
    );

    /**
     * The whole form body comes from the map. Retrofit throws before sending if the map, or any
     * key or value in it, is null.
     */
    @FormUrlEncoded
    @POST("ims/merch/saveMerchSettAndOther")
    Observable<BaseResponse<Object>> requestSaveBusinessInfo(@FieldMap Map<String,String> map);


    /**
     * Only merInId is sent, in the query string, so the merchant's data must already be on the
     * server from the earlier save calls.
     */
    @GET("ims/merch/submitAudit")
    Observable<BaseResponse<Object>> submitAudit(@Query("merInId") String merInId);

    /**
     * 各项资料的分页参数保存
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("ims/merch/saveMerchBase")
    Observable<BaseResponse<Object>> updateBaseMerchantInfo(@FieldMap  Map<String,String> params);

    //验证银行类型
    @FormUrlEncoded
    @POST("mmer/merch/checkBankType")
    Observable<BaseResponse<Object>> checkBankType(@FieldMap Map<String, String> params);


    @GET("ims/merch/getOlpRate")
    Observable<BaseResponse<OlpRateBean>> requestOlpRate();

    /**
     * 查询商户列表详情
     * @param merId
     * @return
     */
    @GET("mmer/merch/geMerchInfoById")
    Observable<BaseResponse<MerchantBaseBean>> getBaseInfoFromId(@Query("merInId") String merId);


    /**
     * Hits the same endpoint as getBaseInfoFromId but reads the reply into MerchBusinessInfoBean
     * instead of MerchantBaseBean. A change to that reply on the server affects both methods.
     */
    @GET("mmer/merch/geMerchInfoById")
    Observable<BaseResponse<MerchBusinessInfoBean>> getMerchDetail(@Query("merInId") String merId);


    /**
     * Both merInId and flag go in the query string. A null flag is omitted rather than sent as an
     * empty value.
     */
    @GET("ims/merch/getSettId")
    Observable<BaseResponse<BusinessInfoBean>> requestBusinessInfo(@Query("merInId")String merInId,@Query("flag")String flag);

    /**
     * The reply data is a plain String-to-String map, so no bean type checks the keys a caller
     * reads from it.
     */
    @FormUrlEncoded
    @POST("pub/sysparam/getParamvalue")
    Observable<BaseResponse<Map<String,String>>> requestParamValue(@FieldMap Map<String,String> parame);

    /**
     * The reply is an untyped String map like requestParamValue's, keyed by whatever names the
     * server returns.
     */
    @GET("ims/merch/getCkJyXe")
    Observable<BaseResponse<Map<String,String>>> requestCkJyXe(@Query("merInId")String merInId);

    /**
     * POST with no parameters, which Retrofit sends with an empty body.
     */
    @POST("ims/merch/getJyXeDay")
    Observable<BaseResponse<DayJyxeBean>> requestDayJyxe();

    @FormUrlEncoded
    @POST("ims/merch/getRealMark")
    Observable<BaseResponse<RealMarkBean>> getRealMark(@FieldMap Map<String,String> map);


    /**
     * Posts the id-number fields from the map, but the reply is read as OpenS0Bean rather than a
     * check-result bean.
     */
    @FormUrlEncoded
    @POST("ims/merch/checkCredNo")
    Observable<BaseResponse<OpenS0Bean>> checkCredNo(@FieldMap Map<String,String> map);

    /**
     * Same form shape as checkCredNo, with the reply read as CheckIDBean.
     */
    @FormUrlEncoded
    @POST("ims/merch/checkCredIsBlackList")
    Observable<BaseResponse<CheckIDBean>> checkCredIsBlackList(@FieldMap Map<String,String> map);

    //pub/sysparam/getIsOpenS0List
    @FormUrlEncoded
    @POST("pub/sysparam/getIsOpenS0List")
    Observable<BaseResponse<ServiceTypeBean>> getIsOpenS0List(@FieldMap Map<String,String> map);

    /**
     * mmer/auth/login/sendValidCode
     * 发送手机验证码
     */
    @POST("mmer/auth/login/sendValidCode")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> sendValidCode(@FieldMap Map<String,String> begin);

    /**
     * mmer/merch/validPhoneCode
     * 验证手机验证码
     */
    @POST("mmer/merch/validPhoneCode")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> validPhoneCode(@FieldMap Map<String,String> begin);

    /**
     * ims/outfeeRule/getOutfeeRuleByOpenS0
     * 查询各通道费率
     */
    @POST("ims/outfeeRule/getOutfeeRuleByOpenS0")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> getOutfeeRuleByOpenS0(@FieldMap Map<String,String> begin);

    /**
     * ims/outfeeRule/getOutfeeRuleInfo
     * 查询费率信息
     */
    @POST("ims/outfeeRule/getOutfeeRuleInfo")
    @FormUrlEncoded
    Observable<BaseResponse<Object>> getOutfeeRuleInfo(@FieldMap Map<String,String> begin);

    //ims/merch/list
    @FormUrlEncoded
    @POST("ims/merch/list")
    Observable<BaseResponse<MerchInfoListBean>> getMerchList(@Field("page")String page,
                                                             @Field("rows")String rows,
                                                             @Field("s_searchByMerInfo")String searchByMerInfo,
                                                             @Field("s_flag")String flag);

    /**
     * 查询商户下的上传资料
     */
    @GET("mmer/merch/getOtherlist")
    Observable<BaseResponse<OtherProofBean>> requestOtherList(@Query("merInId")String merId);

    /**
     * Shares its path with requestOtherList, but here the reply data is taken as a flat HashMap of
     * strings instead of OtherProofBean.
     */
    @GET("mmer/merch/getOtherlist")
    Observable<BaseResponse<HashMap<String,String>>> getMerchDocList(@Query("merInId") String merInId);


    /**
     * Cancellation is requested by a GET whose only parameter is merInId.
     */
    @GET("ims/merch/cancel")
    Observable<BaseResponse<Object>> requestCancelMerchant(@Query("merInId") String merInId);

    /**
     * Reads the data that saveMerchServiceOnl posts back to the matching save path.
     */
    @GET("ims/merch/getMerchServiceOnlData")
    Observable<BaseResponse<ServiceData>> getMerchOnl(@Query("merInId") String merInId);

    //ims/merch/getCitysByPerson
    @FormUrlEncoded
    @POST("ims/merch/getCitysByPerson")
    Observable<BaseResponse<CitysBean>> getCitysByPerson(@FieldMap Map<String, String> map);

    //ims/merch/getServiceSwitch

    @GET("ims/merch/getServiceSwitch")
    Observable<BaseResponse<ServiceSwitchBean>> getServiceSwitch(@Query("merInId")String id);

    @FormUrlEncoded
    @POST("ims/merch/saveMerchServiceOnlData")
    Observable<BaseResponse<Object>> saveMerchServiceOnl(@FieldMap Map<String, String> map);



    /**
     * 查询服务类型
     */
    @POST("pub/sysparam/getServiceTypeList")
    Observable<BaseResponse<ServiceTypeBean>> getServiceTypeList();


    /**
     * Form POST whose reply is read as CheckServiceTypeBean, with every field taken from the
     * params map.
     */
    @FormUrlEncoded
    @POST("ims/merch/checkServiceTypeOrgan")
    Observable<BaseResponse<CheckServiceTypeBean>> checkServiceTypeOrgan(@FieldMap Map<String, String> params);
}
