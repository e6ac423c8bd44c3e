/*
 * Keeps one shared object that produces transaction time, date and sequence-number strings and
 * wraps MD5 and AES over byte arrays. The time and date getters and getTransLogNo check
 * bUpdateLogNo. While it is true, each call reads the clock or advances the counter, and after
 * setTransLogUpdate(false) they return the last cached values. A caller can therefore take one
 * fresh reading and then fetch the same values again. encryptAES returns uppercase hex, while
 * decryptAES takes raw bytes, which bytesToHex can rebuild from hex text.
 */
package com.ralnonia.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {
    /**
     * Holds the HHmmss string written by getTransTime.
     */
    private String transDate;
    /**
     * Holds the yyyyMMdd string written by both getTransDate and getyyMMddTransDate, so either
     * one's cached value serves the other.
     */
    private String transTime;
    private boolean bUpdateLogNo = true;
    /**
     * Sequence counter that getTransLogNo increments before formatting, so after setTransLogNo(41)
     * the next number is 000042.
     */
    private long transLog;
    private static CryptoUtils instance = null;
    private final static byte[] MSTKEY0 = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00};//密钥

    private final static byte[] MSTKEY = new byte[]{0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00
            , 0x00, 0x00, 0x00, 0x00, 0x00};
    /**
     * 私有单例模式的构造函数
     */
    private CryptoUtils() {
    }

    /**
     * 获取CryptoUtils的实例
     *
     * @return CryptoUtils, CryptoUtils的实例
     */
    public static CryptoUtils getInstance() {
        if (instance == null) {
            instance = new CryptoUtils();
        }
        return instance;
    }

    /**
     * 获取当前的交易时间
     *
     * @return String, 当前交易时间
     */
    public String getTransTime() {
        // With updating off this returns the last stored time, or null if no earlier call stored
        // one.
        if (this.bUpdateLogNo == true) {
            SimpleDateFormat sDateFormat = new SimpleDateFormat("HHmmss");
            this.transDate = sDateFormat.format(new Date());
            return this.transDate;
        } else {
            return this.transDate;
        }
    }

    /**
     * 获取当前的交易日期
     *
     * @return String, 当前交易日期
     */
    public String getTransDate() {
        if (this.bUpdateLogNo == true) {
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd");
            this.transTime = sDateFormat.format(new Date());
            return this.transTime;
        } else {
            return this.transTime;
        }
    }

    /**
     * 获取当前的交易日期
     *
     * @return String, 当前交易日期
     */
    public String getyyMMddTransDate() {
        // substring(2) drops the two century digits of yyyyMMdd to leave yyMMdd, and the full form
        // stays cached for getTransDate.
        if (this.bUpdateLogNo == true) {
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyyMMdd");
            this.transTime = sDateFormat.format(new Date());
            return this.transTime.substring(2);
        } else {
            return this.transTime == null ? null : this.transTime.substring(2);
        }
    }

    /**
     * 设置当前的交易流水号
     *
     * @param logNo
     */
    public void setTransLogNo(long logNo) {
        this.transLog = logNo;
    }

    /**
     * 获取当前的交易流水号
     *
     * @return
     */
    public String getTransLogNo() {
        if (this.bUpdateLogNo == true) {
            this.transLog++;
            if (this.transLog < 0) {
                this.transLog = -this.transLog;
            }
        }
        String sResult = Long.toString(this.transLog);

        // Left-pads to six digits and keeps only the last six, so 42 becomes 000042 and 1234568
        // becomes 234568.
        while (sResult.length() < 6) {
            sResult = "0" + sResult;
        }
        return sResult.substring(sResult.length() - 6, sResult.length());
    }

    /**
     * 设置是否需要默认更新交易流水号
     *
     * @param isNeedUpdate
     */
    public void setTransLogUpdate(boolean isNeedUpdate) {
        bUpdateLogNo = isNeedUpdate;
    }

    /**
     * 进行MD5加密计算
     *
     * @param buf
     * @return
     */
    public String EncodeDigest(byte[] buf) {
        MessageDigest algorithm;
        byte[] sResult = null;
        String sRetStr = null;
        try {
            // The 16-byte MD5 digest becomes 32 uppercase hex characters, and null is returned if
            // the MD5 provider is missing.
            algorithm = MessageDigest.getInstance("MD5");
            algorithm.reset();
            algorithm.update(buf);
            sResult = algorithm.digest();
            sRetStr = toHexString(sResult, "").toUpperCase();
        } catch (NoSuchAlgorithmException e) {
        }
        return sRetStr;

    }

    /**
     * 进行AES加密计算
     *
     * @param key
     * @param buf
     * @return
     */
    public String encryptAES(byte[] key, byte[] buf) {
        byte[] encrypted = null;
        String sRetStr = "";
        try {
            // The key must have an AES length of 16, 24 or 32 bytes. Any other length, like any
            // cipher failure, is caught, and the method prints the stack trace and returns null.
            SecretKeySpec skeySpec_encrypt = new SecretKeySpec(key, "AES");
            Cipher cipher_encrypt = Cipher.getInstance("AES");
            cipher_encrypt.init(Cipher.ENCRYPT_MODE, skeySpec_encrypt);
            encrypted = cipher_encrypt.doFinal(buf);
            // Ciphertext comes back as uppercase hex, two characters per byte.
            sRetStr = toHexString(encrypted, "").toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
            sRetStr = null;
        }
        return sRetStr;
    }

    /**
     * AES解密
     *
     * @param key
     * @param buf
     * @return
     */
    public String decryptAES(byte[] key, byte[] buf) {
        String sRetStr = "";
        try {
            SecretKeySpec skeySpec_decrypt = new SecretKeySpec(key, "AES");
            Cipher cipher_decrypt = Cipher.getInstance("AES");
            cipher_decrypt.init(Cipher.DECRYPT_MODE, skeySpec_decrypt);
            // buf must be the raw ciphertext, not the hex text that encryptAES returns, so that
            // text has to be converted back first, for example with bytesToHex on its bytes.
            byte[] decrypted = cipher_decrypt.doFinal(buf);
            // With an empty separator, toString returns the UTF-8 decoding of the plaintext
            // unchanged.
            sRetStr = toString(decrypted, "");
        } catch (Exception e) {
            e.printStackTrace();
            sRetStr = null;
        }
        return sRetStr;
    }

    /**
     * 把十六进制字符数组转换成字节数组，每两个字符合成一个字节
     *
     * @param bufin
     * @return
     */
    public byte[] bytesToHex(byte[] bufin) {
        // Each output byte comes from two input characters, high nibble first, so '1','F' gives
        // 1*16 + 15 = 31 (0x1F). An odd trailing character is ignored.
        byte[] bufout;
        bufout = new byte[bufin.length / 2];
        for (int i = 0; i < bufin.length / 2; i++) {

            // The first character sets the byte and the second adds to it. A character outside
            // 0-9, a-f and A-F matches no branch and contributes 0.
            if (bufin[i * 2] >= '0' && bufin[i * 2] <= '9')
                bufout[i] = (byte) ((bufin[i * 2] & 0x0F) * 16);

            if (bufin[i * 2] >= 'a' && bufin[i * 2] <= 'f')
                bufout[i] = (byte) (((bufin[i * 2] - 'a') + 10) * 16);

            if (bufin[i * 2] >= 'A' && bufin[i * 2] <= 'F')
                bufout[i] = (byte) (((bufin[i * 2] - 'A') + 10) * 16);

            if (bufin[i * 2 + 1] >= '0' && bufin[i * 2 + 1] <= '9')
                bufout[i] += (byte) (bufin[i * 2 + 1] & 0x0F);

            if (bufin[i * 2 + 1] >= 'a' && bufin[i * 2 + 1] <= 'f')
                bufout[i] += (byte) ((bufin[i * 2 + 1] - 'a') + 10);


            if (bufin[i * 2 + 1] >= 'A' && bufin[i * 2 + 1] <= 'F')
                bufout[i] += (byte) ((bufin[i * 2 + 1] - 'A') + 10);

        }
        return bufout;
    }

    /**
     * 转十六进制字符串
     *
     * @param bytes
     * @param separator
     * @return
     */
    private String toHexString(byte[] bytes, String separator) {
        String hexString = "";
        String s1;
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns the signed byte into 0-255, so -1 prints as ff rather than
            // ffffffff.
            s1 = Integer.toHexString(bytes[i] & 0xFF);
            // A byte below 0x10 gives one hex digit, so a leading 0 is added and 0x0A becomes 0a.
            // The separator follows every byte, including the last.
            if (s1.length() == 1) {
                hexString = hexString + "0";
            }
            hexString = hexString + s1;
            hexString = hexString + separator;
        }
        return hexString;
    }

    private String toString(byte[] bytes, String separator) {
        String string = "";
        String s1;
        // Decodes the whole array as UTF-8 first, then copies it one character at a time with the
        // separator after each.
        String decoded = new String(bytes, StandardCharsets.UTF_8);
        for (int i = 0; i < decoded.length(); i++) {
            s1 = String.valueOf(decoded.charAt(i));
            string = string + s1;
            string = string + separator;
        }
        return string;
    }
}
