/*
 * Converts between display money strings such as "¥1,234.56" and bare digit strings, and checks
 * that display form. decodeFormat puts a decimal point before the last two digits and passes the
 * result to EncodeFormat. EncodeFormat strips any "¥" and ",", trims leading zeros and regroups
 * the integer part in threes. encodeToPost goes the other way: it strips the symbols and the point
 * and left-pads with zeros to 12 characters, and encodeForSwiper trims that padding back to no
 * fewer than three characters. CleanFormat and getMoneyFormat give plain decimal strings, and no
 * state is kept between calls.
 */
package com.ralnonia.common.utils;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;

public class MoneyEncoder {
    /**
     * 判断是否为钱的样式
     * @param str
     * @return
     */
    public static boolean IsEncoded(String str){
        // A missing "¥" also fails here, because indexOf then returns -1 rather than 0.
        if (TextUtils.isEmpty(str) || str.indexOf("¥") != 0)
            return false;

        String whole;
        // Only the text between "¥" and the first "." is checked, so "¥1,234.5x" still passes;
        // when that text is empty, as in "¥" or "¥.50", both loops are skipped and the method
        // returns true.
        int nStart = str.indexOf(".");
        if (nStart != -1)
        {
            whole = str.substring(1,nStart);
        } else {
            whole = str.substring(1,str.length());
        }
        // Only the integer part before the first '.' is checked, never the fraction. Within the
        // first length−length%3 characters, index 0 must be a digit, every other index whose
        // distance from the end is a multiple of 4 must be ',', and the rest must be digits. For
        // example, "123,456" and "1,234" pass.
        for (int nCount = 0 ; nCount < whole.length()-whole.length()%3; nCount++){
            char ch = whole.charAt(nCount);
            if (nCount == 0){
                if ('0' > ch || ch > '9')
                    return false;
            }else if ((whole.length() - nCount) % 4 == 0)
            {
                if (',' != ch)
                    return false;
            }else
            {
                if ('0' > ch || ch > '9')
                    return false;
            }
        }
        // The trailing whole.length()%3 characters were not visited by the first loop and must all
        // be digits; for "1,234" these are "34".
        for(int nCount = whole.length()-whole.length()%3; nCount < whole.length(); nCount++){
            char ch = whole.charAt(nCount);
            if ('0' > ch || ch > '9')
            	return false;
        }

        return true;
    }

    /**
     * 判断字符串是否含有中文（多字节）字符
     * @param string
     * @return
     */
    public static boolean isCN(String string) {

        // Compares the UTF-8 byte count with the char count, and any char above U+007F takes two
        // or more bytes, so accented Latin letters also give true; for example "ab中" gives 5 bytes
        // against 3 chars.
        if (TextUtils.isEmpty(string))
            return false;

        try {
            byte[] bytes = string.getBytes("UTF-8");
            if (bytes.length != string.length())
                return true;
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this path leads to the false
            // result below only in theory.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 金额解码格式化----返回的字符串中带有¥,和.等符号
     * @param str
     * @return
     */
    public static String decodeFormat(String str) {
        // The last two characters of the input become the fraction; null or empty input returns ""
        // here.
        if (TextUtils.isEmpty(str))
            return "";
        
        String formatString = str;
        
        // 格式化为10.00格式
        if (str == null || "".equals(str)) {
        	formatString = "0.00";
        } 

        else if (str.length() == 0) {
        	formatString = "0.00";
        } else if (str.length() == 1) {
        	// One or two characters are padded into the fraction, so "5" becomes "0.05" and "12"
        	// becomes "0.12".
        	formatString = "0.0";
        	formatString += str;
        } else if (str.length() == 2) {
        	formatString = "0.";
        	formatString += str;	
        } else {
            // Longer input gets a point before its last two characters, so "123456" becomes
            // "1234.56" and EncodeFormat then turns it into "¥1,234.56".
            formatString = str.substring(0,str.length()-2);
            formatString += ".";
            formatString += str.substring(str.length()-2,str.length());
        }
        
        // 添加上¥和,符号
        formatString = EncodeFormat(formatString);
        return formatString;
    }

    /**
     * 生成POST请求中的金额字符串：去掉符号和小数点，并在左侧补0至12位
     * @param encode  例 ¥1,000,000,000,011.00
     * @return
     */
    public static String encodeToPost(String encode){
        if(TextUtils.isEmpty(encode))
            return "";
        
        String result = encode;
        
        // 删除所有的","、"¥"和小数点
        int nStart = encode.indexOf("¥");
        while(nStart != -1){
        	result = result.substring(0, nStart);
        	result += encode.substring(nStart+1, encode.length());
        	encode = result;
        	nStart = encode.indexOf("¥");
        }
        
        nStart = encode.indexOf(",");
        while(nStart != -1){
        	result = result.substring(0, nStart);
        	result += encode.substring(nStart+1, encode.length());
        	encode = result;
        	nStart = encode.indexOf(",");
        }
        
        // Removing the point turns the two fraction digits into the low-order digits, so
        // "¥1,000.00" becomes "100000".
        nStart = encode.indexOf(".");
        while(nStart != -1){
        	result = result.substring(0, nStart);
        	result += encode.substring(nStart+1, encode.length());
        	encode = result;
        	nStart = encode.indexOf(",");
        }
        
        // 左侧补0至12位（含两位小数）
        String endString = "";
        // Zeros are prepended until the length reaches 12, so "100000" becomes "000000100000";
        // input that is already 12 or more characters long is returned neither padded nor cut.
        for(int datalen = encode.length(); datalen<12; datalen++){
            endString += "0";
        }
        
        endString += encode;
        
        return endString;
    }

    /**
     * 删除ASCI编码数据的前面多余的没用的0，保留3位。
     * @param encode
     * @return
     */
    public static String encodeForSwiper(String encode){
    	String temp = "";
    	if(!TextUtils.isEmpty(encode)){
    		temp = MoneyEncoder.encodeToPost(encode);
    		int datalen = temp.length();
    		// Leading '0' characters are removed one at a time, never below three characters, and
    		// removal stops at the first non-zero, so "¥1.00" gives "100" and "¥0.05" gives "005".
    		while(datalen>3){
    			String first = temp.substring(0, 1);
    			if("0".equals(first)){
    				temp = temp.substring(1, temp.length());
    				datalen = temp.length();
    			} else {
    				return temp;
    			}
    		}
    		return temp;
    	}
    	return "";
    }

    /**
     * 删除无关信息，将结果格式化为带小数点的样式
     * @param format  例 ¥00,001,000,000,010.00
     * @return
     */
    public static String CleanFormat(String format){
        if (TextUtils.isEmpty(format))
            return "";

        String cleanString;
        String tmpString;

        cleanString = format;

        // 删除所有的","和"¥"
        int nStart = cleanString.indexOf("¥");
        while(nStart != -1){
        	tmpString = cleanString.substring(0, nStart);
        	tmpString += cleanString.substring(nStart+1, cleanString.length());
        	cleanString = tmpString;
        	nStart = cleanString.indexOf("¥");
        }
        
        nStart = cleanString.indexOf(",");
        while(nStart != -1){
        	tmpString = cleanString.substring(0, nStart);
        	tmpString += cleanString.substring(nStart+1, cleanString.length());
        	cleanString = tmpString;
        	nStart = cleanString.indexOf(",");
        }

        // For "¥00,001,000,000,010.00" the text is "00001000000010.00"; four zeros are stripped,
        // and in "1000000010.00" the first '0' is not before the point, so that is returned.
        // "000.5" ends as "0.5", "0012" becomes "12", and the length check stops "000" at "0".
        int beginIndex = cleanString.indexOf("0");
        int pointIndex = cleanString.indexOf(".");
        // 去掉开头多余的0，直到第一个0紧挨在小数点前面
        while(pointIndex != beginIndex+1){
            if(beginIndex != 0 || cleanString.length() == 1)
                return cleanString;
            cleanString = cleanString.substring(1, cleanString.length());
            beginIndex = cleanString.indexOf("0");
            pointIndex = cleanString.indexOf(".");
        }

        return cleanString;
    }

    /**
     * 将结果格式化为¥11,000,000,001.00格式
     * @param str 例 ¥00,001,000,000,010.00
     * @return
     */
    public static String EncodeFormat(String str){
        if (TextUtils.isEmpty(str)){
            return "";
        }

        String cleanString;
        String tmpString;

        cleanString = str;

        // 删除所有的","和"¥"
        int nStart = cleanString.indexOf("¥");
        while(nStart != -1){
          tmpString = cleanString.substring(0, nStart);
          tmpString += cleanString.substring(nStart+1, cleanString.length());
          cleanString = tmpString;
          nStart = cleanString.indexOf("¥");
        }

        nStart = cleanString.indexOf(",");
        while(nStart != -1){
          tmpString = cleanString.substring(0, nStart);
          tmpString += cleanString.substring(nStart+1, cleanString.length());
          cleanString = tmpString;
          nStart = cleanString.indexOf(",");
        }

        // Without a point, leading zeros are dropped while one character is kept, so "000" becomes
        // "0"; with a point, stripping stops once the first '0' sits just before the point or the
        // text no longer starts with '0', so "00012.5" becomes "12.5".
        int beginIndex = cleanString.indexOf("0");
        int pointIndex = cleanString.indexOf(".");

        if (pointIndex == -1) {
            while (beginIndex == 0 && cleanString.length() > 1){
                cleanString = cleanString.substring(1, cleanString.length());
                beginIndex = cleanString.indexOf("0");
            }
        } else {
            // 去掉开头多余的0，直到第一个0紧挨在小数点前面
            while(pointIndex != beginIndex+1){
                if(beginIndex != 0)
                    break;
                cleanString = cleanString.substring(1, cleanString.length());
                beginIndex = cleanString.indexOf("0");
                pointIndex = cleanString.indexOf(".");
            }
        }

        String endcodelString = cleanString;
        beginIndex = 0;
        int datalen;

        if(cleanString.indexOf(".") == -1){
            // 添加¥符号和两个0
            datalen = endcodelString.length();
            // The first datalen%3 digits form the leading group and datalen/3 groups of three
            // follow, each preceded by ",", except the first when the leading group is empty;
            // "1234567" gives "¥1,234,567" and "123456" gives "¥123,456".
            tmpString = "¥" + endcodelString.substring(beginIndex, datalen%3);
            beginIndex = datalen%3;
            pointIndex = datalen/3;

            for(int i = 0; i<pointIndex; i++){

                if(datalen%3 != 0){
                	tmpString += ",";
                } else {
                    if(i == 0)
                    	tmpString += "";
                    else
                    	tmpString += ",";
                }
                tmpString += endcodelString.substring(beginIndex ,beginIndex+3);

                beginIndex += 3;
            }
            tmpString += ".00";
        } else {
            // 添加¥符号、千分位逗号和小数部分
            datalen = cleanString.indexOf(".");
            tmpString = "¥" + endcodelString.substring(beginIndex, datalen%3);
            beginIndex = datalen%3;
            pointIndex = datalen/3;

            for(int i = 0; i<pointIndex; i++){

                if(datalen%3 != 0){
                	tmpString += ",";
                } else {
                    if(i == 0)
                    	tmpString += "";
                    else
                    	tmpString += ",";
                }
                tmpString += endcodelString.substring(beginIndex ,beginIndex+3);

                beginIndex += 3;
            }

            tmpString += endcodelString.substring(datalen, endcodelString.length());
            // A single fraction digit is padded, so "12.5" gives "¥12.50".
            if(tmpString.indexOf(".") == tmpString.length()-2){
                tmpString = tmpString+"0";
            }
        }

        // A point right after "¥" means an empty integer part, so ".5" becomes "¥.50" above and
        // then "¥0.50".
        if(tmpString.indexOf(".") == 1){
            tmpString = tmpString.replace("¥","¥0");
        }
        // A trailing point, as in "12.", becomes "¥12.00".
        if(tmpString.indexOf(".") == tmpString.length()-1){
            tmpString = tmpString+"00";
        }
        
        return tmpString;
    }

    /**
     * 获取格式化成string的doble值(保留两位小数)
     * @param jyjeSumDouble
     * @return
     */
    public static String getMoneyFormat(Double jyjeSumDouble){
    	// Rounds half up to two places; the separator follows the default locale, so it can be ','
    	// rather than '.'.
    	return String.format("%.2f", jyjeSumDouble);
    }
}
