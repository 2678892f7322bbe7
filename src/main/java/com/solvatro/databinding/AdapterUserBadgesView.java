/*
 * Declares the binding type for the adapter_user_badges_view layout, exposing its two image views
 * and static factories. inflate builds a new view tree from the layout, and bind wraps a view
 * already inflated from it. Each overload without a component argument passes DataBindingUtil's
 * default component to its deprecated sibling, which does the work through the shared
 * ViewDataBinding helpers.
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

public abstract class AdapterUserBadgesView extends ViewDataBinding {
    @NonNull
    public final ImageView imgBadges;
    @NonNull
    public final ImageView imgNullView;

    /**
     * Both image views come from the subclass constructor and are assigned once; _localFieldCount
     * is the number of observable fields tracked.
     */
    public AdapterUserBadgesView(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgBadges, ImageView imgNullView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBadges = imgBadges;
        this.imgNullView = imgNullView;
    }

    @NonNull
    public static AdapterUserBadgesView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterUserBadgesView inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root provides layout parameters, and attachToRoot decides whether the
        // inflated view joins it.
        return ViewDataBinding.<AdapterUserBadgesView>inflateInternal(inflater, R.layout.adapter_user_badges_view, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterUserBadgesView inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterUserBadgesView inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root view unattached.
        return ViewDataBinding.<AdapterUserBadgesView>inflateInternal(inflater, R.layout.adapter_user_badges_view, null, false, component);
    }
    public static AdapterUserBadgesView bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterUserBadgesView bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from this layout.
        return (AdapterUserBadgesView)bind(component, view, R.layout.adapter_user_badges_view);
    }
}
