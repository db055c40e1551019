/*
 * Input filter that accepts an edit only when every inserted character is in the 0–127 range;
 * otherwise the whole insertion is replaced with nothing.
 */
package com.fentanex.er.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * ASCII only
 */
public class AsciiInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                               int dstart, int dend) {
        if (isAsciiOnly(source.subSequence(start, end).toString())) {
            return null;
        }
        return "";
    }

    private boolean isAsciiOnly(String input) {

        if(TextUtils.isEmpty(input))
            return false;

        char[] temp = input.toCharArray();
        for (int i = 0; i < temp.length; i++) {
            // The byte round trip preserves only 0–127. For example, 'é' (0xE9) becomes byte -23,
            // then char 0xFFE9, which differs.
            if ((char) ((byte) temp[i]) != temp[i]) {
                return false;
            }
        }
        return true;
    }
}
