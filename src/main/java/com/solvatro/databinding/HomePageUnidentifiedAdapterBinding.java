/*
 * Abstract binding base for the adapter_home_page_unidentified layout; it holds no view fields or
 * variables and offers only static factories. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads funnel into
 * ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class HomePageUnidentifiedAdapterBinding extends ViewDataBinding {

    public HomePageUnidentifiedAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static HomePageUnidentifiedAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters, as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomePageUnidentifiedAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HomePageUnidentifiedAdapterBinding)ViewDataBinding.<HomePageUnidentifiedAdapterBinding>inflateInternal(inflater, R.layout.adapter_home_page_unidentified, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomePageUnidentifiedAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static HomePageUnidentifiedAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root view is not attached and gets no
        // layout parameters from a parent.
        return (HomePageUnidentifiedAdapterBinding)ViewDataBinding.<HomePageUnidentifiedAdapterBinding>inflateInternal(inflater, R.layout.adapter_home_page_unidentified, null, false, bindingComponent);
    }
    public static HomePageUnidentifiedAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static HomePageUnidentifiedAdapterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (HomePageUnidentifiedAdapterBinding)bind(bindingComponent, view, R.layout.adapter_home_page_unidentified);
    }
}
