/*
 * Makes picture codes. createBitmap draws four random characters on a 200×70 bitmap and stores
 * them, and getCode returns the code last drawn, which is null before the first draw. The
 * singleton shares that code between the screen that draws it and the code that checks it.
 */
package com.braralin.supplychain3.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 图形验证码: draws a new random code on a bitmap; getCode returns the code last drawn.
 */
public class CodeUtils {
    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static CodeUtils instance;
    private final Random random = new Random();
    private String code;

    public static synchronized CodeUtils getInstance() {
        if (instance == null) instance = new CodeUtils();
        return instance;
    }

    public Bitmap createBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) sb.append(CHARS[random.nextInt(CHARS.length)]);
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(200, 70, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(44);
        for (int i = 0; i < code.length(); i++) {
            // Channels below 160 keep each character darker than the light grey background.
            paint.setColor(Color.rgb(random.nextInt(160), random.nextInt(160), random.nextInt(160)));
            // Each character sits 44 px right of the previous one, starting at x 20, with its
            // baseline at a random y from 50 to 59. The fourth character, at i 3, is drawn at x
            // 152.
            canvas.drawText(String.valueOf(code.charAt(i)), 20 + i * 44, 50 + random.nextInt(10), paint);
        }
        // Four lines in random colours, with random ends anywhere on the bitmap, are drawn over
        // the text.
        for (int i = 0; i < 4; i++) {
            paint.setColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            canvas.drawLine(random.nextInt(200), random.nextInt(70), random.nextInt(200), random.nextInt(70), paint);
        }
        return bitmap;
    }

    public String getCode() {
        return code;
    }
}
