/*
 * Wraps the eleven views of the bottomsheet_unlock_episode layout, including a CheckBox, a Button
 * and a RelativeLayout named loading, in final fields set once by the constructor. The static
 * inflate and bind factories pass that layout id to ViewDataBinding and supply
 * DataBindingUtil.getDefaultComponent() when no component is given. The class keeps no state of
 * its own beyond these view references, so checkbox state, loading visibility and button clicks
 * are all handled by code that uses the binding.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class BottomSheetUnlockEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoPlayTxt;

  @NonNull
  public final CheckBox autoplayCheckbox;

  @NonNull
  public final TextView balance;

  @NonNull
  public final TextView balanceTxt;

  @NonNull
  public final LinearLayout checkboxContainer;

  @NonNull
  public final TextView creditTxt;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView thisEpisode;

  @NonNull
  public final LinearLayout tokensSection;

  @NonNull
  public final Button transactionBtn;

  /**
   * The eleven view parameters follow the field names in case-sensitive alphabetical order, which
   * is why autoPlayTxt precedes autoplayCheckbox; seven of them are TextView or LinearLayout, so a
   * misplaced argument of the same type still compiles.
   */
  public BottomSheetUnlockEpisodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView autoPlayTxt, CheckBox autoplayCheckbox, TextView balance,
      TextView balanceTxt, LinearLayout checkboxContainer, TextView creditTxt, ImageView imgClose,
      RelativeLayout loading, TextView thisEpisode, LinearLayout tokensSection,
      Button transactionBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPlayTxt = autoPlayTxt;
    this.autoplayCheckbox = autoplayCheckbox;
    this.balance = balance;
    this.balanceTxt = balanceTxt;
    this.checkboxContainer = checkboxContainer;
    this.creditTxt = creditTxt;
    this.imgClose = imgClose;
    this.loading = loading;
    this.thisEpisode = thisEpisode;
    this.tokensSection = tokensSection;
    this.transactionBtn = transactionBtn;
  }

  /**
   * attachToRoot true adds the inflated views to root; false only uses root for layout parameters.
   */
  @NonNull
  public static BottomSheetUnlockEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetUnlockEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<BottomSheetUnlockEpisodeBinding>inflateInternal(inflater, R.layout.bottomsheet_unlock_episode, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetUnlockEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetUnlockEpisodeBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<BottomSheetUnlockEpisodeBinding>inflateInternal(inflater, R.layout.bottomsheet_unlock_episode, null, false, component);
  }

  public static BottomSheetUnlockEpisodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must come from bottomsheet_unlock_episode; the returned binding is cast to this class.
   */
  @Deprecated
  public static BottomSheetUnlockEpisodeBinding bind(@NonNull View view, Object component) {
    return (BottomSheetUnlockEpisodeBinding)bind(component, view, R.layout.bottomsheet_unlock_episode);
  }
}
