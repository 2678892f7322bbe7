/*
 * Drives the visibility of the no-internet layout from the nullable isShow Boolean. The
 * constructor maps the root and the two guidelines, then invalidates. setIsShow sets dirty bit 0x1
 * and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock, then
 * sets VISIBLE or GONE on the root whenever either bit is set.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class LayoutNoInternetBindingImpl extends LayoutNoInternetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The guidelines get slots 1 and 2 by id; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_right, 1);
        sViewsWithIds.put(R.id.guideline_left, 2);
    }

    public LayoutNoInternetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutNoInternetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (guideline_left) goes to guidelineLeft and slot 1 (guideline_right) to
        // guidelineRight, matching the parent's parameter order rather than slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.noInternetLayout.setTag(null);
        setRootTag(root);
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
        // Compares against the generated BR constant; any other id returns false with nothing
        // stored.
        if (com.solvatro.BR.isShow == variableId) {
            setIsShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShow(@Nullable java.lang.Boolean IsShow) {
        this.mIsShow = IsShow;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change observers with id 11 before the rebind is requested.
        notifyPropertyChanged(11);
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags in one locked step keeps a setIsShow call that races
            // with this pass from losing its bit.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShow = mIsShow;
        int selfAndroidxDatabindingViewDataBindingSafeUnboxIsShowViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isShow)
                boolean androidxDatabindingViewDataBindingSafeUnboxIsShow = androidx.databinding.ViewDataBinding.safeUnbox(isShow);
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxIsShow) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShow) ? View.VISIBLE : View.GONE
                selfAndroidxDatabindingViewDataBindingSafeUnboxIsShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: setIsShow(false) sets 0x1, 0x1 & 0x3 is nonzero, and the root becomes GONE; a
        // pass with no bits set leaves it alone.
        if ((dirtyFlags & 0x3L) != 0) {

            this.noInternetLayout.setVisibility(selfAndroidxDatabindingViewDataBindingSafeUnboxIsShowViewVISIBLEViewGONE);
        }
    }
    /**
     * A nonzero value means a pass is pending; the constructor's invalidateAll replaces this
     * all-ones starting value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
