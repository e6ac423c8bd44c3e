/*
 * Sends the merchant-info request for TradeLimitActivity and hands the decoded MerInfoByCodeBean
 * back to it. onStart does nothing, so the request runs only when the activity calls
 * getInfoByMerCode.
 */
package com.ralnonia.skb.mcms.ui.user.limit;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.MerInfoByCodeBean;

public class TradeLimitPresenter extends BasePresenter<TradeLimitActivity> {
    @Override
    public void onStart() {

    }

    /**
     * 查询商户信息请求
     * */
    void getInfoByMerCode()
    {
        // The response is mapped through ServerResponseFunc, scheduled against the attached view,
        // and only delivered through _onNext to getInfoByMerCodeSuccess.
        ApiFactory.getSettingApi().getInfoByMerCode().map(new ServerResponseFunc<>()).compose(RxSchedulers.schedule(getV())).subscribe(new RxObserver<MerInfoByCodeBean>(mContext) {
            @Override
            protected void _onNext(MerInfoByCodeBean merInfoByCodeBean) {
                getV().getInfoByMerCodeSuccess(merInfoByCodeBean);
            }

            @Override
            protected void _onError(ApiException e) {

            }
        });
    }
}
