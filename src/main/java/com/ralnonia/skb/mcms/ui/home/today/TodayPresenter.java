/*
 * Fetches today's transaction summary for TodayTradeActivity. getCurrentTran requests it from the
 * home API, runs the reply through ServerResponseFunc and applies the schedulers tied to the
 * activity. It then hands the inner CurrentTran to the view's getCurrentTranSuccess.
 */
package com.ralnonia.skb.mcms.ui.home.today;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.CurrentTranBean;

public class TodayPresenter extends BasePresenter<TodayTradeActivity> {
    @Override
    public void onStart() {

    }

    /**
     * 当前交易
     */
    void getCurrentTran() {
        // The view is cast to BaseActivity for RxSchedulers.schedule, so an activity must be
        // attached. TodayTradeActivity.initData makes this call through getP.
        ApiFactory.getHomeApi().getCurrentTran()
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<CurrentTranBean>(mContext) {
                    @Override
                    protected void _onNext(CurrentTranBean response) {
                        // Only the nested CurrentTran object reaches the view, not the whole bean.
                        getV().getCurrentTranSuccess(response.getCurrentTran());
                    }

                    @Override
                    protected void _onError(ApiException ex) {

                    }
                });
    }
}
