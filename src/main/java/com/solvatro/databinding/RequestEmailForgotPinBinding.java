package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Abstract binding for R.layout.request_email_forgot_pin. It exposes no views and no variables.
 */
public abstract class RequestEmailForgotPinBinding extends ViewDataBinding {

    protected RequestEmailForgotPinBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static RequestEmailForgotPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot true, the inflated layout is
        // added to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RequestEmailForgotPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RequestEmailForgotPinBinding>inflateInternal(inflater, R.layout.request_email_forgot_pin, root, attachToRoot, component);
    }

    @NonNull
    public static RequestEmailForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RequestEmailForgotPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes have nothing to apply to and
        // nothing is attached.
        return ViewDataBinding.<RequestEmailForgotPinBinding>inflateInternal(inflater, R.layout.request_email_forgot_pin, null, false, component);
    }

    public static RequestEmailForgotPinBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RequestEmailForgotPinBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must have been inflated from request_email_forgot_pin.
        return (RequestEmailForgotPinBinding)bind(component, view, R.layout.request_email_forgot_pin);
    }
}
