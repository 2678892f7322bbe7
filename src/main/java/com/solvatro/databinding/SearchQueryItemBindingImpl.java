/*
 * Copies a SearchQueryItem's title into autoSearchText. Setting the item or invalidating raises a
 * bit in mDirtyFlags under the object's lock and asks for a rebind. executeBindings later takes
 * and clears the flags in one locked step and, if either bit is up, reads the title and pushes it
 * to the TextView. The constructor maps the layout's two views, stores them and calls
 * invalidateAll, so the first pass binds even before any item is set.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvatro.domain.model.search.SearchQueryItem;

@SuppressWarnings("deprecation")
public class SearchQueryItemBindingImpl extends SearchQueryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Maps views into a two-slot array, with slot 0 holding the root LinearLayout and slot 1 the
     * TextView; the private constructor reads them in that order.
     */
    public SearchQueryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SearchQueryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        // Clears the tag on each mapped view; the root then receives this binding through
        // setRootTag.
        this.autoSearchText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. Bit 0x2 alone is enough because
                // executeBindings tests the combined mask 0x3.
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
        // Only the searchQueryItem id is accepted. Any other id returns false and changes nothing,
        // and a value of another type throws ClassCastException at the cast.
        if (com.solvatro.BR.searchQueryItem == variableId) {
            setSearchQueryItem((SearchQueryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchQueryItem(@Nullable SearchQueryItem SearchQueryItem) {
        this.mSearchQueryItem = SearchQueryItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; ORing keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Copying and zeroing inside the lock means a setter that runs during this pass raises
            // fresh bits and requests another rebind, so its change is not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mSearchQueryItemTitle = null;
        // rebind when the item changed or everything was invalidated
        boolean mSearchQueryItemField = (dirtyFlags & 0x3L) != 0;
        // Example: after setSearchQueryItem the flags are 0x1, and 0x1 & 0x3 = 1, so the title is
        // read; after invalidateAll, 0x2 & 0x3 = 2 takes the same path. With zero flags the view
        // is left alone.
        if (mSearchQueryItemField) {
            // A null item leaves the title null, so the adapter receives null instead of the code
            // throwing here.
            if (mSearchQueryItem != null) {
                mSearchQueryItemTitle = mSearchQueryItem.getTitle();
            }
        }

        if (mSearchQueryItemField) {
            TextViewBindingAdapter.setText(this.autoSearchText, mSearchQueryItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchQueryItem
        flag 1 (0x2L): null
    flag mapping end*/
}
