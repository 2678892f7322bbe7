/*
 * Binds a VideoV3 to a video card. setVideoV3 stores it, sets dirty bit 0x1 and requests a rebind,
 * and executeBindings later takes and clears the bits under a lock. On any dirty pass it fills the
 * channel_sub_collection_card_title_and_description_txt format with the video title and the
 * tag-free description. It parses the result with Html.fromHtml and puts the Spanned in the one
 * text view. The image view and inner layout are only located, never written here.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.VideoV3;

public class SeriesSeasonVideoAdapterBindingImpl extends SeriesSeasonVideoAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.single_season_adapter_root_layout, 2);
        sViewsWithIds.put(R.id.video_photo_image_view, 3);
    }

    public SeriesSeasonVideoAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the card view root and slot 1 the text view. Slot 2 holds the inner layout and
        // slot 3 the image view, both from sViewsWithIds. The super call reorders them to the
        // field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SeriesSeasonVideoAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.rootSingleSeasonAdapterCardView.setTag(null);
        this.videoTitleAndDescriptionTxt.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with bit 0x2, so the first pass writes the text
        // even before any video is set.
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
        // Only id 26 routes to setVideoV3; other ids change nothing and return false.
        if (26 == variableId) {
            setVideoV3((VideoV3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoV3(@Nullable VideoV3 VideoV3) {
        this.mVideoV3 = VideoV3;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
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
        // Snapshot-and-clear under the lock keeps a concurrent setVideoV3 from losing its bit;
        // that call causes another pass instead.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoV3DescriptionWithOutHtmlTags = null;
        com.solvatro.domain.model.VideoV3 videoV3 = mVideoV3;
        java.lang.String videoV3Title = null;
        java.lang.String stringFormatResourcesGetStringRChannelSubCollectionCardTitleAndDescriptionTxtVideoV3TitleVideoV3DescriptionWithOutHtmlTags = null;
        android.text.Spanned fromHtmlStringFormatResourcesGetStringRChannelSubCollectionCardTitleAndDescriptionTxtVideoV3TitleVideoV3DescriptionWithOutHtmlTags = null;

        // On a dirty pass the format always runs, with the title as first argument and the
        // description as second. These are the same argument order and resource the season card
        // uses. Html.fromHtml then turns any HTML markup in the result into styled spans rather
        // than literal text.
        if ((dirtyFlags & 0x3L) != 0) {



            // The fields are read only for a non-null video. Otherwise both stay null and are
            // still passed to the format.
            if (videoV3 != null) {
                // read videoV3.descriptionWithOutHtmlTags
                videoV3DescriptionWithOutHtmlTags = videoV3.getDescriptionWithOutHtmlTags();
                // read videoV3.title
                videoV3Title = videoV3.getTitle();
            }


            // read String.format(videoTitleAndDescriptionTxt.getResources().getString(R.string.channel_sub_collection_card_title_and_description_txt), videoV3Title, videoV3DescriptionWithOutHtmlTags)
            stringFormatResourcesGetStringRChannelSubCollectionCardTitleAndDescriptionTxtVideoV3TitleVideoV3DescriptionWithOutHtmlTags = java.lang.String.format(videoTitleAndDescriptionTxt.getResources().getString(R.string.channel_sub_collection_card_title_and_description_txt), videoV3Title, videoV3DescriptionWithOutHtmlTags);


            // read Html.fromHtml(String.format(videoTitleAndDescriptionTxt.getResources().getString(R.string.channel_sub_collection_card_title_and_description_txt), videoV3Title, videoV3DescriptionWithOutHtmlTags))
            fromHtmlStringFormatResourcesGetStringRChannelSubCollectionCardTitleAndDescriptionTxtVideoV3TitleVideoV3DescriptionWithOutHtmlTags = android.text.Html.fromHtml(stringFormatResourcesGetStringRChannelSubCollectionCardTitleAndDescriptionTxtVideoV3TitleVideoV3DescriptionWithOutHtmlTags);
        }
        // Mask 0x3: flags 0x1 after setVideoV3 or 0x2 after invalidateAll both give a non-zero
        // result, so the text is set.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing the Spanned keeps its styling when it reaches the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitleAndDescriptionTxt, fromHtmlStringFormatResourcesGetStringRChannelSubCollectionCardTitleAndDescriptionTxtVideoV3TitleVideoV3DescriptionWithOutHtmlTags);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoV3
        flag 1 (0x2L): null
    flag mapping end*/
}
