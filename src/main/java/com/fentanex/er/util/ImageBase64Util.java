/*
 * Loads an image file scaled down by a power of two and returns it compressed as JPEG bytes.
 */
package com.fentanex.er.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public final class ImageBase64Util {

    // 解码后的最长边
    private static final int MAX_SIDE = 1280;

    private ImageBase64Util() {
    }

    /**
     * 按比例缩小后压缩为JPEG
     */
    public static byte[] compress(String path, int quality) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // The first pass reads only the dimensions into options, without allocating pixels.
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        // Doubles the sample size while one more halving still leaves the long side at 1280 or
        // more. A 4000 x 3000 image stops at 2 and decodes to about 2000 x 1500.
        while (Math.max(options.outWidth, options.outHeight) / (sampleSize * 2) >= MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // quality is the JPEG quality from 0 to 100. The bitmap is recycled once its bytes are
        // written.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        bitmap.recycle();
        return out.toByteArray();
    }
}
