package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Abstract binding for R.layout.fragment_search, exposing the results list, a loading progress bar
 * and the no-internet layout.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout noInternetDetailsLayout;
    @NonNull
    public final android.widget.ProgressBar searchLoadingProgress;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchRecyclerView;

    protected SearchFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout noInternetDetailsLayout
        , android.widget.ProgressBar searchLoadingProgress
        , androidx.recyclerview.widget.RecyclerView searchRecyclerView
    ) {
        // All three views are non-null and stay fixed for the binding's lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.noInternetDetailsLayout = noInternetDetailsLayout;
        this.searchLoadingProgress = searchLoadingProgress;
        this.searchRecyclerView = searchRecyclerView;
    }

    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default DataBindingComponent is used. Pass attachToRoot false when the caller adds
        // the view to root itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }

    @NonNull
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root's layout_* attributes are not applied and nothing is
        // attached.
        return ViewDataBinding.<SearchFragmentBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }

    public static SearchFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SearchFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_search.
        return (SearchFragmentBinding)bind(component, view, R.layout.fragment_search);
    }
}
