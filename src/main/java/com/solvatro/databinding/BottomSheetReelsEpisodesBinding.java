/*
 * Binds the views of the bottom_sheet_dialog_reels_episodes layout, whose resource name differs
 * from this class name, to five final fields: a RelativeLayout, a ConstraintLayout, two
 * RecyclerViews and a TextView. Creation goes through the static factories, which either inflate
 * that layout or bind an existing view of it and hand back the concrete binding cast to this type.
 * Each field is assigned once by the constructor.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;

public abstract class BottomSheetReelsEpisodesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout closeButton;

  @NonNull
  public final ConstraintLayout contentContainer;

  /**
   * episodePageRv and pageNumberRV are separate lists with no link made here; keeping them in step
   * is up to whoever sets their adapters.
   */
  @NonNull
  public final RecyclerView episodePageRv;

  @NonNull
  public final RecyclerView pageNumberRV;

  @NonNull
  public final TextView title;

  public BottomSheetReelsEpisodesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout closeButton, ConstraintLayout contentContainer,
      RecyclerView episodePageRv, RecyclerView pageNumberRV, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contentContainer = contentContainer;
    this.episodePageRv = episodePageRv;
    this.pageNumberRV = pageNumberRV;
    this.title = title;
  }

  @NonNull
  public static BottomSheetReelsEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetReelsEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BottomSheetReelsEpisodesBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_reels_episodes, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetReelsEpisodesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Equivalent to the four-argument inflate with root null and attachToRoot false: the returned
   * root has no parent until the caller adds it.
   */
  @Deprecated
  @NonNull
  public static BottomSheetReelsEpisodesBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<BottomSheetReelsEpisodesBinding>inflateInternal(inflater, R.layout.bottom_sheet_dialog_reels_episodes, null, false, component);
  }

  public static BottomSheetReelsEpisodesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view inflated from bottom_sheet_dialog_reels_episodes; the binding that
   * ViewDataBinding returns is cast to this class.
   */
  @Deprecated
  public static BottomSheetReelsEpisodesBinding bind(@NonNull View view, Object component) {
    return (BottomSheetReelsEpisodesBinding)bind(component, view, R.layout.bottom_sheet_dialog_reels_episodes);
  }
}
