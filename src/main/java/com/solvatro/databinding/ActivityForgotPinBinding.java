/*
 * Holds the content frame, the toolbar and the app bar of the activity_forgot_pin layout as final
 * view fields. Static factories create the binding either by inflating that layout or by binding
 * an existing view. The short overloads fill in the default binding component and delegate to the
 * deprecated component-taking overloads. Those reach ViewDataBinding through inflateInternal or
 * bind with R.layout.activity_forgot_pin.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class ActivityForgotPinBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final androidx.appcompat.widget.Toolbar forgotPinToolbar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout updatePinAppbar;

    /**
     * Called with views already taken from the inflated tree. Only the component, the root and the
     * count of observed local fields go on to ViewDataBinding.
     */
    public ActivityForgotPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentFrame
        , androidx.appcompat.widget.Toolbar forgotPinToolbar
        , com.google.android.material.appbar.AppBarLayout updatePinAppbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.forgotPinToolbar = forgotPinToolbar;
        this.updatePinAppbar = updatePinAppbar;
    }

    @NonNull
    public static ActivityForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument form, which inflates without a parent and without
        // attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgotPinBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Adds the default component. When attachToRoot is false, the parent is given but the tree
        // is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityForgotPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityForgotPinBinding>inflateInternal(inflater, R.layout.activity_forgot_pin, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityForgotPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return androidx.databinding.ViewDataBinding.<ActivityForgotPinBinding>inflateInternal(inflater, R.layout.activity_forgot_pin, null, false, component);
    }

    public static ActivityForgotPinBinding bind(@NonNull View view) {
        // Adds the default component and binds the view in place instead of inflating anything
        // new.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityForgotPinBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts to this binding type, so the view is expected to come from the activity_forgot_pin
        // layout.
        return (ActivityForgotPinBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.activity_forgot_pin);
    }
}
