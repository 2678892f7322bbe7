/*
 * Binds the adapter_home_page_row_jumbotron_carousel layout to typed fields for its two image
 * views, its root constraint layout and its title text view, and offers static factories for the
 * binding. Every overload without a component argument forwards
 * DataBindingUtil.getDefaultComponent(). The component-taking overloads inflate through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind, both
 * using the same layout ID. A concrete subclass supplies the located views to the constructor.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class HomePageRowJumbotronCarouselAdapterBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView jumbotronCarouselGradientImageView;

    @NonNull
    public final ImageView jumbotronCarouselImageView;

    @NonNull
    public final ConstraintLayout jumbotronCarouselRootLayout;

    @NonNull
    public final TextView jumbotronCarouselTitleTextView;

    /**
     * Stores the four views after the base constructor records the component, root and
     * observed-field count.
     */
    public HomePageRowJumbotronCarouselAdapterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView jumbotronCarouselGradientImageView,
            ImageView jumbotronCarouselImageView, ConstraintLayout jumbotronCarouselRootLayout,
            TextView jumbotronCarouselTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.jumbotronCarouselGradientImageView = jumbotronCarouselGradientImageView;
        this.jumbotronCarouselImageView = jumbotronCarouselImageView;
        this.jumbotronCarouselRootLayout = jumbotronCarouselRootLayout;
        this.jumbotronCarouselTitleTextView = jumbotronCarouselTitleTextView;
    }

    /**
     * attachToRoot true adds the inflated layout to root; false lets root only shape its layout
     * parameters.
     */
    @NonNull
    public static HomePageRowJumbotronCarouselAdapterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller choose the binding component explicitly instead of the default one.
     */
    @NonNull
    @Deprecated
    public static HomePageRowJumbotronCarouselAdapterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<HomePageRowJumbotronCarouselAdapterBinding>inflateInternal(inflater, R.layout.adapter_home_page_row_jumbotron_carousel, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, leaving the result detached for the caller to add later.
     */
    @NonNull
    public static HomePageRowJumbotronCarouselAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomePageRowJumbotronCarouselAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HomePageRowJumbotronCarouselAdapterBinding>inflateInternal(inflater, R.layout.adapter_home_page_row_jumbotron_carousel, null, false, component);
    }

    /**
     * Binds a view inflated from adapter_home_page_row_jumbotron_carousel; the component overload
     * casts the result to this type, so the view is expected to come from that layout.
     */
    public static HomePageRowJumbotronCarouselAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePageRowJumbotronCarouselAdapterBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (HomePageRowJumbotronCarouselAdapterBinding)bind(component, view, R.layout.adapter_home_page_row_jumbotron_carousel);
    }
}
