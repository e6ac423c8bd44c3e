/*
 * Presenter for the home fragment. Each public method sends one request through the home API, maps
 * the response with ServerResponseFunc and schedules it with RxSchedulers against the view. Its
 * RxObserver then passes the data to the fragment's matching success callback, or shows the
 * error's display message as a toast.
 */
package com.ralnonia.skb.mcms.ui.home;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.BannerBean;
import com.ralnonia.skb.mcms.entity.LimitMerInfoBean;
import com.ralnonia.skb.mcms.entity.NoticeBean;

import java.util.ArrayList;
import java.util.HashMap;

public class HomeSkbPresenter extends BasePresenter<HomeSkbFragment> {
    /**
     * Does nothing, so no request runs until the fragment calls one of the methods below.
     */
    @Override
    public void onStart() {

    }

    /**
     *  轮播图
     */
    public void getBannerData(HashMap<String, String> map) {
        ApiFactory.getHomeApi()
                .getBannerData(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.<ArrayList<BannerBean>>schedule(getV()))
                .subscribe(new RxObserver<ArrayList<BannerBean>>(mContext) {
                    @Override
                    protected void _onNext(ArrayList<BannerBean> bannerBean) {
                        // The banner list goes to the view as received, with no null or empty
                        // check here.
                        getV().getBannerDataSuccess(bannerBean);
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        // A failure only shows a toast and makes no view callback, so the fragment
                        // hears nothing about it.
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    /**
     *  交易限额
     */
    public void getByMerId(String merId) {
        // The merchant id is the only request argument and is passed through unchanged.
        ApiFactory.getHomeApi()
                .getByMerId(merId)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.<LimitMerInfoBean>schedule(getV()))
                .subscribe(new RxObserver<LimitMerInfoBean>(mContext) {
                    @Override
                    protected void _onNext(LimitMerInfoBean limitMerInfoBean) {
                        getV().getByMerIdSuccess(limitMerInfoBean);
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }

    /**
     *  获取公告
     */
    public void noticeList(HashMap<String, String> params, final boolean isRead) {
        ApiFactory.getHomeApi()
                .noticeList(params)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.<NoticeBean>schedule(getV()))
                .subscribe(new RxObserver<NoticeBean>(mContext) {
                    @Override
                    protected void _onNext(NoticeBean noticeBean) {
                        // isRead is final so the anonymous observer can capture it. It goes back
                        // to the view unchanged next to the notice data, so the caller's flag
                        // comes back with the matching response.
                        getV().noticeListSuccess(noticeBean, isRead);
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });
    }
}
