package com.ralnonia.skb.mcms.ui.user.rb;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.ChgMerInfoBean;
import com.ralnonia.skb.mcms.entity.MerBean;

import java.util.HashMap;

/**
 * Presenter of RBusinessesActivity: lists the merchants bound to the login, switches the login to
 * another of them and unbinds one. Failures are toasted; the view is only called on success.
 */
public class RBusinessesPresenter extends BasePresenter<RBusinessesActivity> {

    @Override
    public void onStart() {

    }

    /**
     * 关联商户列表
     */
    public void requestMerList() {
        ApiFactory.getSettingApi().requestMerList()
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<MerBean>(mContext) {
                    @Override
                    protected void _onNext(MerBean bean) {
                        getV().merListSuccess(bean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * 切换商户. The reply carries the login data of the merchant switched to.
     */
    public void chgMerInfo(HashMap<String, String> params) {
        ApiFactory.getSettingApi().requestChgMerInfo(params)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<ChgMerInfoBean>(mContext) {
                    @Override
                    protected void _onNext(ChgMerInfoBean bean) {
                        getV().chgMerInfoSuccess(bean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        // The list is redrawn so the row's check box drops the failed choice.
                        getV().chgMerInfoFail();
                    }
                });
    }

    /**
     * 解绑商户
     */
    public void unbindMerInfo(HashMap<String, String> params) {
        ApiFactory.getSettingApi().unbindMerInfo(params)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<HashMap>(mContext) {
                    @Override
                    protected void _onNext(HashMap result) {
                        getV().unbindMerInfoSuccess();
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }
}
