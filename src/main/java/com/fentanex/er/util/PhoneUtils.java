/*
 * Validates mobile numbers against a single regex.
 */
package com.fentanex.er.util;

import java.util.regex.Pattern;

public final class PhoneUtils {

    /**
     * Matched against the whole string: 11 digits, starting with 1 and then 3 to 9. So 13812345678
     * passes, while 12812345678 or a 12-digit string fails.
     */
    private static final Pattern MOBILE = Pattern.compile("1[3-9]\\d{9}");

    private PhoneUtils() {
    }

    /**
     * 大陆手机号
     */
    public static boolean isValidPhoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
