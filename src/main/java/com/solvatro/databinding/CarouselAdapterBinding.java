/*
 * Abstract binding for the adapter_carousel layout that exposes its image view and title text view
 * as final fields. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with that layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), and the result is cast to this type.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class CarouselAdapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView carouselImageView;
    @NonNull
    public final TextView carouselTitleTextView;
    /**
     * The subclass passes in the views it found in the inflated layout; they are stored once and
     * never reassigned.
     */
    public CarouselAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView carouselImageView, TextView carouselTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.carouselImageView = carouselImageView;
        this.carouselTitleTextView = carouselTitleTextView;
    }
    @NonNull
    public static CarouselAdapterBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarouselAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CarouselAdapterBinding>inflateInternal(inflater, R.layout.adapter_carousel, root, attachToRoot, component);
    }
    @NonNull
    public static CarouselAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CarouselAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<CarouselAdapterBinding>inflateInternal(inflater, R.layout.adapter_carousel, null, false, component);
    }
    /**
     * view is expected to be the root of an inflated adapter_carousel layout, since that layout id
     * is what bind checks against.
     */
    public static CarouselAdapterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CarouselAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (CarouselAdapterBinding)bind(component, view, R.layout.adapter_carousel);
    }
}
