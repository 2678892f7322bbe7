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
 * Holds the views of R.layout.activity_wallet and three bound variables. The variables are set
 * through abstract setters that a subclass implements.
 */
public abstract class WalletActivityBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;
    @NonNull
    public final android.widget.FrameLayout contentFrame;
    @NonNull
    public final android.widget.RelativeLayout devider;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineHorizontal25;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineHorizontal50;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideLineVertical50;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.TextView textView3;
    @NonNull
    public final android.widget.Button tierListBtn;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout userInformationContainerHeader;
    @NonNull
    public final android.widget.RelativeLayout userInformationContainerImg;
    @NonNull
    public final android.widget.TextView userInformationLevelEarnedTxt;
    @NonNull
    public final android.widget.TextView userInformationLevelTagTxt;
    @NonNull
    public final android.widget.TextView userInformationPointEarnedTxt;
    @NonNull
    public final android.widget.TextView userInformationPointLvlTxt;
    @NonNull
    public final android.widget.TextView userInformationPointRemainingTxt;
    @NonNull
    public final android.widget.TextView userInformationPointTagTxt;
    @NonNull
    public final android.widget.TextView userInformationTxtCaption;
    @NonNull
    public final android.widget.ProgressBar userPointProgressbar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout userProfileAppbar;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout userProfileCollapsing;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView userProfileImgView;
    @NonNull
    public final android.widget.ImageView userProfileTxtDrawable;
    @NonNull
    public final android.widget.TextView userProfileTxtName;
    @NonNull
    public final androidx.appcompat.widget.Toolbar userWalleToolbar;

    /**
     * The three bound variables stay null until their setters are called, and each getter returns
     * the last value set, which may be null.
     */
    @Bindable
    protected com.solvatro.domain.model.point_reward.Points mUserPoints;

    @Bindable
    protected com.solvatro.domain.model.http.response.LevelsResponse mUserLevelResponse;

    @Bindable
    protected com.solvatro.domain.model.UserInformation mUserInformation;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The view arguments are stored under the
     * field of the same name, so callers must pass them in the declared order.
     */
    protected WalletActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , android.widget.FrameLayout contentFrame
        , android.widget.RelativeLayout devider
        , androidx.constraintlayout.widget.Guideline guideLineHorizontal25
        , androidx.constraintlayout.widget.Guideline guideLineHorizontal50
        , androidx.constraintlayout.widget.Guideline guideLineVertical50
        , android.widget.TextView textView2
        , android.widget.TextView textView3
        , android.widget.Button tierListBtn
        , androidx.constraintlayout.widget.ConstraintLayout userInformationContainerHeader
        , android.widget.RelativeLayout userInformationContainerImg
        , android.widget.TextView userInformationLevelEarnedTxt
        , android.widget.TextView userInformationLevelTagTxt
        , android.widget.TextView userInformationPointEarnedTxt
        , android.widget.TextView userInformationPointLvlTxt
        , android.widget.TextView userInformationPointRemainingTxt
        , android.widget.TextView userInformationPointTagTxt
        , android.widget.TextView userInformationTxtCaption
        , android.widget.ProgressBar userPointProgressbar
        , com.google.android.material.appbar.AppBarLayout userProfileAppbar
        , com.google.android.material.appbar.CollapsingToolbarLayout userProfileCollapsing
        , de.hdodenhof.circleimageview.CircleImageView userProfileImgView
        , android.widget.ImageView userProfileTxtDrawable
        , android.widget.TextView userProfileTxtName
        , androidx.appcompat.widget.Toolbar userWalleToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.contentFrame = contentFrame;
        this.devider = devider;
        this.guideLineHorizontal25 = guideLineHorizontal25;
        this.guideLineHorizontal50 = guideLineHorizontal50;
        this.guideLineVertical50 = guideLineVertical50;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.tierListBtn = tierListBtn;
        this.userInformationContainerHeader = userInformationContainerHeader;
        this.userInformationContainerImg = userInformationContainerImg;
        this.userInformationLevelEarnedTxt = userInformationLevelEarnedTxt;
        this.userInformationLevelTagTxt = userInformationLevelTagTxt;
        this.userInformationPointEarnedTxt = userInformationPointEarnedTxt;
        this.userInformationPointLvlTxt = userInformationPointLvlTxt;
        this.userInformationPointRemainingTxt = userInformationPointRemainingTxt;
        this.userInformationPointTagTxt = userInformationPointTagTxt;
        this.userInformationTxtCaption = userInformationTxtCaption;
        this.userPointProgressbar = userPointProgressbar;
        this.userProfileAppbar = userProfileAppbar;
        this.userProfileCollapsing = userProfileCollapsing;
        this.userProfileImgView = userProfileImgView;
        this.userProfileTxtDrawable = userProfileTxtDrawable;
        this.userProfileTxtName = userProfileTxtName;
        this.userWalleToolbar = userWalleToolbar;
    }

    /**
     * Null is accepted. The subclass decides how setting a value marks bindings for a rebind.
     */
    public abstract void setUserPoints(@Nullable com.solvatro.domain.model.point_reward.Points userPoints);

    @Nullable
    public com.solvatro.domain.model.point_reward.Points getUserPoints() {
        return mUserPoints;
    }

    public abstract void setUserLevelResponse(@Nullable com.solvatro.domain.model.http.response.LevelsResponse userLevelResponse);

    @Nullable
    public com.solvatro.domain.model.http.response.LevelsResponse getUserLevelResponse() {
        return mUserLevelResponse;
    }

    public abstract void setUserInformation(@Nullable com.solvatro.domain.model.UserInformation userInformation);

    @Nullable
    public com.solvatro.domain.model.UserInformation getUserInformation() {
        return mUserInformation;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
     * layout is added to root, as with LayoutInflater.
     */
    @NonNull
    public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is typed as Object, so any value compiles here. Prefer the overload without
     * it.
     */
    @NonNull
    @Deprecated
    public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WalletActivityBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes in the XML are not resolved
     * against any parent.
     */
    @NonNull
    public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static WalletActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<WalletActivityBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
    }

    public static WalletActivityBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WalletActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only because the layout id passed is the one this binding type is made
        // for.
        return (WalletActivityBinding)bind(component, view, R.layout.activity_wallet);
    }
}
