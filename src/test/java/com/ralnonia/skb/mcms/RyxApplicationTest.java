package com.ralnonia.skb.mcms;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralnonia.common.base.BaseApi;
import com.ralnonia.common.utils.PreferenceUtil;
import com.ralnonia.skb.mcms.api.ApiFactory;
import com.ralnonia.skb.mcms.api.LoginApi;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class RyxApplicationTest {

    private volatile String tokenHeader;

    /** onCreate registers the network provider: ApiFactory's services carry the token, 40 s timeouts. */
    @Test
    public void apiFactoryServicesUseTheRegisteredProvider() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RyxApplication);
        PreferenceUtil.getInstance(RuntimeEnvironment.getApplication()).saveString("meraccess_token", "tok42");

        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            tokenHeader = exchange.getRequestHeaders().getFirst("meraccess_token");
            byte[] reply = "{\"code\":\"0000\",\"msg\":\"ok\"}".getBytes(UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(reply);
            }
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/mims/";
        String savedHost = System.getProperty("ryx.host");
        // the login service is cached statically; build it afresh against this server
        Field cached = ApiFactory.class.getDeclaredField("loginApiService");
        cached.setAccessible(true);
        Object savedService = cached.get(null);
        System.setProperty("ryx.host", base);
        cached.set(null, null);
        try {
            LoginApi api = ApiFactory.getLoginApi();
            assertEquals("0000", api.requestLogin("13800000000", "x").blockingFirst().code);
            assertEquals("tok42", tokenHeader);

            OkHttpClient client = (OkHttpClient) BaseApi.getInstance().getRetrofit(base).callFactory();
            assertEquals(40_000, client.connectTimeoutMillis());
            assertEquals(40_000, client.readTimeoutMillis());
        } finally {
            cached.set(null, savedService);
            if (savedHost == null) System.clearProperty("ryx.host"); else System.setProperty("ryx.host", savedHost);
            server.stop(0);
        }
    }
}
