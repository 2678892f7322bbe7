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
 * Typed handle for fragment_badges: four id'd views plus two nullable Boolean variables.
 */
public abstract class FragmentBadgesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView badgesRecyclerview;
    /**
     * Binding of an included layout, not a plain view, so its own views are reached through it.
     */
    @NonNull
    public final com.solvatro.databinding.LayoutLoadingBinding loadingLayout;
    @NonNull
    public final com.solvatro.databinding.LayoutNoInternetBinding noInternetConnectionLayout;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    /**
     * Null until setIsShowNoInternetLayout is called, so readers must handle null as well as true
     * and false.
     */
    @Bindable
    protected java.lang.Boolean mIsShowNoInternetLayout;

    /**
     * Also Boolean rather than boolean, so null is a separate state from false.
     */
    @Bindable
    protected java.lang.Boolean mIsShowLoading;

    /**
     * The view parameters arrive in this order from the subclass constructor; reordering them here
     * means reordering them at the call as well.
     */
    protected FragmentBadgesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView badgesRecyclerview
        , com.solvatro.databinding.LayoutLoadingBinding loadingLayout
        , com.solvatro.databinding.LayoutNoInternetBinding noInternetConnectionLayout
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each view field is final and set only here, so it keeps pointing to the same view for
        // the binding's life.
        this.badgesRecyclerview = badgesRecyclerview;
        this.loadingLayout = loadingLayout;
        this.noInternetConnectionLayout = noInternetConnectionLayout;
        this.swipeRefresh = swipeRefresh;
    }

    /**
     * Abstract because the subclass stores the value and flags a rebind. The getter below only
     * returns the last value stored.
     */
    public abstract void setIsShowNoInternetLayout(@Nullable java.lang.Boolean isShowNoInternetLayout);

    @Nullable
    public java.lang.Boolean getIsShowNoInternetLayout() {
        return mIsShowNoInternetLayout;
    }

    public abstract void setIsShowLoading(@Nullable java.lang.Boolean isShowLoading);

    @Nullable
    public java.lang.Boolean getIsShowLoading() {
        return mIsShowLoading;
    }

    @NonNull
    public static FragmentBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBadgesBinding>inflateInternal(inflater, R.layout.fragment_badges, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBadgesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBadgesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBadgesBinding>inflateInternal(inflater, R.layout.fragment_badges, null, false, component);
    }

    /**
     * The view must be the root of a view inflated from fragment_badges.
     */
    public static FragmentBadgesBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBadgesBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBadgesBinding)bind(component, view, R.layout.fragment_badges);
    }
}
