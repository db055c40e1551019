/*
 * Hashes text with MD5 into a lowercase hex string, and encodes bytes with Android's Base64.
 */
package com.fentanex.er.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class CryptoUtils {

    private CryptoUtils() {
    }

    /**
     * 密码加密：MD5，32位小写十六进制
     */
    public static String encrypt(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff maps negative bytes to 0 to 255, so each one prints as exactly
                // two hex digits (for example, -1 becomes ff). The 16 digest bytes give 32
                // characters.
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this checked exception is rethrown
            // unchecked instead of being declared.
            throw new RuntimeException(e);
        }
    }

    public static String encode(byte[] bytes) {
        // DEFAULT wraps long output into lines and ends with a newline, so the result can contain
        // line breaks.
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
