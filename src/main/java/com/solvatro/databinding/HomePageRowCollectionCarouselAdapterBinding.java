/*
 * Gives typed access to the image view and two text views of the
 * adapter_home_page_row_collection_carousel layout, plus static factories that either inflate that
 * layout or bind to a view already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the component-taking versions, which call
 * ViewDataBinding.inflateInternal or bind with the layout ID.
 * HomePageRowCollectionCarouselAdapterBindingImpl completes this abstract class by locating the
 * views and passing them to this constructor.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public abstract class HomePageRowCollectionCarouselAdapterBinding extends ViewDataBinding {
    @NonNull
    public final ImageView collectionImageView;

    @NonNull
    public final TextView collectionItemsCountTextView;

    @NonNull
    public final TextView collectionTitleAndDescriptionTextView;

    /**
     * Forwards the component, root and observed-field count to ViewDataBinding and keeps the three
     * views; the Impl passes 0 for the count and the views from its bindings array at indices 1 to
     * 3.
     */
    public HomePageRowCollectionCarouselAdapterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView collectionImageView,
            TextView collectionItemsCountTextView, TextView collectionTitleAndDescriptionTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectionImageView = collectionImageView;
        this.collectionItemsCountTextView = collectionItemsCountTextView;
        this.collectionTitleAndDescriptionTextView = collectionTitleAndDescriptionTextView;
    }

    /**
     * Inflates into the optional root; as with LayoutInflater, attachToRoot decides whether the
     * result is added to it.
     */
    @NonNull
    public static HomePageRowCollectionCarouselAdapterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomePageRowCollectionCarouselAdapterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<HomePageRowCollectionCarouselAdapterBinding>inflateInternal(inflater, R.layout.adapter_home_page_row_collection_carousel, root, attachToRoot, component);
    }

    @NonNull
    public static HomePageRowCollectionCarouselAdapterBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomePageRowCollectionCarouselAdapterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<HomePageRowCollectionCarouselAdapterBinding>inflateInternal(inflater, R.layout.adapter_home_page_row_collection_carousel, null, false, component);
    }

    /**
     * Expects a view inflated from adapter_home_page_row_collection_carousel, since the other
     * overload casts the result to this type.
     */
    public static HomePageRowCollectionCarouselAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePageRowCollectionCarouselAdapterBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (HomePageRowCollectionCarouselAdapterBinding)bind(component, view, R.layout.adapter_home_page_row_collection_carousel);
    }
}
