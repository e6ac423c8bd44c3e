/*
 * Issues each of the screen's server requests and routes the outcome back to ChangeMccAct. Every
 * method follows the same chain: a call on ApiFactory.getSettingApi(), ServerResponseFunc to
 * unwrap the response, RxSchedulers.schedule(getV()) for threading bound to the view, and an
 * RxObserver whose _onNext calls the matching view method. Errors show the exception's display
 * message as a toast. For the terminal query and the MCC restore, the view is also called through
 * queryTermsSuccess(String).
 */
package com.ralnonia.skb.mcms.ui.work.mcc;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.MachineBean;
import com.ralnonia.skb.mcms.entity.MarkWordsBean;
import com.ralnonia.skb.mcms.entity.MccInfoBean;
import com.ralnonia.skb.mcms.entity.TermsBean;

import java.util.HashMap;

/**
 * Holds no state of its own, and onStart does nothing.
 */
public class ChangeMccPresenter extends BasePresenter<ChangeMccAct> {
    @Override
    public void onStart() {
    }

    /**
     * 获取行业列表
     */
    public void getMccListP() {
        // Takes no parameters; the view appends the returned list to what it already shows.
        ApiFactory.getSettingApi().queryMerchMcc()
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<MccInfoBean>(mContext) {
                    @Override
                    protected void _onNext(MccInfoBean bean) {
                        getV().getMccListSuccess(bean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * 根据sn号查询终端信息
     */

    public void getMerchTermP(HashMap<String, String> map) {
        // The map carries merchId and sn; the view uses only the first machine returned.
        ApiFactory.getSettingApi().queryMerchTerm(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<MachineBean>(mContext) {
                    @Override
                    protected void _onNext(MachineBean bean) {
                        getV().getMerchTermSuccess(bean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * 行业变更
     */
    public void merchMccTranP(HashMap<String, String> map) {
        // The map carries merchId, termId and nMcc; the result is passed on as a plain Object,
        // which the view casts to a string map.
        ApiFactory.getSettingApi().merchMccTran(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object bean) {
                        getV().merchMccTranSuccess(bean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * Fetches the hint text for the merchant; an error only shows a toast, so the tip view keeps
     * whatever state it had.
     */
    public void queryMarkWords(HashMap<String, String> map) {
        ApiFactory.getSettingApi().queryMarkWords(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<MarkWordsBean>(mContext) {
                    @Override
                    protected void _onNext(MarkWordsBean bean) {
                        getV().queryMarkWordsSuccess(bean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * 终端查询
     */
    public void queryTerms(HashMap<String, String> map) {
        // The map carries s_merId, page and rows; each answer is either added to or replaces the
        // picker list, depending on the page.
        ApiFactory.getSettingApi().queryTerms(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<TermsBean>(mContext) {
                    @Override
                    protected void _onNext(TermsBean bean) {
                        getV().queryTermsSuccess(bean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // The view uses this call only to stop its refresh and load-more
                        // animations; the toast follows.
                        getV().queryTermsSuccess(ex.getDisplayMessage());
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }

    /**
     * 行业恢复
     */
    public void merchMccRestore(HashMap<String, String> map) {
        ApiFactory.getSettingApi().merchMccRestore(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object bean) {
                        getV().merchMccRestoreSuccess(bean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // Shares the terminal query's error handler, so a failed restore also ends
                        // the picker's animations.
                        getV().queryTermsSuccess(ex.getDisplayMessage());
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }


    /**
     * The map carries termId; the view reads "flag" and "mes" from the result to accept or reject
     * the terminal.
     */
    public void checkSnListByTermId(HashMap<String, String> map) {
        ApiFactory.getSettingApi().checkSnListByTermId(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<HashMap<String,String>>(mContext) {
                    @Override
                    protected void _onNext(HashMap<String,String> result) {
                        getV().checkSnListByTermIdSuccess(result);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                    }
                });
    }
}
