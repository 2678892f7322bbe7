/*
 * Keeps the navigation header views in step with one UserInformation value. setUserInformation,
 * also reached through setVariable, stores the value, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock. When
 * either bit is set it reads the name and profile image URL, shows exactly one of the circular
 * image and the text drawable, and writes the name. Only visibility and text are bound here; no
 * image is loaded.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class NavigationDrawerBindingImpl extends NavigationDrawerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Banner and container have ids but no bound values, so they are found through this table
        // at slots 4 and 5.
        sViewsWithIds.put(R.id.drawer_banner, 4);
        sViewsWithIds.put(R.id.profile_image_layout, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NavigationDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 to 3 the bound views, 4 and 5 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private NavigationDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The three views written in executeBindings have their tags cleared once mapBindings has
        // located them.
        this.navHeaderProfileImg.setTag(null);
        this.profileTextDrawable.setTag(null);
        this.userNameTxt.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no user is ever set, so the header starts in the null-user
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full refresh; executeBindings tests it together with 0x1
                // through the mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only this id is accepted, the same one setUserInformation notifies with. Other ids
        // return false, and a non-null value of another type makes the cast throw
        // ClassCastException.
        if (22 == variableId) {
            setUserInformation((com.solvatro.domain.model.UserInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInformation(@Nullable com.solvatro.domain.model.UserInformation UserInformation) {
        // The field itself is written outside the lock; only the dirty bits are guarded.
        this.mUserInformation = UserInformation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks registered on this binding, then schedules the view
        // update.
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
        synchronized(this) {
            // Taking and clearing the bits together means a setter running during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInformationFirstNameOrLastName = null;
        com.solvatro.domain.model.UserInformation userInformation = mUserInformation;
        int navHeaderProfileImgVisibility = 0;
        int profileTextDrawableVisibility = 0;
        java.lang.String userInformationProfileImageUrl = null;
        boolean userInformationProfileImageUrlJavaLangStringNull = false;

        // Either bit leads to the same full recompute, since every bound view depends only on
        // userInformation.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user both strings stay null. The trace then gives URL null, the
                // circular image GONE, the text drawable VISIBLE and the name text set to null.
                if (userInformation != null) {
                    // read userInformation.firstNameOrLastName
                    userInformationFirstNameOrLastName = userInformation.getFirstNameOrLastName();
                    // read userInformation.profileImageUrl
                    userInformationProfileImageUrl = userInformation.getProfile_image_url();
                }


                // read userInformation.profileImageUrl == null
                userInformationProfileImageUrlJavaLangStringNull = (userInformationProfileImageUrl) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(userInformationProfileImageUrlJavaLangStringNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                // without a profile image url the text drawable is shown instead of the image
                navHeaderProfileImgVisibility = ((userInformationProfileImageUrlJavaLangStringNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // Always the opposite of the line above, so exactly one of the two views is
                // visible; a non-null URL gives the image VISIBLE and the drawable GONE.
                profileTextDrawableVisibility = ((userInformationProfileImageUrlJavaLangStringNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x3L) != 0) {

            this.navHeaderProfileImg.setVisibility(navHeaderProfileImgVisibility);
            this.profileTextDrawable.setVisibility(profileTextDrawableVisibility);
            // Goes through the binding adapter, which leaves the TextView untouched when the shown
            // text already matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNameTxt, userInformationFirstNameOrLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
