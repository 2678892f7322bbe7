/*
 * Concrete binding for activity_credit_top_up: the constructor maps the inflated tree into a
 * four-slot array, slot 0 being the CoordinatorLayout root and slots 1 to 3 the views in
 * sViewsWithIds, then hands the casts to the parent constructor. No variables or observed fields
 * are handled, so executeBindings does no view work and mDirtyFlags only records whether a rebind
 * pass is pending.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solvatro.R;

public class CreditTopUpActivityBindingImpl extends CreditTopUpActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // index of each view with an id in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.credit_top_up_appbar, 1);
        sViewsWithIds.put(R.id.credit_top_up_toolbar, 2);
        sViewsWithIds.put(R.id.contentFrame, 3);
    }
    @NonNull
    private final CoordinatorLayout rootView;

    public CreditTopUpActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CreditTopUpActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not the slots: bindings[3] (contentFrame) goes
        // first, then the app bar at 1 and the toolbar at 2.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[3]
            , (AppBarLayout) bindings[1]
            , (Toolbar) bindings[2]
            );
        this.rootView = (CoordinatorLayout) bindings[0];
        // Clears the plain tag mapBindings read from the root, then setRootTag stores this binding
        // on the root so later bind calls can find it.
        this.rootView.setTag(null);
        setRootTag(root);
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
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll resets it to 1, and
     * executeBindings later clears it to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
