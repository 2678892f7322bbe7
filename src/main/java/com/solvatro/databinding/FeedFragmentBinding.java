/*
 * Abstract binding for the fragment_feed layout that exposes four views as final fields: a loading
 * LinearLayout, the feed RecyclerView, the SwipeRefreshLayout and a no-internet LinearLayout.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind with that layout
 * id. The overloads without a component argument supply DataBindingUtil.getDefaultComponent(), and
 * the result is cast to this type.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.R;

public abstract class FeedFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout feedLoadingLinearLayout;
    @NonNull
    public final RecyclerView feedRecyclerView;
    @NonNull
    public final SwipeRefreshLayout feedSwipeRefreshLayout;
    @NonNull
    public final LinearLayout noInternetLinearLayout;
    /**
     * The four views come from the subclass in this parameter order and are stored once, so
     * callers can use them directly after inflation.
     */
    public FeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout feedLoadingLinearLayout, RecyclerView feedRecyclerView
        , SwipeRefreshLayout feedSwipeRefreshLayout, LinearLayout noInternetLinearLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedLoadingLinearLayout = feedLoadingLinearLayout;
        this.feedRecyclerView = feedRecyclerView;
        this.feedSwipeRefreshLayout = feedSwipeRefreshLayout;
        this.noInternetLinearLayout = noInternetLinearLayout;
    }
    @NonNull
    public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FeedFragmentBinding>inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, component);
    }
    @NonNull
    public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FeedFragmentBinding>inflateInternal(inflater, R.layout.fragment_feed, null, false, component);
    }
    /**
     * view is expected to be the root of an already inflated fragment_feed layout.
     */
    public static FeedFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FeedFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The deprecated form takes an explicit component; the cast depends on the layout id
        // matching this binding.
        return (FeedFragmentBinding)bind(component, view, R.layout.fragment_feed);
    }
}
