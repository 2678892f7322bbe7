/*
 * Binds one Series object to a card layout that shows a title, an episode-count line, an HTML
 * description and an image. setSeries (or setVariable with the series id) stores the value, sets
 * bit 0x1 in mDirtyFlags and requests a rebind; invalidateAll replaces the flags with 0x2 and does
 * the same. executeBindings takes and clears the flags under the object's lock and, when either
 * bit is set, reads the series and writes the three text views in one pass. The image view is
 * mapped by id, but nothing here writes to it.
 */
package com.solvatro.databinding;

import android.view.View;

import com.solvatro.R;

public class SeriesAdapterBindingImpl extends SeriesAdapterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the image's view id to slot 4 of the bindings array, because that view is found by id;
     * the other slots are filled from binding tags, which the constructor then clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.series_img, 4);
    }

    // dirty flag
    private long mDirtyFlags = -1;

    public SeriesAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings scans the view tree into an array of 5 entries, one for each slot the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SeriesAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, and the casts expect the views at slots 1, 0, 3, 4 and 2
        // to be TextView, CardView, TextView, ImageView and TextView, matching the superclass
        // parameter order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        // Removes the tags used to locate these views; the image, found by id, is not touched.
        this.noOfEpisodesTxt.setTag(null);
        this.rootSeriesLayout.setTag(null);
        this.seriesDescriptionTxt.setTag(null);
        this.seriesTitleTxt.setTag(null);

        setRootTag(root);
        // Marks everything dirty, so the first pass writes all text even if no series is ever set:
        // with a null series the title is null, the count formats 0 and the description is an
        // empty Spanned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1; either bit alone makes
            // executeBindings rewrite every view, so the outcome is the same.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any setSeries or invalidateAll until the next executeBindings clears the
        // flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id than the series variable's is rejected with false so the caller can try
        // elsewhere.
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
            // ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside a Series object show only after setSeries
        // or invalidateAll is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setSeries that arrives during this pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String seriesNoEpisodesPostPend = null;
        android.text.Spanned seriesDescriptionStripPunctuationJavaLangStringTrimJavaLangObjectjavaLangObjectFromHtmlSeriesTxt = null;
        boolean seriesDescriptionStripPunctuationJavaLangStringTrimNotEmpty = false;
        java.lang.String seriesDescriptionStripPunctuationJavaLangStringTrim = null;
        com.solvatro.domain.model.series.Series series = mSeries;
        int seriesNumVideos = 0;
        java.lang.String seriesTitle = null;
        java.lang.String seriesDescription = null;

        // 0x3 covers both a new series and invalidateAll; a null series leaves title and
        // description null and the count 0, and a null description becomes "" before Html.fromHtml
        // so the view gets an empty Spanned, not null.
        if ((dirtyFlags & 0x3L) != 0) {



                // The count is substituted into the series_no_episodes_post_pend_text format
                // string, e.g. 12 videos formats 12 into its argument.
                if (series != null) {
                    // read series.description
                    seriesDescription = series.getDescription();
                    // read series.num_videos
                    seriesNumVideos = series.getNum_videos();
                    // read series.title
                    seriesTitle = series.getTitle();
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


                // read String.format(@string/series_no_episodes_post_pend_text, series.num_videos)
                seriesNoEpisodesPostPend = java.lang.String.format(this.noOfEpisodesTxt.getResources().getString(R.string.series_no_episodes_post_pend_text), seriesNumVideos);
                // read series.description != null ? series.description : ""
                seriesDescriptionStripPunctuationJavaLangStringTrim = ((seriesDescriptionStripPunctuationJavaLangStringTrimNotEmpty) ? (seriesDescription) : (""));


                // read Html.fromHtml(series.description != null ? series.description : "")
                seriesDescriptionStripPunctuationJavaLangStringTrimJavaLangObjectjavaLangObjectFromHtmlSeriesTxt = android.text.Html.fromHtml(seriesDescriptionStripPunctuationJavaLangStringTrim);
        }

        // Same mask as the compute step, so the views are written only when their values were just
        // computed; otherwise the null locals would blank them.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noOfEpisodesTxt, seriesNoEpisodesPostPend);
            // The view receives a Spanned, so markup in the description is shown as styled text
            // rather than as raw tags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesDescriptionTxt, seriesDescriptionStripPunctuationJavaLangStringTrimJavaLangObjectjavaLangObjectFromHtmlSeriesTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesTitleTxt, seriesTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): series
        flag 1 (0x2L): null
        flag 2 (0x4L): series.description == null
        flag 3 (0x8L): series.description != null
    flag mapping end*/
}
