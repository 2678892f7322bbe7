/*
 * Gives typed access to seven views of the user_level_progress_bottomsheet_view layout: title,
 * body and statistics TextViews, a close ImageButton, a continue Button, an ImageView and a
 * GridLayout. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * ones that accept it, and bind wraps a view that is already inflated instead of creating one.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class UserLevelProgressBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView popUpBodyStatisTxt;

  @NonNull
  public final TextView popUpBodyTxt;

  @NonNull
  public final ImageButton popUpClose;

  @NonNull
  public final Button popUpContinueButton;

  /**
   * Held as an ImageView, not as a layout that could contain other views.
   */
  @NonNull
  public final ImageView popUpPointStatusContainer;

  @NonNull
  public final TextView popUpTitleTxt;

  /**
   * Held as a GridLayout from android.widget, not as a RecyclerView.
   */
  @NonNull
  public final GridLayout recyclerviewBadges;

  /**
   * Each of the seven views is stored once in a final field, so callers can reach the views
   * without searching the tree by id.
   */
  public UserLevelProgressBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView popUpBodyStatisTxt, TextView popUpBodyTxt,
      ImageButton popUpClose, Button popUpContinueButton, ImageView popUpPointStatusContainer,
      TextView popUpTitleTxt, GridLayout recyclerviewBadges) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popUpBodyStatisTxt = popUpBodyStatisTxt;
    this.popUpBodyTxt = popUpBodyTxt;
    this.popUpClose = popUpClose;
    this.popUpContinueButton = popUpContinueButton;
    this.popUpPointStatusContainer = popUpPointStatusContainer;
    this.popUpTitleTxt = popUpTitleTxt;
    this.recyclerviewBadges = recyclerviewBadges;
  }

  @NonNull
  public static UserLevelProgressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component with the given parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLevelProgressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the sheet's view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<UserLevelProgressBottomSheetBinding>inflateInternal(inflater, R.layout.user_level_progress_bottomsheet_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserLevelProgressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserLevelProgressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view itself.
    return ViewDataBinding.<UserLevelProgressBottomSheetBinding>inflateInternal(inflater, R.layout.user_level_progress_bottomsheet_view, null, false, component);
  }

  public static UserLevelProgressBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserLevelProgressBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from user_level_progress_bottomsheet_view and casts the result
    // to this type.
    return (UserLevelProgressBottomSheetBinding)bind(component, view, R.layout.user_level_progress_bottomsheet_view);
  }
}
