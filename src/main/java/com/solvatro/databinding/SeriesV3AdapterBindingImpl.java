/*
 * Binds a Series to the adapter_series views: the series title is formatted into the title text
 * view, while the progress bar and recycler view are only exposed as fields. State lives in
 * mDirtyFlags, a bit mask guarded by synchronized(this). setSeries sets bit 0x1 and invalidateAll
 * sets bit 0x2, and both request a rebind. executeBindings later takes and clears the mask under
 * the lock and rewrites the title when either bit is set, while hasPendingBindings reports whether
 * any bit is still waiting.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class SeriesV3AdapterBindingImpl extends SeriesV3AdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array; slots 0 and 1, the root and the title, are
        // not listed here and are found by mapBindings without an id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sub_collection_loading_progress_bar, 2);
        sViewsWithIds.put(R.id.sub_collection_recycler_view, 3);
    }

    public SeriesV3AdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four is the slot count, so mapBindings returns an array indexed 0 to 3, which the
        // private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SeriesV3AdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the tags on the root and title views, the two views carrying binding expressions,
        // once mapping is done.
        this.rootSeriesAdapterLayout.setTag(null);
        this.seriesTitleTxt.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings writes the title even if setSeries
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending series bit; every later check tests
                // 0x3, so the title is rewritten either way.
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

    /**
     * Only id 19 is accepted and routed to setSeries; any other id leaves state untouched and
     * returns false. A value of the wrong type for id 19 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setSeries((com.solvatro.domain.model.series.Series) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeries(@Nullable com.solvatro.domain.model.series.Series Series) {
        // The field is written before the flag, so the rebind this call requests reads the new
        // series.
        this.mSeries = Series;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are notified with id 19, the same id that setVariable
        // routes to this setter.
        notifyPropertyChanged(19);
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
            // The snapshot and the reset happen in one locked step, so a setSeries arriving during
            // a pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one series even if mSeries changes meanwhile.
        com.solvatro.domain.model.series.Series series = mSeries;
        java.lang.String seriesTitleSeries = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null series the title stays null and is still passed through the
                // title_with_right_arrow format, so the view is rewritten rather than left with an
                // old title.
                if (series != null) {
                    // read series.title
                    seriesTitleSeries = series.getTitle();
                }


                // read String.format(@string/title_with_right_arrow, series.title)
                seriesTitleSeries = java.lang.String.format(seriesTitleTxt.getResources().getString(R.string.title_with_right_arrow), seriesTitleSeries);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesTitleTxt, seriesTitleSeries);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): series
        flag 1 (0x2L): null
    flag mapping end*/
}
