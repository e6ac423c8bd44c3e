package com.ralnonia.skb.mcms.ui.work.limit.list;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseActivity;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.LimitBean;

public class AddLimitListPresenter extends BasePresenter<AddLimitListAct>{

    @Override
    public void onStart() {

    }


    /**
     * Requests one page, with page and rows passed as strings. Successful results go to
     * getListSuccess, which treats a null or empty list as no data. A failure goes to getListFail.
     */
    void getAddLimitList(String page , String rows){
        ApiFactory.getHomeApi().getAddLimitList(page,rows).map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseActivity) getV()))
                .subscribe(new RxObserver<LimitBean>(mContext) {
                    @Override
                    protected void _onNext(LimitBean limitBean) {
                        getV().getListSuccess(limitBean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        getV().getListFail();
                    }
                });
    }
}
