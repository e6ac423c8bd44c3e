/*
 * Hashes strings with a named MessageDigest algorithm and returns the digest as lowercase hex
 * digits. The three public wrappers only choose MD5, SHA or SHA-1, and all of them go through
 * getEncryptionData.
 */
package com.ralnonia.common.utils;

import android.text.TextUtils;

import java.security.MessageDigest;

public class EncryptionUtil {
    public static String ALGORITHM_MD5 = "MD5";
    public static String ALGORITHM_SHA = "SHA";
    public static String ALGORITHM_SHA1 = "SHA-1";

    public static String getMD5EncryptionData(String originalData) {
        return getEncryptionData(originalData, ALGORITHM_MD5);
    }

    public static String getSHA1EncryptionData(String originalData) {
        return getEncryptionData(originalData, ALGORITHM_SHA1);
    }

    public static String getSHAEncryptionData(String originalData) {
        return getEncryptionData(originalData, ALGORITHM_SHA);
    }

    /**
     * 按指定摘要算法加密
     *
     * @param originalData 需加密的数据
     * @param algorithm    摘要算法名
     * @return 加密后的数据，数据为空或出错时返回空串
     */
    public static String getEncryptionData(String originalData, String algorithm) {
        String hexData = "";
        // Null or empty input skips hashing and yields "", which is also the result when the
        // algorithm is unknown or digesting throws.
        if (!TextUtils.isEmpty(originalData)) {
            // getBytes() uses the platform default charset, so non-ASCII input is hashed in
            // whatever encoding that charset produces.
            byte[] byteOriginalData = originalData.getBytes();
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                digest.update(byteOriginalData);
                hexData = toHex(digest.digest());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return hexData;
    }

    private static String toHex(byte[] digest) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < digest.length; i++) {
            // Masking with 0xFF makes each byte 0-255 before conversion, and the digits are
            // appended directly with no separator.
            String shaHex = Integer.toHexString(digest[i] & 0xFF);
            sb.append(shaHex);
        }
        return sb.toString();
    }

    /**
     * Prints sample digests and their lengths to standard output. The SHA-1 line passes an empty
     * string, so it prints only its label.
     */
    public static void main(String[] args) {
        System.out.println("123456==>" + getMD5EncryptionData("123456"));
        System.out.println("长度:" + getMD5EncryptionData("1234567890").length());
        System.out.println("1234567890wwqq==>" + getSHA1EncryptionData(""));
        System.out.println("长度:" + getSHA1EncryptionData("1234567890").length());
        System.out.println("SHA-1==>" + getSHAEncryptionData("1234567890"));
        System.out.println("长度:" + getSHAEncryptionData("1234567890").length());
    }
}
