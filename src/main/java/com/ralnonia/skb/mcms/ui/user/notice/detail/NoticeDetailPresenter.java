/*
 * Sends the read-mark request for one notice and passes the outcome back to NoticeDetailActivity.
 */
package com.ralnonia.skb.mcms.ui.user.notice.detail;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;

import java.util.HashMap;

public class NoticeDetailPresenter extends BasePresenter<NoticeDetailActivity> {
    /**
     * Does nothing, so no request goes out until the activity calls updateIsReadNotice.
     */
    @Override
    public void onStart() {

    }

    /**
     * The response passes through ServerResponseFunc before reaching the activity's success. An
     * ApiException only shows its display message as a toast and is not retried.
     */
    void updateIsReadNotice(HashMap<String, String> params) {
        ApiFactory.getHomeApi().updateIsReadNotice(params)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object bean) {
                        getV().success(bean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }
}
