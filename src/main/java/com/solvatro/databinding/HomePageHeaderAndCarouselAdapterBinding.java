/*
 * Exposes the views of the home page header-and-carousel row layout: a title row with an arrow
 * image, a text view, a recycler view, a loading progress bar, a retry button and a constraint
 * layout. Instances come only from the static inflate and bind overloads, which end in
 * ViewDataBinding calls with R.layout.adapter_home_page_header_and_carousel. The forms without a
 * component use DataBindingUtil's default. All view fields are final, so a binding keeps the same
 * views for its whole lifetime.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;

public abstract class HomePageHeaderAndCarouselAdapterBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar headerCarouselLoadingProgressBar;

    @NonNull
    public final RecyclerView headerCarouselRecyclerView;

    @NonNull
    public final ConstraintLayout headerCarouselRowRootLayout;

    @NonNull
    public final Button headerCarouselTryAgainButton;

    @NonNull
    public final TextView headerTestView;

    @NonNull
    public final ImageView rowTitleArrowImageView;

    @NonNull
    public final LinearLayout rowTitleLayout;

    /**
     * Stores the seven views in the order received, so callers must keep this parameter order.
     */
    public HomePageHeaderAndCarouselAdapterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ProgressBar headerCarouselLoadingProgressBar,
            RecyclerView headerCarouselRecyclerView, ConstraintLayout headerCarouselRowRootLayout,
            Button headerCarouselTryAgainButton, TextView headerTestView,
            ImageView rowTitleArrowImageView, LinearLayout rowTitleLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerCarouselLoadingProgressBar = headerCarouselLoadingProgressBar;
        this.headerCarouselRecyclerView = headerCarouselRecyclerView;
        this.headerCarouselRowRootLayout = headerCarouselRowRootLayout;
        this.headerCarouselTryAgainButton = headerCarouselTryAgainButton;
        this.headerTestView = headerTestView;
        this.rowTitleArrowImageView = rowTitleArrowImageView;
        this.rowTitleLayout = rowTitleLayout;
    }

    @NonNull
    public static HomePageHeaderAndCarouselAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root supplies layout params, and it becomes the parent only
        // when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomePageHeaderAndCarouselAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomePageHeaderAndCarouselAdapterBinding>inflateInternal(inflater, R.layout.adapter_home_page_header_and_carousel, root, attachToRoot, component);
    }
    @NonNull
    public static HomePageHeaderAndCarouselAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomePageHeaderAndCarouselAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached with no parent, so the view gets no layout params from a parent.
        return ViewDataBinding.<HomePageHeaderAndCarouselAdapterBinding>inflateInternal(inflater, R.layout.adapter_home_page_header_and_carousel, null, false, component);
    }
    @NonNull
    public static HomePageHeaderAndCarouselAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HomePageHeaderAndCarouselAdapterBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (HomePageHeaderAndCarouselAdapterBinding)ViewDataBinding.bind(component, view, R.layout.adapter_home_page_header_and_carousel);
    }
}
