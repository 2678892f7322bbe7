package com.solvatro.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.Locale;

/**
 * Drawing helpers for bound views: a round avatar showing the first letter of a name, for users
 * without a profile picture.
 */
public final class BindingUtils {
    private static final int SIZE = 120;

    private BindingUtils() {
    }

    public static Bitmap getTxtDrawableToBitmap(String name) {
        String letter = name.trim().isEmpty() ? "" : name.trim().substring(0, 1).toUpperCase(Locale.getDefault());
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
        circle.setColor(Color.GRAY);
        canvas.drawCircle(SIZE / 2f, SIZE / 2f, SIZE / 2f, circle);

        Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
        text.setColor(Color.WHITE);
        text.setTextSize(SIZE / 2f);
        text.setTextAlign(Paint.Align.CENTER);
        Rect bounds = new Rect();
        text.getTextBounds(letter, 0, letter.length(), bounds);
        canvas.drawText(letter, SIZE / 2f, SIZE / 2f + bounds.height() / 2f, text);
        return bitmap;
    }
}
