/*
 * Gives typed access to four views of the home page fragment layout: the loading layout, the
 * recycler view, the swipe-refresh container and the no-internet layout. The static inflate and
 * bind overloads all end in ViewDataBinding calls with R.layout.fragment_home_page. The overloads
 * without a component pass DataBindingUtil's default one, and the returned object is a concrete
 * subclass that fills these fields.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.R;

public abstract class HomePageFragmentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout homePageLoadingLayout;

    @NonNull
    public final RecyclerView homePageRecyclerView;

    @NonNull
    public final SwipeRefreshLayout homePageSwipeRefreshLayout;

    @NonNull
    public final LinearLayout noInternetLayout;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the four views are stored as given.
     */
    public HomePageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout homePageLoadingLayout, RecyclerView homePageRecyclerView,
            SwipeRefreshLayout homePageSwipeRefreshLayout, LinearLayout noInternetLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homePageLoadingLayout = homePageLoadingLayout;
        this.homePageRecyclerView = homePageRecyclerView;
        this.homePageSwipeRefreshLayout = homePageSwipeRefreshLayout;
        this.noInternetLayout = noInternetLayout;
    }

    @NonNull
    public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. root supplies layout params, and it becomes the
        // parent only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomePageFragmentBinding>inflateInternal(inflater, R.layout.fragment_home_page, root, attachToRoot, component);
    }
    @NonNull
    public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomePageFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // itself.
        return ViewDataBinding.<HomePageFragmentBinding>inflateInternal(inflater, R.layout.fragment_home_page, null, false, component);
    }
    @NonNull
    public static HomePageFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomePageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a fragment_home_page layout.
        return (HomePageFragmentBinding)ViewDataBinding.bind(component, view, R.layout.fragment_home_page);
    }
}
