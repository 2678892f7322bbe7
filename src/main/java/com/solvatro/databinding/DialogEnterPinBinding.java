/*
 * Gives typed access to the buttons, PIN input, grid, title and loading container of the
 * dialog_enter_pin layout, and holds one bindable value, mIsPinEmpty, whose setter is left to the
 * concrete subclass. Inflate and bind factories without a component argument fetch
 * DataBindingUtil's default component and delegate to the @Deprecated overloads, which pass the
 * layout id to ViewDataBinding.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class DialogEnterPinBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final ConstraintLayout enterPinParentLayout;

  @NonNull
  public final Button forgotPinBtn;

  @NonNull
  public final ConstraintLayout loadingContainer;

  @NonNull
  public final GridView pinContainer;

  @NonNull
  public final EditText pinEditText;

  @NonNull
  public final TextView pinTitleTxt;

  @Bindable
  public Boolean mIsPinEmpty;

  /**
   * enterPinParentLayout receives the layout's root view; the other views are stored in parameter
   * order.
   */
  public DialogEnterPinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelBtn, ConstraintLayout enterPinParentLayout, Button forgotPinBtn,
      ConstraintLayout loadingContainer, GridView pinContainer, EditText pinEditText,
      TextView pinTitleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.enterPinParentLayout = enterPinParentLayout;
    this.forgotPinBtn = forgotPinBtn;
    this.loadingContainer = loadingContainer;
    this.pinContainer = pinContainer;
    this.pinEditText = pinEditText;
    this.pinTitleTxt = pinTitleTxt;
  }

  /**
   * Concrete bindings implement this; the getter below only reads what they store.
   */
  public abstract void setIsPinEmpty(@Nullable Boolean isPinEmpty);

  @Nullable
  public Boolean getIsPinEmpty() {
    return mIsPinEmpty;
  }

  @NonNull
  public static DialogEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the dialog's view tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<DialogEnterPinBinding>inflateInternal(inflater, R.layout.dialog_enter_pin, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEnterPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEnterPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the dialog's view tree comes back detached.
    return ViewDataBinding.<DialogEnterPinBinding>inflateInternal(inflater, R.layout.dialog_enter_pin, null, false, component);
  }

  public static DialogEnterPinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEnterPinBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_enter_pin.
    return (DialogEnterPinBinding)bind(component, view, R.layout.dialog_enter_pin);
  }
}
