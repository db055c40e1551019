/*
 * Decodes a raw resource into a Bitmap with a low-memory pixel config, closing the input stream on
 * every path and ignoring any failure to close it.
 */
package com.fentanex.er.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Bitmap加载类
 */
public class BitmapLoader {

    /**
     * 以最省内存的方式读取本地资源的图片
     */
    public static Bitmap decodeRawBitmap(Context context, int resId){
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // ARGB_4444 stores two bytes per pixel instead of four for ARGB_8888, but it is only a
        // preference the decoder may not honour.
        opts.inPreferredConfig = Bitmap.Config.ARGB_4444;
        InputStream is = context.getResources().openRawResource(resId);
        try {
            return BitmapFactory.decodeStream(is, null, opts);
        } finally {
            try {
                is.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }
}
