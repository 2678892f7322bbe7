package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Typed access to the content frame, app bar and toolbar of activity_update_pin, plus the bound
 * user information.
 */
public abstract class ActivityUpdatePinBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout updatePinAppbar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar updatePinToolbar;

    /**
     * Null until setUserInformation is called. getUserInformation returns whatever was stored
     * last.
     */
    @Bindable
    protected com.solvatro.domain.model.UserInformation mUserInformation;

    /**
     * _localFieldCount goes to the base class unchanged. The three views are stored in the order
     * they are passed.
     */
    protected ActivityUpdatePinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentFrame
        , com.google.android.material.appbar.AppBarLayout updatePinAppbar
        , androidx.appcompat.widget.Toolbar updatePinToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.updatePinAppbar = updatePinAppbar;
        this.updatePinToolbar = updatePinToolbar;
    }

    public abstract void setUserInformation(@Nullable com.solvatro.domain.model.UserInformation userInformation);

    @Nullable
    public com.solvatro.domain.model.UserInformation getUserInformation() {
        return mUserInformation;
    }

    @NonNull
    public static ActivityUpdatePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The deprecated overload below takes an explicit one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. With a null root no parent layout
        // parameters apply.
        return ViewDataBinding.<ActivityUpdatePinBinding>inflateInternal(inflater, R.layout.activity_update_pin, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUpdatePinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUpdatePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with no parent and without attaching, so the caller places the root
        // view.
        return ViewDataBinding.<ActivityUpdatePinBinding>inflateInternal(inflater, R.layout.activity_update_pin, null, false, component);
    }

    /**
     * The view must be the root of activity_update_pin, because the result is cast to this type.
     */
    public static ActivityUpdatePinBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUpdatePinBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUpdatePinBinding)bind(component, view, R.layout.activity_update_pin);
    }
}
