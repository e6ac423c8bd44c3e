package com.ralnonia.skb.mcms.utils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Carries maps through an Intent. map holds the merchant form fields as text and starts empty;
 * each setMap adds the given fields to it (a later value wins), so the steps of the merchant entry
 * pile up into one form, which the sign screen sends. mapNo holds a parsed rule map of any shape,
 * kept by reference.
 */
public class SerializableMap implements Serializable {

    private Map<String, String> map = new HashMap<>();
    private Map mapNo;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        if (map != null) {
            this.map.putAll(map);
        }
    }

    public Map getMapNo() {
        return mapNo;
    }

    public void setMapNo(Map mapNo) {
        this.mapNo = mapNo;
    }

    @Override
    public String toString() {
        return "SerializableMap{map=" + map + ", mapNo=" + mapNo + "}";
    }
}
