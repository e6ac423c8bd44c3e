package com.ralnonia.skb.mcms.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ralnonia.common.exception.ApiException;
import com.ralnonia.common.exception.HttpResponseFunc;
import com.ralnonia.common.exception.RxObserver;
import com.ralnonia.common.exception.ServerException;
import com.ralnonia.common.exception.ServerResponseFunc;
import com.ralnonia.common.utils.EncryptionUtil;
import com.ralnonia.skb.mcms.RyxAppConfig;
import com.ralnonia.skb.mcms.entity.LoginBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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

    @Test
    public void hostComesFromTheProperty() {
        assertEquals(server.url(), RyxAppConfig.getHost());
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
