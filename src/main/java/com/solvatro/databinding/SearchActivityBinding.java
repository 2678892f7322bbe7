package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Abstract binding for R.layout.activity_search, exposing the search toolbar and the content
 * frame.
 */
public abstract class SearchActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final androidx.appcompat.widget.Toolbar searchToolbar;

    protected SearchActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout contentFrame
        , androidx.appcompat.widget.Toolbar searchToolbar
    ) {
        // The views arrive already looked up. The fields are final and set once here.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.searchToolbar = searchToolbar;
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // In this overload, the component argument replaces the default DataBindingComponent.
        return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
    }

    @NonNull
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes have nothing to apply to and
        // nothing is attached.
        return ViewDataBinding.<SearchActivityBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
    }

    public static SearchActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_search.
        return (SearchActivityBinding)bind(component, view, R.layout.activity_search);
    }
}
