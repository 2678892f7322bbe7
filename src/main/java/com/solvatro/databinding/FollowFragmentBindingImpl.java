/*
 * Concrete binding for fragment_follow that finds the views once and then has no data to push into
 * them. The static table maps each view id to a slot in the array that mapBindings fills, and the
 * private constructor casts each slot to its field type. Slot 0 is the root, which must be a
 * SwipeRefreshLayout. There are no variables or observed fields, so a rebind only clears the dirty
 * flags.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class FollowFragmentBindingImpl extends FollowFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must agree with the casts in the constructor. For example, sign_in_btn
        // goes to slot 6, which the constructor casts to Button for signInBtn.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.follow_list_constraint_layout, 1);
        sViewsWithIds.put(R.id.constraint_layout_guide_left, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.constraint_layout_guide_right, 4);
        sViewsWithIds.put(R.id.not_logged_in_layout, 5);
        sViewsWithIds.put(R.id.sign_in_btn, 6);
        sViewsWithIds.put(R.id.no_internet_layout, 7);
        sViewsWithIds.put(R.id.empty_follow_layout, 8);
        sViewsWithIds.put(R.id.start_following_btn, 9);
        sViewsWithIds.put(R.id.follow_loading_layout, 10);
        sViewsWithIds.put(R.id.follow_recycler_view, 11);
    }

    public FollowFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 covers slots 0 through 11: the root plus the eleven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FollowFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            );
        // Clears the plain tag of the root view before the binding registers itself on the root
        // through setRootTag.
        this.followSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings runs; until then hasPendingBindings
        // reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
        synchronized(this) {
            // No views depend on data, so clearing the flags is the whole rebind and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // bit 0x1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
