package com.fentanex.er.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class StringHelper {
    private StringHelper() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Return whether the null or length of the string is 0.
     *
     * @param str The string.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isEmpty(final CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * Return whether the string is null or white space.
     *
     * @param str The string.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isBlank(final String str) {
        return str == null || str.trim().length() == 0;
    }

    /**
     * Return whether the string is equals to str.
     *
     * @param a The string to compare.
     * @param b The other string to compare.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean equalsCharSequence(final CharSequence a, final CharSequence b) {
        if (a == b) return true;
        if (a != null && b != null) {
            int length = a.length();
            if (length == b.length()) {
                if (a instanceof String && b instanceof String) {
                    return a.equals(b);
                } else {
                    for (int i = 0; i < length; i++) {
                        if (a.charAt(i) != b.charAt(i)) return false;
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Return whether the string equals str ignoring case.
     *
     * @param str   The string.
     * @param other The other string.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean equalsIgnoreCase(final String str, final String other) {
        return (str == other) || (str != null) && (other != null)
                && (str.length() == other.length())
                && str.regionMatches(true, 0, other, 0, other.length());
    }

    /**
     * Null safe comparison of the lengths of two CharSequences.
     * <p/>
     * <p>Returns {@code 0} if the CharSequence arguments are {@code null}.</p>
     *
     * @param cs the CharSequence to check, may be null
     * @return the length of the CharSequence, or 0 if null
     */
    public static int lengthOf(CharSequence cs) {
        return cs == null ? 0 : cs.length();
    }

    /**
     * Capitalize the first character of the given str.
     *
     * @param str The original str.
     * @return the capitalized str.
     */
    public static String capitalize(final String str) {
        if (isEmpty(str)) {
            return str;
        }
        char c = str.charAt(0);
        return (!Character.isLowerCase(c)) ? str : String.valueOf((char) (c - 32)) + str.substring(1);
    }

    /**
     * Decapitalize the first character of the given str.
     *
     * @param str The original str.
     * @return the decapitalized str.
     */
    public static String decapitalize(final String str) {
        if (isEmpty(str)) {
            return str;
        }
        char c = str.charAt(0);
        return (!Character.isUpperCase(c)) ? str : String.valueOf((char) (c + 32)) + str.substring(1);
    }

    /**
     * Reverse the given str.
     *
     * @param str The original str.
     * @return the reversed str.
     */
    public static String reverse(final String str) {
        int len = lengthOf(str);
        if (len <= 1) return str;
        int mid = len >> 1;
        char[] chars = str.toCharArray();
        char c;
        for (int i = 0; i < mid; ++i) {
            c = chars[i];
            chars[i] = chars[len - i - 1];
            chars[len - i - 1] = c;
        }
        return new String(chars);
    }

    /**
     * Converts all of the full width character of the given str to half width character.
     *
     * @param str The original str.
     * @return the converted str.
     */
    public static String toHalfWidth(final String str) {
        if (isEmpty(str)) return str;
        char[] cs = str.toCharArray();
        for (int i = 0, len = cs.length; i < len; ++i) {
            if (cs[i] == 12288) {
                cs[i] = ' ';
            } else if (65281 <= cs[i] && cs[i] <= 65374) {
                cs[i] -= 65248;
            } else {
                cs[i] = cs[i];
            }
        }
        return new String(cs);
    }

    /**
     * Converts all of the half width character of the given str to full width character.
     *
     * @param str The original str.
     * @return the converted str.
     */
    public static String toFullWidth(final String str) {
        if (isEmpty(str)) return str;
        char[] cs = str.toCharArray();
        for (int i = 0, len = cs.length; i < len; ++i) {
            if (cs[i] == 32) {
                cs[i] = (char) 12288;
            } else if (33 <= cs[i] && cs[i] <= 126) {
                cs[i] += 65248;
            } else {
                cs[i] = cs[i];
            }
        }
        return new String(cs);
    }

    /**
     * 保留两位小数（四舍五入）
     * @param _float
     * @return
     */
    public static String formatFloat(float _float) {
        return new BigDecimal(Float.toString(_float)).setScale(2, RoundingMode.HALF_UP).toString();
    }

    /**
     * 求乘积
     *
     * @return
     */
    public static double multiplyPrecise(double m1, double m2) {
        return new BigDecimal(Double.valueOf(m1)).multiply(new BigDecimal(Double.valueOf(m2))).doubleValue();
    }

    public static String nullToEmpty(String source) {
        return source == null ? "" : source;
    }
}
