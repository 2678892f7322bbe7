/*
 * Fills the weekly curation card from one Video: title, director's name, HTML description and a
 * duration phrase taken from a plurals resource. setVideo (or setVariable with the video id)
 * stores the video, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2 instead.
 * executeBindings swaps the flags out under the lock and, when either bit is set, recomputes all
 * four texts and writes them in one pass. The image view is mapped by id but not written here.
 */
package com.solvatro.databinding;

import android.view.View;

import com.solvatro.R;

public class WeeklyCurationAdapterBindingImpl extends WeeklyCurationAdapterBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The image has only an id, so it takes slot 5; the other five views come from binding
        // tags.
        sViewsWithIds.put(R.id.video_img, 5);
    }

    // dirty flag
    private long mDirtyFlags = -1;

    public WeeklyCurationAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 6 slots, one for each cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WeeklyCurationAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3, 2, 0, 4, 5 and 1 must be TextView, TextView, CardView, TextView, ImageView and
        // TextView in this parameter order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
        );
        this.durationTxt.setTag(null);
        this.filmDirectorName.setTag(null);
        this.rootWeeklyCuratedLayout.setTag(null);
        this.videoDescriptionTxt.setTag(null);
        this.videoTitleTxt.setTag(null);

        setRootTag(root);
        // First pass with no video: title and director are null, the duration phrase uses 0, and
        // the description is empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces a pending 0x1; either bit alone triggers the full rewrite.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between any setVideo or invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (com.solvatro.BR.video == variableId) {
            setVideo((com.solvatro.domain.model.Video) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setVideo(com.solvatro.domain.model.Video Video) {
        this.mVideo = Video;
        synchronized (this) {
            // ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside a Video are not shown until setVideo is called
        // again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping under the lock lets a setVideo that arrives mid-pass schedule its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String quantityStringDurationDurationJavaLangObjectTemp0 = null;
        android.text.Spanned videoDescriptionStripPunctuationJavaLangStringTrimJavaLangObjectjavaLangObjectFromHtmlVideoTxt = null;
        com.solvatro.domain.model.Video video = mVideo;
        java.lang.String videoTitle = null;
        boolean videoDescriptionStripPunctuationJavaLangStringTrimNotEmpty = false;
        // Defaults to 0, so a null video still picks a plural form and formats 0.
        int videoDuration = 0;
        java.lang.String videoDirectorsName = null;
        java.lang.String videoDescriptionStripPunctuationJavaLangStringTrim = null;
        java.lang.String videoDescription = null;

        // 0x3 means either a new video or invalidateAll; a null video leaves title, director and
        // description null, and the description is turned into "".
        if ((dirtyFlags & 0x3L) != 0) {



                if (video != null) {
                    // read video.directors_name
                    videoDirectorsName = video.getDirectorsName();
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.description
                    videoDescription = video.getDescription();
                    // read video.duration
                    videoDuration = video.getDuration();
                }


                // read video.description != null
                videoDescriptionStripPunctuationJavaLangStringTrimNotEmpty = (videoDescription) != (null);
                // read @plurals/duration_in_min_txt, video.duration, video.duration
                durationTxt.getResources().getQuantityString(R.plurals.duration_in_min_txt, videoDuration, videoDuration);
                // The duration is passed twice: as the quantity that picks the plural form (in
                // English, 1 uses "one" and 45 uses "other") and as the argument formatted into
                // that form.
                quantityStringDurationDurationJavaLangObjectTemp0 = durationTxt.getResources().getQuantityString(R.plurals.duration_in_min_txt, videoDuration, videoDuration);
            if((dirtyFlags & 0x3L) != 0) {
                if(videoDescriptionStripPunctuationJavaLangStringTrimNotEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read video.description != null ? video.description : ""
                videoDescriptionStripPunctuationJavaLangStringTrim = ((videoDescriptionStripPunctuationJavaLangStringTrimNotEmpty) ? (videoDescription) : (""));


                // read Html.fromHtml(video.description != null ? video.description : "")
                videoDescriptionStripPunctuationJavaLangStringTrimJavaLangObjectjavaLangObjectFromHtmlVideoTxt = android.text.Html.fromHtml(videoDescriptionStripPunctuationJavaLangStringTrim);
        }

        // The mask matches the compute step, so the null defaults never overwrite the views on a
        // pass that computed nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTxt, quantityStringDurationDurationJavaLangObjectTemp0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filmDirectorName, videoDirectorsName);
            // A Spanned is given, so markup in the description shows as styling.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoDescriptionTxt, videoDescriptionStripPunctuationJavaLangStringTrimJavaLangObjectjavaLangObjectFromHtmlVideoTxt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitleTxt, videoTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
        flag 2 (0x4L): video.description == null
        flag 3 (0x8L): video.description != null
    flag mapping end*/
}
