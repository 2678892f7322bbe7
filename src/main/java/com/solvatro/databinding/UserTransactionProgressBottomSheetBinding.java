/*
 * Gives typed access to the eight views of the user_transaction_progress_bottomsheet_view layout:
 * title, body, status and reward texts, a close button, a continue button and a point-status
 * container. Instances come from the static factories, which inflate that layout or wrap a view
 * already inflated from it. The constructor initialises ViewDataBinding first and then stores each
 * supplied view in its final field. Factories without a component argument use DataBindingUtil's
 * default component and delegate to the component-taking overloads. No binding variables are
 * declared, so texts and click handlers go straight onto the fields.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class UserTransactionProgressBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final TextView popUpBodyStatisTxt;

  @NonNull
  public final TextView popUpBodyTxt;

  @NonNull
  public final ImageButton popUpClose;

  @NonNull
  public final Button popUpContinueButton;

  @NonNull
  public final LinearLayout popUpPointStatusContainer;

  @NonNull
  public final TextView popUpRewardAmountTxt;

  @NonNull
  public final TextView popUpRewardTypeTxt;

  @NonNull
  public final TextView popUpTitleTxt;

  /**
   * Arguments follow the field order and must be the matching views of this layout; they are
   * stored without checks.
   */
  public UserTransactionProgressBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView popUpBodyStatisTxt, TextView popUpBodyTxt,
      ImageButton popUpClose, Button popUpContinueButton, LinearLayout popUpPointStatusContainer,
      TextView popUpRewardAmountTxt, TextView popUpRewardTypeTxt, TextView popUpTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.popUpBodyStatisTxt = popUpBodyStatisTxt;
    this.popUpBodyTxt = popUpBodyTxt;
    this.popUpClose = popUpClose;
    this.popUpContinueButton = popUpContinueButton;
    this.popUpPointStatusContainer = popUpPointStatusContainer;
    this.popUpRewardAmountTxt = popUpRewardAmountTxt;
    this.popUpRewardTypeTxt = popUpRewardTypeTxt;
    this.popUpTitleTxt = popUpTitleTxt;
  }

  @NonNull
  public static UserTransactionProgressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so that inflation runs through one overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTransactionProgressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters, and
    // root may be null.
    return ViewDataBinding.<UserTransactionProgressBottomSheetBinding>inflateInternal(inflater, R.layout.user_transaction_progress_bottomsheet_view, root, attachToRoot, component);
  }

  @NonNull
  public static UserTransactionProgressBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, which suits content handed to a
    // sheet container afterwards.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTransactionProgressBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root's layout parameters stay unresolved until the view is placed in
    // a container.
    return ViewDataBinding.<UserTransactionProgressBottomSheetBinding>inflateInternal(inflater, R.layout.user_transaction_progress_bottomsheet_view, null, false, component);
  }

  public static UserTransactionProgressBottomSheetBinding bind(@NonNull View view) {
    // Use when the sheet's view was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserTransactionProgressBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, so the cast holds only for a view from
    // user_transaction_progress_bottomsheet_view.
    return (UserTransactionProgressBottomSheetBinding)bind(component, view, R.layout.user_transaction_progress_bottomsheet_view);
  }
}
