/*
 * Exposes eleven views of the fragment_credit_wallet layout as final public fields and provides
 * inflate and bind entry points, all keyed to that one layout id. The short overloads pass
 * DataBindingUtil's default component to the @Deprecated overloads, which do the actual work
 * through ViewDataBinding.inflateInternal or bind. Whichever entry point a caller uses, the
 * binding it gets is tied to fragment_credit_wallet.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;

public abstract class CreditWalletFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoPlayExplainTxt;

  @NonNull
  public final TextView autoPlayTxt;

  @NonNull
  public final Switch btnSwitch;

  @NonNull
  public final Button btnTopUp;

  @NonNull
  public final TextView historyTransactionTxt;

  @NonNull
  public final ImageView icToken;

  @NonNull
  public final RelativeLayout rlDivider;

  @NonNull
  public final TextView titleCountTxt;

  @NonNull
  public final TextView tokenTitleTxt;

  @NonNull
  public final LinearLayout tokensSection;

  @NonNull
  public final RecyclerView transactionRv;

  public CreditWalletFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView autoPlayExplainTxt, TextView autoPlayTxt, Switch btnSwitch,
      Button btnTopUp, TextView historyTransactionTxt, ImageView icToken, RelativeLayout rlDivider,
      TextView titleCountTxt, TextView tokenTitleTxt, LinearLayout tokensSection,
      RecyclerView transactionRv) {
    // The constructor assigns fields in parameter order, so a subclass passing views must list
    // them in exactly this sequence. Swapping two TextViews would still compile but would wire the
    // wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPlayExplainTxt = autoPlayExplainTxt;
    this.autoPlayTxt = autoPlayTxt;
    this.btnSwitch = btnSwitch;
    this.btnTopUp = btnTopUp;
    this.historyTransactionTxt = historyTransactionTxt;
    this.icToken = icToken;
    this.rlDivider = rlDivider;
    this.titleCountTxt = titleCountTxt;
    this.tokenTitleTxt = tokenTitleTxt;
    this.tokensSection = tokensSection;
    this.transactionRv = transactionRv;
  }

  @NonNull
  public static CreditWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<CreditWalletFragmentBinding>inflateInternal(inflater, R.layout.fragment_credit_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static CreditWalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root gets no layout
    // parameters from a container until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreditWalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<CreditWalletFragmentBinding>inflateInternal(inflater, R.layout.fragment_credit_wallet, null, false, component);
  }

  public static CreditWalletFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreditWalletFragmentBinding bind(@NonNull View view, Object component) {
    // The cast assumes the view was inflated from fragment_credit_wallet.
    return (CreditWalletFragmentBinding)bind(component, view, R.layout.fragment_credit_wallet);
  }
}
