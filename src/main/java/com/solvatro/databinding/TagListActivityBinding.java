/*
 * Typed handle for the tag list activity layout, exposing its app bar, toolbar and content frame
 * as public final fields. The inflate overloads create the layout and its binding together,
 * optionally under a parent, while bind wraps a view that is already inflated. Overloads without a
 * component pass the default one from DataBindingUtil.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solvatro.R;

public abstract class TagListActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout tagListAppbar;

  @NonNull
  public final Toolbar tagsActivityToolbar;

  @NonNull
  public final FrameLayout tagsContentFrame;

  /**
   * Receives the views already located by the subclass and stores them unchanged.
   */
  public TagListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout tagListAppbar, Toolbar tagsActivityToolbar, FrameLayout tagsContentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagListAppbar = tagListAppbar;
    this.tagsActivityToolbar = tagsActivityToolbar;
    this.tagsContentFrame = tagsContentFrame;
  }

  @NonNull
  public static TagListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tag list layout to root only when attachToRoot is true; root may be
    // null.
    return ViewDataBinding.<TagListActivityBinding>inflateInternal(inflater, R.layout.activity_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static TagListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated detached with no parent, so the caller places the returned root view.
    return ViewDataBinding.<TagListActivityBinding>inflateInternal(inflater, R.layout.activity_tag_list, null, false, component);
  }

  public static TagListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding, so the cast holds only for a view from the tag list
    // activity layout.
    return (TagListActivityBinding)bind(component, view, R.layout.activity_tag_list);
  }
}
