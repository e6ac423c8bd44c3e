/*
 * Requests the merchant's limit info for WorkFragment through the work API and hands a non-null
 * result back to the fragment.
 */
package com.ralnonia.skb.mcms.ui.work;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.LimitMerInfoBean;

public class WorkPresenter extends BasePresenter<WorkFragment> {

    @Override
    public void onStart() {

    }

    public void getByMerId(String merId) {
        // ServerResponseFunc unwraps the server reply and RxSchedulers ties the call to the view;
        // a null body is ignored and errors only show a toast, so the fragment gets no callback on
        // failure.
        ApiFactory.getWorkApi().getByMerId(merId).map(new ServerResponseFunc<>()).
                compose(RxSchedulers.schedule(getV())).subscribe(new RxObserver<LimitMerInfoBean>(mContext) {
            @Override
            protected void _onNext(LimitMerInfoBean bean) {
                if (bean != null) {
                    getV().getByMerIdSuccess(bean);
                }
            }

            @Override
            protected void _onError(ApiException ex) {
                LogUtil.showToast(mContext, ex.getDisplayMessage());
            }
        });
    }

}
