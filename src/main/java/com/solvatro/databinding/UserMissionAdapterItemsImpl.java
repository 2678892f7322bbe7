package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.R;

/**
 * Holds the views of one mission item. No variables are declared, so the views are only located,
 * never filled from bound data.
 */
public class UserMissionAdapterItemsImpl extends UserMissionAdapterItems {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 23 in the order listed here, and slot 0 stays for the root
        // LinearLayout. The casts below must use the same slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.null_object_container, 1);
        sViewsWithIds.put(R.id.null_user_mission_badge_status_txt, 2);
        sViewsWithIds.put(R.id.null_user_mission_claimed_img, 3);
        sViewsWithIds.put(R.id.null_user_mission_desc, 4);
        sViewsWithIds.put(R.id.null_user_mission_reward_claimed_txt, 5);
        sViewsWithIds.put(R.id.null_user_mission_status_container, 6);
        sViewsWithIds.put(R.id.null_user_mission_title, 7);
        sViewsWithIds.put(R.id.parent_container, 8);
        sViewsWithIds.put(R.id.progress_bar_loading_claim, 9);
        sViewsWithIds.put(R.id.relative_layout, 10);
        sViewsWithIds.put(R.id.user_mission_badge_status_container, 11);
        sViewsWithIds.put(R.id.user_mission_badge_status_txt, 12);
        sViewsWithIds.put(R.id.user_mission_claimed_img, 13);
        sViewsWithIds.put(R.id.user_mission_desc, 14);
        sViewsWithIds.put(R.id.user_mission_icon_status_container, 15);
        sViewsWithIds.put(R.id.user_mission_info_container, 16);
        sViewsWithIds.put(R.id.user_mission_progress, 17);
        sViewsWithIds.put(R.id.user_mission_reward_amount_txt, 18);
        sViewsWithIds.put(R.id.user_mission_reward_claimed_txt, 19);
        sViewsWithIds.put(R.id.user_mission_reward_remaining_time_txt, 20);
        sViewsWithIds.put(R.id.user_mission_reward_type_txt, 21);
        sViewsWithIds.put(R.id.user_mission_status_container, 22);
        sViewsWithIds.put(R.id.user_mission_title, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public UserMissionAdapterItemsImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the highest slot (23) plus one. It sizes the array that mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private UserMissionAdapterItemsImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base-class field order. Each cast has to match the view class in
        // the layout; for example, slot 8 is a ConstraintLayout and is not the root.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, so only the tag set by setRootTag remains.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to the single defined flag. The field's all-ones starting value also
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so an invalidateAll on another thread cannot
            // fall between the read and the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
