/*
 * Typed holder for the reels_row_item layout. It exposes a progress bar, a ConstraintLayout, a
 * RecyclerView and a label as public final fields. Construction only stores the views it is given;
 * finding them is left to a subclass. The inflate and bind overloads either supply
 * DataBindingUtil's default component or take one explicitly, and the explicit ones name
 * R.layout.reels_row_item for ViewDataBinding to inflate or attach.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;

public abstract class ReelsRowItemBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvReelsRow;

  @NonNull
  public final TextView sectionLabel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, which sizes its observable-field listener
   * slots from it. Each view argument goes to the field of the same name.
   */
  public ReelsRowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loading, ConstraintLayout rootView, RecyclerView rvReelsRow, TextView sectionLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.rootView = rootView;
    this.rvReelsRow = rvReelsRow;
    this.sectionLabel = sectionLabel;
  }

  @NonNull
  public static ReelsRowItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReelsRowItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true, the new tree is added to root. With false and a non-null root, root
    // still supplies layout params.
    return ViewDataBinding.<ReelsRowItemBinding>inflateInternal(inflater, R.layout.reels_row_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReelsRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReelsRowItemBinding inflate(@NonNull LayoutInflater inflater, Object component) {
    // Uses a null parent and does not attach, so the caller adds the returned binding's root view
    // itself.
    return ViewDataBinding.<ReelsRowItemBinding>inflateInternal(inflater, R.layout.reels_row_item, null, false, component);
  }

  public static ReelsRowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReelsRowItemBinding bind(@NonNull View view, Object component) {
    // Asks ViewDataBinding to bind an existing view as this layout, then casts the returned
    // binding to this type.
    return (ReelsRowItemBinding)bind(component, view, R.layout.reels_row_item);
  }
}
