/*
 * In-memory store of the backend stand-in (see BackendServer): the collections of seed.json,
 * each a list of JSON records whose fields use the app's bean field names. Fields starting with
 * '_' are the stand-in's own (owner merchant, password hash, stored files) and never leave it.
 * A string "{today-N:pattern}" in the seed becomes today's date minus N days in that pattern.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Store {

    private static final Pattern TODAY = Pattern.compile("\\{today([+-]\\d+)?:([^}]+)\\}");

    private final JsonObject root;
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis() % 1000000L * 1000L);

    private Store(JsonObject root) {
        this.root = root;
    }

    /** seed.json named by -Dryx.seed, else stubs/server/seed.json under the working directory or a parent. */
    static File defaultSeed() {
        String p = System.getProperty("ryx.seed");
        if (p != null && !p.isEmpty()) return new File(p);
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        for (; dir != null; dir = dir.getParentFile()) {
            File f = new File(dir, "stubs/server/seed.json");
            if (f.isFile()) return f;
            f = new File(dir, "main/stubs/server/seed.json");
            if (f.isFile()) return f;
        }
        return new File("stubs/server/seed.json");
    }

    static Store load(File seed) throws IOException {
        String text = new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8);
        JsonObject root = new JsonParser().parse(text).getAsJsonObject();
        return new Store((JsonObject) expand(root));
    }

    /** Replaces "{today-N:pattern}" inside every string value. */
    private static JsonElement expand(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) o.add(en.getKey(), expand(en.getValue()));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(expand(x));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = TODAY.matcher(e.getAsString());
            if (!m.find()) return e;
            StringBuffer sb = new StringBuffer();
            do {
                Calendar c = Calendar.getInstance();
                if (m.group(1) != null) c.add(Calendar.DAY_OF_MONTH, Integer.parseInt(m.group(1)));
                m.appendReplacement(sb, Matcher.quoteReplacement(new SimpleDateFormat(m.group(2)).format(c.getTime())));
            } while (m.find());
            m.appendTail(sb);
            return new JsonPrimitive(sb.toString());
        }
        return e;
    }

    /** A top-level object of the seed (e.g. "version"), created empty if missing. */
    public synchronized JsonObject object(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonObject()) {
            e = new JsonObject();
            root.add(name, e);
        }
        return e.getAsJsonObject();
    }

    /** A collection of the seed, created empty if missing. */
    public synchronized JsonArray list(String name) {
        JsonElement e = root.get(name);
        if (e == null || !e.isJsonArray()) {
            e = new JsonArray();
            root.add(name, e);
        }
        return e.getAsJsonArray();
    }

    synchronized List<JsonObject> where(String coll, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(coll)) {
            if (e.isJsonObject() && p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    public synchronized JsonObject find(String coll, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : list(coll)) {
            if (e.isJsonObject() && value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    synchronized JsonObject add(String coll, JsonObject rec) {
        list(coll).add(rec);
        return rec;
    }

    /** A new id, unique within this run. */
    String nextId() {
        return String.valueOf(ids.incrementAndGet());
    }

    static String str(JsonObject o, String field) {
        if (o == null) return null;
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Copy without the stand-in's own '_' fields, ready to send. */
    static JsonElement strip(JsonElement e) {
        if (e == null) return null;
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
                if (!en.getKey().startsWith("_")) o.add(en.getKey(), strip(en.getValue()));
            }
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) a.add(strip(x));
            return a;
        }
        return e;
    }

    static String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date());
    }
}
