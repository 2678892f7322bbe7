/*
 * Concrete binding for the liked videos layout. It maps eleven views, ten by id plus the root,
 * into the fields of UserProfileLikedVideosBinding and carries no variables or expressions. Its
 * dirty-flag cycle still runs: invalidateAll marks the binding pending, and the next
 * executeBindings only clears the flags.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvatro.R;

public class UserProfileLikedVideosBindingImpl extends UserProfileLikedVideosBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 to 10, and slot 0 is the root SwipeRefreshLayout, which is why
        // the array size below is 11.
        sViewsWithIds.put(R.id.liked_videos_fragment_layout, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.constraint_layout_guide_left, 3);
        sViewsWithIds.put(R.id.constraint_layout_guide_right, 4);
        sViewsWithIds.put(R.id.user_empty_like_videos_layout, 5);
        sViewsWithIds.put(R.id.user_empty_video_description_txt, 6);
        sViewsWithIds.put(R.id.own_empty_like_videos_layout, 7);
        sViewsWithIds.put(R.id.no_internet_liked_videos_layout, 8);
        sViewsWithIds.put(R.id.liked_videos_loading_layout, 9);
        sViewsWithIds.put(R.id.liked_video_list_recycler_view, 10);
    }

    /**
     * Creates an instance of the data binding for the given {@link androidx.databinding.DataBindingComponent}
     * and view hierarchy root view.
     * @param bindingComponent   The data binding component that this data binder should use.
     * @param root Root view for data binding. Cannot be {@code null}.
     */
    public UserProfileLikedVideosBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserProfileLikedVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the base constructor's order, not by slot number; for example
        // slot 3 (left guideline) comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only the root's tag is cleared; the id-mapped views are left as they are.
        this.likedVideosSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until the first pass
                // runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // No variables are handled, so nothing is stored, and the method returns true for any
            // id.
            return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no field change causes a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind; clearing the flags under the lock is what ends the pending
        // state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
