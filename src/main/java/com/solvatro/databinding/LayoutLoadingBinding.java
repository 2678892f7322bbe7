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
 * Base binding for layout_loading: one container view and an isShowLoading flag.
 */
public abstract class LayoutLoadingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout fullPageLoadingLayout;

    /**
     * A boxed Boolean, so null (never set) stays distinct from false.
     */
    @Bindable
    protected java.lang.Boolean mIsShowLoading;

    /**
     * _localFieldCount is supplied by the subclass.
     */
    protected LayoutLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout fullPageLoadingLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fullPageLoadingLayout = fullPageLoadingLayout;
    }

    /**
     * Accepts null as well as true and false.
     */
    public abstract void setIsShowLoading(@Nullable java.lang.Boolean isShowLoading);

    /**
     * Returns null until setIsShowLoading is called.
     */
    @Nullable
    public java.lang.Boolean getIsShowLoading() {
        return mIsShowLoading;
    }

    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, root, attachToRoot, component);
    }

    /**
     * No parent and not attached, so the root gets no parent layout params.
     */
    @NonNull
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LayoutLoadingBinding>inflateInternal(inflater, R.layout.layout_loading, null, false, component);
    }

    /**
     * The view must be the root of an inflated layout_loading.
     */
    public static LayoutLoadingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutLoadingBinding)bind(component, view, R.layout.layout_loading);
    }
}
