/*
 * Binds a Series to a header row. setSeries stores the value, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later snapshots and clears the bits under a lock, then writes the series
 * description without HTML tags into the text view. invalidateAll sets bit 0x2 so the text is
 * rewritten even when no series was given. The image view is only looked up here, never written.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.series.Series;

public class SeriesDetailsHeaderAdapterBindingImpl extends SeriesDetailsHeaderAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.series_photo_image_view, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public SeriesDetailsHeaderAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root layout, slot 1 the description text
        // view, and slot 2 the image view found by its id in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeriesDetailsHeaderAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.seriesDescriptionTextView.setTag(null);
        setRootTag(root);
        // The dirty field starts with all bits set, and this call replaces it with 0x2. The first
        // pass therefore fills the text view even if setSeries is never called, and with no series
        // the text is set from null.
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
        // Any id other than 19 leaves state untouched and returns false, so the caller can tell
        // the variable was not accepted.
        if (19 == variableId) {
            setSeries((Series) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeries(@Nullable Series Series) {
        this.mSeries = Series;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are bound
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing inside the lock means a setSeries call racing this pass sets its bit afterwards
        // and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String seriesDescriptionWithOutHtmlTags = null;
        com.solvatro.domain.model.series.Series series = mSeries;

        // Mask 0x3 covers both bits. Flags of 0x1 after setSeries or 0x2 after invalidateAll both
        // give a non-zero result, so the text is recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            // With no series the description stays null, and the text view is then set from null.
            if (series != null) {
                // read series.descriptionWithOutHtmlTags
                seriesDescriptionWithOutHtmlTags = series.getDescriptionWithOutHtmlTags();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesDescriptionTextView, seriesDescriptionWithOutHtmlTags);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): series
        flag 1 (0x2L): null
    flag mapping end*/
}
