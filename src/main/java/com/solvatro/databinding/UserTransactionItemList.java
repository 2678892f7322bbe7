/*
 * Gives typed access to the four text views of the user_transaction_item_list layout: date,
 * description, name and points. Instances come from the static factories, which inflate that
 * layout or wrap an already inflated view, and the constructor stores each text view after setting
 * up ViewDataBinding. The factories without a component use DataBindingUtil's default component
 * and delegate. No binding variables exist, so callers set the texts themselves through the
 * fields.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class UserTransactionItemList extends ViewDataBinding {
  @NonNull
  public final TextView userTransactionDateTxt;

  @NonNull
  public final TextView userTransactionDescTxt;

  @NonNull
  public final TextView userTransactionNameTxt;

  @NonNull
  public final TextView userTransactionPointTxt;

  /**
   * Text views arrive in field order and are stored unchecked, so each must be the matching view
   * of this layout.
   */
  public UserTransactionItemList(Object _bindingComponent, View _root, int _localFieldCount,
      TextView userTransactionDateTxt, TextView userTransactionDescTxt,
      TextView userTransactionNameTxt, TextView userTransactionPointTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userTransactionDateTxt = userTransactionDateTxt;
    this.userTransactionDescTxt = userTransactionDescTxt;
    this.userTransactionNameTxt = userTransactionNameTxt;
    this.userTransactionPointTxt = userTransactionPointTxt;
  }

  @NonNull
  public static UserTransactionItemList inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; for a list row, pass the parent as root with attach
    // false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTransactionItemList inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root gives correct layout parameters without adding the
    // view to root.
    return ViewDataBinding.<UserTransactionItemList>inflateInternal(inflater, R.layout.user_transaction_item_list, root, attachToRoot, component);
  }

  @NonNull
  public static UserTransactionItemList inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UserTransactionItemList inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the row's layout parameters unresolved.
    return ViewDataBinding.<UserTransactionItemList>inflateInternal(inflater, R.layout.user_transaction_item_list, null, false, component);
  }

  public static UserTransactionItemList bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserTransactionItemList bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from user_transaction_item_list.
    return (UserTransactionItemList)bind(component, view, R.layout.user_transaction_item_list);
  }
}
