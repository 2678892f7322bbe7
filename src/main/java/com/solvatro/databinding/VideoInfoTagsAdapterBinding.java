/*
 * Gives typed access to the two views of the adapter_video_info_tags layout, a label TextView and
 * a FlowLayout. It offers the same inflate and bind entry points as the other bindings here. The
 * default-component overloads delegate to the variants that take an explicit component.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.internal.FlowLayout;
import com.solvatro.R;

public abstract class VideoInfoTagsAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagTypeTextView;

  /**
   * Uses the FlowLayout from the Material library's internal package, which places its children in
   * rows and starts a new row when one is full.
   */
  @NonNull
  public final FlowLayout tagsFlowLayout;

  public VideoInfoTagsAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagTypeTextView, FlowLayout tagsFlowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagTypeTextView = tagTypeTextView;
    this.tagsFlowLayout = tagsFlowLayout;
  }

  @NonNull
  public static VideoInfoTagsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component from DataBindingUtil may be null; the four-argument form accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoInfoTagsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoInfoTagsAdapterBinding>inflateInternal(inflater, R.layout.adapter_video_info_tags, root, attachToRoot, component);
  }

  @NonNull
  public static VideoInfoTagsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoInfoTagsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false leaves the caller to add the returned root
    // view somewhere.
    return ViewDataBinding.<VideoInfoTagsAdapterBinding>inflateInternal(inflater, R.layout.adapter_video_info_tags, null, false, component);
  }

  public static VideoInfoTagsAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoInfoTagsAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoInfoTagsAdapterBinding)bind(component, view, R.layout.adapter_video_info_tags);
  }
}
