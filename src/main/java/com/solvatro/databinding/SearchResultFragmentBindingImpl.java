/*
 * Binds fragment_search_result, which has no variables. Its static map assigns eight views with
 * ids to slots 1 through 8, mapBindings fills a nine-slot array with the root at slot 0, and the
 * constructor casts each slot to the type the base constructor expects. Its rebind cycle only sets
 * and clears one dirty bit, since nothing is computed from data.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.R;

@SuppressWarnings("deprecation")
public class SearchResultFragmentBindingImpl extends SearchResultFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices the constructor reads; a new view with an id
        // needs a new entry and a larger array.
        sViewsWithIds.put(R.id.item_list_constraint_layout, 1);
        sViewsWithIds.put(R.id.constraint_layout_guide_left, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.constraint_layout_guide_right, 4);
        sViewsWithIds.put(R.id.no_internet_layout, 5);
        sViewsWithIds.put(R.id.empty_items_layout, 6);
        sViewsWithIds.put(R.id.items_loading_layout, 7);
        sViewsWithIds.put(R.id.item_list_recycler_view, 8);
    }

    public SearchResultFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the eight mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchResultFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order, reading slots 2, 4, 6, 3,
        // 1, 8, 7, 0 and 5.
        super(bindingComponent, root, 0
            , (Guideline) bindings[2]
            , (Guideline) bindings[4]
            , (LinearLayout) bindings[6]
            , (Guideline) bindings[3]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[7]
            , (SwipeRefreshLayout) bindings[0]
            , (LinearLayout) bindings[5]
            );
        // The root is itself the SwipeRefreshLayout, so there is no separate root field; its tag
        // is cleared before setRootTag stores this binding on it.
        this.itemsSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the one empty pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is all the pass does.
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
