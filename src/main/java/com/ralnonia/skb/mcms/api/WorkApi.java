/*
 * Declares one Retrofit GET that fetches LimitMerInfoBean for a merId query value. A null merId
 * leaves that parameter out.
 */
package com.ralnonia.skb.mcms.api;

import com.ralnonia.common.mvp.BaseResponse;
import com.ralnonia.skb.mcms.entity.LimitMerInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WorkApi {

    /**
     * mmer/merchServicePos/getByMerId
     * @param merId
     * @return
     */

    @GET("mmer/merchServicePos/getByMerId")
    Observable<BaseResponse<LimitMerInfoBean>> getByMerId(@Query("merId")String merId);
}
