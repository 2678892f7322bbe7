/*
 * Binds the update-PIN screen layout from a single UserInformation variable, setting the title
 * text view's visibility and text on each binding pass. Setters and invalidateAll record pending
 * work as bits in mDirtyFlags under the object's lock, then request a rebind. executeBindings
 * later takes and clears those bits and updates the views only when bit 0x1 or 0x2 is set. The
 * constructor maps the views first and then calls invalidateAll, so the first pass fills the title
 * even before any variable is set.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class ActivityUpdatePinBindingImpl extends ActivityUpdatePinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: slots 2, 3 and 4 become the app bar,
        // toolbar and content frame passed to the superclass, while slot 0 (root) and slot 1
        // (title text view) are kept here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.update_pin_appbar, 2);
        sViewsWithIds.put(R.id.update_pin_toolbar, 3);
        sViewsWithIds.put(R.id.contentFrame, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityUpdatePinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityUpdatePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; it falls inside the 0x3 mask in executeBindings,
                // so the first pass runs even while mUserInformation is still null.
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
        // Id 22 is the only variable this layout accepts; any other id leaves the value unused and
        // returns false so the caller can tell it was not set.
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
        this.mUserInformation = UserInformation;
        synchronized(this) {
            // The bit is set before notifyPropertyChanged and requestRebind, so the pass that the
            // rebind schedules already sees it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setter called during this pass
            // sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInformationTitleUserDashboard = null;
        boolean userInformationHasPinSet = false;
        com.solvatro.domain.model.UserInformation userInformation = mUserInformation;
        int androidxVisibilityVISIBLEUserInformationNullV = 0;

        // Example: after only setUserInformation, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so
        // values are recomputed; a null user gives hasPinSet false and visibility 8.
        if ((dirtyFlags & 0x3L) != 0) {

                // read userInformation.hasPinSet
                userInformationHasPinSet = ((userInformation) != null) ? userInformation.isHas_pin_set() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(userInformationHasPinSet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read userInformation != null ? 0 : 8
                androidxVisibilityVISIBLEUserInformationNullV = ((userInformation) != (null)) ? (0) : (8);
            if((dirtyFlags & 0x3L) != 0) {
                if((userInformation) != (null)) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // True picks the update-PIN string; false, including the null-user case, picks the
            // create-PIN title.
            if(userInformationHasPinSet) {
                    userInformationTitleUserDashboard = mboundView1.getResources().getString(R.string.activity_update_pin);
            }
            else {
                    userInformationTitleUserDashboard = mboundView1.getResources().getString(R.string.activity_create_pin_title);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // 0 is View.VISIBLE and 8 is View.GONE, so the title is hidden until a non-null user
            // is set.
            this.mboundView1.setVisibility(androidxVisibilityVISIBLEUserInformationNullV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userInformationTitleUserDashboard);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so no observed field exists to trigger a
        // rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
