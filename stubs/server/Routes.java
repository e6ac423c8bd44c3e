/*
 * The handler table of the backend stand-in (see BackendServer): one entry per path the app
 * calls (the api/*Api methods its screens use, GatherQrPresenter's two calls, the file downloads
 * the screens build URLs for). Each handler reads the request's own fields and answers from, or
 * writes to, the Store.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import server.BackendServer.Fail;
import server.BackendServer.HttpStatus;
import server.BackendServer.Raw;
import server.BackendServer.Req;
import server.BackendServer.Upload;

final class Routes {

    interface H {
        Object handle(Req r) throws Exception;
    }

    private final Store store;
    private final BackendServer server;
    private final Map<String, H> table = new LinkedHashMap<>();
    /** Paths answered without a login (login screens, public reference data, file downloads). */
    private final List<String> open = new ArrayList<>();
    /** token -> {loginname, merInId}. */
    private final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
    /** mobile -> last validation code sent to it. */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();

    Routes(Store store, BackendServer server) {
        this.store = store;
        this.server = server;
        login();
        home();
        trades();
        setting();
        merchant();
        reference();
        files();
        gather();
    }

    String lastValidCode(String mobile) {
        return codes.get(mobile);
    }

    Object dispatch(Req r) throws Exception {
        H h = table.get(r.path);
        String key = r.path;
        if (h == null) {
            for (Map.Entry<String, H> e : table.entrySet()) {
                if (e.getKey().contains("{") && match(e.getKey(), r.path, r)) {
                    h = e.getValue();
                    key = e.getKey();
                    break;
                }
            }
        }
        if (h == null) throw new HttpStatus(404, "no such path: " + r.path);
        r.session = r.token == null ? null : sessions.get(r.token);
        if (r.session == null && !isOpen(key)) {
            // TokenInterceptor treats HTTP 403 as "login expired" and goes back to the login screen.
            throw new HttpStatus(403, "token missing or expired");
        }
        synchronized (store) {
            return h.handle(r);
        }
    }

    private boolean isOpen(String path) {
        for (String p : open) {
            if (p.endsWith("*") ? path.startsWith(p.substring(0, p.length() - 1)) : path.equals(p)) return true;
        }
        return false;
    }

    private static boolean match(String pattern, String path, Req r) {
        String[] p = pattern.split("/"), s = path.split("/");
        if (p.length != s.length) return false;
        Map<String, String> found = new LinkedHashMap<>();
        for (int i = 0; i < p.length; i++) {
            if (p[i].startsWith("{")) {
                try {
                    found.put(p[i].substring(1, p[i].length() - 1), java.net.URLDecoder.decode(s[i], "UTF-8"));
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            } else if (!p[i].equals(s[i])) {
                return false;
            }
        }
        r.pathParams.putAll(found);
        return true;
    }

    private void on(String path, H h) {
        table.put(path, h);
    }

    // ================================================================== login, accounts, codes

    private void login() {
        open.add("mmer/auth/login/checkLogin");
        open.add("mmer/auth/login/logout");
        open.add("mmer/auth/login/sendValidCode");
        open.add("mmer/auth/login/resetPwd");
        open.add("mmer/auth/login/registerUser");
        open.add("mmer/auth/login/actAccount");
        open.add("mmer/merchPhoneReplace/*");
        open.add("apkmng/*");
        open.add("pub/*");

        on("mmer/auth/login/checkLogin", r -> {
            JsonObject a = store.find("accounts", "loginname", r.get("loginname"));
            if (a == null || !r.get("password", "").equalsIgnoreCase(Store.str(a, "_password"))) {
                throw new Fail("1002", "用户名或密码错误");
            }
            if ("1".equals(Store.str(a, "_locked"))) throw new Fail("1003", "账户已冻结，请联系客服");
            JsonArray bound = a.getAsJsonArray("_merInIds");
            String merInId = bound != null && bound.size() > 0 ? bound.get(0).getAsString() : "";
            return loginResult(a, merInId, newSession(Store.str(a, "loginname"), merInId));
        });

        on("mmer/auth/login/logout", r -> {
            String name = r.get("loginname", r.session == null ? "" : Store.str(r.session, "loginname"));
            sessions.values().removeIf(s -> name.equals(Store.str(s, "loginname")));
            return obj("loginname", name);
        });

        on("mmer/auth/login/sendValidCode", r -> {
            String mobile = r.get("mobile", r.get("phone", r.session == null ? "" : mobileOf(r)));
            if (!mobile.matches("\\d{11}")) throw new Fail("1004", "手机号码格式不正确");
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(mobile, code);
            System.out.println("[backend] validation code for " + mobile + " (type " + r.get("type", "") + "): " + code);
            return obj("mobile", mobile, "type", r.get("type", ""));
        });

        on("mmer/merch/validPhoneCode", r -> {
            checkCode(r.get("phone", r.get("mobile")), r.get("validCode"));
            return obj("phone", r.get("phone", r.get("mobile")));
        });

        // forgotten password: mobile + code + new password hash
        on("mmer/auth/login/resetPwd", r -> {
            JsonObject a = store.find("accounts", "loginname", r.get("mobile"));
            if (a == null) throw new Fail("1005", "该手机号未注册");
            checkCode(r.get("mobile"), r.get("validCode"));
            a.addProperty("_password", need(r, "newPassword"));
            sessions.values().removeIf(s -> r.get("mobile").equals(Store.str(s, "loginname")));
            return obj("loginname", r.get("mobile"));
        });

        // new login without a merchant: mobile + code (authCode) + password hash
        on("mmer/auth/login/registerUser", r -> {
            String mobile = need(r, "mobile");
            if (store.find("accounts", "loginname", mobile) != null) throw new Fail("1006", "该手机号已注册");
            checkCode(mobile, r.get("authCode", r.get("validCode")));
            JsonObject a = obj("id", store.nextId(), "loginname", mobile, "mobile", mobile, "name", mobile, "isRestore", "0");
            a.addProperty("_password", need(r, "password"));
            a.add("_merInIds", new JsonArray());
            store.add("accounts", a);
            return obj("loginname", mobile);
        });

        // activation of a merchant's login: merchant code, legal person and id must match the merchant
        on("mmer/auth/login/actAccount", r -> {
            String mobile = need(r, "mobile");
            checkCode(mobile, r.get("validCode"));
            JsonObject m = merchantByCode(r.get("merCode"));
            checkLegal(m, r);
            if (store.find("accounts", "loginname", mobile) != null) throw new Fail("1006", "该手机号已注册");
            JsonObject a = obj("id", store.nextId(), "loginname", mobile, "mobile", mobile,
                    "name", Store.str(base(m), "merName"), "isRestore", "0");
            a.addProperty("_password", need(r, "password"));
            JsonArray ids = new JsonArray();
            ids.add(Store.str(m, "merInId"));
            a.add("_merInIds", ids);
            store.add("accounts", a);
            return obj("loginname", mobile, "merInId", Store.str(m, "merInId"));
        });

        // bind another merchant to the logged-in account
        on("mmer/auth/login/bindMerInfo", r -> {
            JsonObject a = account(r);
            checkCode(r.get("mobile", Store.str(a, "mobile")), r.get("validCode"));
            JsonObject m = merchantByCode(r.get("merCode"));
            checkLegal(m, r);
            JsonArray ids = a.getAsJsonArray("_merInIds");
            if (ids.contains(new JsonPrimitive(Store.str(m, "merInId")))) throw new Fail("1007", "该商户已绑定");
            ids.add(Store.str(m, "merInId"));
            return obj("merCode", Store.str(m, "merchCode"), "merName", Store.str(base(m), "merName"));
        });

        on("mmer/auth/login/listMerInfo", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement id : account(r).getAsJsonArray("_merInIds")) {
                JsonObject m = store.find("merchants", "merInId", id.getAsString());
                if (m == null) continue;
                JsonObject one = obj("merInId", Store.str(m, "merInId"), "merCode", Store.str(m, "merchCode"),
                        "merName", Store.str(base(m), "merName"));
                one.addProperty("isCurrent", id.getAsString().equals(Store.str(r.session, "merInId")) ? "1" : "0");
                list.add(one);
            }
            JsonObject out = new JsonObject();
            out.add("data", list);
            return out;
        });

        // switch the session to another bound merchant: a new token comes back
        on("mmer/auth/login/chgMerInfo", r -> {
            JsonObject a = account(r);
            JsonObject m = r.get("merInId") != null ? store.find("merchants", "merInId", r.get("merInId")) : merchantByCode(r.get("merCode"));
            if (m == null || !a.getAsJsonArray("_merInIds").contains(new JsonPrimitive(Store.str(m, "merInId")))) {
                throw new Fail("1008", "未绑定该商户");
            }
            sessions.remove(r.token);
            String token = newSession(Store.str(a, "loginname"), Store.str(m, "merInId"));
            JsonObject out = loginResult(a, Store.str(m, "merInId"), token);
            out.addProperty("organId", Store.str(out, "organId"));
            out.addProperty("organName", Store.str(out, "organName"));
            return out;
        });

        on("mmer/auth/login/unbindMerInfo", r -> {
            JsonObject a = account(r);
            JsonObject m = r.get("merInId") != null ? store.find("merchants", "merInId", r.get("merInId")) : merchantByCode(r.get("merCode"));
            JsonArray ids = a.getAsJsonArray("_merInIds");
            if (m == null || !ids.remove(new JsonPrimitive(Store.str(m, "merInId")))) throw new Fail("1008", "未绑定该商户");
            JsonObject out = obj("merInId", Store.str(m, "merInId"), "remain", String.valueOf(ids.size()));
            return out;
        });

        on("mmer/auth/login/changePwd", r -> {
            JsonObject a = account(r);
            if (!r.get("oldPassword", "").equalsIgnoreCase(Store.str(a, "_password"))) throw new Fail("1009", "原密码错误");
            a.addProperty("_password", need(r, "newPassword"));
            return obj("loginname", Store.str(a, "loginname"));
        });

        // change of the login's mobile number from the login screen: old mobile's code, or the merchant's credentials
        on("mmer/merchPhoneReplace/replacePhoneByOldNo", r -> replacePhone(r, false));
        on("mmer/merchPhoneReplace/replacePhoneByCredit", r -> replacePhone(r, true));

        // version check: answer the stored version; the file is served by this server
        on("apkmng/upd/checkVersionMer", r -> {
            JsonObject v = store.object("version");
            JsonObject out = new JsonObject();
            for (Map.Entry<String, JsonElement> e : v.entrySet()) out.add(e.getKey(), e.getValue());
            out.addProperty("update_url", server.url() + "apkmng/upd/download/" + Store.str(v, "_fileName"));
            int asked = parseInt(r.get("version", "0"));
            int have = parseInt(Store.str(v, "version_code"));
            out.addProperty("hasNew", asked < have ? "1" : "0");
            return out;
        });
        on("apkmng/upd/download/{name}", r -> {
            JsonObject v = store.object("version");
            if (!r.get("name").equals(Store.str(v, "_fileName"))) throw new HttpStatus(404, "no such file");
            return new Raw("application/vnd.android.package-archive", Store.str(v, "_fileContent").getBytes(StandardCharsets.UTF_8));
        });

        // which functions the app shows for this platform
        on("pub/apkmng/enter/checkMerCodeList", r -> {
            JsonObject out = new JsonObject();
            JsonObject funcs = store.object("funcMap");
            JsonElement forPlatform = funcs.get(r.get("platform", "android"));
            out.add("funcMap", forPlatform != null ? forPlatform : new JsonObject());
            return out;
        });
    }

    private JsonObject replacePhone(Req r, boolean byCredit) {
        String oldNo = r.get("oldPhoneNo", r.get("mobile", r.session == null ? null : Store.str(r.session, "loginname")));
        String newNo = need(r, "newPhoneNo");
        JsonObject a = store.find("accounts", "loginname", oldNo);
        if (a == null) throw new Fail("1005", "原手机号未注册");
        if (store.find("accounts", "loginname", newNo) != null) throw new Fail("1006", "新手机号已注册");
        if (byCredit) {
            // no code from the old number: the merchant's legal person, id and history merchant code prove it
            JsonObject m = merchantByCode(r.get("merId"));
            if (!a.getAsJsonArray("_merInIds").contains(new JsonPrimitive(Store.str(m, "merInId")))) {
                throw new Fail("1010", "历史绑定商编不正确");
            }
            checkLegal(m, r);
        } else {
            // the old-number form names the legal person too: one of the login's merchants must match
            if (r.get("credNo") != null) {
                Fail mismatch = new Fail("1010", "该账号未绑定商户");
                for (JsonElement id : a.getAsJsonArray("_merInIds")) {
                    try {
                        checkLegal(store.find("merchants", "merInId", id.getAsString()), r);
                        mismatch = null;
                        break;
                    } catch (Fail f) {
                        mismatch = f;
                    }
                }
                if (mismatch != null) throw mismatch;
            }
            checkCode(oldNo, r.get("oldVerCode", r.get("validCode")));
        }
        checkCode(newNo, r.get("newVerCode", r.get("validCode")));
        a.addProperty("loginname", newNo);
        a.addProperty("mobile", newNo);
        sessions.values().removeIf(s -> oldNo.equals(Store.str(s, "loginname")));
        return obj("loginname", newNo);
    }

    private void checkLegal(JsonObject m, Req r) {
        JsonObject b = base(m);
        String person = r.get("legalName", r.get("credPerson"));
        if (person != null && !person.equals(Store.str(b, "credPeople"))) throw new Fail("1011", "法人姓名与商户不符");
        if (!r.get("credNo", "").equalsIgnoreCase(Store.str(b, "credNo"))) throw new Fail("1012", "证件号码与商户不符");
    }

    private JsonObject loginResult(JsonObject a, String merInId, String token) {
        JsonObject m = store.find("merchants", "merInId", merInId);
        JsonObject out = obj("id", Store.str(a, "id"), "loginname", Store.str(a, "loginname"), "merInId", merInId,
                "name", m == null ? Store.str(a, "name") : Store.str(base(m), "merName"),
                "nonce_str", UUID.randomUUID().toString().replace("-", "").substring(0, 16),
                "merchCode", m == null ? "" : Store.str(m, "merchCode"), "isRestore", Store.str(a, "isRestore"),
                "meraccess_token", token);
        out.add("organId", m == null ? null : base(m).get("orgId"));
        out.add("organName", m == null ? null : base(m).get("orgName"));
        return out;
    }

    private String newSession(String loginname, String merInId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, obj("loginname", loginname, "merInId", merInId));
        return token;
    }

    private void checkCode(String mobile, String code) {
        String sent = mobile == null ? null : codes.get(mobile);
        if (sent == null) throw new Fail("1013", "请先获取验证码");
        if (!sent.equals(code)) throw new Fail("1014", "验证码错误");
        codes.remove(mobile);
    }

    // ================================================================== home screen

    private void home() {
        // banners of the asking platform; their pictures are served here too
        on("pub/adv/banner/bannerList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject b : store.where("banners", b -> matchesType(b, r.get("type")))) {
                JsonObject c = copy(b);
                c.addProperty("imgUrl", server.url() + "pub/adv/banner/img/" + Store.str(b, "_id"));
                out.add(c);
            }
            return out;
        });
        on("pub/adv/banner/img/{id}", r -> {
            JsonObject b = store.find("banners", "_id", r.get("id"));
            if (b == null) throw new HttpStatus(404, "no such banner");
            return image(Store.str(b, "_image"));
        });

        // today's totals, counted from the merchant's trades of today
        on("mmer/currentTran/getCurrentTran", r -> {
            JsonObject m = merchant(r);
            String today = Store.now("yyyyMMdd");
            long[] n = new long[4];
            BigDecimal[] amt = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            for (JsonObject t : owned(r, "posTrades")) {
                if (today.equals(day(Store.str(t, "tranDate"))) && isOk(t)) {
                    n[0]++;
                    amt[0] = amt[0].add(money(Store.str(t, "tranAmt")));
                }
            }
            String[] kinds = {"wx", "zfb", "up"};
            for (JsonObject t : owned(r, "otherTrades")) {
                int k = java.util.Arrays.asList(kinds).indexOf(Store.str(t, "billType")) + 1;
                if (k > 0 && today.equals(day(Store.str(t, "createTm"))) && isOk(t)) {
                    n[k]++;
                    amt[k] = amt[k].add(money(Store.str(t, "billAmt")));
                }
            }
            BigDecimal total = amt[0].add(amt[1]).add(amt[2]).add(amt[3]);
            JsonObject c = obj("merInId", Store.str(m, "merInId"), "posMerId", Store.str(base(m), "posMerId"),
                    "onlMerId", Store.str(base(m), "onlMerId"),
                    "posTotal", String.valueOf(n[0]), "posTotalAmt", amt[0].setScale(2).toPlainString(),
                    "wxTotal", String.valueOf(n[1]), "wxTotalAmt", amt[1].setScale(2).toPlainString(),
                    "zfbTotal", String.valueOf(n[2]), "zfbTotalAmt", amt[2].setScale(2).toPlainString(),
                    "upTotal", String.valueOf(n[3]), "upTotalAmt", amt[3].setScale(2).toPlainString(),
                    "total", String.valueOf(n[0] + n[1] + n[2] + n[3]), "totalAmt", total.setScale(2).toPlainString(),
                    "tranAmt", total.setScale(2).toPlainString(),
                    "weeks", new java.text.SimpleDateFormat("EEEE", java.util.Locale.CHINA).format(new java.util.Date()));
            JsonObject out = new JsonObject();
            out.add("currentTran", c);
            return out;
        });

        H servicePos = r -> {
            JsonObject m = merchant(r);
            String merId = r.get("merId");
            if (merId != null && !merId.isEmpty() && !merId.equals(Store.str(m, "merchCode")) && !merId.equals(Store.str(m, "merInId"))) {
                throw new Fail("1015", "无权查询该商户");
            }
            JsonObject out = new JsonObject();
            out.add("merchServicePos", section(m, "pos"));
            return out;
        };
        on("mmer/merchServicePos/getByMerId", servicePos);

        on("mmer/creditCardAuth/queryCredAuth", r -> page(r, owned(r, "creditAuths"), "authTime"));
        on("mmer/creditCardAuth/auth", r -> {
            checkCode(r.get("mobile"), r.get("validCode"));
            String card = need(r, "creditCardNo").replace(" ", "");
            if (!card.matches("\\d{13,19}")) throw new Fail("1016", "信用卡号不正确");
            JsonObject bank = cardBank(card);
            JsonObject rec = own(r, obj("id", store.nextId(), "creditCardNo", mask(card), "creditCardTime", r.get("creditCardTime", ""),
                    "bankName", Store.str(bank, "bankName"), "bankIcon", Store.str(bank, "bankIcon"),
                    "status", "1", "statusName", "认证成功", "authTime", Store.now("yyyy-MM-dd HH:mm:ss")));
            return store.add("creditAuths", rec);
        });

        on("mmer/tranLimitApply/list", r -> page(r, owned(r, "limitApplies"), "appliTime"));
        on("mmer/tranLimitApply/save", r -> {
            JsonObject m = merchant(r);
            JsonObject pos = section(m, "pos");
            JsonObject rec = own(r, obj("id", store.nextId(), "status", "0", "statusName", "审核中",
                    "merInId", Store.str(m, "merInId"), "merId", r.get("merId", Store.str(m, "merchCode")),
                    "merName", Store.str(base(m), "merName"), "orgId", Store.str(base(m), "orgId"), "orgName", Store.str(base(m), "orgName"),
                    "jjJyxe", need(r, "jjJyxe"), "djJyxe", need(r, "djJyxe"), "yJjJyxe", Store.str(pos, "jjJyxe"), "yDjJyxe", Store.str(pos, "djJyxe"),
                    "appliRemark", r.get("appliRemark", ""), "appliPerson", Store.str(r.session, "loginname"),
                    "appliPersonName", Store.str(account(r), "name"),
                    "appliTime", Store.now("yyyy-MM-dd HH:mm:ss"), "appliTimeStr", Store.now("yyyy-MM-dd HH:mm:ss")));
            String[] types = r.get("types", "").split(",");
            int i = 0;
            for (Upload u : r.files) {
                String t = i < types.length ? types[i].trim() : "file";
                String id = saveFile(r, u, "limit-" + t);
                if (java.util.Arrays.asList("file", "tran", "auth").contains(t)) {
                    rec.addProperty(t + "Name", u.fileName);
                    rec.addProperty(t + "Path", id);
                }
                i++;
            }
            return store.add("limitApplies", rec);
        });

        on("mmer/errormgr/tranerror/list", r -> page(r, owned(r, "returnOrders"), "tranTime"));
        on("mmer/errormgr/tranerror/save", r -> {
            JsonObject o = store.find("returnOrders", "errLs", need(r, "errLs"));
            if (o == null || !mine(r, o)) throw new Fail("1017", "调单不存在");
            for (String f : new String[]{"uploadName", "uploadContact", "uploadTranAddr", "errType"}) {
                if (r.get(f) != null) o.addProperty(f, r.get(f));
            }
            String[] types = r.get("docTypes", "").split(",");
            JsonArray docs = new JsonArray();
            for (int i = 0; i < r.files.size(); i++) {
                docs.add(saveFile(r, r.files.get(i), "order-" + (i < types.length ? types[i].trim() : "")));
            }
            o.add("_docs", docs);
            o.addProperty("operStatus", "1");
            o.addProperty("operStatusName", "已上传资料");
            o.addProperty("updateTime", Store.now("yyyy-MM-dd HH:mm:ss"));
            return o;
        });

        on("mmer/sys/notice/list.do", r -> {
            List<JsonObject> list = store.where("notices", n -> noticeVisible(r, n));
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject n : list) {
                JsonObject c = copy(n);
                // the app's isRead: "1" while unread (its first home query asks s_isRead=1 for the unread ones)
                c.addProperty("isRead", readers(n).contains(new JsonPrimitive(Store.str(r.session, "loginname"))) ? "0" : "1");
                String want = r.get("s_isRead");
                if (want == null || want.isEmpty() || want.equals(Store.str(c, "isRead"))) shown.add(c);
            }
            Map<String, String> p = new LinkedHashMap<>(r.params);
            p.remove("s_isRead");
            r.params.clear();
            r.params.putAll(p);
            return page(r, shown, "startTime");
        });
        on("mmer/sys/notice/updateIsRead", r -> {
            JsonObject n = store.find("notices", "noticeId", need(r, "noticeId"));
            if (n == null || !noticeVisible(r, n)) throw new Fail("1018", "公告不存在");
            JsonPrimitive me = new JsonPrimitive(Store.str(r.session, "loginname"));
            if (!readers(n).contains(me)) readers(n).add(me);
            return obj("noticeId", Store.str(n, "noticeId"), "isRead", "1");
        });

        // scan payments: smzf003 = merchant scans the payer's code, smzf002 = payer scans the merchant's code
        on("mmer/onlpay/smzf003.do", r -> {
            String code = need(r, "authCode");
            String way = code.matches("^1[0-5]\\d{16}$") ? "WXZF" : code.matches("^(2[5-9]|30)\\d{14,22}$") ? "ZFBZF"
                    : code.startsWith("62") ? "UPZF" : null;
            if (way == null) throw new Fail("2001", "无法识别的付款码");
            JsonObject o = newQrOrder(r, way);
            settle(r, o);
            return obj("result_code", "0000", "result_msg", "支付成功", "payWay", way,
                    "totalAmount", Store.str(o, "totalAmount"), "merchOrderId", Store.str(o, "merchOrderId"));
        });
        on("mmer/onlpay/smzf002.do", r -> {
            String way = need(r, "payWay");
            JsonObject o = newQrOrder(r, way);
            return obj("result_code", "0000", "result_msg", "下单成功", "payWay", way, "merchOrderId", Store.str(o, "merchOrderId"),
                    "totalAmount", Store.str(o, "totalAmount"), "qrCodeUrl", server.url() + "pub/qrpay/" + Store.str(o, "merchOrderId"));
        });
        on("mmer/onlpay/smzf006.do", r -> {
            JsonObject o = store.find("qrOrders", "merchOrderId", need(r, "oriReqMsgId"));
            if (o == null || !mine(r, o)) throw new Fail("2002", "订单不存在");
            boolean paid = "1".equals(Store.str(o, "status"));
            return obj("oriReqMsgId", Store.str(o, "merchOrderId"), "oriRespCode", paid ? "0000" : "0001",
                    "result_msg", paid ? "支付成功" : "等待用户支付", "payWay", Store.str(o, "payWay"), "totalAmount", Store.str(o, "totalAmount"));
        });
        // the payer "scans" the code: opening the URL pays the order
        on("pub/qrpay/{id}", r -> {
            JsonObject o = store.find("qrOrders", "merchOrderId", r.get("id"));
            if (o == null) throw new HttpStatus(404, "no such order");
            if (!"1".equals(Store.str(o, "status"))) settle(r, o);
            return new Raw("text/plain; charset=UTF-8", ("paid " + Store.str(o, "totalAmount")).getBytes(StandardCharsets.UTF_8));
        });

        // a merchant's fixed code: opening it with ?totalAmount=&payWay= pays that amount to the merchant
        on("pub/qrpay/merchant/{code}", r -> {
            JsonObject m = merchantByCode(r.get("code"));
            if (r.get("totalAmount") == null) {
                String page = "pay to " + Store.str(base(m), "merName") + ": add ?totalAmount=<yuan>&payWay=WXZF|ZFBZF";
                return new Raw("text/plain; charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
            }
            Req as = new Req();
            as.session = obj("merInId", Store.str(m, "merInId"));
            as.params.put("totalAmount", r.get("totalAmount"));
            JsonObject o = newQrOrder(as, r.get("payWay", "WXZF"));
            settle(as, o);
            return new Raw("text/plain; charset=UTF-8", ("paid " + Store.str(o, "totalAmount")).getBytes(StandardCharsets.UTF_8));
        });

        on("mmer/weiche/cityList", r -> {
            JsonObject out = new JsonObject();
            out.addProperty("h5url", server.url() + "pub/weiche/h5");
            out.add("cities", store.list("carCities"));
            return out;
        });
        on("pub/weiche/h5", r -> new Raw("text/html; charset=UTF-8", Store.str(store.object("pages"), "weiche").getBytes(StandardCharsets.UTF_8)));
        on("mmer/weiche/v4/violation_payment_orders", r -> {
            String params = r.get("params", r.get("map", "{}"));
            JsonObject p;
            try {
                p = new JsonParser().parse(params).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail("3001", "参数格式错误");
            }
            // the page sends the city WeiCheAct gave it (driving_city = weId); a city without payment takes no order
            JsonObject city = p.has("driving_city") ? store.find("carCities", "weId", Store.str(p, "driving_city")) : null;
            if (city != null && !"1".equals(Store.str(city, "isSupportPay"))) throw new Fail("3002", "该城市暂不支持违章缴费");
            JsonObject o = own(r, obj("orderId", store.nextId(), "status", "0", "statusName", "已提交", "createTime", Store.now("yyyy-MM-dd HH:mm:ss")));
            o.add("params", p);
            JsonArray docs = new JsonArray();
            for (Upload u : r.files) docs.add(saveFile(r, u, "car-" + u.field));
            o.add("_docs", docs);
            // WeiCheAct opens payment_url; opening it pays the order
            o.addProperty("payment_url", server.url() + "pub/weiche/pay/" + Store.str(o, "orderId"));
            return store.add("carOrders", o);
        });
        on("pub/weiche/pay/{id}", r -> {
            JsonObject o = store.find("carOrders", "orderId", r.get("id"));
            if (o == null) throw new HttpStatus(404, "no such order");
            o.addProperty("status", "1");
            o.addProperty("statusName", "已支付");
            return new Raw("text/plain; charset=UTF-8", ("paid order " + Store.str(o, "orderId")).getBytes(StandardCharsets.UTF_8));
        });
    }

    /** GatherQrPresenter (base GatherQrPresenter.QR_URL, here BackendServer.qrUrl()): fixed code or one order's code. */
    private void gather() {
        open.add("pay/*");
        on("pay/fixedQrURL", r -> {
            JsonObject m = gatherMerchant(r);
            return obj("qrcode", server.url() + "pub/qrpay/merchant/" + Store.str(m, "merchCode"));
        });
        on("pay/scanMerchNotSession", r -> {
            JsonObject m = gatherMerchant(r);
            JsonObject p = new JsonParser().parse(r.get("params")).getAsJsonObject();
            Req as = new Req();
            as.session = obj("merInId", Store.str(m, "merInId"));
            as.params.put("totalAmount", Store.str(p, "totalAmount"));
            as.params.put("subject", p.has("subject") ? Store.str(p, "subject") : "");
            JsonObject o = newQrOrder(as, p.has("payWay") ? Store.str(p, "payWay") : "WXZF");
            return obj("qrcode", server.url() + "pub/qrpay/" + Store.str(o, "merchOrderId"), "merchOrderId", Store.str(o, "merchOrderId"));
        });
    }

    private JsonObject gatherMerchant(Req r) {
        JsonObject p;
        try {
            p = new JsonParser().parse(need(r, "params")).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Fail("9003", "参数格式错误");
        }
        String id = Store.str(p, "merch_id");
        JsonObject m = store.find("merchants", "merchCode", id);
        if (m == null) m = store.find("merchants", "merInId", id);
        if (m == null) throw new Fail("1020", "商户编号不存在");
        return m;
    }

    private JsonObject newQrOrder(Req r, String way) {
        BigDecimal amt = money(need(r, "totalAmount"));
        if (amt.signum() <= 0) throw new Fail("2003", "金额不正确");
        String id = r.get("merchOrderId", store.nextId());
        if (store.find("qrOrders", "merchOrderId", id) != null) throw new Fail("2004", "订单号重复");
        JsonObject o = own(r, obj("merchOrderId", id, "payWay", way, "totalAmount", amt.setScale(2).toPlainString(),
                "subject", r.get("subject", ""), "status", "0", "createTm", Store.now("yyyy-MM-dd HH:mm:ss")));
        return store.add("qrOrders", o);
    }

    /** Marks a scan order paid and books it as a trade of its merchant. */
    private void settle(Req r, JsonObject o) {
        o.addProperty("status", "1");
        String way = Store.str(o, "payWay");
        String type = "WXZF".equals(way) ? "wx" : "ZFBZF".equals(way) ? "zfb" : "up";
        JsonObject m = store.find("merchants", "merInId", Store.str(o, "_owner"));
        JsonObject t = obj("merInId", Store.str(o, "_owner"), "posMerId", Store.str(base(m), "posMerId"), "onlMerId", Store.str(base(m), "onlMerId"),
                "billType", type, "orderId", Store.str(o, "merchOrderId"), "createTm", Store.now("yyyyMMddHHmmss"),
                "payTm", Store.now("yyyyMMddHHmmss"), "billAmt", Store.str(o, "totalAmount"), "billStatus", "支付成功");
        t.addProperty("_owner", Store.str(o, "_owner"));
        store.add("otherTrades", t);
    }

    private boolean noticeVisible(Req r, JsonObject n) {
        String to = Store.str(n, "_loginname");
        return to == null || to.equals(Store.str(r.session, "loginname"));
    }

    private static JsonArray readers(JsonObject n) {
        if (!n.has("_readBy")) n.add("_readBy", new JsonArray());
        return n.getAsJsonArray("_readBy");
    }

    // ================================================================== trades and bills

    private void trades() {
        on("mmer/posQuery/queryPosTran", r -> page(r, owned(r, "posTrades"), "tranDate"));
        on("mmer/wxZfbQuery/queryWxTran", r -> page(r, ofType(owned(r, "otherTrades"), "wx"), "createTm"));
        on("mmer/wxZfbQuery/queryZfbTran", r -> page(r, ofType(owned(r, "otherTrades"), "zfb"), "createTm"));
        on("mmer/wxZfbQuery/queryUpTran", r -> page(r, ofType(owned(r, "otherTrades"), "up"), "createTm"));
        on("mmer/posQuery/queryPosSettle", r -> page(r, owned(r, "posBills"), "settleDate"));
        on("mmer/wxZfbQuery/queryWxSettle", r -> page(r, ofType(owned(r, "otherBills"), "wx"), "settleDate"));
        on("mmer/wxZfbQuery/queryZfbSettle", r -> page(r, ofType(owned(r, "otherBills"), "zfb"), "settleDate"));
        on("mmer/wxZfbQuery/queryUpSettle", r -> page(r, ofType(owned(r, "otherBills"), "up"), "settleDate"));
    }

    private static List<JsonObject> ofType(List<JsonObject> rows, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) if (type.equals(Store.str(o, "billType"))) out.add(o);
        return out;
    }

    // ================================================================== settings of the logged-in merchant

    private void setting() {
        on("mmer/merch/getInfoById", r -> {
            JsonObject out = new JsonObject();
            out.add("merchBase", base(merchant(r)));
            return out;
        });
        on("mmer/merchQuery/getInfoByMerCode", r -> {
            JsonObject m = merchant(r), out = new JsonObject();
            for (String k : new String[]{"pos", "posRate", "qr", "wx", "zfb"}) out.add(k, section(m, k));
            return out;
        });
        on("mmer/merchQuery/getCkxe", r -> {
            JsonObject ck = section(merchant(r), "ckxe");
            BigDecimal total = money(Store.str(ck, "totalXe"));
            BigDecimal used = BigDecimal.ZERO;
            String today = Store.now("yyyyMMdd");
            for (JsonObject t : owned(r, "posTrades")) {
                if (today.equals(day(Store.str(t, "tranDate"))) && isOk(t) && "1".equals(Store.str(t, "_s0"))) used = used.add(money(Store.str(t, "tranAmt")));
            }
            return obj("totalXe", total.setScale(2).toPlainString(), "remainXe", total.subtract(used).max(BigDecimal.ZERO).setScale(2).toPlainString());
        });

        // MCCs a terminal may switch to, the merchant's terminals, switching and restoring a terminal's MCC
        on("mmer/merchMcc/queryMerchMcc", r -> wrap("list", store.list("mccChoices")));
        on("mmer/merchMcc/queryTerms", r -> page(r, owned(r, "terminals"), null));
        on("mmer/merchMcc/queryMerchTerm", r -> {
            String sn = need(r, "sn");
            List<JsonObject> rows = owned(r, "machines");
            rows.removeIf(o -> !sn.equalsIgnoreCase(Store.str(o, "posSn")));
            if (rows.isEmpty()) throw new Fail("4001", "未查询到该SN的机具");
            return wrap("list", toArray(rows));
        });
        on("mmer/merch/checkSnListByTermId", r -> {
            JsonObject t = terminal(r, need(r, "termId"));
            for (JsonObject mc : owned(r, "machines")) {
                if (Store.str(t, "termId").equals(Store.str(mc, "termId"))) {
                    return obj("flag", "0", "mes", "终端" + Store.str(t, "termId") + "已绑定机具" + Store.str(mc, "posSn"));
                }
            }
            return obj("flag", "1", "mes", "该终端未绑定机具，不能变更行业");
        });
        // isRestore "0": the terminal's MCC was switched and can be restored; "1": original MCC
        on("mmer/merchMcc/merchMccTran", r -> {
            JsonObject t = terminal(r, need(r, "termId"));
            String mcc = need(r, "nMcc");
            JsonObject choice = store.find("mccChoices", "id", mcc);
            if (choice == null) throw new Fail("4002", "不支持的行业类别");
            if (mcc.equals(Store.str(t, "currentMcc"))) throw new Fail("4005", "终端已是该行业");
            if (!"0".equals(Store.str(t, "isRestore"))) {
                t.addProperty("_originalMcc", Store.str(t, "currentMcc"));
                t.addProperty("_originalMccName", Store.str(t, "currentMccName"));
            }
            t.addProperty("currentMcc", mcc);
            t.addProperty("currentMccName", Store.str(choice, "name"));
            t.addProperty("isRestore", "0");
            t.addProperty("_changedAt", Store.now("yyyy-MM-dd HH:mm:ss"));
            return obj("showMessage", "终端" + Store.str(t, "termId") + "的行业已变更为\"" + Store.str(choice, "name") + "\"",
                    "currentMcc", mcc, "isRestore", "0", "termId", Store.str(t, "termId"));
        });
        on("mmer/merchMcc/merchMccRestore", r -> {
            JsonObject t = terminal(r, need(r, "termId"));
            if (!"0".equals(Store.str(t, "isRestore"))) throw new Fail("4003", "该终端没有可还原的行业");
            t.addProperty("currentMcc", Store.str(t, "_originalMcc"));
            t.addProperty("currentMccName", Store.str(t, "_originalMccName"));
            t.addProperty("isRestore", "1");
            return obj("termId", Store.str(t, "termId"), "currentMcc", Store.str(t, "currentMcc"), "isRestore", "1");
        });
        // tip over the MCC screen: which terminals run on a switched MCC
        on("mmer/merchMcc/queryMarkWords", r -> {
            StringBuilder sb = new StringBuilder();
            for (JsonObject t : owned(r, "terminals")) {
                if ("0".equals(Store.str(t, "isRestore"))) {
                    sb.append(sb.length() == 0 ? "" : "；").append("终端").append(Store.str(t, "termId")).append("于")
                            .append(Store.str(t, "_changedAt")).append("变更为").append(Store.str(t, "currentMccName"));
                }
            }
            return obj("showMessage", sb.toString());
        });
        // trades per machine, from the POS trades of each machine's terminal
        on("mmer/custMachineTran/queryCustMachineTran", r -> {
            JsonArray list = new JsonArray();
            List<JsonObject> trades = owned(r, "posTrades");
            trades.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Store.str(o, "tranDate"))).reversed());
            for (JsonObject mc : owned(r, "machines")) {
                JsonArray tl = new JsonArray();
                for (JsonObject t : trades) {
                    if (Store.str(mc, "termId").equals(Store.str(t, "termId"))) {
                        tl.add(obj("tranDate", Store.str(t, "tranDate"), "tranAmt", Store.str(t, "tranAmt"),
                                "tranType", Store.str(t, "tranType"), "tranStatus", Store.str(t, "tranStatus")));
                    }
                }
                JsonObject one = obj("termId", Store.str(mc, "termId"), "sn", Store.str(mc, "posSn"));
                one.add("tranList", tl);
                list.add(one);
            }
            return wrap("list", list);
        });

        // extra fee rules of the logged-in merchant (DiscountActivity): {"rule": {creditRuleType, creditRule, debitRuleType, debitRule}};
        // rule type "1" is a fixed fee or rate ({ruleType, fee|rate}), "2" a list of amount intervals ({lowAmt, higerAmt, fee|rate})
        on("mmer/outfeeRule/getOutfeeRuleInfo", r -> {
            JsonObject rule = section(merchant(r), "outfeeRule"), out = new JsonObject();
            if (rule.size() > 0) out.add("rule", rule);
            return out;
        });

        // cash coupons of the merchant, and withdrawing some of them
        // tabs: K = can be withdrawn (J) or activated (C), W = withdrawn, E = expired (A: activation, B: withdrawal)
        on("mmer/cashcoup/list", r -> {
            String tab = r.params.remove("s_couponStatus");
            String want = "K".equals(tab) ? "JC" : "W".equals(tab) ? "W" : "E".equals(tab) ? "AB" : "JCWAB";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : owned(r, "coupons")) {
                expire(c);
                if (want.contains(String.valueOf(Store.str(c, "couponStatus")))) rows.add(c);
            }
            return page(r, rows, "activeStartDate");
        });
        on("mmer/cashcoup/withdrawn", r -> {
            String ids = need(r, "cashCouponIds").replaceAll("[\\[\\]\" ]", "");
            BigDecimal sum = BigDecimal.ZERO;
            List<JsonObject> picked = new ArrayList<>();
            for (String id : ids.split(",")) {
                JsonObject c = store.find("coupons", "cashCouponId", id);
                if (c == null || !mine(r, c)) throw new Fail("5001", "代金券不存在: " + id);
                expire(c);
                if (!"J".equals(Store.str(c, "couponStatus"))) throw new Fail("5002", "奖励金券不可提现: " + id);
                picked.add(c);
                sum = sum.add(money(Store.str(c, "amount")));
            }
            for (JsonObject c : picked) {
                c.addProperty("couponStatus", "W");
                c.addProperty("withdrawDate", Store.now("yyyy-MM-dd HH:mm:ss"));
            }
            return obj("count", String.valueOf(picked.size()), "amount", sum.setScale(2).toPlainString());
        });

        // new settlement card (fields as parts, the card photo as a file)
        on("mmer/merch/updateCard", r -> {
            JsonObject b = base(merchant(r));
            String card = need(r, "bankCard").replace(" ", "");
            if (!card.matches("\\d{12,19}")) throw new Fail("5003", "银行卡号不正确");
            for (String f : new String[]{"bankProvince", "bankCity", "bankCityArea", "headBankNo", "openBankChild"}) {
                if (r.get(f) != null) b.addProperty(f, r.get(f));
            }
            b.addProperty("bankCard", card);
            b.addProperty("headBankNoName", nameOf("banks", "bankNo", Store.str(b, "headBankNo"), "name", Store.str(b, "headBankNoName")));
            b.addProperty("openBankChildName", nameOf("bankBranches", "bankNo", Store.str(b, "openBankChild"), "name", Store.str(b, "openBankChildName")));
            nameCodes(b, "regions", "code", "bankProvince", "bankCity", "bankCityArea");
            for (Upload u : r.files) saveFile(r, u, u.field);
            b.addProperty("updateTime", Store.now("yyyy-MM-dd HH:mm:ss"));
            return obj("merInId", Store.str(b, "merInId"), "bankCard", mask(card));
        });
    }

    /** A coupon past its activation (C) or withdrawal (J) end date expires (A / B). */
    private static void expire(JsonObject c) {
        String now = Store.now("yyyy-MM-dd HH:mm:ss"), st = Store.str(c, "couponStatus");
        if ("C".equals(st) && now.compareTo(String.valueOf(Store.str(c, "activeEndDate"))) > 0) c.addProperty("couponStatus", "A");
        if ("J".equals(st) && now.compareTo(String.valueOf(Store.str(c, "withdrawEndDate"))) > 0) c.addProperty("couponStatus", "B");
    }

    private JsonObject terminal(Req r, String termId) {
        for (JsonObject t : owned(r, "terminals")) if (termId.equals(Store.str(t, "termId"))) return t;
        throw new Fail("4004", "终端不存在");
    }

    // ================================================================== merchants entered by the login (ims/) and their documents

    private void merchant() {
        on("mmer/merch/saveMerchBase", r -> { // quick sign-up: multipart body of the whole entry
            for (String f : new String[]{"credPeople", "credNo", "bankCard"}) need(r, f);
            return saveMerch(r);
        });
        on("mmer/merch/geMerchInfoById", r -> {
            JsonObject m = editable(r, need(r, "merInId")), out = new JsonObject();
            for (String k : new String[]{"merchBase", "pos", "posRate", "qr", "wx", "zfb"}) out.add(k, section(m, k));
            return out;
        });

        // id number check against the black list
        on("ims/merch/checkCredIsBlackList", r -> {
            String no = need(r, "credNo");
            boolean black = false;
            for (JsonElement e : store.list("blackList")) black |= e.getAsString().equalsIgnoreCase(no);
            return wrap("result", black ? obj("flag", "1", "msg", "该证件号在黑名单中，不能进件") : obj("flag", "0", "msg", "校验通过"));
        });
        on("ims/merch/getRealMark", r -> {
            JsonArray marks = store.list("realMarks");
            JsonObject out = new JsonObject();
            out.add("result", marks);
            return out;
        });
        on("mmer/merch/checkBankType", r -> {
            String card = need(r, "bankCard").replace(" ", "");
            JsonObject bank = cardBank(card);
            if (bank == null) throw new Fail("6004", "无法识别的银行卡");
            // SettlementInfoFrag reads flag ("0": refused, with mes) and isBank ("00" public, "01" private account)
            boolean debit = "借记卡".equals(Store.str(bank, "cardType"));
            return obj("bankCard", card, "bankType", Store.str(bank, "cardType"), "headBankNo", Store.str(bank, "headBankNo"), "bankName", Store.str(bank, "bankName"),
                    "flag", debit ? "1" : "0", "mes", debit ? "" : "结算账户不能使用信用卡", "isBank", "01");
        });

        // a merchant's document by id (MerchantDetailActivity's image URLs)
        on("mmer/merch/downLoadDoc", r -> download(need(r, "id")));
        on("mmer/merch/downloadBank", r -> {
            JsonObject f = latestDoc(Store.str(r.session, "merInId"), need(r, "type"));
            if (f == null) throw new HttpStatus(404, "no such document");
            return download(Store.str(f, "id"));
        });
        // the merchant's payment code picture (ShopInfoActivity loads it as an image URL): its fixed payment link as a QR code
        on("mmer/merch/qrcode", r -> qrPicture(server.url() + "pub/qrpay/merchant/" + Store.str(merchant(r), "merchCode")));
        on("pub/bank/icon/{bankNo}", r -> image(store.find("banks", "bankNo", r.get("bankNo")) == null ? "none" : "bank"));
        // OtherProofBean: the newest document of each type
        on("mmer/merch/getOtherlist", r -> {
            JsonObject m = editable(r, need(r, "merInId"));
            Map<String, JsonObject> newest = new LinkedHashMap<>();
            for (JsonObject f : store.where("files", f -> Store.str(m, "merInId").equals(Store.str(f, "_merInId")))) {
                newest.put(Store.str(f, "type"), f);
            }
            JsonArray list = new JsonArray();
            for (JsonObject f : newest.values()) {
                list.add(obj("docId", Store.str(f, "id"), "docChildType", Store.str(f, "type"),
                        "docChildTypeName", nameOf("docTypes", "id", Store.str(f, "type"), "name", Store.str(f, "type")),
                        "uploadTimeStr", Store.str(f, "uploadTimeStr")));
            }
            return wrap("list", list);
        });
    }

    private JsonObject saveMerch(Req r) {
        String merInId = r.get("merInId");
        JsonObject m;
        if (merInId == null || merInId.isEmpty()) {
            merInId = "M" + store.nextId();
            JsonObject b = obj("merInId", merInId, "id", merInId, "status", "0", "flowStatus", "0", "flowStatusName", "草稿",
                    "merStatus", "0", "merStatusName", "未审核", "regSource", r.get("regSource", "6"),
                    "createPerson", Store.str(r.session, "loginname"), "createTimeStr", Store.now("yyyy-MM-dd HH:mm:ss"));
            b.addProperty("createTime", System.currentTimeMillis());
            JsonObject mer = account(r).getAsJsonArray("_merInIds").size() > 0 ? merchant(r) : null;
            if (mer != null) {
                b.addProperty("orgId", Store.str(base(mer), "orgId"));
                b.addProperty("orgName", Store.str(base(mer), "orgName"));
            }
            m = obj("merInId", merInId, "merchCode", "");
            m.addProperty("_creator", Store.str(r.session, "loginname"));
            m.add("merchBase", b);
            store.add("merchants", m);
        } else {
            m = editable(r, merInId);
        }
        JsonObject b = base(m);
        merge(b, r.params, "merInId", "meraccess_token");
        for (Upload u : r.files) saveFile(r, u, u.field, merInId);
        nameCodes(b, "regions", "code", "province", "city", "cityArea", "bankProvince", "bankCity", "bankCityArea");
        nameCodes(b, "banks", "bankNo", "headBankNo");
        nameCodes(b, "bankBranches", "bankNo", "openBankChild");
        nameCodes(b, "accountProps", "id", "accountProp");
        b.addProperty("updateTime", System.currentTimeMillis());
        return obj("merInId", merInId);
    }

    /** Sets each code field's name (X -> XName) from the stand-in's table coll, where that table has the code. */
    private void nameCodes(JsonObject b, String coll, String key, String... fields) {
        for (String f : fields) {
            JsonObject o = store.find(coll, key, Store.str(b, f));
            if (o != null) b.addProperty(f + "Name", Store.str(o, "name"));
        }
    }

    /** A PNG of a QR code of text (zxing core), a pixel a module with medium error correction, so that it reads back once scaled to its view. */
    private static Raw qrPicture(String text) throws Exception {
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 0, 0,
                java.util.Collections.singletonMap(com.google.zxing.EncodeHintType.ERROR_CORRECTION, com.google.zxing.qrcode.decoder.ErrorCorrectionLevel.M));
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(code.getWidth(), code.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) img.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", png);
        return new Raw("image/png", png.toByteArray());
    }

    /** A merchant the session may read and change: its own or one its login entered. */
    private JsonObject editable(Req r, String merInId) {
        JsonObject m = store.find("merchants", "merInId", merInId);
        if (m == null) throw new Fail("6006", "商户不存在");
        boolean mineToo = merInId.equals(Store.str(r.session, "merInId"))
                || Store.str(r.session, "loginname").equals(Store.str(m, "_creator"));
        if (!mineToo) throw new Fail("6007", "无权操作该商户");
        return m;
    }

    // ================================================================== reference data

    private void reference() {
        // one "regions" collection {code, name, level, parent}; each bean names the two fields its own way
        on("mmer/merch/findProvinceByOrg", r -> wrap("list", regions("1", "0", "province", "provinceName")));
        on("mmer/merch/findCityByOrgAndPro", r -> wrap("list", regions("2", need(r, "province"), "city", "cityName")));
        on("mmer/merch/getCitys", r -> cities(null));
        on("pub/citycode/YLProCity/3/{code}", r -> wrap("list", regions("3", r.get("code"), "code", "name")));
        on("pub/citycode/YLProCityTypeThree/1/0", r -> wrap("list", regions("1", "0", "code", "name")));
        on("pub/citycode/YLProCityTypeThree/2/{province}", r -> wrap("list", regions("2", r.get("province"), "code", "name")));
        on("pub/citycode/YLProCityTypeThree/3/{city}", r -> wrap("list", regions("3", r.get("city"), "code", "name")));

        on("pub/bank/queryForAllList", r -> wrap("list", store.list("banks")));
        on("pub/branchBank/queryForAllList", r -> {
            String head = need(r, "headBankNo"), q = r.get("q", "");
            // q: part of the branch name, or the code of its city/area
            return wrap("list", toArray(store.where("bankBranches", b -> head.equals(Store.str(b, "_headBankNo"))
                    && (q.isEmpty() || Store.str(b, "name").contains(q) || q.equals(Store.str(b, "_city")) || q.equals(Store.str(b, "_area"))))));
        });
    }

    private JsonArray regions(String level, String parent, String codeField, String nameField) {
        JsonArray out = new JsonArray();
        for (JsonObject g : store.where("regions", g -> level.equals(Store.str(g, "level")) && (parent == null || parent.equals(Store.str(g, "parent"))))) {
            out.add(obj(codeField, Store.str(g, "code"), nameField, Store.str(g, "name")));
        }
        return out;
    }

    /** CitysBean: the names of all cities (of one province if given). */
    private JsonObject cities(String province) {
        JsonArray names = new JsonArray();
        for (JsonElement c : regions("2", province, "code", "name")) names.add(c.getAsJsonObject().get("name"));
        return wrap("citys", names);
    }

    // ================================================================== files

    private void files() {
        open.add("mmer/merch/downLoadDoc");   // image URLs built by the screens carry the token only in the query
    }

    /** Upload field names of the screens that stand for a document type. */
    private static final Map<String, String> FIELD_TYPES = new LinkedHashMap<>();

    static {
        FIELD_TYPES.put("bankPic", "0206");
        FIELD_TYPES.put("cardPic", "0216");
        // QMerchantSignActivity's parts, filed as the document types the merchant detail grid shows
        String[] sign = {"buildInfo", "0101", "businessFile", "0103", "holdIdFile", "0105", "idFileFront", "0111",
                "idFileBack", "0112", "cardFileFront", "0206", "cardFileBack", "0207", "facadeFile", "0217", "cashierFile", "0211"};
        for (int i = 0; i < sign.length; i += 2) FIELD_TYPES.put(sign[i], sign[i + 1]);
    }

    private String saveFile(Req r, Upload u, String type) {
        return saveFile(r, u, type, r.session == null ? "" : Store.str(r.session, "merInId"));
    }

    private String saveFile(Req r, Upload u, String type, String merInId) {
        String id = "F" + store.nextId();
        String t = FIELD_TYPES.containsKey(type) ? FIELD_TYPES.get(type) : type;
        JsonObject f = obj("id", id, "type", t, "fileName", u.fileName, "uploadTimeStr", Store.now("yyyy-MM-dd HH:mm:ss"),
                "contentType", u.contentType == null ? "application/octet-stream" : u.contentType);
        f.addProperty("_data", Base64.getEncoder().encodeToString(u.data));
        f.addProperty("_merInId", merInId);
        store.add("files", f);
        return id;
    }

    private JsonObject latestDoc(String merInId, String type) {
        JsonObject last = null;
        for (JsonObject f : store.where("files", f -> type.equals(Store.str(f, "type")) && String.valueOf(merInId).equals(Store.str(f, "_merInId")))) last = f;
        return last;
    }

    private Raw image(String name) {
        String data = Store.str(store.object("images"), name);
        if (data == null) throw new HttpStatus(404, "no such image");
        return new Raw("image/png", Base64.getDecoder().decode(data));
    }

    private Raw download(String id) {
        JsonObject f = store.find("files", "id", id);
        if (f == null) throw new HttpStatus(404, "no such file");
        return new Raw(Store.str(f, "contentType"), Base64.getDecoder().decode(Store.str(f, "_data")));
    }

    // ================================================================== helpers

    private JsonObject account(Req r) {
        JsonObject a = store.find("accounts", "loginname", Store.str(r.session, "loginname"));
        if (a == null) throw new HttpStatus(403, "account gone");
        return a;
    }

    private String mobileOf(Req r) {
        return Store.str(account(r), "mobile");
    }

    /** The merchant the session works for. */
    private JsonObject merchant(Req r) {
        JsonObject m = store.find("merchants", "merInId", Store.str(r.session, "merInId"));
        if (m == null) throw new Fail("1019", "该账户未绑定商户");
        return m;
    }

    private JsonObject merchantByCode(String code) {
        JsonObject m = code == null ? null : store.find("merchants", "merchCode", code);
        if (m == null) throw new Fail("1020", "商户编号不存在");
        return m;
    }

    private static JsonObject base(JsonObject m) {
        return section(m, "merchBase");
    }

    private static JsonObject section(JsonObject m, String name) {
        if (m == null) return new JsonObject();
        if (!m.has(name) || !m.get(name).isJsonObject()) m.add(name, new JsonObject());
        return m.getAsJsonObject(name);
    }

    private boolean mine(Req r, JsonObject rec) {
        String owner = Store.str(rec, "_owner");
        return owner == null || owner.equals(Store.str(r.session, "merInId"));
    }

    private List<JsonObject> owned(Req r, String coll) {
        return store.where(coll, o -> mine(r, o));
    }

    private JsonObject own(Req r, JsonObject rec) {
        rec.addProperty("_owner", Store.str(r.session, "merInId"));
        return rec;
    }

    /**
     * The request's own filters over a list: every s_X field (X a field of the record) must equal,
     * s_beginDate..s_endDate (yyyyMMdd) bound the record's date field, page/rows cut the page
     * (newest first). Answer: {"total": n, "list": [...]}.
     */
    private JsonObject page(Req r, List<JsonObject> rows, String dateField) {
        String from = digits(r.get("s_beginDate", r.get("beginDate"))), to = digits(r.get("s_endDate", r.get("endDate")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            boolean ok = true;
            for (Map.Entry<String, String> e : r.params.entrySet()) {
                String k = e.getKey();
                if (!k.startsWith("s_") || k.equals("s_beginDate") || k.equals("s_endDate") || e.getValue().isEmpty()) continue;
                String f = k.substring(2);
                if (o.has(f) && !e.getValue().equals(Store.str(o, f))) ok = false;
            }
            if (dateField != null && (from != null || to != null)) {
                String d = day(Store.str(o, dateField));
                if (d == null || (from != null && d.compareTo(from) < 0) || (to != null && d.compareTo(to) > 0)) ok = false;
            }
            if (ok) out.add(o);
        }
        if (dateField != null) out.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Store.str(o, dateField))).reversed());
        int total = out.size();
        int rowsPer = parseInt(r.get("rows", r.get("pageSize", "0")));
        int page = Math.max(1, parseInt(r.get("page", "1")));
        if (rowsPer > 0) {
            int start = Math.min(total, (page - 1) * rowsPer);
            out = out.subList(start, Math.min(total, start + rowsPer));
        }
        JsonObject res = new JsonObject();
        res.addProperty("total", total);
        res.add("list", toArray(out));
        return res;
    }

    private static boolean matchesType(JsonObject o, String type) {
        String t = Store.str(o, "_platform");
        return type == null || t == null || t.equals(type);
    }

    private static boolean isOk(JsonObject t) {
        String s = Store.str(t, "tranStatus");
        if (s == null) s = Store.str(t, "billStatus");
        return s == null || "1".equals(s) || "00".equals(s) || "0000".equals(s) || s.contains("成功");
    }

    private JsonObject cardBank(String card) {
        for (JsonObject b : store.where("cardBins", b -> card.startsWith(Store.str(b, "bin")))) return b;
        return null;
    }

    private String nameOf(String coll, String key, String value, String nameField, String def) {
        JsonObject o = store.find(coll, key, value);
        return o == null ? def : Store.str(o, nameField);
    }

    private static String mask(String card) {
        return card.length() <= 10 ? card : card.substring(0, 6) + "******" + card.substring(card.length() - 4);
    }

    private static String need(Req r, String name) {
        String v = r.get(name);
        if (v == null || v.isEmpty()) throw new Fail("9001", "缺少参数: " + name);
        return v;
    }

    private static void merge(JsonObject into, Map<String, String> params, String... skip) {
        List<String> no = java.util.Arrays.asList(skip);
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (!no.contains(e.getKey()) && !e.getKey().startsWith("_")) into.addProperty(e.getKey(), e.getValue());
        }
    }

    private static String digits(String s) {
        if (s == null) return null;
        String d = s.replaceAll("\\D", "");
        return d.length() >= 8 ? d.substring(0, 8) : null;
    }

    private static String day(String s) {
        return digits(s);
    }

    private static BigDecimal money(String s) {
        try {
            return s == null || s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail("9002", "金额格式不正确: " + s);
        }
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static JsonObject obj(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.addProperty(kv[i], kv[i + 1]);
        return o;
    }

    private static JsonObject wrap(String key, JsonElement e) {
        JsonObject o = new JsonObject();
        o.add(key, e);
        return o;
    }

    private static JsonArray toArray(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject o : rows) a.add(o);
        return a;
    }

    private static JsonObject copy(JsonObject o) {
        return new JsonParser().parse(o.toString()).getAsJsonObject();
    }
}
