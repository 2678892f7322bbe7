/*
 * Concrete binding for the collection carousel row: it locates the row's views through
 * ViewDataBinding.mapBindings, passes them to the base class, and tracks pending work in
 * mDirtyFlags. The class keeps no variables or observed fields, so executeBindings only clears the
 * flags and writes nothing to the views.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.R;

public class HomePageRowCollectionCarouselAdapterBindingImpl extends HomePageRowCollectionCarouselAdapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the bindings array; slot 0 is kept for the root card view,
     * so the IDs take slots 1 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collection_image_view, 1);
        sViewsWithIds.put(R.id.collection_items_count_text_view, 2);
        sViewsWithIds.put(R.id.collection_title_and_description_text_view, 3);
    }
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1; any
     * non-zero value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;
    public HomePageRowCollectionCarouselAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 4 is one root slot plus the three ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomePageRowCollectionCarouselAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the card's tag, then setRootTag records this binding on root.
        this.rootCardView.setTag(null);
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

    /**
     * Accepts any variable ID and reports it as set without storing the value.
     */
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
