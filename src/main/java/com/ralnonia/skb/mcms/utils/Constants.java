/*
 * Defines fixed pay-way codes, a pair of request/result integers and six small code-to-label
 * tables that static initializers fill once when the class loads. Each table is read through a
 * pair of static methods. The forward lookup returns the label for a code. The reverse lookup
 * scans the entries for a label and returns its code.
 */
package com.ralnonia.skb.mcms.utils;

import java.util.HashMap;
import java.util.Map;

public class Constants {
    public static final String PAY_WAY_UP = "UPZF";
    public static final String PAY_WAY_ALI = "ZFBZF";
    public static final String PAY_WAY_WEIXIN = "WXZF";
    /**
     * Unlike the pay-way strings, these two are not final, so any caller can reassign them and
     * every later reader sees the new value.
     */
    public static int GLSH_RESULT_CODE  = 100;
    public static int GLSH_REQUEST_CODE  = 10;

    /**
     * Package-private and mutable; the static block below runs at class initialization, before any
     * getter can read the map.
     */
    static HashMap<String,String> merchantProp = new HashMap<>();
    static {

        merchantProp.put("1", "个体");
        merchantProp.put("2", "企业");
        merchantProp.put("3", "市场");
    }

    static HashMap<String, String> certificateType;

    static {
        certificateType = new HashMap<String, String>();

        certificateType.put("0105", "身份证");
        certificateType.put("0202", "护照");
        certificateType.put("0106", "港澳台居民身份证");
}

    static HashMap<String, String> accountType;

    static {
        accountType = new HashMap<String, String>();

        accountType.put("00", "对公账户");
        accountType.put("01", "对私账户");
    }

    static HashMap<String, String> serviceType;

    static {
        serviceType = new HashMap<String, String>();

        serviceType.put("01", "T1");
        serviceType.put("02", "S0");

    }

    static HashMap<String, String> jsfsType;

    static {
        jsfsType = new HashMap<String, String>();

        jsfsType.put("1", "T1");
        jsfsType.put("0", "T0");

    }

    /**
     * Holds the same two entries as jsfsType, so the two forward lookups agree for "0" and "1".
     */
    static HashMap<String, String> qrCodeserviceType;

    static {
        qrCodeserviceType = new HashMap<String, String>();

        qrCodeserviceType.put("1", "T1");
        qrCodeserviceType.put("0", "T0");

    }

    /**
     * Plain map lookup that returns null for a null or unknown code instead of throwing.
     */
    public static String getMerchantPropValue(String key){
        return merchantProp.get(key);
    }

    /**
     * Linear scan comparing labels; value must be non-null because equals is called on it, and an
     * unknown label gives null. Labels are distinct within each table, so at most one key can
     * match.
     */
    public static String getMerchantPropKey(String value){
        for(Map.Entry<String,String> data : merchantProp.entrySet()){
            if(value.equals(data.getValue())){
                return data.getKey();
            }
        }

        return null;
    }

    public static String getCertificateTypeValue(String key){
        return certificateType.get(key);
    }

    public static String getCertificateTypeKey(String value){
        for(Map.Entry<String,String> data : certificateType.entrySet()){
            if(value.equals(data.getValue())){
                return data.getKey();
            }
        }
        return  null;
    }

    public static String getAccountTypeValue(String key){
        return accountType.get(key);
    }

    public static String getAccountTypeKey(String value){
        for(Map.Entry<String,String> data : accountType.entrySet()){
            if(value.equals(data.getValue())){
                return data.getKey();
            }
        }
        return null;
    }

    public static String getServiceTypeValue(String key){
        return serviceType.get(key);
    }

    public static String getServiceTypeKey(String value){
        for(Map.Entry<String,String> data : serviceType.entrySet()){
            if(value.equals(data.getValue())){
                return data.getKey();
            }
        }
        return null;
    }

    public static String getJsfsTypeValue(String key){
        return jsfsType.get(key);
    }

    public static String getJsfsTypeKey(String value){
        for(Map.Entry<String,String> data : jsfsType.entrySet()){
            if(value.equals(data.getValue())){
                return data.getKey();
            }
        }
        return null;
    }
    public static String getQRCodeServiceTypeValue(String key){
        return qrCodeserviceType.get(key);
    }

    public static String geQRCodetServiceTypeKey(String value){
        for(Map.Entry<String,String> data : qrCodeserviceType.entrySet()){
            if(value.equals(data.getValue())){
                return data.getKey();
            }
        }
        return null;
    }
}
