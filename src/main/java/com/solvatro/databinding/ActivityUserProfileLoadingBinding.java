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
 * Typed access to the placeholder views of activity_user_profile_loading and to three bound
 * variables: level response, points and user information.
 */
public abstract class ActivityUserProfileLoadingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout placeHolderLabelListLoading;
    @NonNull
    public final android.widget.ImageView userBadgeActionLoading;
    @NonNull
    public final android.widget.ImageView userInformationContainerBioLoading;
    @NonNull
    public final android.widget.RelativeLayout userInformationContainerImgLoading;
    @NonNull
    public final android.widget.ImageView userInformationPintLoading;
    @NonNull
    public final android.widget.ImageView userLevelRankCardLoading;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView userProfileImgViewLoading;
    @NonNull
    public final android.widget.ImageView userProfileTxtDrawableLoading;
    @NonNull
    public final android.widget.ImageView userProfileTxtNameLoading;

    /**
     * Null until setUserLevelResponse is called. getUserLevelResponse returns whatever was stored
     * last.
     */
    @Bindable
    protected com.solvatro.domain.model.http.response.LevelsResponse mUserLevelResponse;

    /**
     * Null until setUserPoints is called. The three variables are set independently, and any of
     * them may still be null.
     */
    @Bindable
    protected com.solvatro.domain.model.point_reward.Points mUserPoints;

    /**
     * Null until setUserInformation is called. getUserInformation returns the value stored last.
     */
    @Bindable
    protected com.solvatro.domain.model.UserInformation mUserInformation;

    /**
     * Callers must pass the nine views in this exact order, because each one is stored in the
     * field with the matching name.
     */
    protected ActivityUserProfileLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout placeHolderLabelListLoading
        , android.widget.ImageView userBadgeActionLoading
        , android.widget.ImageView userInformationContainerBioLoading
        , android.widget.RelativeLayout userInformationContainerImgLoading
        , android.widget.ImageView userInformationPintLoading
        , android.widget.ImageView userLevelRankCardLoading
        , de.hdodenhof.circleimageview.CircleImageView userProfileImgViewLoading
        , android.widget.ImageView userProfileTxtDrawableLoading
        , android.widget.ImageView userProfileTxtNameLoading
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeHolderLabelListLoading = placeHolderLabelListLoading;
        this.userBadgeActionLoading = userBadgeActionLoading;
        this.userInformationContainerBioLoading = userInformationContainerBioLoading;
        this.userInformationContainerImgLoading = userInformationContainerImgLoading;
        this.userInformationPintLoading = userInformationPintLoading;
        this.userLevelRankCardLoading = userLevelRankCardLoading;
        this.userProfileImgViewLoading = userProfileImgViewLoading;
        this.userProfileTxtDrawableLoading = userProfileTxtDrawableLoading;
        this.userProfileTxtNameLoading = userProfileTxtNameLoading;
    }

    /**
     * A subclass implements this setter and stores the value in mUserLevelResponse.
     */
    public abstract void setUserLevelResponse(@Nullable com.solvatro.domain.model.http.response.LevelsResponse userLevelResponse);

    @Nullable
    public com.solvatro.domain.model.http.response.LevelsResponse getUserLevelResponse() {
        return mUserLevelResponse;
    }

    public abstract void setUserPoints(@Nullable com.solvatro.domain.model.point_reward.Points userPoints);

    @Nullable
    public com.solvatro.domain.model.point_reward.Points getUserPoints() {
        return mUserPoints;
    }

    public abstract void setUserInformation(@Nullable com.solvatro.domain.model.UserInformation userInformation);

    @Nullable
    public com.solvatro.domain.model.UserInformation getUserInformation() {
        return mUserInformation;
    }

    @NonNull
    public static ActivityUserProfileLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The deprecated overload below lets callers supply
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserProfileLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With a null root no parent
        // layout parameters are applied.
        return ViewDataBinding.<ActivityUserProfileLoadingBinding>inflateInternal(inflater, R.layout.activity_user_profile_loading, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityUserProfileLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityUserProfileLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with no parent and without attaching, so the caller places the root
        // view.
        return ViewDataBinding.<ActivityUserProfileLoadingBinding>inflateInternal(inflater, R.layout.activity_user_profile_loading, null, false, component);
    }

    /**
     * The view must be the root of activity_user_profile_loading, because the result is cast to
     * this type.
     */
    public static ActivityUserProfileLoadingBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityUserProfileLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityUserProfileLoadingBinding)bind(component, view, R.layout.activity_user_profile_loading);
    }
}
