/*
 * Concrete binding for the collections screen: the constructor finds the four named views by id
 * and passes them to the parent. The layout has no variables or expressions, so a binding pass
 * only clears the dirty bit that invalidateAll set.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class CollectionsActivityBindingImpl extends CollectionsActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root CoordinatorLayout and is not listed; these ids fill slots 1 to 4,
        // which matches the size 5 given to mapBindings.
        sViewsWithIds.put(R.id.collection_appbar, 1);
        sViewsWithIds.put(R.id.collection_activity_toolbar, 2);
        sViewsWithIds.put(R.id.follow_actionbar_menu_btn, 3);
        sViewsWithIds.put(R.id.contentFrame, 4);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll resets it to 0x1, the only bit
     * used.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public CollectionsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CollectionsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order differs from slot order (toolbar from slot 2, app bar from slot 1),
        // so the casts must keep that pairing.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the binding pending; hasPendingBindings stays true until executeBindings
                // clears the bit.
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
        return false;
    }

    @Override
    public void executeBindings() {
        // No view receives data here; the pass only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
