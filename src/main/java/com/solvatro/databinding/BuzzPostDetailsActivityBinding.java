package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Base for the buzz post details activity layout. It exposes eight views and takes the activity
 * itself as its listener variable.
 */
public abstract class BuzzPostDetailsActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout buzzDetailsNotFoundLayout;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout buzzPostAppbarLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar buzzPostDetailsToolbar;
    @NonNull
    public final android.widget.TextView enterCommentsTxt;
    @NonNull
    public final android.widget.LinearLayout footerBuzzPostDetailsLayout;
    @NonNull
    public final android.view.View footerDivider;
    @NonNull
    public final android.widget.LinearLayout itemsLoadingLayout;
    @NonNull
    public final android.widget.FrameLayout mainBuzzPostContainer;

    /**
     * The activity instance, null until setListener is called. The binding holds a strong
     * reference to it for as long as the binding is kept.
     */
    @Bindable
    protected com.solvatro.features.buzz.details.BuzzPostDetailsActivity mListener;

    /**
     * Views arrive in alphabetical order of field names. Three of them are LinearLayouts, so
     * passing them in another order compiles but swaps the not-found, footer and loading layouts.
     */
    protected BuzzPostDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout buzzDetailsNotFoundLayout
        , com.google.android.material.appbar.AppBarLayout buzzPostAppbarLayout
        , androidx.appcompat.widget.Toolbar buzzPostDetailsToolbar
        , android.widget.TextView enterCommentsTxt
        , android.widget.LinearLayout footerBuzzPostDetailsLayout
        , android.view.View footerDivider
        , android.widget.LinearLayout itemsLoadingLayout
        , android.widget.FrameLayout mainBuzzPostContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buzzDetailsNotFoundLayout = buzzDetailsNotFoundLayout;
        this.buzzPostAppbarLayout = buzzPostAppbarLayout;
        this.buzzPostDetailsToolbar = buzzPostDetailsToolbar;
        this.enterCommentsTxt = enterCommentsTxt;
        this.footerBuzzPostDetailsLayout = footerBuzzPostDetailsLayout;
        this.footerDivider = footerDivider;
        this.itemsLoadingLayout = itemsLoadingLayout;
        this.mainBuzzPostContainer = mainBuzzPostContainer;
    }

    public abstract void setListener(@Nullable com.solvatro.features.buzz.details.BuzzPostDetailsActivity listener);

    @Nullable
    public com.solvatro.features.buzz.details.BuzzPostDetailsActivity getListener() {
        return mListener;
    }

    /**
     * With attachToRoot false the view gets root's layout params without being added to it.
     */
    @NonNull
    public static BuzzPostDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BuzzPostDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<BuzzPostDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_buzz_post_details, root, attachToRoot, component);
    }

    /**
     * No parent, so no layout params come from a container.
     */
    @NonNull
    public static BuzzPostDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BuzzPostDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<BuzzPostDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_buzz_post_details, null, false, component);
    }

    /**
     * Only valid for the root view of an inflated activity_buzz_post_details layout.
     */
    public static BuzzPostDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BuzzPostDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (BuzzPostDetailsActivityBinding)bind(component, view, R.layout.activity_buzz_post_details);
    }
}
