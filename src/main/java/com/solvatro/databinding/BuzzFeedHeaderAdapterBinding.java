/*
 * Exposes the six views of the adapter_buzz_feed_header layout as final fields: a follow button,
 * title and description texts, two Guidelines and an image button. The subclass
 * BuzzFeedHeaderAdapterBindingImpl finds and casts the views and passes them to the constructor.
 * Static inflate overloads build the layout from a LayoutInflater and bind overloads wrap an
 * existing view. Every overload lacking a component argument substitutes
 * DataBindingUtil.getDefaultComponent() before delegating to its deprecated counterpart, which
 * names R.layout.adapter_buzz_feed_header.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class BuzzFeedHeaderAdapterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buzzFeedFollowingButton;

  @NonNull
  public final TextView buzzFeedHeaderDescriptionTxt;

  @NonNull
  public final TextView buzzFeedHeaderTitleTxt;

  /**
   * Guidelines are ConstraintLayout helpers that position other views and are not drawn; they are
   * exposed as fields because the layout gives them ids.
   */
  @NonNull
  public final Guideline constraintLayoutGuideLeft;

  @NonNull
  public final Guideline constraintLayoutGuideRight;

  @NonNull
  public final AppCompatImageButton removeBuzzFeedHeader;

  /**
   * The view arguments follow field-name order, and the subclass reorders its lookup slots to
   * match; for example, the button comes from slot 6.
   */
  public BuzzFeedHeaderAdapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buzzFeedFollowingButton,
      TextView buzzFeedHeaderDescriptionTxt, TextView buzzFeedHeaderTitleTxt,
      Guideline constraintLayoutGuideLeft, Guideline constraintLayoutGuideRight,
      AppCompatImageButton removeBuzzFeedHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buzzFeedFollowingButton = buzzFeedFollowingButton;
    this.buzzFeedHeaderDescriptionTxt = buzzFeedHeaderDescriptionTxt;
    this.buzzFeedHeaderTitleTxt = buzzFeedHeaderTitleTxt;
    this.constraintLayoutGuideLeft = constraintLayoutGuideLeft;
    this.constraintLayoutGuideRight = constraintLayoutGuideRight;
    this.removeBuzzFeedHeader = removeBuzzFeedHeader;
  }

  @NonNull
  public static BuzzFeedHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_buzz_feed_header, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BuzzFeedHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This variant and the rootless one name the same layout id as bind, keeping all three paths
    // on one layout.
    return ViewDataBinding.<BuzzFeedHeaderAdapterBinding>inflateInternal(inflater, R.layout.adapter_buzz_feed_header, root, attachToRoot, component);
  }

  @NonNull
  public static BuzzFeedHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_buzz_feed_header, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BuzzFeedHeaderAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BuzzFeedHeaderAdapterBinding>inflateInternal(inflater, R.layout.adapter_buzz_feed_header, null, false, component);
  }

  public static BuzzFeedHeaderAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BuzzFeedHeaderAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view from adapter_buzz_feed_header.
    return (BuzzFeedHeaderAdapterBinding)bind(component, view, R.layout.adapter_buzz_feed_header);
  }
}
