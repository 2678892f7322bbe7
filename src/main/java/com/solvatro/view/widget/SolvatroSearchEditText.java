/*
 * An EditText that lets a caller see keys before the input method handles them, forwarding each
 * one to an optional listener.
 */
package com.solvatro.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

public class SolvatroSearchEditText extends EditText {

  private View.OnKeyListener onKeyPreImeListener;

  public SolvatroSearchEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public View.OnKeyListener getOnKeyPreImeListener() {
    return onKeyPreImeListener;
  }

  public void setOnKeyPreImeListener(View.OnKeyListener onKeyPreImeListener) {
    this.onKeyPreImeListener = onKeyPreImeListener;
  }

  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    if (onKeyPreImeListener != null) {
      onKeyPreImeListener.onKey(this, keyCode, event);
    }
    // The listener's return value is ignored, so the default handling always runs too.
    return super.onKeyPreIme(keyCode, event);
  }
}
