/*
 * Supplies a TransformationMethod that draws each letter of LOWER as the letter at the same index
 * of UPPER, for example a as A.
 */
package com.fentanex.er.util;

import android.text.method.ReplacementTransformationMethod;
import android.text.method.TransformationMethod;

/**
 * 输入框小写字母显示为大写
 */
public final class PasswordTransformUtil {

    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    private PasswordTransformUtil() {
    }

    public static TransformationMethod getTransformationMethod() {
        // Only the drawn text changes; the field's text keeps the lowercase characters as typed.
        // Each call returns a new instance.
        return new ReplacementTransformationMethod() {
            @Override
            protected char[] getOriginal() {
                return LOWER;
            }

            @Override
            protected char[] getReplacement() {
                return UPPER;
            }
        };
    }
}
