package com.ralnonia.skb.mcms.utils;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.mcms.ui.login.LoginActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    private HttpServer server;
    private volatile int status = 200;
    private volatile String query, tokenHeader, body;
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new TokenInterceptor()).build();
    private Application app;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            query = exchange.getRequestURI().getRawQuery();
            tokenHeader = exchange.getRequestHeaders().getFirst("meraccess_token");
            try (InputStream in = exchange.getRequestBody()) {
                body = new String(in.readAllBytes(), UTF_8);
            }
            exchange.sendResponseHeaders(status, 2);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write("{}".getBytes(UTF_8));
            }
        });
        server.start();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private Response post(String pathAndQuery) throws Exception {
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + server.getAddress().getPort() + pathAndQuery)
                .post(new FormBody.Builder().add("merId", "M1").build())
                .build();
        try (Response response = client.newCall(request).execute()) {
            return response;
        }
    }

    @Test
    public void savedTokenGoesAsHeaderAndQuery() throws Exception {
        PreferenceUtil.getInstance(app).saveString("meraccess_token", "tok42");
        post("/mims/bill?page=1&meraccess_token=stale");
        assertEquals("tok42", tokenHeader);
        assertEquals("page=1&meraccess_token=tok42", query);
        assertEquals("merId=M1", body);
    }

    @Test
    public void noTokenLeavesRequestAnd403ClearsTokenAndOpensLogin() throws Exception {
        post("/mims/login?page=1");
        assertNull(tokenHeader);
        assertEquals("page=1", query);
        assertNull(shadowOf(app).getNextStartedActivity());

        PreferenceUtil.getInstance(app).saveString("meraccess_token", "tok42");
        status = 403;
        assertEquals(403, post("/mims/bill").code());
        assertEquals("tok42", tokenHeader);
        assertEquals("", PreferenceUtil.getInstance(app).getString("meraccess_token", null));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
    }
}
