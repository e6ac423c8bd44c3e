package com.ralnonia.skb.mcms.utils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Carries maps through an Intent. map holds the merchant form fields as text and starts empty,
 * so getMap never returns null unless null is set; mapNo holds a parsed rule map of any shape.
 * Both are kept by reference, not copied.
 */
public class SerializableMap implements Serializable {

    private Map<String, String> map = new HashMap<>();
    private Map mapNo;

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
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
