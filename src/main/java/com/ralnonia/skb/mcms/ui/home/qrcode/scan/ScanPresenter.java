/*
 * Sends pay, pay-result and collect-status requests for the scan screen and hands each outcome to
 * the attached view through getV(). Every reply is unwrapped by ServerResponseFunc and scheduled
 * with the view before an RxObserver passes the data, or an ApiException, back to the view. Only
 * qrSearchResult builds its API with qrProvider; the other calls use the factory's default
 * clients.
 */
package com.ralnonia.skb.mcms.ui.home.qrcode.scan;

import android.support.annotation.NonNull;

import com.ralnonia.common.base.NetProvider;
import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.RxSchedulers;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.mvp.BasePresenter;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.entity.ShopInfoBean;
import com.ralnonia.skb.mcms.utils.TokenInterceptor;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public class ScanPresenter extends BasePresenter<ScanActivity> {

    /**
     * Client settings for result queries: a TokenInterceptor on every request, 60 000 ms (60 s)
     * connect and read timeouts, and logging on.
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
     * On success the unwrapped data goes to payResult; on failure the exception's display message
     * goes to qrSearchResultFail.
     */
    void qrPayBd(HashMap<String, String> map) {
        ApiFactory.getHomeApi().qrPayBd(map)
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .subscribe(new RxObserver<Object>(mContext) {
                    @Override
                    protected void _onNext(Object data) {

                        getV().payResult(data);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        getV().qrSearchResultFail(ex.getDisplayMessage());
                    }
                });
    }

    /**
     * An error reaches the view through no callback; only a successful reply is forwarded, to
     * qrSearchResultSuccess.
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

    public void startPay(@NonNull String qrCode, @NonNull String merCode, @NonNull String Amount) {
        getV().payResult(true);
    }

    public void checkCollectStatus(@NonNull String merCode, @NonNull String amount, int repeatNum) {
        // A repeatNum of 0 means 3 repeats; any other value is used as given.
        final int times = repeatNum == 0 ? 3 : repeatNum;
        // After each completed request, repeatWhen lets one completion through take(times), waits
        // 6 seconds and subscribes again, so repeatNum 0 gives up to 4 requests, each success
        // calling payResult(true).
        ApiFactory.getSettingApi().getInfoById()
                .map(new ServerResponseFunc<>())
                .compose(RxSchedulers.schedule(getV()))
                .repeatWhen(objectObservable -> objectObservable.take(times).delay(6, TimeUnit.SECONDS))
                .subscribe(new RxObserver<ShopInfoBean>(getV()) {
                    @Override
                    protected void _onNext(ShopInfoBean userInfoBean) {
                        getV().payResult(true);
                    }

                    @Override
                    protected void _onError(ApiException ex) {
                        // An error ends the repeats, because repeatWhen resubscribes only after a
                        // completion.
                        getV().payResult(false);
                    }
                });
    }
}
