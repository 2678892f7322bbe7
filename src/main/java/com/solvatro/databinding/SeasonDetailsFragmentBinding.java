package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Abstract binding for R.layout.fragment_season_details, exposing the title, loading bar,
 * no-internet text, empty-list text and videos list.
 */
public abstract class SeasonDetailsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView seasonTitleTxt;

  @NonNull
  public final android.widget.ProgressBar loadingProgressBar;

  @NonNull
  public final android.widget.TextView noInternetTxt;

  @NonNull
  public final android.widget.TextView emptyVideosTxt;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView seasonVideosRecyclerView;

  /**
   * Subclasses must pass views in this parameter order. Swapping two of the TextViews would still
   * compile but bind the wrong views.
   */
  protected SeasonDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView seasonTitleTxt, android.widget.ProgressBar loadingProgressBar, android.widget.TextView noInternetTxt, android.widget.TextView emptyVideosTxt, androidx.recyclerview.widget.RecyclerView seasonVideosRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seasonTitleTxt = seasonTitleTxt;
    this.loadingProgressBar = loadingProgressBar;
    this.noInternetTxt = noInternetTxt;
    this.emptyVideosTxt = emptyVideosTxt;
    this.seasonVideosRecyclerView = seasonVideosRecyclerView;
  }

  @NonNull
  public static SeasonDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the layout is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeasonDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SeasonDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_season_details, root, attachToRoot, component);
  }

  @NonNull
  public static SeasonDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SeasonDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_* attributes are not applied and nothing is
    // attached.
    return ViewDataBinding.<SeasonDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_season_details, null, false, component);
  }

  public static SeasonDetailsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeasonDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_season_details.
    return (SeasonDetailsFragmentBinding)bind(component, view, R.layout.fragment_season_details);
  }
}
