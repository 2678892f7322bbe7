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
 * Binding for R.layout.activity_community_collection. Each public field is a view from that layout
 * that has an id, and mListener is the layout's only variable.
 */
public abstract class CommunityCollectionActivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout communityCollectionNotFoundLayout;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout communityCollectionRoot;
    @NonNull
    public final androidx.appcompat.widget.Toolbar communityCollectionToolbar;
    @NonNull
    public final androidx.viewpager.widget.ViewPager communityCollectionViewpager;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout communityPostAppbar;
    /**
     * This type is from net.opacapp.multilinecollapsingtoolbar, not the Material
     * CollapsingToolbarLayout, so Material-only calls do not apply to it.
     */
    @NonNull
    public final net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout communityPostCollapsingToolbar;
    @NonNull
    public final android.widget.TextView communityQuestionCreatedTimeTxt;
    @NonNull
    public final android.widget.TextView communityQuestionUserNameTxt;
    @NonNull
    public final android.widget.TextView communityTopicTxt;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.TextView enterCommentsTxt;
    @NonNull
    public final android.widget.LinearLayout footerCommunityCollectionLayout;
    @NonNull
    public final android.view.View footerDivider;
    @NonNull
    public final android.widget.TextView hiddenTextCalculation;
    @NonNull
    public final android.widget.LinearLayout itemsLoadingLayout;
    /**
     * The profile image appears both as a CircleImageView and as a plain ImageView in
     * textDrawableImageView.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView profileCircleImageView;
    @NonNull
    public final android.widget.ImageView textDrawableImageView;

    /**
     * The layout variable "listener", typed as the activity itself. It stays null until
     * setListener is called.
     */
    @Bindable
    protected com.solvatro.features.community.collection.CommunityCollectionActivity mListener;

    protected CommunityCollectionActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout communityCollectionNotFoundLayout
        , androidx.constraintlayout.widget.ConstraintLayout communityCollectionRoot
        , androidx.appcompat.widget.Toolbar communityCollectionToolbar
        , androidx.viewpager.widget.ViewPager communityCollectionViewpager
        , com.google.android.material.appbar.AppBarLayout communityPostAppbar
        , net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout communityPostCollapsingToolbar
        , android.widget.TextView communityQuestionCreatedTimeTxt
        , android.widget.TextView communityQuestionUserNameTxt
        , android.widget.TextView communityTopicTxt
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout
        , android.widget.TextView enterCommentsTxt
        , android.widget.LinearLayout footerCommunityCollectionLayout
        , android.view.View footerDivider
        , android.widget.TextView hiddenTextCalculation
        , android.widget.LinearLayout itemsLoadingLayout
        , de.hdodenhof.circleimageview.CircleImageView profileCircleImageView
        , android.widget.ImageView textDrawableImageView
    ) {
        // Sets up binding state before the view fields are assigned. _localFieldCount is the
        // number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.communityCollectionNotFoundLayout = communityCollectionNotFoundLayout;
        this.communityCollectionRoot = communityCollectionRoot;
        this.communityCollectionToolbar = communityCollectionToolbar;
        this.communityCollectionViewpager = communityCollectionViewpager;
        this.communityPostAppbar = communityPostAppbar;
        this.communityPostCollapsingToolbar = communityPostCollapsingToolbar;
        this.communityQuestionCreatedTimeTxt = communityQuestionCreatedTimeTxt;
        this.communityQuestionUserNameTxt = communityQuestionUserNameTxt;
        this.communityTopicTxt = communityTopicTxt;
        this.coordinatorLayout = coordinatorLayout;
        this.enterCommentsTxt = enterCommentsTxt;
        this.footerCommunityCollectionLayout = footerCommunityCollectionLayout;
        this.footerDivider = footerDivider;
        this.hiddenTextCalculation = hiddenTextCalculation;
        this.itemsLoadingLayout = itemsLoadingLayout;
        this.profileCircleImageView = profileCircleImageView;
        this.textDrawableImageView = textDrawableImageView;
    }

    /**
     * Implemented by the concrete subclass, which stores the value in mListener and marks bindings
     * dirty so the views pick it up.
     */
    public abstract void setListener(@Nullable com.solvatro.features.community.collection.CommunityCollectionActivity listener);

    /**
     * Returns null until setListener has been called, or after null is set.
     */
    @Nullable
    public com.solvatro.features.community.collection.CommunityCollectionActivity getListener() {
        return mListener;
    }

    /**
     * Uses the default binding component. If attachToRoot is false, root only lends layout params.
     */
    @NonNull
    public static CommunityCollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommunityCollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommunityCollectionActivityBinding>inflateInternal(inflater, R.layout.activity_community_collection, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the root's XML layout params are not applied against a
     * container.
     */
    @NonNull
    public static CommunityCollectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommunityCollectionActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommunityCollectionActivityBinding>inflateInternal(inflater, R.layout.activity_community_collection, null, false, component);
    }

    /**
     * The view must be the root of an inflated activity_community_collection, since the result is
     * cast to this type.
     */
    public static CommunityCollectionActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityCollectionActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommunityCollectionActivityBinding)bind(component, view, R.layout.activity_community_collection);
    }
}
