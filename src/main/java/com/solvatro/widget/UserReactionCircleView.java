package com.solvatro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A filled circle behind a reaction icon; its colour shows how often the reaction was chosen.
 * Callers set the colour with {@link #setFillColour(int)} and then call {@link #setupPaint()}.
 */
public class UserReactionCircleView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Used until setFillColour is called; setupPaint applies it in every constructor.
     */
    private int fillColour = 0xffebf1f1;

    public UserReactionCircleView(Context context) {
        super(context);
        setupPaint();
    }

    public UserReactionCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupPaint();
    }

    public UserReactionCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupPaint();
    }

    /**
     * Only stores the colour. The paint and the screen change when setupPaint is called.
     */
    public void setFillColour(int fillColour) {
        this.fillColour = fillColour;
    }

    public int getFillColour() {
        return fillColour;
    }

    /**
     * Applies the fill colour and redraws.
     */
    public void setupPaint() {
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(fillColour);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Padding shrinks the area; the circle is centred in what is left.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The shorter side sets the diameter: a 40x30 px content area gives a radius of 15 px,
        // centred at (20, 15) plus the padding.
        float radius = Math.min(width, height) / 2f;
        canvas.drawCircle(getPaddingLeft() + width / 2f, getPaddingTop() + height / 2f, radius, circlePaint);
    }
}
