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
 * Abstract binding for activity_user_profile. It exposes 35 views as final fields, plus two
 * bindable variables, ExperiencePoints and UserInformation. Subclasses implement the setters.
 */
public abstract class UserProfileBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView aboutUserTxt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.TextView missionUnclaimedBadgeTxt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerviewBadges;
    @NonNull
    public final android.widget.TextView seeMoreAboutUserBtn;
    @NonNull
    public final android.widget.ImageView userBadgeActionLoading;
    @NonNull
    public final android.widget.RelativeLayout userBadgesAction;
    @NonNull
    public final android.widget.ImageView userBadgesActionImg;
    @NonNull
    public final android.widget.TextView userBadgesActionTxt;
    @NonNull
    public final android.widget.RelativeLayout userInformationContainerBio;
    @NonNull
    public final android.widget.ImageView userInformationContainerBioLoading;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userInformationContainerHeader;
    @NonNull
    public final android.widget.RelativeLayout userInformationContainerImg;
    @NonNull
    public final android.widget.ImageView userInformationPointLoading;
    @NonNull
    public final android.widget.TextView userInformationPointRemainingTxt;
    @NonNull
    public final androidx.appcompat.widget.Toolbar userInformationToolbar;
    @NonNull
    public final android.widget.TextView userInformationTxtPoint;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView userLabelsRecyclerview;
    @NonNull
    public final androidx.cardview.widget.CardView userLevelRankCard;
    @NonNull
    public final android.widget.ImageView userLevelRankCardLoading;
    @NonNull
    public final android.widget.TextView userLevelRankTxt;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userPointAndBadgeContainer;
    @NonNull
    public final android.widget.TextView userPointCustomIconText;
    @NonNull
    public final android.widget.ProgressBar userPointProgressbar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout userProfileAppbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout userProfileCollapsing;
    @NonNull
    public final android.widget.LinearLayout userProfileHeaderLoadingLayout;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView userProfileImgView;
    @NonNull
    public final android.widget.Button userProfileMissionBtn;
    @NonNull
    public final android.widget.ImageView userProfileTxtDrawable;
    @NonNull
    public final android.widget.TextView userProfileTxtName;
    @NonNull
    public final android.widget.RelativeLayout userProfileTxtNameContainer;
    @NonNull
    public final android.widget.ImageView userProfileTxtNameLoading;
    @NonNull
    public final android.widget.Button userProfileWalletBtn;

    /**
     * Only a subclass setter writes this field, so it stays null until setExperiencePoints is
     * called.
     */
    @Bindable
    protected com.solvatro.domain.model.point_reward.ExperiencePoints mExperiencePoints;

    /**
     * Stays null until setUserInformation runs.
     */
    @Bindable
    protected com.solvatro.domain.model.UserInformation mUserInformation;

    /**
     * Many parameters share a type, such as TextView or ImageView, so swapping two of them still
     * compiles but stores views in the wrong fields. The order must match what subclasses pass.
     * _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected UserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView aboutUserTxt
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.FrameLayout contentFrame
        , android.widget.TextView missionUnclaimedBadgeTxt
        , androidx.recyclerview.widget.RecyclerView recyclerviewBadges
        , android.widget.TextView seeMoreAboutUserBtn
        , android.widget.ImageView userBadgeActionLoading
        , android.widget.RelativeLayout userBadgesAction
        , android.widget.ImageView userBadgesActionImg
        , android.widget.TextView userBadgesActionTxt
        , android.widget.RelativeLayout userInformationContainerBio
        , android.widget.ImageView userInformationContainerBioLoading
        , androidx.constraintlayout.widget.ConstraintLayout userInformationContainerHeader
        , android.widget.RelativeLayout userInformationContainerImg
        , android.widget.ImageView userInformationPointLoading
        , android.widget.TextView userInformationPointRemainingTxt
        , androidx.appcompat.widget.Toolbar userInformationToolbar
        , android.widget.TextView userInformationTxtPoint
        , androidx.recyclerview.widget.RecyclerView userLabelsRecyclerview
        , androidx.cardview.widget.CardView userLevelRankCard
        , android.widget.ImageView userLevelRankCardLoading
        , android.widget.TextView userLevelRankTxt
        , androidx.constraintlayout.widget.ConstraintLayout userPointAndBadgeContainer
        , android.widget.TextView userPointCustomIconText
        , android.widget.ProgressBar userPointProgressbar
        , com.google.android.material.appbar.AppBarLayout userProfileAppbar
        , com.google.android.material.appbar.CollapsingToolbarLayout userProfileCollapsing
        , android.widget.LinearLayout userProfileHeaderLoadingLayout
        , de.hdodenhof.circleimageview.CircleImageView userProfileImgView
        , android.widget.Button userProfileMissionBtn
        , android.widget.ImageView userProfileTxtDrawable
        , android.widget.TextView userProfileTxtName
        , android.widget.RelativeLayout userProfileTxtNameContainer
        , android.widget.ImageView userProfileTxtNameLoading
        , android.widget.Button userProfileWalletBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutUserTxt = aboutUserTxt;
        this.constraintLayout = constraintLayout;
        this.contentFrame = contentFrame;
        this.missionUnclaimedBadgeTxt = missionUnclaimedBadgeTxt;
        this.recyclerviewBadges = recyclerviewBadges;
        this.seeMoreAboutUserBtn = seeMoreAboutUserBtn;
        this.userBadgeActionLoading = userBadgeActionLoading;
        this.userBadgesAction = userBadgesAction;
        this.userBadgesActionImg = userBadgesActionImg;
        this.userBadgesActionTxt = userBadgesActionTxt;
        this.userInformationContainerBio = userInformationContainerBio;
        this.userInformationContainerBioLoading = userInformationContainerBioLoading;
        this.userInformationContainerHeader = userInformationContainerHeader;
        this.userInformationContainerImg = userInformationContainerImg;
        this.userInformationPointLoading = userInformationPointLoading;
        this.userInformationPointRemainingTxt = userInformationPointRemainingTxt;
        this.userInformationToolbar = userInformationToolbar;
        this.userInformationTxtPoint = userInformationTxtPoint;
        this.userLabelsRecyclerview = userLabelsRecyclerview;
        this.userLevelRankCard = userLevelRankCard;
        this.userLevelRankCardLoading = userLevelRankCardLoading;
        this.userLevelRankTxt = userLevelRankTxt;
        this.userPointAndBadgeContainer = userPointAndBadgeContainer;
        this.userPointCustomIconText = userPointCustomIconText;
        this.userPointProgressbar = userPointProgressbar;
        this.userProfileAppbar = userProfileAppbar;
        this.userProfileCollapsing = userProfileCollapsing;
        this.userProfileHeaderLoadingLayout = userProfileHeaderLoadingLayout;
        this.userProfileImgView = userProfileImgView;
        this.userProfileMissionBtn = userProfileMissionBtn;
        this.userProfileTxtDrawable = userProfileTxtDrawable;
        this.userProfileTxtName = userProfileTxtName;
        this.userProfileTxtNameContainer = userProfileTxtNameContainer;
        this.userProfileTxtNameLoading = userProfileTxtNameLoading;
        this.userProfileWalletBtn = userProfileWalletBtn;
    }

    /**
     * Implemented by the subclass. Per the annotation, null is accepted.
     */
    public abstract void setExperiencePoints(@Nullable com.solvatro.domain.model.point_reward.ExperiencePoints experiencePoints);

    @Nullable
    public com.solvatro.domain.model.point_reward.ExperiencePoints getExperiencePoints() {
        return mExperiencePoints;
    }

    /**
     * Implemented by the subclass. Null is accepted.
     */
    public abstract void setUserInformation(@Nullable com.solvatro.domain.model.UserInformation userInformation);

    @Nullable
    public com.solvatro.domain.model.UserInformation getUserInformation() {
        return mUserInformation;
    }

    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_user_profile and returns its binding. component may be null.
        return ViewDataBinding.<UserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
    }

    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, matching the overload above.
        return ViewDataBinding.<UserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
    }

    /**
     * view should be the root of an inflated activity_user_profile. The default component is used.
     */
    public static UserProfileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UserProfileBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for activity_user_profile and casts it to this type.
        return (UserProfileBinding)bind(component, view, R.layout.activity_user_profile);
    }
}
