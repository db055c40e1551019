/*
 * Romanizes Chinese text with ICU's Transliterator, which needs API 24 or newer.
 */
package com.fentanex.er.util;

import android.icu.text.Transliterator;

public final class PinyinUtils {

    private static final Transliterator HAN_LATIN = Transliterator.getInstance("Han-Latin; Latin-ASCII");

    private PinyinUtils() {
    }

    /**
     * 汉字转拼音，不带声调和空格，如 北京 -> beijing
     */
    public static String toPinyin(String chinese) {
        // The transliterator separates syllables with spaces, as in bei jing, and those spaces are
        // stripped here.
        return HAN_LATIN.transliterate(chinese).replace(" ", "");
    }
}
