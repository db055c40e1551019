/*
 * Null-aware equality: two nulls are equal; otherwise first.equals(second) decides.
 */
package com.fentanex.er.countdown;

public class ObjectUtils {
    private static final String TAG = "Objects";

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
