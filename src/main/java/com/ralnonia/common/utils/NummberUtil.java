/*
 * Parses strings into double, int or float values and returns the caller's default instead of
 * throwing when the text is null, empty or not a valid number. Every method follows the same
 * pattern and prints the stack trace when parsing fails.
 */
package com.ralnonia.common.utils;

import android.text.TextUtils;

/**
 * 数字转换工具类
 *
 */
public class NummberUtil {

    /**
     * 转换为 double 类型的数值
     * @param doubleStr
     * @param defaultNum
     * @return
     */
    public static double parseDouble(String doubleStr, double defaultNum) {
        if (!TextUtils.isEmpty(doubleStr)) {
            // num starts as the default, so a NumberFormatException leaves the default in place
            // before it is copied back; Double.parseDouble trims whitespace and accepts forms such
            // as "1e3" or "NaN".
            double num = defaultNum;
            try {
                num = Double.parseDouble(doubleStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            defaultNum = num;
        }
        return defaultNum;
    }

    /**
     * 转换为 int 类型的数值
     * @param intStr
     * @param defaultNum
     * @return
     */
    public static int parseInt(String intStr, int defaultNum) {
        if (!TextUtils.isEmpty(intStr)) {
            int num = defaultNum;
            try {
                // Integer.parseInt does not trim, so " 5" falls back to the default, as does
                // "2147483648", which overflows int.
                num = Integer.parseInt(intStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            defaultNum = num;
        }
        return defaultNum;
    }

    /**
     * 按指定进制转换为 int 类型的数值
     * @param intStr
     * @param radix
     * @param defaultNum
     * @return
     */
    public static int parseIntRadix(String intStr, int radix, int defaultNum) {
        if (!TextUtils.isEmpty(intStr)) {
            int num = defaultNum;
            try {
                // A radix outside 2 to 36 also throws NumberFormatException and so yields the
                // default; ("ff", 16, 0) returns 255.
                num = Integer.parseInt(intStr, radix);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            defaultNum = num;
        }
        return defaultNum;
    }

    /**
     * 转换为 float 类型的数值
     * @param floatStr
     * @param defaultNum
     * @return
     */
    public static float parseFloat(String floatStr, float defaultNum) {
        if (!TextUtils.isEmpty(floatStr)) {
            float num = defaultNum;
            try {
                // Text beyond the float range parses to Infinity rather than failing, so it does
                // not fall back to the default.
                num = Float.parseFloat(floatStr);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            defaultNum = num;
        }
        return defaultNum;
    }

}
