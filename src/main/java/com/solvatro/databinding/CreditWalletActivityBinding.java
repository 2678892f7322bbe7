/*
 * Holds typed references to four views of the activity_credit_wallet layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * inflate overload without a component argument passes DataBindingUtil's default component to its
 * component-taking twin. That twin asks ViewDataBinding.inflateInternal for a binding of this
 * type. The bind pair works the same way through ViewDataBinding's bind. The class is abstract, so
 * the object returned is whatever concrete binding ViewDataBinding resolves for this layout id.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solvatro.R;

public abstract class CreditWalletActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final AppBarLayout creditTopUpAppbar;

  @NonNull
  public final Toolbar creditTopUpToolbar;

  @NonNull
  public final RelativeLayout loadingContainer;

  public CreditWalletActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentFrame, AppBarLayout creditTopUpAppbar, Toolbar creditTopUpToolbar,
      RelativeLayout loadingContainer) {
    // The superclass keeps the binding component, the root view and the count of observed local
    // fields. The view fields below are final and are set once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentFrame = contentFrame;
    this.creditTopUpAppbar = creditTopUpAppbar;
    this.creditTopUpToolbar = creditTopUpToolbar;
    this.loadingContainer = loadingContainer;
  }

  @NonNull
  public static CreditWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<CreditWalletActivityBinding>inflateInternal(inflater, R.layout.activity_credit_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static CreditWalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CreditWalletActivityBinding>inflateInternal(inflater, R.layout.activity_credit_wallet, null, false, component);
  }

  public static CreditWalletActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditWalletActivityBinding bind(@NonNull View view, Object component) {
    return (CreditWalletActivityBinding)bind(component, view, R.layout.activity_credit_wallet);
  }
}
