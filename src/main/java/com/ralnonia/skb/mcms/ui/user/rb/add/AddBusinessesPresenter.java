/*
 * Presenter that sends the add-merchant screen's two requests. Each response passes through
 * ServerResponseFunc and is scheduled with the view through RxSchedulers. The outcome goes back to
 * AddBusinessesActivity through getV().
 */
package com.ralnonia.skb.mcms.ui.user.rb.add;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;

import java.util.HashMap;

public class AddBusinessesPresenter extends BasePresenter<AddBusinessesActivity> {

    @Override
    public void onStart() {

    }

    /**
     * Requests a verification code for the mobile with type "01". Success starts the view's
     * countdown; an error is shown as a toast and also passed to validCodeFailed.
     */
    public void validCode(String mobile, String type) {
        ApiFactory.getActivateApi().requestValidCode(mobile, type)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object data) {
                        getV().validCodeSuccess();
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        getV().validCodeFailed(ex.getDisplayMessage());
                    }
                });
    }

    /**
     * Submits the merchant form. A non-null result goes to addMerSuccess, while a null one only
     * shows a toast. Errors are shown as a toast with no further view callback.
     */
    public void addMerInfo(HashMap<String,String> params) {
        ApiFactory.getSettingApi().requsetAddMer(params)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object bean) {
                        if (bean != null) {
                            getV().addMerSuccess(bean);
                        }else {
                            LogUtil.showToast(mContext,"返回结果为空");
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }
}
