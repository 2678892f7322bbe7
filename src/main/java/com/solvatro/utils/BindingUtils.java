package com.solvatro.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;

/**
 * Drawing helpers for bound views: the round letter avatar shown for users without a profile
 * picture.
 */
public final class BindingUtils {
    /**
     * Width and height of the bitmap in pixels.
     */
    private static final int SIZE = 120;

    private BindingUtils() {
    }

    /**
     * The first letter of the name on a round badge, in a colour chosen by the name, as a bitmap.
     */
    public static Bitmap getTxtDrawableToBitmap(String name) {
        // name must be non-null and non-empty, or charAt(0) throws. The same name always gets the
        // same colour.
        TextDrawable textDrawable = TextDrawable.builder().buildRound(
                String.valueOf(name.charAt(0)), ColorGenerator.MATERIAL.getColor(name));
        Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        textDrawable.setBounds(0, 0, SIZE, SIZE);
        textDrawable.draw(canvas);
        return bitmap;
    }
}
