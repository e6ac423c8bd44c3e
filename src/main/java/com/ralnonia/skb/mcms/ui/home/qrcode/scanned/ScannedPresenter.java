/*
 * Requests a collect QR code and polls for its payment result on behalf of ShowQrCodeAct. qrPayZd
 * goes through the default home API and passes the reply to collectQrCodeSuccess. qrSearchResult
 * goes through an API built with qrProvider and passes replies to qrSearchResultSuccess. Both
 * unwrap the reply with ServerResponseFunc before the view sees it.
 */
package com.ralnonia.skb.mcms.ui.home.qrcode.scanned;

import com.ralnonia.common.base.NetProvider;
import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.utils.TokenInterceptor;

import java.util.HashMap;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class ScannedPresenter extends BasePresenter<ShowQrCodeAct> {
    /**
     * Adds a TokenInterceptor to each result query, with 60 s connect and read timeouts and
     * logging on.
     */
    private NetProvider qrProvider = new NetProvider() {
        @Override
        public Interceptor[] configInterceptors() {
            return new Interceptor[]{new TokenInterceptor()};
        }

        @Override
        public void configHttps(OkHttpClient.Builder builder) {
            // Keep the platform's default certificate and hostname verification
        }

        @Override
        public CookieJar configCookie() {
            return null;
        }

        @Override
        public long configConnectTimeoutMills() {
            return 60000;
        }

        @Override
        public long configReadTimeoutMills() {
            return 60000;
        }

        @Override
        public boolean configLogEnable() {
            return true;
        }
    };

    @Override
    public void onStart() {

    }

    /**
     * A failed query gives the view no callback, so the activity learns nothing until its next
     * poll.
     */
    void qrSearchResult(HashMap<String, String> map) {
        ApiFactory.getHomeApi(qrProvider).qrSearchResult(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object data) {
                        getV().qrSearchResultSuccess(data);
                    }

                    @Override
                    protected void _onError(ApiException ex) {

                    }
                });
    }

    /**
     * The map's merchOrderId names the order whose code is returned.
     */
    void qrPayZd(HashMap<String, String> map) {
        ApiFactory.getHomeApi().qrPayZd(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object data) {
                        getV().collectQrCodeSuccess(data);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // A failure only shows a toast, so the screen keeps whatever code and
                        // polling it already had.
                        LogUtil.showToast(mContext, ex.getDisplayMessage());

                    }
                });
    }
}
