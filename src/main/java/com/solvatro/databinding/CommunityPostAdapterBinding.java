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
 * Binding for R.layout.adapter_community_post. It holds the row's id'd views and a single Question
 * variable.
 */
public abstract class CommunityPostAdapterBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.TextView noOfCommentsTxt;
    @NonNull
    public final android.widget.TextView postTitleTextView;
    @NonNull
    public final android.widget.TextView updatedTimeTextView;
    @NonNull
    public final android.widget.TextView userNameTextView;
    /**
     * userProfileCircleImageView and userProfileTextDrawableImageView both sit in the avatar area.
     * Which one is visible is decided outside this class.
     */
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView userProfileCircleImageView;
    @NonNull
    public final android.widget.ImageView userProfileTextDrawableImageView;

    /**
     * The layout variable "question". It stays null until setQuestion is called, so layout
     * expressions must tolerate null.
     */
    @Bindable
    protected com.solvatro.domain.model.community.Question mQuestion;

    protected CommunityPostAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerView
        , android.widget.TextView noOfCommentsTxt
        , android.widget.TextView postTitleTextView
        , android.widget.TextView updatedTimeTextView
        , android.widget.TextView userNameTextView
        , de.hdodenhof.circleimageview.CircleImageView userProfileCircleImageView
        , android.widget.ImageView userProfileTextDrawableImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.noOfCommentsTxt = noOfCommentsTxt;
        this.postTitleTextView = postTitleTextView;
        this.updatedTimeTextView = updatedTimeTextView;
        this.userNameTextView = userNameTextView;
        this.userProfileCircleImageView = userProfileCircleImageView;
        this.userProfileTextDrawableImageView = userProfileTextDrawableImageView;
    }

    /**
     * The concrete subclass stores the value and schedules a rebind. Passing null clears the bound
     * question.
     */
    public abstract void setQuestion(@Nullable com.solvatro.domain.model.community.Question question);

    /**
     * Returns null before setQuestion is first called.
     */
    @Nullable
    public com.solvatro.domain.model.community.Question getQuestion() {
        return mQuestion;
    }

    /**
     * Uses the default binding component. If attachToRoot is false, the row is not added to root,
     * which suits adapters that attach rows themselves.
     */
    @NonNull
    public static CommunityPostAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommunityPostAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CommunityPostAdapterBinding>inflateInternal(inflater, R.layout.adapter_community_post, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so root layout params from the XML are not resolved.
     */
    @NonNull
    public static CommunityPostAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommunityPostAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommunityPostAdapterBinding>inflateInternal(inflater, R.layout.adapter_community_post, null, false, component);
    }

    /**
     * The view must be the root of an inflated adapter_community_post for the cast to this type to
     * hold.
     */
    public static CommunityPostAdapterBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityPostAdapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (CommunityPostAdapterBinding)bind(component, view, R.layout.adapter_community_post);
    }
}
