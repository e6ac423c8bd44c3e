package com.ralnonia.skb.mcms.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.HttpResponseFunc;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.ServerException;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.utils.EncryptionUtil;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.mcms.entity.CurrentTranBean;
import com.ralnonia.skb.mcms.entity.LoginBean;
import com.ralnonia.skb.mcms.ui.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer;

/** LoginApi.requestLogin through ApiFactory against the backend stand-in (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class LoginApiTest {

    private static final String DEMO_LOGIN = "13800138000";
    private static final String DEMO_PASSWORD = "abc12345";

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.shared();
    }

    /** The presenters' chain (ServerResponseFunc, then HttpResponseFunc as RxSchedulers adds it) into an RxObserver. */
    private List<Object> login(String password) {
        List<Object> got = new ArrayList<>();
        ApiFactory.getLoginApi().requestLogin(DEMO_LOGIN, EncryptionUtil.getSHA1EncryptionData(password))
                .map(new ServerResponseFunc<>())
                .onErrorResumeNext(new HttpResponseFunc<>())
                .subscribe(new RxObserver<LoginBean>(RuntimeEnvironment.getApplication(), false) {
                    @Override
                    protected void _onNext(LoginBean bean) {
                        got.add(bean);
                    }

                    @Override
                    protected void _onError(ApiException error) {
                        got.add(error);
                    }
                });
        return got;
    }

    private List<Object> currentTran() {
        List<Object> got = new ArrayList<>();
        ApiFactory.getHomeApi().getCurrentTran()
                .map(new ServerResponseFunc<>())
                .onErrorResumeNext(new HttpResponseFunc<>())
                .subscribe(new RxObserver<CurrentTranBean>(RuntimeEnvironment.getApplication(), false) {
                    @Override
                    protected void _onNext(CurrentTranBean bean) {
                        got.add(bean);
                    }

                    @Override
                    protected void _onError(ApiException error) {
                        got.add(error);
                    }
                });
        return got;
    }

    @Test
    public void tokenFromLoginOpensTheMerchantsDataAndAWrongOneSendsBackToLogin() {
        PreferenceUtil prefs = PreferenceUtil.getInstance(RuntimeEnvironment.getApplication());
        prefs.saveString("meraccess_token", ((LoginBean) login(DEMO_PASSWORD).get(0)).getMeraccess_token());
        Object ok = currentTran().get(0);
        assertTrue(String.valueOf(ok), ok instanceof CurrentTranBean);
        assertEquals("M100001", ((CurrentTranBean) ok).getCurrentTran().getMerInId());

        prefs.saveString("meraccess_token", "not-a-token");
        Object expired = currentTran().get(0);
        assertTrue(String.valueOf(expired), expired instanceof ApiException);
        assertEquals("您的身份已失效，请重新登录！", ((ApiException) expired).getDisplayMessage());
        // TokenInterceptor dropped the token and opened the login screen
        assertEquals("", prefs.getString("meraccess_token", "x"));
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rightPasswordLogsIn() {
        List<Object> got = login(DEMO_PASSWORD);
        assertEquals(1, got.size());
        assertTrue(String.valueOf(got.get(0)), got.get(0) instanceof LoginBean);
        LoginBean bean = (LoginBean) got.get(0);
        assertEquals(DEMO_LOGIN, bean.getLoginname());
        assertEquals("898310058120001", bean.getMerchCode());
        assertEquals("M100001", bean.getMerInId());
        assertFalse(bean.getMeraccess_token().isEmpty());
        // each login issues its own token
        assertFalse(bean.getMeraccess_token().equals(((LoginBean) login(DEMO_PASSWORD).get(0)).getMeraccess_token()));
    }

    @Test
    public void wrongPasswordReachesOnErrorWithTheServerMessage() {
        List<Object> got = login("abc12346");
        assertEquals(1, got.size());
        assertTrue(String.valueOf(got.get(0)), got.get(0) instanceof ApiException);
        ApiException error = (ApiException) got.get(0);
        assertEquals("用户名或密码错误", error.getDisplayMessage());
        assertEquals("1002", ((ServerException) error.getCause()).getCode());
    }
}
