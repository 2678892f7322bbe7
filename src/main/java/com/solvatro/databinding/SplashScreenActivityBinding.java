/*
 * Typed handle for the splash screen layout that exposes its text view and its logo image. The
 * static inflate overloads create the layout and its binding together, while bind wraps a view
 * that is already inflated. Overloads without a component argument delegate to the ones that take
 * one, passing the default component from DataBindingUtil.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class SplashScreenActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView buzzPostExcerptTxt;

  @NonNull
  public final AppCompatImageView splashSolvatroLogoImg;

  /**
   * The views arrive already located by the concrete subclass; this constructor only stores them
   * as public final fields.
   */
  public SplashScreenActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buzzPostExcerptTxt, AppCompatImageView splashSolvatroLogoImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buzzPostExcerptTxt = buzzPostExcerptTxt;
    this.splashSolvatroLogoImg = splashSolvatroLogoImg;
  }

  @NonNull
  public static SplashScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the splash layout under root, attaching it only when attachToRoot
    // is true, and returns the binding for it.
    return ViewDataBinding.<SplashScreenActivityBinding>inflateInternal(inflater, R.layout.activity_splash_screen, root, attachToRoot, component);
  }

  @NonNull
  public static SplashScreenActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashScreenActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, so the caller must attach the returned root
    // view.
    return ViewDataBinding.<SplashScreenActivityBinding>inflateInternal(inflater, R.layout.activity_splash_screen, null, false, component);
  }

  public static SplashScreenActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashScreenActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so the cast holds only for a view inflated from the
    // splash layout.
    return (SplashScreenActivityBinding)bind(component, view, R.layout.activity_splash_screen);
  }
}
