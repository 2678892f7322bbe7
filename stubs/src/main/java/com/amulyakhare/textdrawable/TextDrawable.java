// Stand-in for TextDrawable (com.amulyakhare:com.amulyakhare.textdrawable), which no registry serves
// here: a drawable of a coloured round or rectangular shape with a short text (a letter) centred on it.
// Holds what the app calls: TextDrawable.builder().buildRound(text, color) / buildRect(text, color).
package com.amulyakhare.textdrawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;

/** A shape filled with a colour, with a text drawn in its centre. */
public class TextDrawable extends ShapeDrawable {

    private final Paint textPaint;
    private final String text;

    private TextDrawable(Shape shape, String text, int color) {
        super(shape);
        this.text = text;
        getPaint().setColor(color);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(0xFFFFFFFF);
        textPaint.setTypeface(Typeface.create("sans-serif-light", Typeface.NORMAL));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStyle(Paint.Style.FILL);
    }

    /** Returns a builder of text drawables. */
    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        int count = canvas.save();
        canvas.translate(bounds.left, bounds.top);
        int width = bounds.width();
        int height = bounds.height();
        // The text takes half of the shape's smaller side.
        textPaint.setTextSize(Math.min(width, height) / 2f);
        canvas.drawText(text, width / 2f, height / 2f - ((textPaint.descent() + textPaint.ascent()) / 2), textPaint);
        canvas.restoreToCount(count);
    }

    /** Builder of {@link TextDrawable}s. */
    public static class Builder {

        /** A round drawable of the given colour with the text. */
        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(new OvalShape(), text, color);
        }

        /** A rectangular drawable of the given colour with the text. */
        public TextDrawable buildRect(String text, int color) {
            return new TextDrawable(new RectShape(), text, color);
        }
    }
}
