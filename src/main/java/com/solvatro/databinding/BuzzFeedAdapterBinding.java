/*
 * Exposes the views of the adapter_buzz_feed layout as final fields and supplies static entry
 * points to create or attach that binding. Each inflate overload without a component fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that passes
 * R.layout.adapter_buzz_feed to ViewDataBinding.inflateInternal. The bind overloads work the same
 * way through ViewDataBinding.bind. BuzzFeedAdapterBindingImpl extends this class and supplies the
 * four views to the constructor.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class BuzzFeedAdapterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buzzFeedBanner;

  @NonNull
  public final TextView buzzFeedTitleTxt;

  @NonNull
  public final TextView buzzPostExcerptTxt;

  @NonNull
  public final TextView featuredCategoryTxt;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields to track; the
   * view arguments arrive already looked up and cast by the subclass.
   */
  public BuzzFeedAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buzzFeedBanner, TextView buzzFeedTitleTxt, TextView buzzPostExcerptTxt,
      TextView featuredCategoryTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buzzFeedBanner = buzzFeedBanner;
    this.buzzFeedTitleTxt = buzzFeedTitleTxt;
    this.buzzPostExcerptTxt = buzzPostExcerptTxt;
    this.featuredCategoryTxt = featuredCategoryTxt;
  }

  @NonNull
  public static BuzzFeedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_buzz_feed, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static BuzzFeedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<BuzzFeedAdapterBinding>inflateInternal(inflater, R.layout.adapter_buzz_feed, root, attachToRoot, component);
  }

  @NonNull
  public static BuzzFeedAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_buzz_feed, null, false, component)
   */
  @NonNull
  @Deprecated
  public static BuzzFeedAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the layout's root element gets no parent layout params at inflate time.
    return ViewDataBinding.<BuzzFeedAdapterBinding>inflateInternal(inflater, R.layout.adapter_buzz_feed, null, false, component);
  }

  public static BuzzFeedAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static BuzzFeedAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from adapter_buzz_feed.
    return (BuzzFeedAdapterBinding)bind(component, view, R.layout.adapter_buzz_feed);
  }
}
