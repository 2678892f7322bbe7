/*
 * Draws a round progress pie: a full circle in the empty colour with a filled wedge on top whose
 * sweep follows the current percentage. Setting a percentage starts a redraw loop that invalidates
 * the view every 34 ms through its message queue, stopping once the current percentage equals the
 * target. Colour setters only store values, which onDraw applies on its next pass.
 */
package com.solvatro.view.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

/**
 * Draw a simple pie with a percentage indicator
 */
public class DownloadProgressCircle extends View {

  private static final String TAG = DownloadProgressCircle.class.getSimpleName();

  int filledColour = 0xFFD4145A;
  int emptyColour = 0xFFD2D2D2;
  int currentPercentage = 0;
  /**
   * The redraw loop ends only when currentPercentage equals this value.
   */
  int targetPercentage = 100;

  final Paint emptyPaint = new Paint();
  final Paint filledPaint = new Paint();
  final RectF ovalRect = new RectF();

  public DownloadProgressCircle(Context context) {
    super(context);
    init();
    Log.d(TAG, "init()");
  }

  public DownloadProgressCircle(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  public DownloadProgressCircle(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  private void init() {
    emptyPaint.setAntiAlias(true);
    filledPaint.setAntiAlias(true);
  }

  public void setFillColour(int filledColour) {
    this.filledColour = filledColour;
  }

  public void setEmptyColour(int emptyColour) {
    this.emptyColour = emptyColour;
  }

  /**
   * The value is stored without clamping, then the first delayed redraw is scheduled.
   */
  public void setPercentage(int percentage) {
    this.currentPercentage = percentage;
    startAnimatePercentage();
  }

  private void startAnimatePercentage() {
    postDelayed(new Runnable() {

      @Override
      public void run() {
        animatePercentage();
      }
    }, 34L);
  }

  private void animatePercentage() {
    invalidate();
    // The check runs after invalidate, so the final value is still drawn once.
    if (this.currentPercentage == this.targetPercentage) {
      return;
    }
    startAnimatePercentage();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    int w = getWidth();
    int h = getHeight();

    // The radius is half the smaller side, e.g. a 200x100 view gives r=50 centred at (100,50).
    int r = w > h ? h / 2 : w / 2;

    int cx = w / 2;
    int cy = h / 2;

    emptyPaint.setColor(emptyColour);
    canvas.drawCircle(cx, cy, r, emptyPaint);

    filledPaint.setColor(filledColour);
    ovalRect.set(cx - r, cy - r, cx + r, cy + r);
    // The arc starts at the top (-90 degrees) and sweeps clockwise, so 25 percent sweeps 90
    // degrees; useCenter true closes it into a wedge.
    canvas.drawArc(ovalRect, -90f, 360f * this.currentPercentage / 100f, true, filledPaint);
  }

}
