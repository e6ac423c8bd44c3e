/*
 * Validates an ID string through checks that run in order (shape, province prefix, birth date,
 * check character), and the first one that fails returns false.
 */
package com.ralnonia.common.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Checks a mainland China resident ID number (GB 11643): 18 characters, a known province code,
 * a real birth date not in the future, and the ISO 7064 MOD 11-2 check character (0-9 or X).
 */
public class IDCardUtil {
    /**
     * The weight for each of the first 17 digits, by position.
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Indexed by the weighted sum mod 11.
     */
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final String[] PROVINCE_CODES = {
            "11", "12", "13", "14", "15", "21", "22", "23", "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64",
            "65", "71", "81", "82", "91"};

    public static boolean isIDCard(String idCard) {
        if (TextUtils.isEmpty(idCard)) {
            return false;
        }
        // Trimmed and upper-cased, so a trailing lowercase x is accepted.
        String id = idCard.trim().toUpperCase(Locale.US);
        if (!id.matches("\\d{17}[0-9X]")) {
            return false;
        }
        boolean knownProvince = false;
        for (String code : PROVINCE_CODES) {
            // Matches on the first two characters only.
            if (id.startsWith(code)) {
                knownProvince = true;
                break;
            }
        }
        if (!knownProvince) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.US);
        // Not lenient, so "20230230" throws instead of rolling over into March.
        format.setLenient(false);
        try {
            // Characters 6 to 13 hold the birth date as yyyyMMdd.
            Date birthday = format.parse(id.substring(6, 14));
            if (birthday.after(new Date()) || Integer.parseInt(id.substring(6, 10)) < 1900) {
                return false;
            }
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // For example, a sum of 189 gives 189 % 11 = 2, so the last character must be 'X'.
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11] == id.charAt(17);
    }
}
