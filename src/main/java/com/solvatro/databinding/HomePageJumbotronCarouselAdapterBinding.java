/*
 * Holds typed references to the views of the adapter_home_page_jumbotron_carousel layout and
 * offers static ways to get such a binding, either by inflating the layout or by binding a view
 * already inflated from it. Each inflate and bind overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those overloads hand the
 * layout ID to ViewDataBinding's inflateInternal or bind. The view fields are final and set once
 * in the constructor, which a concrete subclass of this abstract class calls with the views it has
 * located.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;

import me.relex.circleindicator.CircleIndicator2;

public abstract class HomePageJumbotronCarouselAdapterBinding extends ViewDataBinding {
    @NonNull
    public final me.relex.circleindicator.CircleIndicator2 jumbotronCarouselCircleIndicator;

    @NonNull
    public final ProgressBar jumbotronCarouselLoadingProgressBar;

    @NonNull
    public final RecyclerView jumbotronCarouselRecyclerView;

    @NonNull
    public final ConstraintLayout jumbotronCarouselRootLayout;

    @NonNull
    public final Button jumbotronCarouselTryAgainButton;

    public HomePageJumbotronCarouselAdapterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CircleIndicator2 jumbotronCarouselCircleIndicator,
            ProgressBar jumbotronCarouselLoadingProgressBar, RecyclerView jumbotronCarouselRecyclerView,
            ConstraintLayout jumbotronCarouselRootLayout, Button jumbotronCarouselTryAgainButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jumbotronCarouselCircleIndicator = jumbotronCarouselCircleIndicator;
        this.jumbotronCarouselLoadingProgressBar = jumbotronCarouselLoadingProgressBar;
        this.jumbotronCarouselRecyclerView = jumbotronCarouselRecyclerView;
        this.jumbotronCarouselRootLayout = jumbotronCarouselRootLayout;
        this.jumbotronCarouselTryAgainButton = jumbotronCarouselTryAgainButton;
    }

    /**
     * Following LayoutInflater's rules, attachToRoot true adds the inflated layout to root, while
     * false lets root only supply its layout parameters.
     */
    @NonNull
    public static HomePageJumbotronCarouselAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomePageJumbotronCarouselAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomePageJumbotronCarouselAdapterBinding>inflateInternal(inflater, R.layout.adapter_home_page_jumbotron_carousel, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the layout's root is neither attached anywhere nor given layout
     * parameters from a parent.
     */
    @NonNull
    public static HomePageJumbotronCarouselAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomePageJumbotronCarouselAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HomePageJumbotronCarouselAdapterBinding>inflateInternal(inflater, R.layout.adapter_home_page_jumbotron_carousel, null, false, component);
    }

    /**
     * Wraps a view already inflated from adapter_home_page_jumbotron_carousel; the overload below
     * casts the binding produced for that layout ID to this type.
     */
    public static HomePageJumbotronCarouselAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePageJumbotronCarouselAdapterBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (HomePageJumbotronCarouselAdapterBinding)bind(component, view, R.layout.adapter_home_page_jumbotron_carousel);
    }
}
