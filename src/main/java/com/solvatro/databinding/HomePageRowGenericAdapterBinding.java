/*
 * Exposes the photo image view and the title-and-description text view of the
 * adapter_home_page_row_generic layout, and provides static factories for it. The overloads
 * lacking a component pass DataBindingUtil.getDefaultComponent() to those taking one. Those
 * inflate the layout through ViewDataBinding.inflateInternal or attach to an existing view through
 * ViewDataBinding.bind. HomePageRowGenericAdapterBindingImpl supplies the located views to the
 * constructor.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class HomePageRowGenericAdapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView genericPhotoImageView;

    @NonNull
    public final TextView genericTitleAndDescriptionTestView;

    /**
     * Hands the component, root and observed-field count to ViewDataBinding and keeps both views;
     * the Impl passes 0 for the count, with bindings[1] and bindings[2] as the views.
     */
    public HomePageRowGenericAdapterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView genericPhotoImageView,
            TextView genericTitleAndDescriptionTestView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.genericPhotoImageView = genericPhotoImageView;
        this.genericTitleAndDescriptionTestView = genericTitleAndDescriptionTestView;
    }

    @NonNull
    public static HomePageRowGenericAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomePageRowGenericAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomePageRowGenericAdapterBinding>inflateInternal(inflater, R.layout.adapter_home_page_row_generic, root, attachToRoot, component);
    }

    /**
     * Creates a detached instance: inflation uses a null parent and attachToRoot false.
     */
    @NonNull
    public static HomePageRowGenericAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomePageRowGenericAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HomePageRowGenericAdapterBinding>inflateInternal(inflater, R.layout.adapter_home_page_row_generic, null, false, component);
    }

    /**
     * The view must come from adapter_home_page_row_generic, because the component overload casts
     * the binding it gets for that layout ID to this type.
     */
    public static HomePageRowGenericAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePageRowGenericAdapterBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (HomePageRowGenericAdapterBinding)bind(component, view, R.layout.adapter_home_page_row_generic);
    }
}
