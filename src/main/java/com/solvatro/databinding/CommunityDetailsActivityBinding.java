/*
 * Gives typed access to the views of the activity_community_details layout and to one bindable
 * listener, the activity itself. Callers get an instance through the static inflate or bind
 * factories, which all lead into ViewDataBinding with that layout id. The overloads without a
 * component fill in DataBindingUtil's default component. A concrete subclass passes the located
 * views to the constructor and implements setListener, which is abstract here, to mark itself
 * dirty and schedule a rebind.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solvatro.R;
import com.solvatro.features.community.details.CommunityDetailsActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public abstract class CommunityDetailsActivityBinding extends ViewDataBinding {
    /**
     * Every view field is final and assigned once in the constructor, so the references cannot be
     * swapped later; the annotation tells callers they may use them without null checks.
     */
    @NonNull
    public final LinearLayout communityCollectionNotFoundLayout;
    @NonNull
    public final ConstraintLayout communityCollectionRoot;
    @NonNull
    public final Toolbar communityCollectionToolbar;
    @NonNull
    public final AppBarLayout communityPostAppbar;
    @NonNull
    public final CollapsingToolbarLayout communityPostCollapsingToolbar;
    @NonNull
    public final TextView communityQuestionCreatedTimeTxt;
    @NonNull
    public final TextView communityQuestionUserNameTxt;
    @NonNull
    public final TextView communityTopicTxt;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final TextView enterCommentsTxt;
    @NonNull
    public final LinearLayout footerCommunityCollectionLayout;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final TextView hiddenTextCalculation;
    @NonNull
    public final LinearLayout itemsLoadingLayout;
    @NonNull
    public final CircleImageView profileCircleImageView;
    @NonNull
    public final ImageView textDrawableImageView;
    /**
     * Stays null until setListener runs; getListener returns it as is, and the concrete binding
     * reads it when a click happens, ignoring the click while it is null.
     */
    @Bindable
    public CommunityDetailsActivity mListener;

    /**
     * Each view is stored in the field of the same name, so a subclass must pass the views in
     * exactly this parameter order; _localFieldCount goes to the base class as the number of
     * observable fields it watches.
     */
    public CommunityDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout communityCollectionNotFoundLayout, ConstraintLayout communityCollectionRoot,
            Toolbar communityCollectionToolbar, AppBarLayout communityPostAppbar,
            CollapsingToolbarLayout communityPostCollapsingToolbar, TextView communityQuestionCreatedTimeTxt,
            TextView communityQuestionUserNameTxt, TextView communityTopicTxt, FrameLayout contentFrame,
            CoordinatorLayout coordinatorLayout, TextView enterCommentsTxt,
            LinearLayout footerCommunityCollectionLayout, View footerDivider, TextView hiddenTextCalculation,
            LinearLayout itemsLoadingLayout, CircleImageView profileCircleImageView, ImageView textDrawableImageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.communityCollectionNotFoundLayout = communityCollectionNotFoundLayout;
        this.communityCollectionRoot = communityCollectionRoot;
        this.communityCollectionToolbar = communityCollectionToolbar;
        this.communityPostAppbar = communityPostAppbar;
        this.communityPostCollapsingToolbar = communityPostCollapsingToolbar;
        this.communityQuestionCreatedTimeTxt = communityQuestionCreatedTimeTxt;
        this.communityQuestionUserNameTxt = communityQuestionUserNameTxt;
        this.communityTopicTxt = communityTopicTxt;
        this.contentFrame = contentFrame;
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
     * Implementations store the value in mListener and request a rebind; passing null clears the
     * listener.
     */
    public abstract void setListener(@Nullable CommunityDetailsActivity listener);

    @Nullable
    public CommunityDetailsActivity getListener() {
        return mListener;
    }

    /**
     * Same as the four-argument form with the default binding component; with attachToRoot true
     * the inflated tree is added to root.
     */
    @NonNull
    public static CommunityDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommunityDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout id is fixed here, so every factory in this class inflates
        // activity_community_details whatever the caller passes.
        return ViewDataBinding.<CommunityDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_community_details, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add the returned root view to
     * a hierarchy itself.
     */
    @NonNull
    public static CommunityDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommunityDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent layout params are generated for the root view.
        return ViewDataBinding.<CommunityDetailsActivityBinding>inflateInternal(inflater, R.layout.activity_community_details, null, false, component);
    }

    /**
     * For a view already inflated from activity_community_details; uses the default component.
     */
    public static CommunityDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommunityDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding under this layout id and the result is cast to this
        // type, so the view must come from this layout.
        return (CommunityDetailsActivityBinding) bind(component, view, R.layout.activity_community_details);
    }
}
