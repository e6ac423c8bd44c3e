/*
 * Persists a single Java-serialized object in a private SharedPreferences file as an uppercase hex
 * string, and reads it back. saveObject clears the file, serializes the object, hex-encodes the
 * bytes with bytesToHexString and commits them under one key. readObject reverses this with
 * StringToBytes and an ObjectInputStream. getMenu reads the stored object back as a list of
 * CheckCodeBean.
 */
package com.ralnonia.skb.mcms.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.ralnonia.skb.mcms.entity.CheckCodeBean;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.HashMap;

public class ObjectSaveUtil {

    /**
     * 保存在手机里面的文件名
     */
    private static final String FILENAME = "login_data_save";
    private static final String KEY = "loginResult";

    /**
     * Emits two uppercase hex digits per byte and pads single digits with a leading zero. Byte -1
     * masks to 0xFF and gives "FF"; byte 10 gives "a", which becomes "0A". Null input gives null
     * and an empty array gives "".
     */
    public static String bytesToHexString(byte[] bArray) {
        if (bArray == null) {
            return null;
        }
        if (bArray.length == 0) {
            return "";
        }
        StringBuffer sb = new StringBuffer(bArray.length);
        String sTemp;
        for (int i = 0; i < bArray.length; i++) {
            sTemp = Integer.toHexString(0xFF & bArray[i]);
            if (sTemp.length() < 2)
                sb.append(0);
            sb.append(sTemp.toUpperCase());
        }
        return sb.toString();
    }

    public static void saveObject(Context context, Object ser) {
        ObjectOutputStream os = null;
        ByteArrayOutputStream bos = null;
        try {
            SharedPreferences.Editor editor =
                    context.getSharedPreferences(FILENAME, 0).edit();
            // Committing the clear first wipes every key in the file, so if serialization then
            // fails, the earlier object is gone and readObject returns null.
            editor.clear();
            editor.commit();

            bos = new ByteArrayOutputStream();
            os = new ObjectOutputStream(bos);
            // ser must be serializable; otherwise writeObject throws NotSerializableException, an
            // IOException caught below.
            os.writeObject(ser);

            String bytesToHexString = bytesToHexString(bos.toByteArray());
            editor.putString(KEY, bytesToHexString);
            editor.commit();
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("", "保存obj失败");
        }

    }

    /**
     * Input is uppercased and trimmed first, so lowercase hex is accepted; odd length or any
     * non-hex character yields null. For "1F", '1' gives (49-48)*16 = 16 and 'F' gives 70-55 = 15,
     * so the byte is 31.
     */
    public static byte[] StringToBytes(String data) {
        String hexString = data.toUpperCase().trim();
        if (hexString.length() % 2 != 0) {
            return null;
        }
        byte[] retData = new byte[hexString.length() / 2];
        for (int i = 0; i < hexString.length(); i++) {
            int int_ch;  // 两位16进制数转化后的10进制数
            char hex_char1 = hexString.charAt(i); // 两位16进制数中的第一位(高位*16)
            int int_ch3;
            if (hex_char1 >= '0' && hex_char1 <= '9')
                int_ch3 = (hex_char1 - 48) * 16;   // 0 的Ascll为48
            else if (hex_char1 >= 'A' && hex_char1 <= 'F')
                int_ch3 = (hex_char1 - 55) * 16; // A 的Ascll为65
            else
                return null;
            // The index advances twice per pair, so here i is odd and i / 2 is the pair's
            // position: i = 1 writes index 0, i = 3 writes index 1.
            i++;
            char hex_char2 = hexString.charAt(i); // 两位16进制数中的第二位(低位)
            int int_ch4;
            if (hex_char2 >= '0' && hex_char2 <= '9')
                int_ch4 = (hex_char2 - 48); // 0 的Ascll为48
            else if (hex_char2 >= 'A' && hex_char2 <= 'F')
                int_ch4 = hex_char2 - 55; // A 的Ascll为65
            else
                return null;
            int_ch = int_ch3 + int_ch4;
            retData[i / 2] = (byte) int_ch;//将转化后的数放入Byte里
        }
        return retData;
    }


    public static Object readObject(Context context) {

        ObjectInputStream is = null;
        Object readObject = null;
        try {
            SharedPreferences sharedata =
                    context.getSharedPreferences(FILENAME, 0);

            // Returns null when the key is missing, its value is empty, or reading fails with any
            // of the caught exceptions.
            if (sharedata.contains(KEY)) {

                String string = sharedata.getString(KEY, "");

                if (TextUtils.isEmpty(string)) {
                    return null;
                } else {
                    // 将16进制字符串转换成byte[]
                    byte[] decodeBuf = StringToBytes(string);

                    // 为了将byte[]转换为实体
                    ByteArrayInputStream bis = null;
                    bis = new ByteArrayInputStream(decodeBuf);
                    is = new ObjectInputStream(bis);
                    readObject = is.readObject();
                    return readObject;
                }
            } else {
                return null;
            }
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static  HashMap<String, String> getMenu(Context context){
        HashMap<String, String> resHashMap = new HashMap<>();
        // Raw cast of whatever readObject returned; a stored object that is not an ArrayList
        // throws ClassCastException here, while null passes.
        ArrayList<CheckCodeBean> bean_list = (ArrayList)readObject(context);
        if(bean_list!=null&&bean_list.size()>0){
            for(int i=0;i<bean_list.size();i++){
                CheckCodeBean bean = bean_list.get(i);
            }
        }
        return resHashMap;
    }

}
