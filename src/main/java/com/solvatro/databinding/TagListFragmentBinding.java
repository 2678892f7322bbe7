/*
 * Typed handle for the tag list fragment layout, exposing its tab layout and view pager. The
 * static inflate overloads build the layout together with its binding and attach it to a parent
 * only on request, and bind wraps a view already inflated from that layout. Overloads without a
 * component delegate with the default component from DataBindingUtil.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solvatro.R;

public abstract class TagListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tagListTabLayout;

  @NonNull
  public final ViewPager tagListViewpager;

  /**
   * Stores the tab layout and pager handed in by a concrete subclass; as final fields, they are
   * never reassigned.
   */
  public TagListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tagListTabLayout, ViewPager tagListViewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagListTabLayout = tagListTabLayout;
    this.tagListViewpager = tagListViewpager;
  }

  @NonNull
  public static TagListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<TagListFragmentBinding>inflateInternal(inflater, R.layout.fragment_tag_list, root, attachToRoot, component);
  }

  @NonNull
  public static TagListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TagListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent, so the returned root view is unattached.
    return ViewDataBinding.<TagListFragmentBinding>inflateInternal(inflater, R.layout.fragment_tag_list, null, false, component);
  }

  public static TagListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TagListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from the tag list fragment layout.
    return (TagListFragmentBinding)bind(component, view, R.layout.fragment_tag_list);
  }
}
