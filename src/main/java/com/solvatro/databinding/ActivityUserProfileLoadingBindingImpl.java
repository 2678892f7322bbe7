/*
 * Binds the user-profile loading layout, showing or hiding its placeholder views from a
 * LevelsResponse and a UserInformation; a third setter accepts Points but only stores it.
 * setUserLevelResponse sets bit 0x1 and setUserInformation sets bit 0x4 in mDirtyFlags before
 * requesting a rebind, and invalidateAll sets 0x8. executeBindings updates the three level-related
 * placeholders only when the 0x9 mask matches, and the three user-related ones only when 0xc
 * matches, so changing one variable leaves the other group alone. Each placeholder is visible
 * while its data is absent and hidden once the data is present.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class ActivityUserProfileLoadingBindingImpl extends ActivityUserProfileLoadingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7, 8 and 9 are found by view id; together with slots 1 to 6 they are handed to the
        // superclass, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_profile_img_view_loading, 7);
        sViewsWithIds.put(R.id.user_profile_txt_drawable_loading, 8);
        sViewsWithIds.put(R.id.place_holder_label_list_loading, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityUserProfileLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These six views are exactly the ones executeBindings writes to; their tags are cleared
        // after they have been placed in the bindings array.
        this.userBadgeActionLoading.setTag(null);
        this.userInformationContainerBioLoading.setTag(null);
        this.userInformationContainerImgLoading.setTag(null);
        this.userInformationPintLoading.setTag(null);
        this.userLevelRankCardLoading.setTag(null);
        this.userProfileTxtNameLoading.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks, 0x9 and 0xc, so a full refresh updates all six
                // placeholders.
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
        // Ids 23, 24 and 22 route to the three setters; any other id returns false.
        if (23 == variableId) {
            setUserLevelResponse((com.solvatro.domain.model.http.response.LevelsResponse) variable);
        }
        else if (24 == variableId) {
            setUserPoints((com.solvatro.domain.model.point_reward.Points) variable);
        }
        else if (22 == variableId) {
            setUserInformation((com.solvatro.domain.model.UserInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserLevelResponse(@Nullable com.solvatro.domain.model.http.response.LevelsResponse UserLevelResponse) {
        this.mUserLevelResponse = UserLevelResponse;
        synchronized(this) {
            // Bit 0x1 is only in the 0x9 mask, so this setter refreshes just the badge, points and
            // rank-card placeholders.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setUserPoints(@Nullable com.solvatro.domain.model.point_reward.Points UserPoints) {
        // Only stores the reference: executeBindings never reads mUserPoints, so no dirty bit or
        // rebind follows.
        this.mUserPoints = UserPoints;
    }
    @Override
    public void setUserInformation(@Nullable com.solvatro.domain.model.UserInformation UserInformation) {
        this.mUserInformation = UserInformation;
        synchronized(this) {
            // Bit 0x4 is only in the 0xc mask, so this setter refreshes just the bio, image and
            // name placeholders.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits that a setter sets mid-pass for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvatro.domain.model.http.response.LevelsResponse userLevelResponse = mUserLevelResponse;
        com.solvatro.domain.model.UserInformation userInformation = mUserInformation;
        boolean userLevelResponseLevelRequirementsUserLevelResponseLevelRequirementsAndroidDatabindingIncluded = false;
        int userLevelResponseLevelRequirementsAndroidxVisibilityVISIBLEUserLevelResponseLevelRequirementsNullV = 0;
        int androidxVisibilityVISIBLEUserInformationNullV = 0;
        java.lang.String userInformationFullName = null;
        int androidxVisibilityVISIBLEUserInformationNullV1 = 0;
        java.lang.String userInformationBio = null;
        int userInformationFullNameVisibility = 0;

        // Example: with dirtyFlags 0x1, 0x1 & 0x9 is nonzero; a null response gives true and
        // visibility 0 (shown), while a non-null response gives 8 and hides the three level
        // placeholders.
        if ((dirtyFlags & 0x9L) != 0) {

                // read userLevelResponse == null
                userLevelResponseLevelRequirementsUserLevelResponseLevelRequirementsAndroidDatabindingIncluded = (userLevelResponse) == (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(userLevelResponseLevelRequirementsUserLevelResponseLevelRequirementsAndroidDatabindingIncluded) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read userLevelResponse == null ? 0 : 8
                userLevelResponseLevelRequirementsAndroidxVisibilityVISIBLEUserLevelResponseLevelRequirementsNullV = ((userLevelResponseLevelRequirementsUserLevelResponseLevelRequirementsAndroidDatabindingIncluded) ? (0) : (8));
        }

        // A null user leaves bio and fullName null, so all three placeholders get 0 and show; a
        // user with a bio but no full name gets 8 for the image and bio placeholders and 0 for the
        // name placeholder.
        if ((dirtyFlags & 0xcL) != 0) {

            if (userInformation != null) {
                // read userInformation.bio
                userInformationBio = userInformation.getBio();
                // read userInformation.fullName
                userInformationFullName = userInformation.getFullName();
            }
            if((dirtyFlags & 0xcL) != 0) {
                if((userInformation) != (null)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if((userInformationBio) != (null)) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xcL) != 0) {
                if((userInformationFullName) != (null)) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read userInformation != null ? 8 : 0
                androidxVisibilityVISIBLEUserInformationNullV = ((userInformation) != (null)) ? (8) : (0);
                // read userInformation.bio != null ? 8 : 0
                androidxVisibilityVISIBLEUserInformationNullV1 = ((userInformationBio) != (null)) ? (8) : (0);
                // read userInformation.fullName != null ? 8 : 0
                userInformationFullNameVisibility = ((userInformationFullName) != (null)) ? (8) : (0);
        }
        // Views are written only after every value is computed and only for a group whose mask
        // matched, so a view in the other group keeps its current visibility.
        if ((dirtyFlags & 0x9L) != 0) {

            this.userBadgeActionLoading.setVisibility(userLevelResponseLevelRequirementsAndroidxVisibilityVISIBLEUserLevelResponseLevelRequirementsNullV);
            this.userInformationPintLoading.setVisibility(userLevelResponseLevelRequirementsAndroidxVisibilityVISIBLEUserLevelResponseLevelRequirementsNullV);
            this.userLevelRankCardLoading.setVisibility(userLevelResponseLevelRequirementsAndroidxVisibilityVISIBLEUserLevelResponseLevelRequirementsNullV);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.userInformationContainerBioLoading.setVisibility(androidxVisibilityVISIBLEUserInformationNullV1);
            this.userInformationContainerImgLoading.setVisibility(androidxVisibilityVISIBLEUserInformationNullV);
            this.userProfileTxtNameLoading.setVisibility(userInformationFullNameVisibility);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so there is no observed field to report a change.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
