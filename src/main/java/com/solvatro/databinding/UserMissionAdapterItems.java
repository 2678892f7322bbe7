/*
 * Holds typed references to the twenty-three views of the adapter_user_mission_items layout that
 * carry ids, so code can set text, images and progress on them without looking views up. A binding
 * comes either from the inflate overloads, which create the layout, or from bind, which wraps an
 * existing view. Both go through ViewDataBinding, which creates the concrete subclass and passes
 * the views to the constructor. No bindable variables are declared, so all content comes from code
 * that holds the binding.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class UserMissionAdapterItems extends ViewDataBinding {
  /**
   * Six of the seven null-prefixed fields share a name suffix with a userMission field (title,
   * desc, badge status text, claimed image, reward claimed text, status container); each is a
   * separate view, so updating one leaves its counterpart unchanged.
   */
  @NonNull
  public final ConstraintLayout nullObjectContainer;

  @NonNull
  public final TextView nullUserMissionBadgeStatusTxt;

  @NonNull
  public final ImageView nullUserMissionClaimedImg;

  @NonNull
  public final TextView nullUserMissionDesc;

  @NonNull
  public final TextView nullUserMissionRewardClaimedTxt;

  @NonNull
  public final LinearLayout nullUserMissionStatusContainer;

  @NonNull
  public final TextView nullUserMissionTitle;

  @NonNull
  public final ConstraintLayout parentContainer;

  /**
   * progressBarLoadingClaim and userMissionProgress are two distinct ProgressBar views.
   */
  @NonNull
  public final ProgressBar progressBarLoadingClaim;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout userMissionBadgeStatusContainer;

  @NonNull
  public final TextView userMissionBadgeStatusTxt;

  @NonNull
  public final ImageView userMissionClaimedImg;

  @NonNull
  public final TextView userMissionDesc;

  @NonNull
  public final RelativeLayout userMissionIconStatusContainer;

  @NonNull
  public final LinearLayout userMissionInfoContainer;

  @NonNull
  public final ProgressBar userMissionProgress;

  @NonNull
  public final TextView userMissionRewardAmountTxt;

  @NonNull
  public final TextView userMissionRewardClaimedTxt;

  @NonNull
  public final TextView userMissionRewardRemainingTimeTxt;

  @NonNull
  public final TextView userMissionRewardTypeTxt;

  @NonNull
  public final ConstraintLayout userMissionStatusContainer;

  @NonNull
  public final TextView userMissionTitle;

  /**
   * Assigns by position in alphabetical order. Eleven parameters are TextViews, three are
   * RelativeLayouts and three are ConstraintLayouts, so a subclass passing same-typed views out of
   * order would still compile and put content on the wrong view.
   */
  public UserMissionAdapterItems(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout nullObjectContainer, TextView nullUserMissionBadgeStatusTxt,
      ImageView nullUserMissionClaimedImg, TextView nullUserMissionDesc,
      TextView nullUserMissionRewardClaimedTxt, LinearLayout nullUserMissionStatusContainer,
      TextView nullUserMissionTitle, ConstraintLayout parentContainer,
      ProgressBar progressBarLoadingClaim, RelativeLayout relativeLayout,
      RelativeLayout userMissionBadgeStatusContainer, TextView userMissionBadgeStatusTxt,
      ImageView userMissionClaimedImg, TextView userMissionDesc,
      RelativeLayout userMissionIconStatusContainer, LinearLayout userMissionInfoContainer,
      ProgressBar userMissionProgress, TextView userMissionRewardAmountTxt,
      TextView userMissionRewardClaimedTxt, TextView userMissionRewardRemainingTimeTxt,
      TextView userMissionRewardTypeTxt, ConstraintLayout userMissionStatusContainer,
      TextView userMissionTitle) {
    // The local field count tells ViewDataBinding how many observable sources to track; the
    // subclass supplies the value.
    super(_bindingComponent, _root, _localFieldCount);
    this.nullObjectContainer = nullObjectContainer;
    this.nullUserMissionBadgeStatusTxt = nullUserMissionBadgeStatusTxt;
    this.nullUserMissionClaimedImg = nullUserMissionClaimedImg;
    this.nullUserMissionDesc = nullUserMissionDesc;
    this.nullUserMissionRewardClaimedTxt = nullUserMissionRewardClaimedTxt;
    this.nullUserMissionStatusContainer = nullUserMissionStatusContainer;
    this.nullUserMissionTitle = nullUserMissionTitle;
    this.parentContainer = parentContainer;
    this.progressBarLoadingClaim = progressBarLoadingClaim;
    this.relativeLayout = relativeLayout;
    this.userMissionBadgeStatusContainer = userMissionBadgeStatusContainer;
    this.userMissionBadgeStatusTxt = userMissionBadgeStatusTxt;
    this.userMissionClaimedImg = userMissionClaimedImg;
    this.userMissionDesc = userMissionDesc;
    this.userMissionIconStatusContainer = userMissionIconStatusContainer;
    this.userMissionInfoContainer = userMissionInfoContainer;
    this.userMissionProgress = userMissionProgress;
    this.userMissionRewardAmountTxt = userMissionRewardAmountTxt;
    this.userMissionRewardClaimedTxt = userMissionRewardClaimedTxt;
    this.userMissionRewardRemainingTimeTxt = userMissionRewardRemainingTimeTxt;
    this.userMissionRewardTypeTxt = userMissionRewardTypeTxt;
    this.userMissionStatusContainer = userMissionStatusContainer;
    this.userMissionTitle = userMissionTitle;
  }

  @NonNull
  public static UserMissionAdapterItems inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null unless set for the whole
    // app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserMissionAdapterItems inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root given and attachToRoot false, root's layout params are applied to the new view,
    // but the view is not added to root.
    return ViewDataBinding.<UserMissionAdapterItems>inflateInternal(inflater, R.layout.adapter_user_mission_items, root, attachToRoot, component);
  }

  @NonNull
  public static UserMissionAdapterItems inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserMissionAdapterItems inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root's XML layout params are not turned into LayoutParams
    // here.
    return ViewDataBinding.<UserMissionAdapterItems>inflateInternal(inflater, R.layout.adapter_user_mission_items, null, false, component);
  }

  public static UserMissionAdapterItems bind(@NonNull View view) {
    // Wraps a view that was already inflated from adapter_user_mission_items, with no second
    // inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserMissionAdapterItems bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is a UserMissionAdapterItems.
    return (UserMissionAdapterItems)bind(component, view, R.layout.adapter_user_mission_items);
  }
}
