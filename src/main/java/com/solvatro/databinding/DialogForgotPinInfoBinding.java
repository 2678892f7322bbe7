/*
 * Gives typed access to the views of the dialog_forgot_pin_info layout, plus one bindable string,
 * mBodyText, that holds the dialog's body text. Callers get an instance from one of two routes.
 * The inflate factories build the layout from scratch, and bind wraps a view tree that already
 * exists. Both routes end in ViewDataBinding, which creates the concrete subclass that implements
 * setBodyText. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the actual work.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Abstract because setBodyText has no body here; the instance handed back by inflate or bind is a
 * concrete subclass.
 */
public abstract class DialogForgotPinInfoBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout dividerRelative;

    @NonNull
    public final ConstraintLayout forgotPinInfoParentLayout;

    @NonNull
    public final TextView forgotPinInfoTxt;

    @NonNull
    public final Button okBtn;

    /**
     * Backing value read by getBodyText. It is public, so code can assign it directly, but the
     * expected path is setBodyText.
     */
    @Bindable
    public String mBodyText;

    /**
     * The caller must pass views that were already found inside _root. This constructor stores
     * them as given and does no lookup of its own.
     */
    public DialogForgotPinInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout dividerRelative, ConstraintLayout forgotPinInfoParentLayout,
            TextView forgotPinInfoTxt, Button okBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerRelative = dividerRelative;
        this.forgotPinInfoParentLayout = forgotPinInfoParentLayout;
        this.forgotPinInfoTxt = forgotPinInfoTxt;
        this.okBtn = okBtn;
    }

    public abstract void setBodyText(@Nullable String bodyText);

    @Nullable
    public String getBodyText() {
        return mBodyText;
    }

    @NonNull
    public static DialogForgotPinInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated dialog is added to root. With false, root only
        // supplies layout parameters for the top view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogForgotPinInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogForgotPinInfoBinding>inflateInternal(inflater, R.layout.dialog_forgot_pin_info, root, attachToRoot, component);
    }

    @NonNull
    public static DialogForgotPinInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogForgotPinInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent and false means the layout is inflated detached, and its root view
        // gets no layout parameters from any parent.
        return ViewDataBinding.<DialogForgotPinInfoBinding>inflateInternal(inflater, R.layout.dialog_forgot_pin_info, null, false, component);
    }

    @NonNull
    public static DialogForgotPinInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogForgotPinInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast only succeeds when view was inflated from dialog_forgot_pin_info. That is the
        // layout id passed here, so ViewDataBinding builds the matching binding class.
        return (DialogForgotPinInfoBinding)bind(component, view,R.layout.dialog_forgot_pin_info);
    }
}
