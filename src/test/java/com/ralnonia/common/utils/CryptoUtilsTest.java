/*
 * Checks the CryptoUtils object from getInstance: its digest and AES methods against known
 * vectors, an encrypt-decrypt round trip through hex text, hex decoding, and the six-digit
 * transaction log counter, which the test leaves with updates switched back on.
 */
package com.ralnonia.common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class CryptoUtilsTest {

    private final CryptoUtils crypto = CryptoUtils.getInstance();

    @Test
    public void md5DigestAndAesRoundTrip() {
        // RFC 1321 test suite: MD5("abc") = 900150983cd24fb0d6963f7d28e17f72
        assertEquals("900150983CD24FB0D6963F7D28E17F72",
                crypto.EncodeDigest("abc".getBytes(StandardCharsets.US_ASCII)));

        // FIPS-197 C.1: AES-128, key 000102..0f, block 00112233..ff -> 69c4e0d8...b4c55a
        byte[] key = crypto.bytesToHex("000102030405060708090a0b0c0d0e0f".getBytes(StandardCharsets.US_ASCII));
        // bytesToHex reads hex text and returns the bytes it spells, the form the AES calls take.
        byte[] block = crypto.bytesToHex("00112233445566778899AABBCCDDEEFF".getBytes(StandardCharsets.US_ASCII));
        // encryptAES returns the ciphertext as upper-case hex text.
        String cipherHex = crypto.encryptAES(key, block);
        assertTrue(cipherHex, cipherHex.startsWith("69C4E0D86A7B0430D8CDB78070B4C55A"));
        assertEquals(64, cipherHex.length()); // PKCS#5 adds a whole block

        // The 13 plain bytes pad to one 16-byte block, giving 32 hex characters, which bytesToHex
        // turns back into bytes for decryptAES to return as text.
        String sealed = crypto.encryptAES(key, "merchant 8620".getBytes(StandardCharsets.US_ASCII));
        assertEquals("merchant 8620",
                crypto.decryptAES(key, crypto.bytesToHex(sealed.getBytes(StandardCharsets.US_ASCII))));
    }

    @Test
    public void hexDecodingAndBadKey() {
        // Upper- and lower-case hex digits decode alike.
        assertArrayEquals(new byte[]{0x0a, (byte) 0xff, 0x7F},
                crypto.bytesToHex("0aFf7F".getBytes(StandardCharsets.US_ASCII)));
        // a key of the wrong length gives null, not a ciphertext
        assertNull(crypto.encryptAES(new byte[5], new byte[16]));
    }

    @Test
    public void transLogNoCountsInSixDigits() {
        crypto.setTransLogUpdate(true);
        crypto.setTransLogNo(41);
        // With updates on, getTransLogNo adds one to the stored number before returning it
        // zero-padded to six digits: 41 gives 000042.
        assertEquals("000042", crypto.getTransLogNo());
        crypto.setTransLogNo(999999);
        assertEquals("000000", crypto.getTransLogNo()); // 1000000: last six digits
        crypto.setTransLogNo(5);
        crypto.setTransLogUpdate(false); // no increment while updates are off
        assertEquals("000005", crypto.getTransLogNo());
        // Restores updates so that later users of the same instance still see the counter advance.
        crypto.setTransLogUpdate(true);
    }
}
