/*
 * Sends the fragment's query map to one of four trade endpoints and hands the results back to the
 * fragment. Every method uses the same chain: the response is mapped through ServerResponseFunc,
 * scheduled by RxSchedulers.schedule with the fragment, and observed by an RxObserver. On success
 * it calls getPosTradeSuccess for pos and getOtherTradeSuccess for the other three. On failure it
 * shows the error text and calls getTradeFail.
 */
package com.ralnonia.skb.mcms.ui.work.record.trade;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.trade.OtherTradeBean;
import com.ralnonia.skb.mcms.entity.trade.PosTradeBean;

import java.util.HashMap;

public class WorkTradeRecordPresenter extends BasePresenter<WorkTradeRecordFragment> {

    @Override
    public void onStart() {
    }

    /**
     * Pos records are the only kind parsed as PosTradeBean; the map carries the two dates, page
     * and rows set in fetchData.
     */
    public void posTradeInfo(HashMap<String, String> map) {
        ApiFactory.getTradeApi().posTradeInfo(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<PosTradeBean>(mContext) {
                    @Override
                    protected void _onNext(PosTradeBean posTradeBean) {
                        // A null body is skipped, so nothing in the fragment changes for that
                        // response.
                        if (posTradeBean != null) {
                            getV().getPosTradeSuccess(posTradeBean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // Besides the toast, the fragment steps its page back and stops the
                        // load-more indicator. Its lists and totalPageNum stay as they were.
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        getV().getTradeFail();
                    }
                });
    }

    /**
     * The alipay, wexin and union requests differ only in the endpoint; all three parse into
     * OtherTradeBean and fill the fragment's otherList.
     */
    public void aliTradeInfo(HashMap<String, String> map) {
        ApiFactory.getTradeApi().aliTradeInfo(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<OtherTradeBean>(mContext) {
                    @Override
                    protected void _onNext(OtherTradeBean otherTradeBean) {
                        if (otherTradeBean != null) {
                            getV().getOtherTradeSuccess(otherTradeBean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        getV().getTradeFail();
                    }
                });
    }

    public void weiXinTradeInfo(HashMap<String, String> map) {
        ApiFactory.getTradeApi().weiXinTradeInfo(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<OtherTradeBean>(mContext) {
                    @Override
                    protected void _onNext(OtherTradeBean otherTradeBean) {
                        if (otherTradeBean != null) {
                            getV().getOtherTradeSuccess(otherTradeBean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        getV().getTradeFail();
                    }
                });
    }

    public void upTradeInfo(HashMap<String, String> map) {
        // fetchData calls this for the union tag, and it uses the queryUpTran endpoint.
        ApiFactory.getTradeApi().queryUpTran(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<OtherTradeBean>(mContext) {
                    @Override
                    protected void _onNext(OtherTradeBean otherTradeBean) {
                        if (otherTradeBean != null) {
                            getV().getOtherTradeSuccess(otherTradeBean);
                        }
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        getV().getTradeFail();
                    }
                });
    }
}
