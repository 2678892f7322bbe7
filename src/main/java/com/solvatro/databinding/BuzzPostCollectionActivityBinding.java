/*
 * Exposes the nine views of the activity_buzz_post_collection layout as final fields, plus one
 * bindable variable holding a BuzzPostCollectionActivity as listener. The concrete subclass
 * supplies the views to the constructor and must implement setListener, while getListener just
 * reads mListener. Static inflate overloads create the layout from a LayoutInflater and bind
 * overloads wrap an existing view. Each overload without a component uses
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated variant naming
 * R.layout.activity_buzz_post_collection.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.solvatro.R;
import com.solvatro.presentation.buzz.collection.BuzzPostCollectionActivity;

public abstract class BuzzPostCollectionActivityBinding extends ViewDataBinding {
  @Bindable
  public BuzzPostCollectionActivity mListener;

  @NonNull
  public final LinearLayout buzzCollectionNotFoundLayout;

  @NonNull
  public final ViewPager buzzCollectionViewpager;

  @NonNull
  public final AppBarLayout buzzPostAppbarLayout;

  @NonNull
  public final Toolbar buzzPostCollectionToolbar;

  @NonNull
  public final TextView enterCommentsTxt;

  @NonNull
  public final LinearLayout footerBuzzPostCollectionLayout;

  /**
   * footerDivider and swipeTutorialOverlay are plain Views, so callers can only use View methods
   * such as setVisibility on them.
   */
  @NonNull
  public final View footerDivider;

  @NonNull
  public final LinearLayout itemsLoadingLayout;

  @NonNull
  public final View swipeTutorialOverlay;

  /**
   * _localFieldCount goes to ViewDataBinding as the count of observable fields it tracks; the nine
   * views follow field-name order.
   */
  public BuzzPostCollectionActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buzzCollectionNotFoundLayout,
      ViewPager buzzCollectionViewpager, AppBarLayout buzzPostAppbarLayout,
      Toolbar buzzPostCollectionToolbar, TextView enterCommentsTxt,
      LinearLayout footerBuzzPostCollectionLayout, View footerDivider,
      LinearLayout itemsLoadingLayout, View swipeTutorialOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buzzCollectionNotFoundLayout = buzzCollectionNotFoundLayout;
    this.buzzCollectionViewpager = buzzCollectionViewpager;
    this.buzzPostAppbarLayout = buzzPostAppbarLayout;
    this.buzzPostCollectionToolbar = buzzPostCollectionToolbar;
    this.enterCommentsTxt = enterCommentsTxt;
    this.footerBuzzPostCollectionLayout = footerBuzzPostCollectionLayout;
    this.footerDivider = footerDivider;
    this.itemsLoadingLayout = itemsLoadingLayout;
    this.swipeTutorialOverlay = swipeTutorialOverlay;
  }

  /**
   * Abstract here, so what setting the listener triggers is up to the concrete subclass.
   */
  public abstract void setListener(@Nullable BuzzPostCollectionActivity listener);

  @Nullable
  public BuzzPostCollectionActivity getListener() {
    // Returns the field as it stands, which is null if nothing has set it.
    return mListener;
  }

  @NonNull
  public static BuzzPostCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component shortcut that resolves the component at call time, so a component
    // registered later still applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_buzz_post_collection, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BuzzPostCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BuzzPostCollectionActivityBinding>inflateInternal(inflater, R.layout.activity_buzz_post_collection, root, attachToRoot, component);
  }

  @NonNull
  public static BuzzPostCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_buzz_post_collection, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BuzzPostCollectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent; the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<BuzzPostCollectionActivityBinding>inflateInternal(inflater, R.layout.activity_buzz_post_collection, null, false, component);
  }

  public static BuzzPostCollectionActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BuzzPostCollectionActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects a view inflated from activity_buzz_post_collection.
    return (BuzzPostCollectionActivityBinding)bind(component, view, R.layout.activity_buzz_post_collection);
  }
}
