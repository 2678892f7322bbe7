/*
 * Binding for the rank_tier_list_adapter_item layout that exposes seven of its views as typed
 * final fields, among them a CardView, a ConstraintLayout and a RecyclerView. It extends
 * ViewDataBinding and holds no data variables, so callers fill the views themselves after getting
 * an instance. inflate creates the views from the layout, and bind wraps an existing view tree.
 * The short overloads add the default binding component before calling the longer ones.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;

public abstract class ProgressLevelItemAdapter extends ViewDataBinding {
  @NonNull
  public final TextView pointsIconTxt;

  @NonNull
  public final CardView rankCardView;

  @NonNull
  public final ConstraintLayout rankDetailContainer;

  @NonNull
  public final TextView rankTierNameTxt;

  @NonNull
  public final TextView rankTierPointTxt;

  @NonNull
  public final RecyclerView unlockableLevelImgGrid;

  @NonNull
  public final TextView unlockableTxt;

  /**
   * Keeps the views passed by the subclass; nothing else is set up here.
   */
  public ProgressLevelItemAdapter(Object _bindingComponent, View _root, int _localFieldCount,
      TextView pointsIconTxt, CardView rankCardView, ConstraintLayout rankDetailContainer,
      TextView rankTierNameTxt, TextView rankTierPointTxt, RecyclerView unlockableLevelImgGrid,
      TextView unlockableTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointsIconTxt = pointsIconTxt;
    this.rankCardView = rankCardView;
    this.rankDetailContainer = rankDetailContainer;
    this.rankTierNameTxt = rankTierNameTxt;
    this.rankTierPointTxt = rankTierPointTxt;
    this.unlockableLevelImgGrid = unlockableLevelImgGrid;
    this.unlockableTxt = unlockableTxt;
  }

  @NonNull
  public static ProgressLevelItemAdapter inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and calls the four-argument form with the same root and
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLevelItemAdapter inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is rank_tier_list_adapter_item, so ViewDataBinding returns the
    // binding for that layout.
    return ViewDataBinding.<ProgressLevelItemAdapter>inflateInternal(inflater, R.layout.rank_tier_list_adapter_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressLevelItemAdapter inflate(@NonNull LayoutInflater inflater) {
    // Calls the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressLevelItemAdapter inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached.
    return ViewDataBinding.<ProgressLevelItemAdapter>inflateInternal(inflater, R.layout.rank_tier_list_adapter_item, null, false, component);
  }

  public static ProgressLevelItemAdapter bind(@NonNull View view) {
    // Calls the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ProgressLevelItemAdapter bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view under this layout id and casts it to this type.
    return (ProgressLevelItemAdapter)bind(component, view, R.layout.rank_tier_list_adapter_item);
  }
}
