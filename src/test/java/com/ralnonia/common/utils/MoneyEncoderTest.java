/*
 * Tests MoneyEncoder's conversions between typed, displayed and sent amounts. CleanFormat strips
 * the sign and separators, decodeFormat turns fen digits into a grouped yuan display, encodeToPost
 * and encodeForSwiper go back to fen digits, and EncodeFormat formats plain yuan text for display.
 */
package com.ralnonia.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Locale;

public class MoneyEncoderTest {

    @Test
    public void cleansTypedCapitalAndFormatsTodayTotals() {
        // AptitudeFrag sends the registered capital through CleanFormat;
        // TodayTradeActivity shows Double.parseDouble(amount) through getMoneyFormat
        assertEquals("1000.00", MoneyEncoder.CleanFormat("¥1,000.00"));
        assertEquals("0", MoneyEncoder.CleanFormat("0"));
        // getMoneyFormat depends on the default locale, so the test pins it to CHINA and restores
        // it in finally so other tests keep their own.
        Locale saved = Locale.getDefault();
        Locale.setDefault(Locale.CHINA);
        try {
            assertEquals("1234.50", MoneyEncoder.getMoneyFormat(Double.parseDouble("1234.5")));
        } finally {
            Locale.setDefault(saved);
        }
    }

    @Test
    public void fenDisplayAndPostConversions() {
        // fen digits -> display
        assertEquals("¥0.00", MoneyEncoder.decodeFormat("0"));
        assertEquals("¥0.05", MoneyEncoder.decodeFormat("5"));
        // Leading zeros are dropped: 012345 fen reads as 123.45.
        assertEquals("¥123.45", MoneyEncoder.decodeFormat("012345"));
        assertEquals("¥1,234.56", MoneyEncoder.decodeFormat("123456"));
        // Fifteen fen digits still convert, with grouping in threes.
        assertEquals("¥1,000,000,000,011.00", MoneyEncoder.decodeFormat("100000000001100"));
        // display -> 12-digit fen field, and the swiper's short form
        assertEquals("000000123456", MoneyEncoder.encodeToPost("¥1,234.56"));
        // Amounts longer than twelve fen digits are not cut, so the result here has fifteen.
        assertEquals("100000000001100", MoneyEncoder.encodeToPost("¥1,000,000,000,011.00"));
        // The short form has no 12-digit padding: 5 fen gives 005 and one yuan gives 100.
        assertEquals("005", MoneyEncoder.encodeForSwiper("¥0.05"));
        assertEquals("100", MoneyEncoder.encodeForSwiper("¥1.00"));
        // plain amounts -> display
        assertEquals("¥0.00", MoneyEncoder.EncodeFormat("000"));
        assertEquals("¥1,000.00", MoneyEncoder.EncodeFormat("1000"));
        assertEquals("¥100.50", MoneyEncoder.EncodeFormat("100.5"));
        assertEquals("¥0.50", MoneyEncoder.EncodeFormat(".5"));
        assertEquals("¥12.00", MoneyEncoder.EncodeFormat("12."));
        // Null gives an empty string, not an exception.
        assertEquals("", MoneyEncoder.encodeToPost(null));
    }
}
