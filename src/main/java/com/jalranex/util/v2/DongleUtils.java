/*
 * Static helpers that test strings for emptiness or integer content, format a ratio as a
 * percentage, and convert between byte arrays, ints, hex strings and binary digit arrays. The
 * methods are independent, except that hexStringToBytes maps each character through charToByte and
 * its lookup table. bCommonVehicle is a public mutable static flag that any caller can read or
 * change.
 */
package com.jalranex.util.v2;

import android.text.TextUtils;

import java.text.NumberFormat;

public class DongleUtils {


    public static boolean isEmpty(String str)
    {
        // The literal text "null" also counts as empty, as well as null and zero-length strings.
        return TextUtils.isEmpty(str) || "null".equals(str);
    }


    public static boolean bCommonVehicle = false;//common:标准；使用标准车型

    public static String fraction(int numerator, int denominator){
        // Float division means a zero denominator throws no exception. For example, fraction(1, 3)
        // computes 33.333… and formats it as "33.33%", using the default locale's separators.
        NumberFormat numberFormat = NumberFormat.getInstance();
        // 设置精确到小数点后2位
        numberFormat.setMaximumFractionDigits(2);
        String result = numberFormat.format((float) numerator / (float) denominator
                * 100)
                + "%";
        return result;
    }

    /** 将一个字节数组转化成十六进制字符串的形式，
     * 如果字节数组为null或空则返回null */
    public static String bytesToHexString(byte[] bytesValue)
    {
        StringBuffer buffer = new StringBuffer("");
        if (bytesValue == null || bytesValue.length <= 0)
        {
            return null;
        }
        for (int i = 0; i < bytesValue.length ; i++)
        {
            //将byte对象的值赋给int,0xFF(=255)是 00000000 00000000 00000000 11111111
            int value = bytesValue[i] & 0xFF;
            //Integer.toHexString(int), 以一个无符号整数参数(之前转成int了)
            //返回一个整数参数的字符串表示形式，并转换为一个十六进制基数。
            String hexValue = Integer.toHexString(value);
            // Each byte yields exactly two lowercase digits, so {0x0A, (byte)0xFF} becomes "0aff".
            if (hexValue.length() < 2)
            {
                buffer.append(0);
            }
            buffer.append(hexValue);
        }
        return buffer.toString();
    }

    /** 将字符(0~F)转化为对应的4位数值，非法字符返回-1 */
    private static String characters = "0123456789ABCDEF";
    public static byte charToByte(char c)
    {
        // indexOf returns -1 for any character outside the uppercase table, including lowercase
        // letters, which is why hexStringToBytes uppercases its input first.
        return (byte) characters.indexOf(c);
    }

    /** 将字符串转化为字节数组 */
    public static byte[] hexStringToBytes(String hexString)
    {
        if (hexString == null || hexString.equals(""))
        {
            return null;
        }
        //大写
        hexString = hexString.toUpperCase();
        //因为是十六进制最后的长度应该是字符串长度的一半(2 = 1/2)
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] dataBytes = new byte[length];

        for (int i = 0; i < length; i++)
        {
            //两个字符表示一个字节，所以字节数组的长度是字符串长度除2
            int position = i * 2;

            int value1 = (charToByte(hexChars[position ])) << 4;
            int value2 = charToByte(hexChars[position+1]);
            // The high nibble is shifted and ORed with the low nibble; "1F" gives 1<<4 | 15 =
            // 0x1F.
            dataBytes[i] = (byte) (value1 | value2);
        }
        return dataBytes;
    }

    /** int转十六进制字符串 */
    public static String toHexString(int value)
    {
        String hexString;
        hexString = Integer.toHexString(value);
        hexString = hexString.toUpperCase();
        // Results are left-padded to four digits, so 255 gives "FF" and then "00FF". Longer
        // results, such as those for negative values, stay unpadded.
        switch (hexString.length())
        {
            case 1:
                hexString = "000" + hexString;
                break;
            case 2:
                hexString = "00" + hexString;
                break;
            case 3:
                hexString = "0" + hexString;
                break;
        }

        return hexString.toUpperCase();
    }

    // 判断你的字符串内容是否是数字
    public static boolean isInteger(String str) {
        // A null input, non-digit text, or a value outside the int range all make parseInt throw,
        // so the method returns false.
        try {
            Integer.parseInt(str);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }


    public static char[] hexToStringBits(String spn){
        String returned;
        if(TextUtils.isDigitsOnly(spn)){
            // Digits-only input is read as hex, then its binary digits are left-padded with '0'
            // to 24 characters. For example, "12" is 0x12 = 18, which
            // gives "10010" and then "000000000000000000010010".
            returned = String.format("%24s", Integer.toBinaryString(Integer.parseInt(spn, 16))).replace(' ', '0');
            return returned.toCharArray();
        }else{
            // This is one char with code 0, not the digit '0'.
            return new char[]{0};
        }
    }


    /*
     *按字节(每两个字符)倒序排列十六进制字符串，长度为奇数或为null时抛出NumberFormatException
     */
    public static String reverseHex(String msg)throws NumberFormatException{
        if(msg == null || msg.length()%2 != 0) throw new NumberFormatException();
        String temp = "";
        // Pairs are taken from the end, so "A1B2C3" becomes "C3B2A1".
        for(int i = msg.length() - 2;i >= 0;i-=2){
            temp +=msg.substring(i, i+2);
        }
        return temp;
    }

}
