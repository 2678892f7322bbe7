/*
 * Exposes eight views of the bottomsheet_iap layout, among them the two lists membershipRv and
 * oneTimePurchaseRv, through final fields set once in the constructor. Its static inflate and bind
 * overloads all route to ViewDataBinding with that layout id, filling in
 * DataBindingUtil.getDefaultComponent() when no component is given. Nothing here fills the views;
 * text, click handling and list adapters are the caller's work after obtaining the binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;

public abstract class BottomSheetIAPBinding extends ViewDataBinding {
  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceTxt;

  @NonNull
  public final TextView creditTxt;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView membershipRv;

  @NonNull
  public final RecyclerView oneTimePurchaseRv;

  @NonNull
  public final TextView thisEpisode;

  @NonNull
  public final LinearLayout tokensSection;

  /**
   * Four TextView parameters are present, so balance, balanceTxt, creditTxt and thisEpisode can be
   * swapped by a caller without a compile error; each must match the view of the same name.
   */
  public BottomSheetIAPBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balance, TextView balanceTxt, TextView creditTxt, ImageView imgClose,
      RecyclerView membershipRv, RecyclerView oneTimePurchaseRv, TextView thisEpisode,
      LinearLayout tokensSection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balance = balance;
    this.balanceTxt = balanceTxt;
    this.creditTxt = creditTxt;
    this.imgClose = imgClose;
    this.membershipRv = membershipRv;
    this.oneTimePurchaseRv = oneTimePurchaseRv;
    this.thisEpisode = thisEpisode;
    this.tokensSection = tokensSection;
  }

  @NonNull
  public static BottomSheetIAPBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is handed to inflateInternal as given; the overloads without one pass the
   * default component, which is null unless one was set on DataBindingUtil.
   */
  @Deprecated
  @NonNull
  public static BottomSheetIAPBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<BottomSheetIAPBinding>inflateInternal(inflater, R.layout.bottomsheet_iap, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetIAPBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetIAPBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    return ViewDataBinding.<BottomSheetIAPBinding>inflateInternal(inflater, R.layout.bottomsheet_iap, null, false, component);
  }

  public static BottomSheetIAPBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetIAPBinding bind(@NonNull View view, Object component) {
    return (BottomSheetIAPBinding)bind(component, view, R.layout.bottomsheet_iap);
  }
}
