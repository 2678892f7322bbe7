/*
 * Holds typed references to the duration, like count, tags and title-and-description text views
 * and the photo image view of the adapter_home_page_row_video layout. Static inflate overloads
 * create the layout, and bind overloads wrap a view already inflated from it. Those without a
 * component use DataBindingUtil.getDefaultComponent() and defer to the component-taking versions,
 * which call ViewDataBinding with the layout ID.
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

public abstract class HomePageRowVideoAdapterBinding extends ViewDataBinding {
    @NonNull
    public final TextView videoDurationTextView;

    @NonNull
    public final TextView videoLikeCountTextView;

    @NonNull
    public final ImageView videoPhotoImageView;

    @NonNull
    public final TextView videoTagsTextView;

    @NonNull
    public final TextView videoTitleAndDescriptionTestView;

    /**
     * Lets ViewDataBinding record the component, root and observed-field count, then keeps the
     * five views a concrete subclass has located.
     */
    public HomePageRowVideoAdapterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView videoDurationTextView, TextView videoLikeCountTextView,
            ImageView videoPhotoImageView, TextView videoTagsTextView,
            TextView videoTitleAndDescriptionTestView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoDurationTextView = videoDurationTextView;
        this.videoLikeCountTextView = videoLikeCountTextView;
        this.videoPhotoImageView = videoPhotoImageView;
        this.videoTagsTextView = videoTagsTextView;
        this.videoTitleAndDescriptionTestView = videoTitleAndDescriptionTestView;
    }

    /**
     * Inflates into root, attaching the result only when attachToRoot is true, as LayoutInflater
     * does.
     */
    @NonNull
    public static HomePageRowVideoAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomePageRowVideoAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HomePageRowVideoAdapterBinding>inflateInternal(inflater, R.layout.adapter_home_page_row_video, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller must add the root view
     * itself.
     */
    @NonNull
    public static HomePageRowVideoAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HomePageRowVideoAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<HomePageRowVideoAdapterBinding>inflateInternal(inflater, R.layout.adapter_home_page_row_video, null, false, component);
    }

    /**
     * Expects a view from adapter_home_page_row_video, because the component overload casts the
     * binding found for that layout to this type.
     */
    public static HomePageRowVideoAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomePageRowVideoAdapterBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (HomePageRowVideoAdapterBinding)bind(component, view, R.layout.adapter_home_page_row_video);
    }
}
