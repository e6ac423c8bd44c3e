/*
 * Sends the bounty fragment's list and withdraw requests and hands each result back to it. Both
 * calls unwrap the response with ServerResponseFunc, schedule it through RxSchedulers tied to the
 * fragment, and subscribe with an RxObserver that toasts the error's display message on failure.
 */
package com.ralnonia.skb.mcms.ui.user.coupon.bounty.fragment;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BaseLazyFragment;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.BountyBean;

import java.util.HashMap;

public class BountyPresenter extends BasePresenter<BountyFragment> {
    @Override
    public void onStart() {

    }

    /**
     * A success goes to queryCashCoupListSuc, which uses the fragment's current page to decide
     * whether to replace or append the items.
     */
    void queryCashCoupList(HashMap<String, String> map) {
        ApiFactory.getSettingApi().queryCashCoupList(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<BountyBean>(mContext) {
                    @Override
                    protected void _onNext(BountyBean bountyBean) {
                        getV().queryCashCoupListSuc(bountyBean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // Besides the toast, the fragment steps its page counter back and stops
                        // the load-more indicator; the list stays as it was.
                        LogUtil.showToast(mContext,ex.getDisplayMessage());
                        getV().queryCashCoupListFail();

                    }
                });
    }

    /**
     * The map carries the selected coupon ids under "cashCouponIds"; on success withdrawnSuc
     * clears the selection and reloads page 1.
     */
    void withdrawn(HashMap<String, Object> map) {
        ApiFactory.getSettingApi().withdrawn(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule((BaseLazyFragment) getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object object) {
                        getV().withdrawnSuc(object);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // A failed withdraw only shows a toast, so the selection and the list stay
                        // as they were, because clearMap runs only in withdrawnSuc.
                        LogUtil.showToast(mContext,ex.getDisplayMessage());
                    }
                });


    }
}
