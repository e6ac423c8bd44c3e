package com.ralnonia.skb.mcms.ui.user.notice.common;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.NoticeBean;

import java.util.HashMap;

public class CommonNoticePresenter extends BasePresenter<CommonNoticeFragment> {
    @Override
    public void onStart() {

    }

    /**
     * Fetches one page of notices for the given params and hands it to the fragment. On error a
     * toast is shown, the fragment steps its page counter back, and the list stays as it was.
     */
    void getCommonNotices(HashMap<String, String> params) {
        ApiFactory.getHomeApi().noticeList(params)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<NoticeBean>(mContext) {
                    @Override
                    protected void _onNext(NoticeBean bean) {
                        getV().getCommonNoticesSuccess(bean);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        LogUtil.showToast(mContext, ex.getDisplayMessage());
                        getV().getCommonNoticesFail();
                    }
                });
    }
}
