/*
 * Binds the title layout, which has no variables or expressions, so its rebind cycle only raises
 * and clears a single dirty bit. The static id map tells mapBindings to put the view with
 * search_query_title_txt in slot 1, which the constructor hands to the base class. Slot 0 is the
 * root LinearLayout, kept privately.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

@SuppressWarnings("deprecation")
public class SearchQueryTitleBindingImpl extends SearchQueryTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The TextView is found through its id, so slot 1 is filled from this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_query_title_txt, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SearchQueryTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 2 covers the root and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchQueryTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1 so hasPendingBindings reports work and one pass runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the field starts with
            // every bit set and invalidateAll leaves 0x1.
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
        // Only clears the flags; no view is written because nothing here is computed from data.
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
