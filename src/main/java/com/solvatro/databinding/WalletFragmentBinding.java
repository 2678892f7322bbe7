/*
 * Holds typed references to the views of the wallet fragment layout and provides static ways to
 * inflate that layout or bind to a view that is already inflated. It declares no bindable
 * variables, so it only gives access to views. Each overload that takes no component passes
 * DataBindingUtil's default component to the matching overload that takes one. That overload
 * inflates or binds R.layout.fragment_wallet through ViewDataBinding.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.R;

public abstract class WalletFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dividerLine;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ConstraintLayout noInternetLayout;

  @NonNull
  public final ConstraintLayout recyclerviewContainer;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout userTransactionLoadingLayout;

  @NonNull
  public final RecyclerView userTransactionRecyclerview;

  @NonNull
  public final TextView userTransactionTabTitle;

  @NonNull
  public final NestedScrollView userWalletNestedScrollMainFragmentLayout;

  /**
   * The subclass must pass the views in this parameter order; each one is stored in a final field,
   * so the references stay fixed for the life of the binding.
   */
  public WalletFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dividerLine, Guideline guidelineLeft, Guideline guidelineRight,
      ConstraintLayout noInternetLayout, ConstraintLayout recyclerviewContainer,
      SwipeRefreshLayout swipeRefresh, LinearLayout userTransactionLoadingLayout,
      RecyclerView userTransactionRecyclerview, TextView userTransactionTabTitle,
      NestedScrollView userWalletNestedScrollMainFragmentLayout) {
    // The local field count is forwarded unchanged to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerLine = dividerLine;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.noInternetLayout = noInternetLayout;
    this.recyclerviewContainer = recyclerviewContainer;
    this.swipeRefresh = swipeRefresh;
    this.userTransactionLoadingLayout = userTransactionLoadingLayout;
    this.userTransactionRecyclerview = userTransactionRecyclerview;
    this.userTransactionTabTitle = userTransactionTabTitle;
    this.userWalletNestedScrollMainFragmentLayout = userWalletNestedScrollMainFragmentLayout;
  }

  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root; with false, root only supplies
    // layout parameters and the caller must add the view.
    return ViewDataBinding.<WalletFragmentBinding>inflateInternal(inflater, R.layout.fragment_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root gets no parent layout parameters and is not
    // attached; the caller must add it to a container.
    return ViewDataBinding.<WalletFragmentBinding>inflateInternal(inflater, R.layout.fragment_wallet, null, false, component);
  }

  public static WalletFragmentBinding bind(@NonNull View view) {
    // Binds to an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an inflated fragment_wallet layout; the base result
    // is cast to this binding type.
    return (WalletFragmentBinding)bind(component, view, R.layout.fragment_wallet);
  }
}
