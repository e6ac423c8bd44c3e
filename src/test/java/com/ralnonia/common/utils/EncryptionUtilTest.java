package com.ralnonia.common.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EncryptionUtilTest {

    /**
     * LoginActivity sends getSHA1EncryptionData(trimmed password text) as the password; register,
     * activate, reset and change-password send the same, so this is the stored credential format.
     * It is the SHA-1 digest written byte by byte in lower-case hex WITHOUT zero padding: a byte
     * below 0x10 gives one character.
     */
    @Test
    public void loginPasswordIsUnpaddedSha1Hex() {
        // FIPS 180 vector SHA-1("abc") = a9993e36 4706816a ba3e2571 7850c26c 9cd0d89d;
        // its byte 06 is written as "6"
        assertEquals("a9993e36476816aba3e25717850c26c9cd0d89d",
                EncryptionUtil.getSHA1EncryptionData("abc"));
        // SHA-1 of the pangram = 2fd4e1c6 7a2d28fc ed849ee1 bb76e739 1b93eb12: no byte below 0x10
        assertEquals("2fd4e1c67a2d28fced849ee1bb76e7391b93eb12",
                EncryptionUtil.getSHA1EncryptionData("The quick brown fox jumps over the lazy dog"));
        assertEquals("", EncryptionUtil.getSHA1EncryptionData(""));
    }
}
