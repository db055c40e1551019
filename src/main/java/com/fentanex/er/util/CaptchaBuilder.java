/*
 * Draws a random text captcha into an ImageView and remembers the text so input can be checked
 * against it. create returns one shared instance, so values from the chaining setters persist
 * across calls and screens. into needs length, charSet, size, font size and rotation set
 * beforehand; it generates fresh text, renders it to a new bitmap and replaces the remembered text
 * that getText returns.
 */
package com.fentanex.er.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.ImageView;

import java.util.Random;

/**
 * 图形验证码
 */
public class CaptchaBuilder {

    public enum CaptchaCharSet {
        CHARS("0123456789abcdefghijklmnopqrstuvwxyz");

        private final String chars;

        CaptchaCharSet(String chars) {
            this.chars = chars;
        }
    }

    /**
     * Shared by every caller of create, so configuring it in one place changes it for all.
     */
    private static CaptchaBuilder instance;

    private final Random random = new Random();
    private int bgColor;
    private int length;
    private int fontSize;
    private int rotation;
    private int width;
    private int height;
    private CaptchaCharSet charSet;
    private String text;

    private CaptchaBuilder() {
    }

    /**
     * synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized CaptchaBuilder create() {
        if (instance == null) {
            instance = new CaptchaBuilder();
        }
        return instance;
    }

    public CaptchaBuilder setBgColor(int bgColor) {
        this.bgColor = bgColor;
        return this;
    }

    public CaptchaBuilder setLength(int length) {
        this.length = length;
        return this;
    }

    public CaptchaBuilder setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public CaptchaBuilder setRotation(int rotation) {
        this.rotation = rotation;
        return this;
    }

    public CaptchaBuilder setSize(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public CaptchaBuilder setCharSet(CaptchaCharSet charSet) {
        this.charSet = charSet;
        return this;
    }

    /**
     * 生成新的验证码并显示
     */
    public void into(ImageView imageView) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from the set, so with CHARS every position has 36
            // options.
            builder.append(charSet.chars.charAt(random.nextInt(charSet.chars.length())));
        }
        text = builder.toString();

        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(bgColor);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(fontSize);
        // Splits the width into length + 1 gaps. With width 200 and length 4, step is 40 and
        // glyphs sit near x = 40, 80, 120 and 160, each shifted left by a quarter of the font size
        // to center it.
        float step = (float) width / (length + 1);
        // Centers the text vertically: height 60 and font size 30 give (60 + 30) / 2 - 3.75 =
        // 41.25.
        float baseline = (height + fontSize) / 2f - fontSize / 8f;
        for (int i = 0; i < length; i++) {
            float x = step * (i + 1) - fontSize / 4f;
            // Channels stay within 0 to 199, so glyphs are never drawn close to white.
            paint.setColor(Color.rgb(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
            canvas.save();
            // Turns each glyph by a whole number of degrees from -rotation to +rotation about its
            // own origin; rotation 15 gives nextInt(31) - 15. rotation must be zero or more,
            // because nextInt needs a positive bound. save and restore keep one turn from carrying
            // over to the next glyph.
            canvas.rotate(random.nextInt(2 * rotation + 1) - rotation, x, baseline);
            canvas.drawText(String.valueOf(text.charAt(i)), x, baseline, paint);
            canvas.restore();
        }
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Text of the most recent into call, or null if into has never run.
     */
    public String getText() {
        return text;
    }
}
