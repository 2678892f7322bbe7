/*
 * Declares the binding type for the adapter_user_badges_loading_view layout, exposing its image
 * view and static factories for it. inflate creates a fresh view tree from the layout, and bind
 * wraps a view that was already inflated from it. The overloads that lack a component argument
 * delegate to the deprecated ones with DataBindingUtil's default component, and those in turn call
 * ViewDataBinding's shared inflate and bind helpers.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class AdapterUserBadgesLoadingView extends ViewDataBinding {
    @NonNull
    public final ImageView imgBadges;

    /**
     * imgBadges comes from the subclass constructor and is never reassigned; _localFieldCount
     * counts the observable fields this binding tracks.
     */
    public AdapterUserBadgesLoadingView(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBadges) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBadges = imgBadges;
    }

    @NonNull
    public static AdapterUserBadgesLoadingView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterUserBadgesLoadingView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When root is non-null it provides layout parameters, and attachToRoot controls whether
        // the inflated view is added to it.
        return ViewDataBinding.<AdapterUserBadgesLoadingView>inflateInternal(inflater, R.layout.adapter_user_badges_loading_view, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterUserBadgesLoadingView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterUserBadgesLoadingView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and false, so the inflated root is returned detached.
        return ViewDataBinding.<AdapterUserBadgesLoadingView>inflateInternal(inflater, R.layout.adapter_user_badges_loading_view, null, false, component);
    }
    public static AdapterUserBadgesLoadingView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterUserBadgesLoadingView bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view inflated from this layout.
        return (AdapterUserBadgesLoadingView)bind(component, view, R.layout.adapter_user_badges_loading_view);
    }
}
