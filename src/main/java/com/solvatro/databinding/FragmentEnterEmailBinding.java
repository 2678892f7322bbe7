/*
 * Collects typed references to the views of the fragment_enter_email layout: back and next
 * buttons, a title and description text, an email field, a Material TextInputLayout, and a
 * ConstraintLayout. The static inflate overloads create a new tree, and the bind overloads wrap an
 * existing one; both go through the same layout id. The variants without a component argument
 * supply DataBindingUtil's default component and delegate to the @Deprecated ones.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.solvatro.R;

public abstract class FragmentEnterEmailBinding extends ViewDataBinding {
  @NonNull
  public final Button backArrowBtn;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final TextView emailLoginDescriptionTxt;

  @NonNull
  public final Button emailLoginNextArrowBtn;

  @NonNull
  public final TextView enterEmailTitle;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final ConstraintLayout rootEnterEmail;

  /**
   * Stores the seven views unchanged, in declaration order. Two are Buttons and two are TextViews,
   * so a subclass that swapped same-typed arguments would still compile.
   */
  public FragmentEnterEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backArrowBtn, EditText emailEditText, TextView emailLoginDescriptionTxt,
      Button emailLoginNextArrowBtn, TextView enterEmailTitle, TextInputLayout inputLayoutEmail,
      ConstraintLayout rootEnterEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backArrowBtn = backArrowBtn;
    this.emailEditText = emailEditText;
    this.emailLoginDescriptionTxt = emailLoginDescriptionTxt;
    this.emailLoginNextArrowBtn = emailLoginNextArrowBtn;
    this.enterEmailTitle = enterEmailTitle;
    this.inputLayoutEmail = inputLayoutEmail;
    this.rootEnterEmail = rootEnterEmail;
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_enter_email, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attaching the root view is left to the caller.
    return ViewDataBinding.<FragmentEnterEmailBinding>inflateInternal(inflater, R.layout.fragment_enter_email, null, false, component);
  }

  public static FragmentEnterEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view as a fragment_enter_email tree and casts it to this type.
    return (FragmentEnterEmailBinding)bind(component, view, R.layout.fragment_enter_email);
  }
}
