/*
 * Holds the two RecyclerViews and the loading RelativeLayout of the fragment_credit_top_up layout
 * in final fields assigned once by the constructor. Static inflate overloads create a new view
 * tree from that layout, and bind overloads wrap one that already exists, each going through
 * ViewDataBinding with the same layout id.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;

public abstract class CreditTopUpFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView creditTopUpRv;

  /**
   * loading is exposed as a plain RelativeLayout; its visibility is not driven from this class, so
   * callers toggle it themselves.
   */
  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RecyclerView membershipRv;

  public CreditTopUpFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView creditTopUpRv, RelativeLayout loading, RecyclerView membershipRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditTopUpRv = creditTopUpRv;
    this.loading = loading;
    this.membershipRv = membershipRv;
  }

  /**
   * root supplies layout parameters; with attachToRoot false the caller still has to add the
   * returned root to a parent.
   */
  @NonNull
  public static CreditTopUpFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditTopUpFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<CreditTopUpFragmentBinding>inflateInternal(inflater, R.layout.fragment_credit_top_up, root, attachToRoot, component);
  }

  @NonNull
  public static CreditTopUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditTopUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CreditTopUpFragmentBinding>inflateInternal(inflater, R.layout.fragment_credit_top_up, null, false, component);
  }

  public static CreditTopUpFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This form takes an explicit component; bind(view) supplies the default one.
   */
  @Deprecated
  public static CreditTopUpFragmentBinding bind(@NonNull View view, Object component) {
    return (CreditTopUpFragmentBinding)bind(component, view, R.layout.fragment_credit_top_up);
  }
}
