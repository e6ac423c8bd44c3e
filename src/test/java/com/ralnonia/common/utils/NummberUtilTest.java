/*
 * Checks that NummberUtil's parse helpers return the parsed value for valid text and the caller's
 * default for null, empty, malformed or out-of-range text.
 */
package com.ralnonia.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class NummberUtilTest {

    @Test
    public void parsesNumbers() {
        assertEquals(42, NummberUtil.parseInt("42", -1));
        assertEquals(12.5, NummberUtil.parseDouble("12.5", 0), 0);
        assertEquals(1.5f, NummberUtil.parseFloat("1.5", 0f), 0);
        // The radix is honoured: ff in base 16 is 255.
        assertEquals(255, NummberUtil.parseIntRadix("ff", 16, 0));
    }

    @Test
    public void emptyOrBadTextGivesTheDefault() {
        assertEquals(7, NummberUtil.parseInt(null, 7));
        assertEquals(7, NummberUtil.parseInt("", 7));
        // A decimal point makes integer text invalid instead of being truncated, so the default
        // comes back.
        assertEquals(7, NummberUtil.parseInt("4.2", 7));
        assertEquals(7, NummberUtil.parseInt("2147483648", 7)); // Integer.MAX_VALUE + 1
        assertEquals(-1, NummberUtil.parseDouble("abc", -1), 0);
        assertEquals(2f, NummberUtil.parseFloat("x", 2f), 0);
        assertEquals(-1, NummberUtil.parseIntRadix("zz", 16, -1));
    }
}
