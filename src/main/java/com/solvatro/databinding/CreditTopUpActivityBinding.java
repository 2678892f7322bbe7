/*
 * Gives typed access to the FrameLayout contentFrame, the AppBarLayout and the Toolbar of the
 * activity_credit_top_up layout, as final fields set once by the constructor. The static factories
 * inflate that layout or bind an existing view of it through ViewDataBinding; the short overloads
 * add DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that carry a
 * component.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solvatro.R;

public abstract class CreditTopUpActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppBarLayout creditTopUpAppbar;

  @NonNull
  public final Toolbar creditTopUpToolbar;

  /**
   * Its view parameters run contentFrame, creditTopUpAppbar, creditTopUpToolbar, so a subclass
   * that finds them by index must reorder them to this sequence.
   */
  public CreditTopUpActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, AppBarLayout creditTopUpAppbar, Toolbar creditTopUpToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.creditTopUpAppbar = creditTopUpAppbar;
    this.creditTopUpToolbar = creditTopUpToolbar;
  }

  @NonNull
  public static CreditTopUpActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditTopUpActivityBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<CreditTopUpActivityBinding>inflateInternal(inflater, R.layout.activity_credit_top_up, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root is returned detached, ready to be handed to a parent or
   * window by the caller.
   */
  @NonNull
  public static CreditTopUpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditTopUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CreditTopUpActivityBinding>inflateInternal(inflater, R.layout.activity_credit_top_up, null, false, component);
  }

  public static CreditTopUpActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for view; view should come from activity_credit_top_up.
   */
  @Deprecated
  public static CreditTopUpActivityBinding bind(@NonNull View view, Object component) {
    return (CreditTopUpActivityBinding)bind(component, view, R.layout.activity_credit_top_up);
  }
}
