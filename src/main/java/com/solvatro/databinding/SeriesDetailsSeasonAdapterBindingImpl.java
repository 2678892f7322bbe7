/*
 * Binds a Season to the season section. setSeason stores it, sets dirty bit 0x1 and requests a
 * rebind. executeBindings later takes and clears the bits under a lock. When bit 0x1 or the
 * invalidate bit 0x2 is set, it writes the plain-text description into one text view and the
 * title, formatted through the title_with_right_arrow string resource, into the other. The
 * progress bar and recycler view are only located, never written here.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.series.Season;

public class SeriesDetailsSeasonAdapterBindingImpl extends SeriesDetailsSeasonAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_collection_loading_progress_bar, 3);
        sViewsWithIds.put(R.id.sub_collection_recycler_view, 4);
    }

    public SeriesDetailsSeasonAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5-slot array holds the root in 0, the title in 1, the description in 2, and the
        // progress bar in 3 and recycler in 4 from sViewsWithIds. The super call passes them in
        // field order, so the description takes slot 2 and the title slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SeriesDetailsSeasonAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.rootSeriesDetailsSeasonLayout.setTag(null);
        this.seasonDescriptionTextView.setTag(null);
        this.seriesSeasonTitleTxt.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with bit 0x2, so the first pass sets both texts
        // even before a season arrives.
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
        // Only id 18 routes to setSeason; other ids return false with nothing changed.
        if (18 == variableId) {
            setSeason((Season) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSeason(@Nullable Season Season) {
        this.mSeason = Season;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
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
        // Snapshot-and-clear under the lock keeps a concurrent setSeason from losing its bit; that
        // call triggers another pass instead.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvatro.domain.model.series.Season season = mSeason;
        java.lang.String seasonTitle = null;
        java.lang.String seasonDescriptionWithOutHtmlTags = null;
        java.lang.String stringFormatResourcesGetStringRString = null;

        // On a dirty pass the title_with_right_arrow format runs even when season is null, with a
        // null title as its argument, so the title text is rewritten every time.
        if ((dirtyFlags & 0x3L) != 0) {
            if (season != null) {
                // read season.title
                seasonTitle = season.getTitle();
                // read season.descriptionWithOutHtmlTags
                seasonDescriptionWithOutHtmlTags = season.getDescriptionWithOutHtmlTags();
            }


            // read String.format(seriesSeasonTitleTxt.getResources().getString(R.string.title_with_right_arrow), season.title)
            stringFormatResourcesGetStringRString = java.lang.String.format(seriesSeasonTitleTxt.getResources().getString(R.string.title_with_right_arrow), seasonTitle);
        }
        // Same mask as above: for example, flags 0x1 give 0x1 & 0x3 = 1, so both text views are
        // updated together.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonDescriptionTextView, seasonDescriptionWithOutHtmlTags);
            // The title view gets the formatted string, not the raw title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesSeasonTitleTxt, stringFormatResourcesGetStringRString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): season
        flag 1 (0x2L): null
    flag mapping end*/
}
