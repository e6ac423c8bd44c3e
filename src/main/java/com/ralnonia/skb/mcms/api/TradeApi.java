/*
 * Declares four form POSTs that query transaction records. The caller's HashMap supplies every
 * filter field, so its keys must match the server's names. The Wx, Zfb and Up queries read their
 * replies as OtherTradeBean, while the POS query uses PosTradeBean.
 */
package com.ralnonia.skb.mcms.api;

import com.ralnonia.common.mvp.BaseResponse;
import com.ralnonia.skb.mcms.entity.trade.OtherTradeBean;
import com.ralnonia.skb.mcms.entity.trade.PosTradeBean;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TradeApi {
    /**
     * 查询微信
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("mmer/wxZfbQuery/queryWxTran")
    Observable<BaseResponse<OtherTradeBean>> weiXinTradeInfo(@FieldMap HashMap<String, String> params);


    /**
     * 查询支付宝
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("mmer/wxZfbQuery/queryZfbTran")
    Observable<BaseResponse<OtherTradeBean>> aliTradeInfo(@FieldMap HashMap<String, String> params);

    /**
     * 银联交易
     *
     * @param params
     * @return
     */
    @FormUrlEncoded
    @POST("mmer/posQuery/queryPosTran")
    Observable<BaseResponse<PosTradeBean>> posTradeInfo(@FieldMap HashMap<String, String> params);

    /**
     * Posts to the same wxZfbQuery group and reads the same reply type as the Wx and Zfb queries.
     */
    @FormUrlEncoded
    @POST("mmer/wxZfbQuery/queryUpTran")
    Observable<BaseResponse<OtherTradeBean>> queryUpTran(@FieldMap HashMap<String, String> params);
}
