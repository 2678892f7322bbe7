/*
 * Concrete binding for fragment_browse_playlist that locates views and binds no data. mapBindings
 * fills a ten-slot array: slots 1 to 9 come from the ID table and slot 0 is the SwipeRefreshLayout
 * root. The constructor passes them to the parent in the parent's parameter order, not in slot
 * order. The layout has no variables, so setVariable stores nothing and executeBindings merely
 * clears the dirty flags that invalidateAll sets.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class BrowsePlaylistBindingImpl extends BrowsePlaylistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry pairs a view ID with its slot; the ten-slot count passed to mapBindings must
        // cover the highest slot, 9, plus the root at 0.
        sViewsWithIds.put(R.id.playlist_fragment_layout, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.constraint_layout_guide_left, 3);
        sViewsWithIds.put(R.id.constraint_layout_guide_right, 4);
        sViewsWithIds.put(R.id.empty_playlist_layout, 5);
        sViewsWithIds.put(R.id.empty_playlist_title_txt, 6);
        sViewsWithIds.put(R.id.no_internet_playlist_layout, 7);
        sViewsWithIds.put(R.id.playlist_loading_layout, 8);
        sViewsWithIds.put(R.id.playlist_recycler_view, 9);
    }

    public BrowsePlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BrowsePlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        // Only the root is cleared of its binding tag, being the one view mapBindings found by tag
        // rather than ID.
        this.playlistSwipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag means invalidate all; hasPendingBindings stays true until
                // executeBindings resets it to 0.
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
        // There is nothing to bind; clearing the flags under the lock makes hasPendingBindings
        // report false afterwards.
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
