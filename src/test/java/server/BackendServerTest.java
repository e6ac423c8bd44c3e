package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The stand-in by itself over plain HTTP: token, validation codes, writes seen by later reads, uploads. */
public class BackendServerTest {

    private BackendServer server;
    private String token;

    @Before
    public void setUp() throws IOException {
        server = BackendServer.start(0);
        token = server.tokenFor("13800138000");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private HttpURLConnection open(String path, String token, String contentType, byte[] body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        if (token != null) c.setRequestProperty("meraccess_token", token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", contentType);
            try (OutputStream os = c.getOutputStream()) {
                os.write(body);
            }
        }
        return c;
    }

    private JsonObject call(String path, String form) throws IOException {
        HttpURLConnection c = open(path, token, "application/x-www-form-urlencoded",
                form == null ? null : form.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, c.getResponseCode());
        return new JsonParser().parse(read(c.getInputStream())).getAsJsonObject();
    }

    private static String read(InputStream in) throws IOException {
        return new String(BackendServer.readAll(in), StandardCharsets.UTF_8);
    }

    @Test
    public void withoutTokenTheAnswerIs403() throws IOException {
        assertEquals(403, open("mmer/currentTran/getCurrentTran", null, null, null).getResponseCode());
        assertEquals(403, open("mmer/currentTran/getCurrentTran", "bogus", null, null).getResponseCode());
        assertEquals("0000", call("mmer/currentTran/getCurrentTran", null).get("code").getAsString());
    }

    @Test
    public void resetPasswordChecksTheSentCode() throws IOException {
        assertEquals("0000", call("mmer/auth/login/sendValidCode?mobile=13800138000&type=02", null).get("code").getAsString());
        String code = server.lastValidCode("13800138000");
        assertTrue(code.matches("\\d{6}"));
        String wrong = code.equals("000000") ? "000001" : "000000";
        JsonObject bad = call("mmer/auth/login/resetPwd", "mobile=13800138000&newPassword=x1&validCode=" + wrong);
        assertEquals("验证码错误", bad.get("msg").getAsString());
        assertEquals("0000", call("mmer/auth/login/resetPwd", "mobile=13800138000&newPassword=x1&validCode=" + code).get("code").getAsString());
        assertEquals("0000", call("mmer/auth/login/checkLogin", "loginname=13800138000&password=x1").get("code").getAsString());
    }

    @Test
    public void readingANoticeShowsInTheList() throws IOException {
        String unread = "mmer/sys/notice/list.do";
        int before = call(unread, "page=1&rows=10&s_isRead=1").getAsJsonObject("result").get("total").getAsInt();
        call("mmer/sys/notice/updateIsRead", "noticeId=N1&loginName=13800138000");
        JsonObject after = call(unread, "page=1&rows=10&s_isRead=1").getAsJsonObject("result");
        assertEquals(before - 1, after.get("total").getAsInt());
    }

    @Test
    public void scannedOrderIsPaidWhenItsUrlIsOpenedAndCountsToday() throws IOException {
        String total = "mmer/currentTran/getCurrentTran";
        double wx = call(total, null).getAsJsonObject("result").getAsJsonObject("currentTran").get("wxTotalAmt").getAsDouble();
        JsonObject order = call("mmer/onlpay/smzf002.do", "merchOrderId=T1&payWay=WXZF&totalAmount=12.50").getAsJsonObject("result");
        assertEquals("0001", call("mmer/onlpay/smzf006.do", "oriReqMsgId=T1").getAsJsonObject("result").get("oriRespCode").getAsString());
        HttpURLConnection pay = (HttpURLConnection) new URL(order.get("qrCodeUrl").getAsString()).openConnection();
        assertEquals(200, pay.getResponseCode());
        assertEquals("0000", call("mmer/onlpay/smzf006.do", "oriReqMsgId=T1").getAsJsonObject("result").get("oriRespCode").getAsString());
        double after = call(total, null).getAsJsonObject("result").getAsJsonObject("currentTran").get("wxTotalAmt").getAsDouble();
        assertEquals(wx + 12.5, after, 0.001);
    }

    @Test
    public void uploadedCardPhotoIsServedBack() throws IOException {
        String b = "XyZb";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        String parts = "--" + b + "\r\nContent-Disposition: form-data; name=\"bankCard\"\r\n\r\n6217001234567890123\r\n"
                + "--" + b + "\r\nContent-Disposition: form-data; name=\"headBankNo\"\r\n\r\n105100000017\r\n"
                + "--" + b + "\r\nContent-Disposition: form-data; name=\"bankPic\"; filename=\"card.jpg\"\r\nContent-Type: image/jpeg\r\n\r\n";
        body.write(parts.getBytes(StandardCharsets.UTF_8));
        body.write(new byte[]{1, 2, 3, 4});
        body.write(("\r\n--" + b + "--\r\n").getBytes(StandardCharsets.UTF_8));
        HttpURLConnection c = open("mmer/merch/updateCard", token, "multipart/form-data; boundary=" + b, body.toByteArray());
        assertEquals("0000", new JsonParser().parse(read(c.getInputStream())).getAsJsonObject().get("code").getAsString());
        JsonObject base = call("mmer/merch/getInfoById", "").getAsJsonObject("result").getAsJsonObject("merchBase");
        assertEquals("6217001234567890123", base.get("bankCard").getAsString());
        assertEquals("中国建设银行", base.get("headBankNoName").getAsString());
        HttpURLConnection img = open("mmer/merch/downloadBank?type=0206&meraccess_token=" + token, null, null, null);
        assertNotNull(img.getInputStream());
        assertEquals(4, BackendServer.readAll(img.getInputStream()).length);
    }
}
