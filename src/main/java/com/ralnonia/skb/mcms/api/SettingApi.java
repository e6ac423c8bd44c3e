/*
 * Declares Retrofit endpoints for account and settings screens. They list, bind, switch and unbind
 * merchant entries, change the password, and read merchant, MCC, terminal, mark and cashcoup data.
 * They also withdraw, update merchant documents, and repeat the bank location lookups. Calls
 * without parameters are POSTs that Retrofit sends with an empty body, so they name no merchant in
 * their arguments. Form calls take a HashMap whose entries become the body fields, and each reply
 * is wrapped in BaseResponse inside an RxJava Observable.
 */
package com.ralnonia.skb.mcms.api;

import com.ralnonia.common.mvp.BaseResponse;
import com.ralnonia.skb.mcms.entity.BountyBean;
import com.ralnonia.skb.mcms.entity.ChgMerInfoBean;
import com.ralnonia.skb.mcms.entity.CustMachineTranBean;
import com.ralnonia.skb.mcms.entity.MachineBean;
import com.ralnonia.skb.mcms.entity.MarkWordsBean;
import com.ralnonia.skb.mcms.entity.MccInfoBean;
import com.ralnonia.skb.mcms.entity.MerBean;
import com.ralnonia.skb.mcms.entity.MerInfoByCodeBean;
import com.ralnonia.skb.mcms.entity.S0Bean;
import com.ralnonia.skb.mcms.entity.ShopInfoBean;
import com.ralnonia.skb.mcms.entity.TermsBean;
import com.ralnonia.skb.mcms.entity.bank.BankAreaBean;
import com.ralnonia.skb.mcms.entity.bank.BankBean;
import com.ralnonia.skb.mcms.entity.bank.BankBranchBean;
import com.ralnonia.skb.mcms.entity.bank.BankCityBean;
import com.ralnonia.skb.mcms.entity.bank.BankProvinceBean;

import io.reactivex.Observable;

import java.util.HashMap;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * Every method maps to one request that is sent only when its Observable is subscribed.
 */
public interface SettingApi {

    /**
     * Sent as a POST with an empty body.
     */
    @POST("mmer/auth/login/listMerInfo")
    Observable<BaseResponse<MerBean>> requestMerList();

    /**
     * All form fields come from params. A null map, key or value makes Retrofit throw before
     * anything is sent.
     */
    @FormUrlEncoded
    @POST("mmer/auth/login/bindMerInfo")
    Observable<BaseResponse<Object>> requsetAddMer(@FieldMap HashMap<String,String>params);

    @POST("mmer/merch/getInfoById")
    Observable<BaseResponse<ShopInfoBean>> getInfoById();

    /**
     * Same endpoint as MerchantApi.sendValidCode, declared here with a HashMap parameter instead
     * of a Map.
     */
    @FormUrlEncoded
    @POST("mmer/auth/login/sendValidCode")
    Observable<BaseResponse<Object>> sendValidCode(@FieldMap HashMap<String,String>params);


    /**
     * The reply is ChgMerInfoBean, unlike the bind and unbind calls, which return Object and a raw
     * HashMap.
     */
    @FormUrlEncoded
    @POST("mmer/auth/login/chgMerInfo")
    Observable<BaseResponse<ChgMerInfoBean>> requestChgMerInfo(@FieldMap HashMap<String,String> map);

    /**
     * The reply data is a raw HashMap, so its entries are untyped and need casts where they are
     * read.
     */
    @FormUrlEncoded
    @POST("mmer/auth/login/unbindMerInfo")
    Observable<BaseResponse<HashMap>> unbindMerInfo(@FieldMap HashMap<String,String> map);

    /**
     * The old and new passwords travel as form fields in the POST body, not in the URL. A null
     * argument drops that field.
     */
    @FormUrlEncoded
    @POST("mmer/auth/login/changePwd")
    Observable<BaseResponse<Object>> requestChangePw(@Field("oldPassword")String pwd,@Field("newPassword")String newpwd);

    /**
     * This call and the two that follow take no arguments and are sent with empty bodies.
     */
    @POST("mmer/merchQuery/getInfoByMerCode")
    Observable<BaseResponse<MerInfoByCodeBean>> getInfoByMerCode();

    @POST("mmer/merchQuery/getCkxe")
    Observable<BaseResponse<S0Bean>> getCkxe();

    @POST("mmer/merchMcc/queryMerchMcc")
    Observable<BaseResponse<MccInfoBean>> queryMerchMcc();

    /**
     * queryTerms
     * 查询是机具信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("mmer/merchMcc/queryTerms")
    Observable<BaseResponse<TermsBean>> queryTerms(@FieldMap HashMap<String, String> params);


    /**
     * queryMerchTerm
     * 查询通道信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("mmer/merchMcc/queryMerchTerm")
    Observable<BaseResponse<MachineBean>> queryMerchTerm(@FieldMap HashMap<String, String> params);

    /**
     * merchMccTran
     * 机具交易信息
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("mmer/merchMcc/merchMccTran")
    Observable<BaseResponse<Object>> merchMccTran(@FieldMap HashMap<String, String> params);

    /**
     * 标记记录
     * queryMarkWords
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("mmer/merchMcc/queryMarkWords")
    Observable<BaseResponse<MarkWordsBean>> queryMarkWords(@FieldMap HashMap<String, String> params);

    //mmer/custMachineTran/queryCustMachineTran
    @FormUrlEncoded
    @POST("mmer/custMachineTran/queryCustMachineTran")
    Observable<BaseResponse<CustMachineTranBean>> queryCustMachineTran(@FieldMap HashMap<String, String> params);

    //mmer/merchMcc/merchMccRestore
    //还原被标记信息
    @FormUrlEncoded
    @POST("mmer/merchMcc/merchMccRestore")
    Observable<BaseResponse<Object>> merchMccRestore(@FieldMap HashMap<String, String> params);


    //机构配置信息
    @FormUrlEncoded
    @POST("mmer/outfeeRule/getOutfeeRuleInfo")
    Observable<BaseResponse<Object>> getOutfeeRuleInfo(@FieldMap HashMap<String, String> params);

    //mmer/cashcoup/list
    @FormUrlEncoded
    @POST("mmer/cashcoup/list")
    Observable<BaseResponse<BountyBean>> queryCashCoupList(@FieldMap HashMap<String, String> params);

    /**
     * Unlike the other form calls, the map holds Object values. Retrofit turns each value into
     * text with its string converter, which uses toString unless another converter is registered.
     */
    @FormUrlEncoded
    @POST("mmer/cashcoup/withdrawn")
    Observable<BaseResponse<Object>> withdrawn(@FieldMap HashMap<String, Object> params);


    /**
     * Multipart POST of seven parts in parameter order, with the merchant id sent as a part.
     * Retrofit skips null parts, so a caller can send only the documents it has.
     */
    @Multipart
    @POST("mmer/merch/updateCard")
    Observable<BaseResponse<Object>> udpateMerchantInfo(
            @Part MultipartBody.Part merInId,
            @Part MultipartBody.Part tranLic,
            @Part MultipartBody.Part qualiPic,
            @Part MultipartBody.Part otherDoc1,
            @Part MultipartBody.Part otherDoc2,
            @Part MultipartBody.Part otherDoc3,
            @Part MultipartBody.Part otherDoc4
    );
    //mmer/merch/checkSnListByTermId
    @FormUrlEncoded
    @POST("mmer/merch/checkSnListByTermId")
    Observable<BaseResponse<HashMap<String,String>>> checkSnListByTermId(@FieldMap HashMap<String, String> params);

    //银行类型查询

    @GET("pub/citycode/YLProCityTypeThree/3/{city}")
    Observable<BaseResponse<BankAreaBean>> requestBankAreaList(@Path("city")String city);

    /**
     * From here to the end, the bank lookups repeat MerchantApi's paths and reply types, so the
     * two interfaces must be kept in step.
     */
    @FormUrlEncoded
    @POST("pub/branchBank/queryForAllList")
    Observable<BaseResponse<BankBranchBean>> requestBankBranchList(@Field("headBankNo")String headBankNo, @Field("q")String q);

    @GET("pub/citycode/YLProCityTypeThree/2/{province}")
    Observable<BaseResponse<BankCityBean>> requestBankCityList(@Path("province")String province);

    @GET("pub/bank/queryForAllList")
    Observable<BaseResponse<BankBean>> requestBankList();

    @GET("pub/citycode/YLProCityTypeThree/1/0")
    Observable<BaseResponse<BankProvinceBean>> requestBankProvinceList();
}
