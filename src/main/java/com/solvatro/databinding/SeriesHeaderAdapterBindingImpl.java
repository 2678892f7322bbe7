/*
 * Keeps the header's description text in step with one Series. setSeries sets bit 0x1 and
 * invalidateAll sets 0x2, each followed by a rebind request; executeBindings clears the flags
 * under the lock and rewrites the text. The description is converted from HTML into styled text,
 * with null read as an empty string. The banner ImageView is found by id, but nothing here writes
 * to it.
 */
package com.solvatro.databinding;

import android.view.View;

import com.solvatro.R;

public class SeriesHeaderAdapterBindingImpl extends SeriesHeaderAdapterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The banner has only an id, so it goes to slot 2; the description (slot 1) and root
        // layout (slot 0) are found by binding tags.
        sViewsWithIds.put(R.id.series_detail_banner, 2);
    }

    // dirty flag
    private long mDirtyFlags = -1;

    public SeriesHeaderAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 slots, matching the three casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SeriesHeaderAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
        );
        // Clears the tags used for mapping; the banner, found by id, keeps its own.
        this.seriesDescriptionTxt.setTag(null);
        this.seriesHeaderLayout.setTag(null);

        setRootTag(root);
        // Forces a first pass, so the description is set to an empty Spanned even before any
        // series is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending 0x1; either bit causes a full rewrite.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings runs after the last setSeries or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The "series" variable id, the same one used by the series card binding.
        if (com.solvatro.BR.series == variableId) {
            setSeries((com.solvatro.domain.model.series.Series) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSeries(com.solvatro.domain.model.series.Series Series) {
        this.mSeries = Series;
        synchronized (this) {
            // ORing preserves a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits inside the Series object are not shown until setSeries is
        // called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swap under the lock so bits set during this pass trigger a later pass rather than
            // being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned seriesDescriptionStripPunctuationJavaLangStringTrimJavaLangObjectjavaLangObjectFromHtmlSeriesTxt = null;
        boolean seriesDescriptionStripPunctuationJavaLangStringTrimNotEmpty = false;
        java.lang.String seriesDescriptionStripPunctuationJavaLangStringTrim = null;
        com.solvatro.domain.model.series.Series series = mSeries;
        java.lang.String seriesDescription = null;

        // Example: a description of "<b>New</b>" reaches the view as "New" with a bold span; a
        // null series or null description yields "" and an empty text.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null series leaves the description null, which is handled by the null check
                // below.
                if (series != null) {
                    // read series.description
                    seriesDescription = series.getDescription();
                }


                // read series.description != null
                seriesDescriptionStripPunctuationJavaLangStringTrimNotEmpty = (seriesDescription) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(seriesDescriptionStripPunctuationJavaLangStringTrimNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read series.description != null ? series.description : ""
                seriesDescriptionStripPunctuationJavaLangStringTrim = ((seriesDescriptionStripPunctuationJavaLangStringTrimNotEmpty) ? (seriesDescription) : (""));


                // read Html.fromHtml(series.description != null ? series.description : "")
                seriesDescriptionStripPunctuationJavaLangStringTrimJavaLangObjectjavaLangObjectFromHtmlSeriesTxt = android.text.Html.fromHtml(seriesDescriptionStripPunctuationJavaLangStringTrim);
        }

        // Writes only on a pass where the value was computed, so the null initial locals never
        // reach the view.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesDescriptionTxt, seriesDescriptionStripPunctuationJavaLangStringTrimJavaLangObjectjavaLangObjectFromHtmlSeriesTxt);
        }
    }
    /* flag mapping
        flag 0 (0x1L): series
        flag 1 (0x2L): null
        flag 2 (0x4L): series.description == null
        flag 3 (0x8L): series.description != null
    flag mapping end*/
}
