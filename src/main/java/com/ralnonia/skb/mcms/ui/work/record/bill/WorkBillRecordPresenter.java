/*
 * Runs the four bill queries for WorkBillRecordFragment and reports the results back to it. Each
 * method sends the same request map to its own endpoint of the bill API and unwraps the server
 * response with ServerResponseFunc. It schedules the call through RxSchedulers, tied to the
 * fragment, and subscribes an RxObserver. POS results go to getPosBillSuccess, and union, weixin
 * and alipay results go to getOtherBillSuccess. Every error shows its message as a toast and calls
 * getBillFail.
 */
package com.ralnonia.skb.mcms.ui.work.record.bill;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.bill.OtherBillBean;
import com.ralnonia.skb.mcms.entity.bill.PosBillBean;

import java.util.HashMap;

public class WorkBillRecordPresenter extends BasePresenter<WorkBillRecordFragment> {
    @Override
    public void onStart() {

    }

    /**
     * Alipay bills; the map carries s_beginDate, s_endDate, page and rows as fetchData builds
     * them.
     */
    public void aliBillInfo(HashMap<String, String> map) {
        ApiFactory.getBillApi().aliBillInfo(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<OtherBillBean>(mContext) {
                    @Override
                    protected void _onNext(OtherBillBean otherBillBean) {
                        // A null body is dropped without calling the fragment, so its lists, page
                        // and indicators stay as they were.
                        if (otherBillBean == null) return;
                        getV().getOtherBillSuccess(otherBillBean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // Besides the toast, the fragment steps its page back and stops the
                        // load-more indicator. The list and totalPageNum keep their values.
                        LogUtil.showToast(WorkBillRecordPresenter.this.mContext, ex.getDisplayMessage());
                        getV().getBillFail();
                    }
                });
    }

    /**
     * POS bills use their own bean, PosBillBean, and the POS success path.
     */
    public void posBillInfo(HashMap<String, String> map) {
        ApiFactory.getBillApi().posBillInfo(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<PosBillBean>(mContext) {
                    @Override
                    protected void _onNext(PosBillBean posBillBean) {
                        if (posBillBean == null) return;
                        getV().getPosBillSuccess(posBillBean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(WorkBillRecordPresenter.this.mContext, ex.getDisplayMessage());
                        getV().getBillFail();
                    }
                });
    }

    /**
     * Weixin bills, returned as OtherBillBean like the union and alipay results.
     */
    public void wxBillInfo(HashMap<String, String> map) {
        ApiFactory.getBillApi().weixinBillInfo(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<OtherBillBean>(mContext) {
                    @Override
                    protected void _onNext(OtherBillBean otherBillBean) {
                        if (otherBillBean == null) return;
                        getV().getOtherBillSuccess(otherBillBean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(WorkBillRecordPresenter.this.mContext, ex.getDisplayMessage());
                        getV().getBillFail();
                    }
                });
    }

    /**
     * Union bills, handled the same way as the weixin and alipay queries.
     */
    public void upBillInfo(HashMap<String, String> map) {
        ApiFactory.getBillApi().upBillInfo(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<OtherBillBean>(mContext) {
                    @Override
                    protected void _onNext(OtherBillBean otherBillBean) {
                        if (otherBillBean == null) return;
                        getV().getOtherBillSuccess(otherBillBean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(WorkBillRecordPresenter.this.mContext, ex.getDisplayMessage());
                        getV().getBillFail();
                    }
                });
    }
}
