/*
 * Keeps typed references to five views of the adapter_token_top_up layout: one ImageView, three
 * TextViews and the LinearLayout productSection. Callers obtain an instance through inflate, which
 * builds a fresh view tree, or through bind, which wraps a tree that already exists. All six
 * factories resolve to the same layout id, and the default component is filled in where none is
 * passed.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class AdapterTokenTopUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icToken;

  @NonNull
  public final TextView productNameTxt;

  @NonNull
  public final LinearLayout productSection;

  @NonNull
  public final TextView tokenDiscountTxt;

  @NonNull
  public final TextView tokenPriceTxt;

  /**
   * A subclass must pass each view in the slot of its matching field; since productNameTxt,
   * tokenDiscountTxt and tokenPriceTxt share the TextView type, a swapped argument still compiles.
   */
  public AdapterTokenTopUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icToken, TextView productNameTxt, LinearLayout productSection,
      TextView tokenDiscountTxt, TextView tokenPriceTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icToken = icToken;
    this.productNameTxt = productNameTxt;
    this.productSection = productSection;
    this.tokenDiscountTxt = tokenDiscountTxt;
    this.tokenPriceTxt = tokenPriceTxt;
  }

  /**
   * When attachToRoot is true the inflated views are added to root; when false, root only provides
   * layout parameters.
   */
  @NonNull
  public static AdapterTokenTopUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTokenTopUpBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AdapterTokenTopUpBinding>inflateInternal(inflater, R.layout.adapter_token_top_up, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterTokenTopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterTokenTopUpBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<AdapterTokenTopUpBinding>inflateInternal(inflater, R.layout.adapter_token_top_up, null, false, component);
  }

  public static AdapterTokenTopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterTokenTopUpBinding bind(@NonNull View view, Object component) {
    return (AdapterTokenTopUpBinding)bind(component, view, R.layout.adapter_token_top_up);
  }
}
