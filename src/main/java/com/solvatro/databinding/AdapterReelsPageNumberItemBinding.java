/*
 * Holds direct references to four views of the adapter_reels_page_number_item layout and offers
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id,
 * and the overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * fields are final and set once by the constructor, so the layout and this field list must keep
 * the same views.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class AdapterReelsPageNumberItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView pageNumberText;

  @NonNull
  public final ImageView unlockableIcon;

  @NonNull
  public final RelativeLayout unlockableIconContainer;

  /**
   * Only stores the views it is given; finding them in the inflated tree is left to the concrete
   * subclass, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  public AdapterReelsPageNumberItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, TextView pageNumberText,
      ImageView unlockableIcon, RelativeLayout unlockableIconContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.pageNumberText = pageNumberText;
    this.unlockableIcon = unlockableIcon;
    this.unlockableIconContainer = unlockableIconContainer;
  }

  @NonNull
  public static AdapterReelsPageNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterReelsPageNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<AdapterReelsPageNumberItemBinding>inflateInternal(inflater, R.layout.adapter_reels_page_number_item, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root view is returned unattached
   * and without parent layout parameters.
   */
  @NonNull
  public static AdapterReelsPageNumberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterReelsPageNumberItemBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<AdapterReelsPageNumberItemBinding>inflateInternal(inflater, R.layout.adapter_reels_page_number_item, null, false, component);
  }

  public static AdapterReelsPageNumberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterReelsPageNumberItemBinding bind(@NonNull View view, Object component) {
    return (AdapterReelsPageNumberItemBinding)bind(component, view, R.layout.adapter_reels_page_number_item);
  }
}
