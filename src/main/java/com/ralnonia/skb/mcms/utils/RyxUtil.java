/*
 * Holds two helpers. One checks whether every fee and rate in a list of maps is zero. The other
 * rates a password with ordered regular expressions and returns a label string.
 */
package com.ralnonia.skb.mcms.utils;

import android.text.TextUtils;

import com.ralnonia.common.utils.LogUtil;
import com.ralnonia.common.utils.MapUtil;

import java.util.List;
import java.util.Map;

public class RyxUtil {
    /**
     * Starts true and turns false on any nonzero "fee" or "rate", read through MapUtil.getDouble
     * with a default of 0. A null or empty list, and maps lacking both keys, leave it true. For
     * example, [{fee:0, rate:0.6}] returns false.
     */
    public static  boolean isAllZero(List<Map> rateArr){
        boolean flag = true;
        if (rateArr==null) {
            LogUtil.showLog(" 最后打印的 flag:"+flag);
            return flag;
        }
        for (int i=0;i<rateArr.size();i++){
            Map<String,Object> rateMap=rateArr.get(i);
            if(rateMap.containsKey("fee")){
                double d_fee=MapUtil.getDouble(rateMap,"fee",0);
                if(d_fee!=0){
                    flag = false;
                    LogUtil.showLog("fee:"+d_fee+"  flag:"+flag);
                }
            }
            if(rateMap.containsKey("rate")){
                double d_rate=MapUtil.getDouble(rateMap,"rate",0);
                if(d_rate!=0){
                    flag = false;
                    LogUtil.showLog("rate:"+d_rate+"  flag:"+flag);
                }
            }
        }
        LogUtil.showLog(" 最后打印的 flag:"+flag);
        return flag;

    }

    /**
     * 密码强度
     * @param pwd 密码
     * @return 密码强度
     */
    private String passwordStrong(String pwd){
        String retStrength ;
        if (TextUtils.equals("",pwd)) {
            retStrength = "出现故障";
            return retStrength;
        }
        String regexZ = "\\d*";
        String regexS = "[a-zA-Z]+";
        String regexT = "\\W+$";
        String regexZT = "\\D*";
        String regexST = "[\\d\\W]*";
        String regexZS = "\\w*";
        String regexZST = "[\\w\\W]*";

        // Patterns are tried in order and the first match wins, so passwords of only digits, only
        // letters or only symbols rate weak before the broader two-class patterns run. regexZST
        // matches any string, so anything left rates strong.
        if (pwd.matches(regexZ)){
            retStrength = "弱";
        }
        else if (pwd.matches(regexS)){
            retStrength ="弱";
        }
        else if (pwd.matches(regexT)){
            retStrength ="弱";
        }
        else if (pwd.matches(regexZT)){
            retStrength ="中";
        }
        else if (pwd.matches(regexST)){
            retStrength ="中";
        }
        else if (pwd.matches(regexZS)){
            retStrength ="中";
        }
        else if (pwd.matches(regexZST)){
            retStrength ="强";
        }
        else {
            retStrength = pwd;
        }
        return retStrength;

    }
}
