/*
 * Gives typed access to the CardView and TextView that carry ids in
 * user_mission_progress_bottomsheet_view. Callers inflate that layout through the inflate
 * overloads or wrap an existing view through bind. ViewDataBinding then creates the concrete
 * subclass and passes both views to the constructor, and the final fields never change afterwards.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class UserMissionProgressBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final CardView userMissionCard;

  @NonNull
  public final TextView userMissionProgressMessageTxt;

  /**
   * The two views have different types, so a subclass that swapped them would not compile.
   */
  public UserMissionProgressBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView userMissionCard, TextView userMissionProgressMessageTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userMissionCard = userMissionCard;
    this.userMissionProgressMessageTxt = userMissionProgressMessageTxt;
  }

  @NonNull
  public static UserMissionProgressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless set for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserMissionProgressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the sheet layout is added to root, and the binding still wraps the
    // layout's own root.
    return ViewDataBinding.<UserMissionProgressBottomSheetBinding>inflateInternal(inflater, R.layout.user_mission_progress_bottomsheet_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserMissionProgressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserMissionProgressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the root's XML layout params are not converted
    // here.
    return ViewDataBinding.<UserMissionProgressBottomSheetBinding>inflateInternal(inflater, R.layout.user_mission_progress_bottomsheet_view, null, false, component);
  }

  public static UserMissionProgressBottomSheetBinding bind(@NonNull View view) {
    // Wraps an already inflated sheet view, without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserMissionProgressBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on this layout id producing a UserMissionProgressBottomSheetBinding.
    return (UserMissionProgressBottomSheetBinding)bind(component, view, R.layout.user_mission_progress_bottomsheet_view);
  }
}
