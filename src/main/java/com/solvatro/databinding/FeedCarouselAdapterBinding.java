/*
 * Abstract binding for the adapter_feed_carousels layout that exposes its loading ProgressBar and
 * its RecyclerView as final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(), and the result is cast to this type.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;

public abstract class FeedCarouselAdapterBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar feedCarouselLoadingProgressBar;
    @NonNull
    public final RecyclerView feedCarouselRecyclerView;
    /**
     * The subclass passes the progress bar and recycler view it found, and they are stored once.
     */
    public FeedCarouselAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar feedCarouselLoadingProgressBar, RecyclerView feedCarouselRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedCarouselLoadingProgressBar = feedCarouselLoadingProgressBar;
        this.feedCarouselRecyclerView = feedCarouselRecyclerView;
    }
    @NonNull
    public static FeedCarouselAdapterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedCarouselAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FeedCarouselAdapterBinding>inflateInternal(inflater, R.layout.adapter_feed_carousels, root, attachToRoot, component);
    }
    @NonNull
    public static FeedCarouselAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedCarouselAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FeedCarouselAdapterBinding>inflateInternal(inflater, R.layout.adapter_feed_carousels, null, false, component);
    }
    /**
     * view must be the root of an inflated adapter_feed_carousels layout, since bind works against
     * that layout id.
     */
    public static FeedCarouselAdapterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeedCarouselAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        // The deprecated form accepts an explicit component; otherwise it behaves like the
        // single-argument bind.
        return (FeedCarouselAdapterBinding)bind(component, view, R.layout.adapter_feed_carousels);
    }
}
