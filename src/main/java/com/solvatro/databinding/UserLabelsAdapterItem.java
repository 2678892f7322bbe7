/*
 * Exposes the two views of the adapter_user_labels_view layout: a label TextView and its
 * RelativeLayout root. All inflate overloads reach ViewDataBinding.inflateInternal with that
 * layout id, and bind reuses an existing view.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class UserLabelsAdapterItem extends ViewDataBinding {
  @NonNull
  public final TextView userLabelTxt;

  @NonNull
  public final RelativeLayout userLabelsRootLayout;

  /**
   * UserLabelsAdapterItemImpl passes 0 local fields, then the text view and the root.
   */
  public UserLabelsAdapterItem(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userLabelTxt, RelativeLayout userLabelsRootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userLabelTxt = userLabelTxt;
    this.userLabelsRootLayout = userLabelsRootLayout;
  }

  @NonNull
  public static UserLabelsAdapterItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLabelsAdapterItem inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root at once; false uses root only for layout parameters.
    return ViewDataBinding.<UserLabelsAdapterItem>inflateInternal(inflater, R.layout.adapter_user_labels_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserLabelsAdapterItem inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLabelsAdapterItem inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back detached, with no parent to give it layout parameters.
    return ViewDataBinding.<UserLabelsAdapterItem>inflateInternal(inflater, R.layout.adapter_user_labels_view, null, false, component);
  }

  public static UserLabelsAdapterItem bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLabelsAdapterItem bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for a view already built from adapter_user_labels_view.
    return (UserLabelsAdapterItem)bind(component, view, R.layout.adapter_user_labels_view);
  }
}
