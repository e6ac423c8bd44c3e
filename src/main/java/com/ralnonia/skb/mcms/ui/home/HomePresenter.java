/*
 * Presenter for the home fragment that sends three home API requests and hands each successful
 * result back to the view. Each method follows the same pipeline: the response is mapped through
 * ServerResponseFunc, scheduled by RxSchedulers with the view cast to BaseLazyFragment, and
 * consumed by an RxObserver. That observer's _onNext passes the payload to a matching view
 * callback, and its _onError shows the error's display message as a toast. This class adds no
 * fields of its own.
 */
package com.ralnonia.skb.mcms.ui.home;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.BannerBean;
import com.ralnonia.skb.mcms.entity.LimitMerInfoBean;
import com.ralnonia.skb.mcms.entity.NoticeBean;
import com.ralnonia.skb.mcms.ui.HomeNewFragment;

import java.util.ArrayList;
import java.util.HashMap;

public class HomePresenter extends BasePresenter<HomeNewFragment> {


    @Override
    public void onStart() {
    }

    public void getBannerData(HashMap<String, String> codeData) {
        // The cast requires the attached view to be a BaseLazyFragment; a view of another type
        // would throw ClassCastException while the request is built.
        ApiFactory.getHomeApi().getBannerData(codeData).map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<ArrayList<BannerBean>>(mContext) {
                    @Override
                    protected void _onNext(ArrayList<BannerBean> orderParams) {
                        getV().getBannerDataSuccess(orderParams);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // A failure only produces a toast, so the view gets no callback and is
                        // never told that the banner request failed.
                        LogUtil.showToast(HomePresenter.this.mContext, ex.getDisplayMessage());
                    }
                });
    }

    public void getByMerId(String merId) {
        ApiFactory.getHomeApi().getByMerId(merId).map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<LimitMerInfoBean>(mContext) {
                    @Override
                    protected void _onNext(LimitMerInfoBean orderParams) {
                        getV().getByMerIdSuccess(orderParams);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(HomePresenter.this.mContext, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * isRead is final so the anonymous observer can pass it unchanged to noticeListSuccess,
     * telling the view which flag the request was made with.
     */
    public void noticeList(HashMap<String, String> params, final boolean isRead) {
        ApiFactory.getHomeApi().noticeList(params).map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<NoticeBean>(mContext) {
                    @Override
                    protected void _onNext(NoticeBean orderParams) {
                        getV().noticeListSuccess(orderParams, isRead);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(HomePresenter.this.mContext, ex.getDisplayMessage());
                    }
                });
    }

}
