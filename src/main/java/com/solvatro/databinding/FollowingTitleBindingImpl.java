/*
 * Writes the title of a FollowingSection into the single TextView of adapter_following_title.
 * setFollowingSection stores the section, sets dirty bit 0x1 and requests a rebind.
 * executeBindings snapshots and clears the flags under the lock and, when either bit of 0x3 is
 * set, reads the title and sets the text. Neither view has an id, so mapBindings finds both
 * without an id table.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FollowingTitleBindingImpl extends FollowingTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null table means no views are looked up by id; mapBindings fills slots 0 and 1 on its
        // own.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FollowingTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FollowingTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass sets the text even while the section is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (com.solvatro.BR.followingSection == variableId) {
            setFollowingSection((com.solvatro.domain.model.following.FollowingSection) variable);
        }
        else {
            // Unknown variable ids are left unset and reported as false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowingSection(@Nullable com.solvatro.domain.model.following.FollowingSection followingSection) {
        this.mFollowingSection = followingSection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks of the new value before the rebind is
        // requested.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and then zeroing under one lock means a set that arrives during this pass
            // marks the flags again and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String followingSectionTitle = null;
        com.solvatro.domain.model.following.FollowingSection followingSection = mFollowingSection;

        if ((dirtyFlags & 0x3L) != 0) {
                // read followingSection != null
                boolean followingSectionJavaLangObjectNull = false;
                // read followingSection.title
                java.lang.String followingSectionTitle1 = null;

                followingSectionJavaLangObjectNull = (followingSection) != (null);
                // A null section leaves the title null, and that null is still handed to setText
                // rather than skipped.
                if (followingSectionJavaLangObjectNull) {
                    followingSectionTitle1 = followingSection.getTitle();
                }
                followingSectionTitle = followingSectionTitle1;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, followingSectionTitle);
        }
    }
    // bit 0x1: followingSection changed, bit 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
