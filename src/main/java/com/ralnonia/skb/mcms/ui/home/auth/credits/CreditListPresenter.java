/*
 * Fetches the credit-card authentication list for CreditListActivity. queryCredAuth sends the
 * given params through the home API, maps the response with ServerResponseFunc, schedules it
 * against the view, and passes the CreditBean to authSuc on success.
 */
package com.ralnonia.skb.mcms.ui.home.auth.credits;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.CreditBean;

import java.util.HashMap;

public class CreditListPresenter extends BasePresenter<CreditListActivity> {

    void queryCredAuth(HashMap<String, String> params) {
        ApiFactory.getHomeApi().queryCredAuth(params)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<CreditBean>(mContext) {
                    @Override
                    protected void _onNext(CreditBean creditBean) {
                        // authSuc accepts a null bean, so no check is needed here.
                        getV().authSuc(creditBean);
                    }

                    @Override
                    protected void _onError(ApiException e) {
                        // Errors only show a toast and never call the view, so the list and
                        // visibility from the last successful load stay on screen.
                        LogUtil.showToast(mContext, e.getDisplayMessage());
                    }
                });

    }

    @Override
    public void onStart() {
    }

}
