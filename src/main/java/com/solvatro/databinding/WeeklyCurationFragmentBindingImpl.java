/*
 * Concrete binding for fragment_weekly_curation, which declares no variables and no binding
 * expressions. A static table gives seven view ids their slots in the array that mapBindings
 * fills, with the root in slot 0, and the private constructor passes each slot to the matching
 * parent field. A single long dirty flag tracks whether a rebind is pending. invalidateAll sets it
 * and asks for a rebind, executeBindings clears it, and hasPendingBindings reads it, each under
 * the object's monitor.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class WeeklyCurationFragmentBindingImpl extends WeeklyCurationFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value means no included layouts need their own binding.
        sIncludes = null;
        // The numbers are indexes into the bindings array. Slot 0 is taken by the root, so the ids
        // start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.weekly_curation_constraint_layout, 1);
        sViewsWithIds.put(R.id.constraint_layout_guide_left, 2);
        sViewsWithIds.put(R.id.guideline, 3);
        sViewsWithIds.put(R.id.constraint_layout_guide_right, 4);
        sViewsWithIds.put(R.id.no_internet_layout, 5);
        sViewsWithIds.put(R.id.weekly_curation_loading_layout, 6);
        sViewsWithIds.put(R.id.weekly_curation_recycler_view, 7);
    }

    public WeeklyCurationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 8: the root plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WeeklyCurationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot table, not the order of the parameters. For example, the right
        // guideline comes from slot 4 and the middle guideline from slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        // Clears the root's existing tag before setRootTag stores this binding on the root view.
        this.videosSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first bind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // With no variables declared, every variableId is ignored and true is returned.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No views need updating, so the only effect is to reset the flag so that
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
