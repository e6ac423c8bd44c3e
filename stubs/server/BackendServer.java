/*
 * Stand-in for the app's backend (the server behind RyxAppConfig.getHost()), which can't be had.
 * A small HTTP server on 127.0.0.1 (JDK com.sun.net.httpserver) answering the paths the app calls,
 * in the BaseResponse shape {"code","msg","result"} ("0000" = success).
 * Data comes from seed.json beside this file into an in-memory Store; the handlers are in Routes.
 *
 * Start: java -cp <classes>:gson.jar:zxing-core.jar server.BackendServer [port] [seed.json]   (port 0 = any free port)
 * Tests: BackendServer.shared() (started once, sets -Dryx.host).
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** Path prefix of the real base URL ("https://host/mims/"), kept so relative paths resolve the same way. */
    public static final String CONTEXT = "/mims/";
    /** Path prefix of GatherQrPresenter.QR_URL. */
    public static final String QR_CONTEXT = "/qr-pre/";

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Routes routes;

    private BackendServer(int port, Store store) throws IOException {
        this.store = store;
        this.routes = new Routes(store, this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
    }

    /** Starts on 127.0.0.1:port (0 = any free port) with the seed data found beside this class. */
    public static BackendServer start(int port) throws IOException {
        return start(port, Store.defaultSeed());
    }

    public static BackendServer start(int port, File seed) throws IOException {
        BackendServer s = new BackendServer(port, Store.load(seed));
        s.http.start();
        return s;
    }

    private static BackendServer shared;

    /**
     * For tests: one stand-in per class loader, started on first use and left running (ApiFactory
     * keeps each service with the host of its first call), and -Dryx.host pointed at it.
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) shared = start(0);
        System.setProperty("ryx.host", shared.url());
        System.setProperty("ryx.qr.host", shared.qrUrl());
        return shared;
    }

    /** Base URL as the app expects it from getHost(): ends with '/'. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + CONTEXT;
    }

    /** Base URL for GatherQrPresenter's requests (its QR_URL), on this same server. */
    public String qrUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + QR_CONTEXT;
    }

    /** The paths asked for so far, in order (runs and tests read what the app sent). */
    public final List<String> paths = new java.util.concurrent.CopyOnWriteArrayList<>();

    public Store store() {
        return store;
    }

    /** The validation code last sent to this mobile number (null if none), for tests and runs. */
    public String lastValidCode(String mobile) {
        return routes.lastValidCode(mobile);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        File seed = args.length > 1 ? new File(args[1]) : Store.defaultSeed();
        BackendServer s = start(port, seed);
        System.out.println("backend stand-in listening on " + s.url());
        System.out.println("start the app with -Dryx.host=" + s.url());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ HTTP

    /** One request: path below CONTEXT, all text fields (query + form + multipart text parts), uploaded files. */
    static final class Req {
        String path;
        final Map<String, String> params = new LinkedHashMap<>();
        final List<Upload> files = new ArrayList<>();
        final Map<String, String> pathParams = new LinkedHashMap<>();
        String token;
        JsonObject session; // the logged-in account, null if the token is missing or unknown

        String get(String name) {
            String v = pathParams.get(name);
            if (v == null) v = params.get(name);
            return v;
        }

        String get(String name, String def) {
            String v = get(name);
            return v == null || v.isEmpty() ? def : v;
        }
    }

    static final class Upload {
        final String field, fileName, contentType;
        final byte[] data;

        Upload(String field, String fileName, String contentType, byte[] data) {
            this.field = field;
            this.fileName = fileName;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** Thrown by a handler to answer with a non-"0000" code and message. */
    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Thrown by a handler to answer with a bare HTTP status (403 = the app's "token expired"). */
    static final class HttpStatus extends RuntimeException {
        final int status;

        HttpStatus(int status, String msg) {
            super(msg);
            this.status = status;
        }
    }

    /** A handler may return raw bytes (file download) instead of a result. */
    static final class Raw {
        final String contentType;
        final byte[] data;

        Raw(String contentType, byte[] data) {
            this.contentType = contentType;
            this.data = data;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Req req = parse(ex);
            paths.add(req.path);
            Object out;
            try {
                out = routes.dispatch(req);
            } catch (Fail f) {
                send(ex, 200, "application/json; charset=UTF-8", envelope(f.code, f.getMessage(), null));
                return;
            } catch (HttpStatus h) {
                send(ex, h.status, "text/plain; charset=UTF-8", h.getMessage().getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (out instanceof Raw) {
                send(ex, 200, ((Raw) out).contentType, ((Raw) out).data);
            } else {
                JsonElement result = out instanceof JsonElement ? (JsonElement) out : GSON.toJsonTree(out);
                send(ex, 200, "application/json; charset=UTF-8", envelope("0000", "成功", Store.strip(result)));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=UTF-8", envelope("9999", "服务器内部错误: " + e, null));
        }
    }

    private static byte[] envelope(String code, String msg, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("result", result);
        return GSON.toJson(o).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    private static Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        String path = ex.getRequestURI().getRawPath();
        if (path.startsWith(CONTEXT)) path = path.substring(CONTEXT.length());
        else if (path.startsWith(QR_CONTEXT)) path = path.substring(QR_CONTEXT.length());
        while (path.startsWith("/")) path = path.substring(1);
        r.path = path;
        decodeForm(ex.getRequestURI().getRawQuery(), r.params);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && body.length > 0) {
            String lower = type.toLowerCase();
            if (lower.startsWith("application/x-www-form-urlencoded")) {
                decodeForm(new String(body, StandardCharsets.UTF_8), r.params);
            } else if (lower.startsWith("multipart/")) {
                parseMultipart(body, boundary(type), r);
            }
        }
        r.token = ex.getRequestHeaders().getFirst("meraccess_token");
        if (r.token == null || r.token.isEmpty()) r.token = r.params.get("meraccess_token");
        return r;
    }

    private static void decodeForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    private static String boundary(String type) {
        for (String p : type.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                return b.startsWith("\"") ? b.substring(1, b.length() - 1) : b;
            }
        }
        return null;
    }

    /** Splits a multipart body; parts with a filename become uploads, the others text fields. */
    private static void parseMultipart(byte[] body, String boundary, Req r) {
        if (boundary == null) return;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        int n = 0;
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int end = next - 2; // CRLF before the next delimiter
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > end) {
                pos = next;
                continue;
            }
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, end));
            String name = null, fileName = null, ctype = null;
            for (String line : head.split("\r\n")) {
                String l = line.toLowerCase();
                if (l.startsWith("content-disposition:")) {
                    name = attr(line, "name");
                    fileName = attr(line, "filename");
                } else if (l.startsWith("content-type:")) {
                    ctype = line.substring(line.indexOf(':') + 1).trim();
                }
            }
            if (name == null) name = "part" + n;
            if (fileName != null) {
                r.files.add(new Upload(name, fileName, ctype, data));
            } else {
                r.params.put(name, new String(data, StandardCharsets.UTF_8));
            }
            n++;
            pos = next;
        }
    }

    private static String attr(String header, String key) {
        for (String p : header.split(";")) {
            p = p.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                return v.startsWith("\"") && v.endsWith("\"") && v.length() >= 2 ? v.substring(1, v.length() - 1) : v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
