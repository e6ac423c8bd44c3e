package com.ralnonia.common.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Typed reads from the loosely typed maps the backend answers are parsed into (Gson gives
 * numbers as Double), and a flat JSON object as a String map.
 */
public class MapUtil {

    public static String getString(Map<?, ?> map, Object key) {
        return getString(map, key, "");
    }

    public static String getString(Map<?, ?> map, Object key, String defaultValue) {
        if (map == null) {
            return defaultValue;
        }
        Object value = map.get(key);
        return value == null ? defaultValue : String.valueOf(value);
    }

    public static double getDouble(Map<?, ?> map, Object key) {
        return getDouble(map, key, 0);
    }

    public static double getDouble(Map<?, ?> map, Object key, double defaultValue) {
        if (map == null) {
            return defaultValue;
        }
        Object value = map.get(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        if (value != null) {
            try {
                return Double.parseDouble(value.toString().trim());
            } catch (NumberFormatException e) {
                return defaultValue;
            }
        }
        return defaultValue;
    }

    public static boolean getBoolean(Map<?, ?> map, Object key, boolean defaultValue) {
        if (map == null) {
            return defaultValue;
        }
        Object value = map.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value != null) {
            return Boolean.parseBoolean(value.toString().trim());
        }
        return defaultValue;
    }

    /**
     * The value under key, cast to what the caller expects (a nested map, a list ...).
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(Map<?, ?> map, Object key, T defaultValue) {
        if (map == null) {
            return defaultValue;
        }
        Object value = map.get(key);
        return value == null ? defaultValue : (T) value;
    }

    /**
     * A JSON object's top-level fields as strings (null fields are left out); empty for invalid
     * JSON.
     */
    public static Map<String, String> toMap(String jsonStr) {
        Map<String, String> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(jsonStr);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                if (!json.isNull(key)) {
                    map.put(key, json.getString(key));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }
}
