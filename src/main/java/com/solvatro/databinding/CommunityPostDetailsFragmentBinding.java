/*
 * Gives typed access to the views of the fragment_community_post_details layout and to one
 * bindable listener, the fragment. The static inflate and bind factories all route into
 * ViewDataBinding with that layout id, the shorter overloads filling in DataBindingUtil's default
 * component. A concrete subclass supplies the located views to the constructor and implements
 * setListener.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.features.community.CommunityPostDetailsFragment;

public abstract class CommunityPostDetailsFragmentBinding extends ViewDataBinding {
    /**
     * Every view field is final and set only by the constructor; the annotation lets callers use
     * them without null checks.
     */
    @NonNull
    public final RecyclerView communityPostRecycleView;
    @NonNull
    public final TextView communityQuestionBodyTxt;
    @NonNull
    public final TextView countCommentsTxt;
    @NonNull
    public final View descriptionDivider;
    @NonNull
    public final TextView embeddedLinkDescriptionTxt;
    @NonNull
    public final LinearLayout embeddedLinkLayout;
    @NonNull
    public final TextView embeddedLinkTitleTxt;
    @NonNull
    public final TextView embeddedLinkTxt;
    @NonNull
    public final ImageView linkMetadataImageView;
    @NonNull
    public final NestedScrollView rootNestedScrollView;
    /**
     * Null until setListener runs; getListener returns it unchanged, and the concrete binding
     * checks it for null on each click.
     */
    @Bindable
    public CommunityPostDetailsFragment mListener;

    /**
     * Each view is stored in the field with the same name, so a subclass must pass them in
     * parameter order; _localFieldCount goes to the base class as the number of observed fields.
     */
    public CommunityPostDetailsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView communityPostRecycleView, TextView communityQuestionBodyTxt, TextView countCommentsTxt,
            View descriptionDivider, TextView embeddedLinkDescriptionTxt, LinearLayout embeddedLinkLayout,
            TextView embeddedLinkTitleTxt, TextView embeddedLinkTxt, ImageView linkMetadataImageView,
            NestedScrollView rootNestedScrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communityPostRecycleView = communityPostRecycleView;
        this.communityQuestionBodyTxt = communityQuestionBodyTxt;
        this.countCommentsTxt = countCommentsTxt;
        this.descriptionDivider = descriptionDivider;
        this.embeddedLinkDescriptionTxt = embeddedLinkDescriptionTxt;
        this.embeddedLinkLayout = embeddedLinkLayout;
        this.embeddedLinkTitleTxt = embeddedLinkTitleTxt;
        this.embeddedLinkTxt = embeddedLinkTxt;
        this.linkMetadataImageView = linkMetadataImageView;
        this.rootNestedScrollView = rootNestedScrollView;
    }

    /**
     * Implementations store the value in mListener and request a rebind.
     */
    public abstract void setListener(@Nullable CommunityPostDetailsFragment listener);

    @Nullable
    public CommunityPostDetailsFragment getListener() {
        return mListener;
    }

    /**
     * Uses the default binding component; with attachToRoot true the inflated tree is added to
     * root.
     */
    @NonNull
    public static CommunityPostDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommunityPostDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed, so every factory here produces fragment_community_post_details.
        return ViewDataBinding.<CommunityPostDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_community_post_details, root, attachToRoot, component);
    }

    /**
     * No parent and no attachment: the caller places the returned root view itself.
     */
    @NonNull
    public static CommunityPostDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommunityPostDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<CommunityPostDetailsFragmentBinding>inflateInternal(inflater, R.layout.fragment_community_post_details, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static CommunityPostDetailsFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityPostDetailsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding under this layout id and the result is cast, so the
        // view must come from fragment_community_post_details.
        return (CommunityPostDetailsFragmentBinding) bind(component, view, R.layout.fragment_community_post_details);
    }
}
