package com.ralnonia.skb.mcms.ui.work.order;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.ReturnOrderBean;

/**
 * Loads the return-order list for ReturnOrderAct.
 */
public class ReturnOrderPresenter extends BasePresenter<ReturnOrderAct>{
    @Override
    public void onStart() {

    }
    /**
     * 调退单处理列表查询
     */
    void getRetrunOrderList(String page,String rows){
        // page and rows are passed as strings. Results go to getListSuccess. An error shows a
        // toast and goes to getListFail, so the list on screen stays as it was.
        ApiFactory.getHomeApi().getRetrunOrderList(page,rows)
                .map(new ServerResponseFunc<ReturnOrderBean>())
                .compose(RxSchedulers.schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<ReturnOrderBean>(mContext) {
                    @Override
                    protected void _onNext(ReturnOrderBean bean) {
                        getV().getListSuccess(bean);
                    }
                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext,ex.getDisplayMessage());
                        getV().getListFail();
                    }
                });
    }
}
