/*
 * Binds three optional models, the user's points, a levels response and user information, to the
 * wallet screen header. Each setter stores its model, sets its own dirty bit, notifies listeners
 * and requests a rebind. executeBindings takes and clears the bits under the lock and recomputes
 * only the view groups whose input changed, while bit 0x8 from invalidateAll forces every group.
 * Points drive the earned-points text. The levels response drives the level name and the
 * visibility of three views. User information drives the name, the caption's visibility and a
 * placeholder that is shown when there is no profile image URL.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class WalletActivityBindingImpl extends WalletActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 9 to 25 belong to views that are reachable only by id; slots 0 to 8 hold the root
        // and the views whose tags the constructor clears.
        sViewsWithIds.put(R.id.user_profile_appbar, 9);
        sViewsWithIds.put(R.id.user_profile_collapsing, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.user_information_container_header, 12);
        sViewsWithIds.put(R.id.user_information_container_img, 13);
        sViewsWithIds.put(R.id.guide_line_vertical_50, 14);
        sViewsWithIds.put(R.id.guide_line_horizontal_50, 15);
        sViewsWithIds.put(R.id.guide_line_horizontal_25, 16);
        sViewsWithIds.put(R.id.user_information_point_tag_txt, 17);
        sViewsWithIds.put(R.id.user_information_level_tag_txt, 18);
        sViewsWithIds.put(R.id.devider, 19);
        sViewsWithIds.put(R.id.user_point_progressbar, 20);
        sViewsWithIds.put(R.id.textView2, 21);
        sViewsWithIds.put(R.id.textView3, 22);
        sViewsWithIds.put(R.id.tier_list_btn, 23);
        sViewsWithIds.put(R.id.user_walle_toolbar, 24);
        sViewsWithIds.put(R.id.contentFrame, 25);
    }
    /**
     * The root CoordinatorLayout from slot 0, kept here because the superclass constructor takes
     * no argument for it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public WalletActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 26 covers indexes 0 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private WalletActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ProgressBar) bindings[20]
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            );
        // The root is read from slot 0 of the same bindings array that was used for the superclass
        // arguments.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.userInformationLevelEarnedTxt.setTag(null);
        this.userInformationPointEarnedTxt.setTag(null);
        this.userInformationPointLvlTxt.setTag(null);
        this.userInformationPointRemainingTxt.setTag(null);
        this.userInformationTxtCaption.setTag(null);
        this.userProfileImgView.setTag(null);
        this.userProfileTxtDrawable.setTag(null);
        this.userProfileTxtName.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run all three view groups, even before any setter
        // has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every group mask (0x9, 0xa, 0xc), so it alone makes every
                // group run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 24, 23 and 22 select the points, level response and user information setters; any
        // other id returns false.
        if (24 == variableId) {
            setUserPoints((com.solvatro.domain.model.point_reward.Points) variable);
        }
        else if (23 == variableId) {
            setUserLevelResponse((com.solvatro.domain.model.http.response.LevelsResponse) variable);
        }
        else if (22 == variableId) {
            setUserInformation((com.solvatro.domain.model.UserInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserPoints(@Nullable com.solvatro.domain.model.point_reward.Points UserPoints) {
        this.mUserPoints = UserPoints;
        synchronized(this) {
            // Bit 0x1 makes only the points group (mask 0x9) recompute.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setUserLevelResponse(@Nullable com.solvatro.domain.model.http.response.LevelsResponse UserLevelResponse) {
        this.mUserLevelResponse = UserLevelResponse;
        synchronized(this) {
            // Bit 0x2 makes only the level group (mask 0xa) recompute.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    public void setUserInformation(@Nullable com.solvatro.domain.model.UserInformation UserInformation) {
        this.mUserInformation = UserInformation;
        synchronized(this) {
            // Bit 0x4 makes only the user information group (mask 0xc) recompute.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass sets a
        // fresh bit that leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvatro.domain.model.point_reward.Points userPoints = mUserPoints;
        com.solvatro.domain.model.http.response.LevelsResponse userLevelResponse = mUserLevelResponse;
        com.solvatro.domain.model.UserInformation userInformation = mUserInformation;
        java.lang.String userInformationLevelResponseLevelName = null;
        java.lang.String userInformationFullName = null;
        int userLevelResponseLevelVISIBLEINVISIBLE = 0;
        int userPointLvlTxtAndroidVisibilityGoneUserInformationLevelResponseLevelVISIBLEINVISIBLE = 0;
        int userInformationTxtCaptionAndroidVisibilityGoneUserInformationHasFilmsVISIBLEGONE = 0;
        int userProfileTxtDrawableAndroidVisibilityGoneUserInformationProfileImageUrlNullVISIBLEGONE = 0;
        java.lang.String userPointsAmountTxt = null;
        java.lang.String userInformationProfileImageUrl = null;
        com.solvatro.domain.model.point_reward.Level levelResponseLevel = null;
        boolean userInformationHasFilms = false;
        boolean userInformationProfileImageUrlNull = false;
        // Mask 0x9 covers a new points object or a full invalidation.
        if ((dirtyFlags & 0x9L) != 0) {

                // read String.valueOf(userPoints.amount)
                userPointsAmountTxt = java.lang.String.valueOf(safeUnbox(userPoints != null ? userPoints.getAmount() : null));
        }
        // Mask 0xa covers a new levels response or a full invalidation.
        if ((dirtyFlags & 0xaL) != 0) {

                if (userLevelResponse != null) {
                    // read userLevelResponse.level
                    levelResponseLevel = userLevelResponse.getLevel();
                }
            // Records on the local copy whether the response was present (0x2000) or null
            // (0x1000).
            if((dirtyFlags & 0xaL) != 0) {
                if((userLevelResponse) != (null)) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // read userLevelResponse != null ? View.VISIBLE : View.GONE
                userPointLvlTxtAndroidVisibilityGoneUserInformationLevelResponseLevelVISIBLEINVISIBLE = ((userLevelResponse) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // Records whether the level was present (0x200) or null (0x100).
            if((dirtyFlags & 0xaL) != 0) {
                if((levelResponseLevel) != (null)) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if (levelResponseLevel != null) {
                // read userLevelResponse.level.name
                userInformationLevelResponseLevelName = levelResponseLevel.getName();
            }

                // read userLevelResponse.level != null ? View.VISIBLE : View.INVISIBLE
                userLevelResponseLevelVISIBLEINVISIBLE = ((levelResponseLevel) != (null)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        // Mask 0xc covers new user information or a full invalidation. With null user information,
        // has_films stays false and the URL stays null.
        if ((dirtyFlags & 0xcL) != 0) {

                if (userInformation != null) {
                    // read userInformation.has_films
                    userInformationHasFilms = userInformation.isHas_films();
                    // read userInformation.fullName
                    userInformationFullName = userInformation.getFullName();
                    // read userInformation.profile_image_url
                    userInformationProfileImageUrl = userInformation.getProfile_image_url();
                }

        // Records whether has_films was true (0x80) or false (0x40).
        if((dirtyFlags & 0xcL) != 0) {
                if(userInformationHasFilms) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
        }

                // read userInformation.has_films ? View.VISIBLE : View.GONE
                userInformationTxtCaptionAndroidVisibilityGoneUserInformationHasFilmsVISIBLEGONE = ((userInformationHasFilms) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read userInformation.profile_image_url == null
                userInformationProfileImageUrlNull = (userInformationProfileImageUrl) == (null);
            // Records the URL null check in two pairs of bits, 0x20 with 0x800 when it is null and
            // 0x10 with 0x400 when it is not.
            if((dirtyFlags & 0xcL) != 0) {
                if(userInformationProfileImageUrlNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x400L;
                }
            }

                // read userInformation.profile_image_url == null ? View.VISIBLE : View.GONE
                userProfileTxtDrawableAndroidVisibilityGoneUserInformationProfileImageUrlNullVISIBLEGONE = ((userInformationProfileImageUrlNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The level name and both point texts are updated only when the level group was
        // recomputed, so new points or user information leave them as they are.
        if ((dirtyFlags & 0xaL) != 0) {

            this.userInformationLevelEarnedTxt.setVisibility(userLevelResponseLevelVISIBLEINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationLevelEarnedTxt, userInformationLevelResponseLevelName);
            // The point-level and remaining-points texts always share one visibility value.
            this.userInformationPointLvlTxt.setVisibility(userPointLvlTxtAndroidVisibilityGoneUserInformationLevelResponseLevelVISIBLEINVISIBLE);
            this.userInformationPointRemainingTxt.setVisibility(userPointLvlTxtAndroidVisibilityGoneUserInformationLevelResponseLevelVISIBLEINVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Receives the string computed under the same 0x9 test.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userInformationPointEarnedTxt, userPointsAmountTxt);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.userInformationTxtCaption.setVisibility(userInformationTxtCaptionAndroidVisibilityGoneUserInformationHasFilmsVISIBLEGONE);
            // The image view is made visible whenever this group runs, whatever the URL is; only
            // the placeholder text depends on the URL.
            this.userProfileImgView.setVisibility(android.view.View.VISIBLE);
            this.userProfileTxtDrawable.setVisibility(userProfileTxtDrawableAndroidVisibilityGoneUserInformationProfileImageUrlNullVISIBLEGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userProfileTxtName, userInformationFullName);
        }
    }
    // dirty flags: 0x1L userPoints, 0x2L userLevelResponse, 0x4L userInformation, 0x8L everything invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
