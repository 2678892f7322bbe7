/*
 * Binds a Season to a season card. setSeason stores it, sets dirty bit 0x1 and requests a rebind,
 * and executeBindings later takes and clears the bits under a lock. On any dirty pass it fills the
 * channel_sub_collection_card_title_and_description_txt format with the title and the tag-free
 * description. It parses the result with Html.fromHtml and sets the resulting Spanned on a single
 * text view. The image view, film count text and inner layout are only located, never written
 * here.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.domain.model.series.Season;

public class SeriesSeasonRVAdapterBindingImpl extends SeriesSeasonRVAdapterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.multiple_season_adapter_root_layout, 2);
        sViewsWithIds.put(R.id.series_season_photo_image_view, 3);
        sViewsWithIds.put(R.id.series_season_film_count_txt, 4);
    }

    public SeriesSeasonRVAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the card view root and slot 1 the combined text view. Slots 2 to 4 hold the
        // inner layout, image view and film count text from sViewsWithIds. The super call reorders
        // them to match the field order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SeriesSeasonRVAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are reset only on the root and the bound text view, the two views not listed in
        // sViewsWithIds.
        this.rootSeriesSeasonAdapterCardView.setTag(null);
        this.seriesSeasonTitleAndDescriptionTxt.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with bit 0x2, so the first pass sets the text even
        // before a season arrives.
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
        // Only id 18 routes to setSeason; other ids return false.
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
        // Clearing under the lock means a concurrent setSeason sets its bit after the snapshot and
        // causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvatro.domain.model.series.Season season = mSeason;
        java.lang.String seasonTitle = null;
        java.lang.String seasonDescriptionWithOutHtmlTags = null;
        java.lang.String stringFormatResourcesGetStringRChannelSubCollectionCardTitleAndDescriptionTxtSeasonTitleSeasonDescriptionWithOutHtmlTags = null;
        android.text.Spanned fromHtmlStringFormatResourcesGetStringRChannelSubCollectionCardTitleAndDescriptionTxtSeasonTitleSeasonDescriptionWithOutHtmlTags = null;

        // The title is the first format argument and the description the second. When season is
        // null both stay null and the format still runs. Html.fromHtml then turns any HTML markup
        // in the formatted string into styled spans rather than literal text.
        if ((dirtyFlags & 0x3L) != 0) {
            if (season != null) {
                // read season.title
                seasonTitle = season.getTitle();
                // read season.descriptionWithOutHtmlTags
                seasonDescriptionWithOutHtmlTags = season.getDescriptionWithOutHtmlTags();
            }


            // read String.format(seriesSeasonTitleAndDescriptionTxt.getResources().getString(R.string.channel_sub_collection_card_title_and_description_txt), seasonTitle, seasonDescriptionWithOutHtmlTags)
            stringFormatResourcesGetStringRChannelSubCollectionCardTitleAndDescriptionTxtSeasonTitleSeasonDescriptionWithOutHtmlTags = java.lang.String.format(seriesSeasonTitleAndDescriptionTxt.getResources().getString(R.string.channel_sub_collection_card_title_and_description_txt), seasonTitle, seasonDescriptionWithOutHtmlTags);


            // read Html.fromHtml(String.format(seriesSeasonTitleAndDescriptionTxt.getResources().getString(R.string.channel_sub_collection_card_title_and_description_txt), seasonTitle, seasonDescriptionWithOutHtmlTags))
            fromHtmlStringFormatResourcesGetStringRChannelSubCollectionCardTitleAndDescriptionTxtSeasonTitleSeasonDescriptionWithOutHtmlTags = android.text.Html.fromHtml(stringFormatResourcesGetStringRChannelSubCollectionCardTitleAndDescriptionTxtSeasonTitleSeasonDescriptionWithOutHtmlTags);
        }
        // Mask 0x3: flags 0x1 after setSeason or 0x2 after invalidateAll both pass, so the Spanned
        // is applied on every dirty pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing the Spanned keeps its styling when it reaches the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seriesSeasonTitleAndDescriptionTxt, fromHtmlStringFormatResourcesGetStringRChannelSubCollectionCardTitleAndDescriptionTxtSeasonTitleSeasonDescriptionWithOutHtmlTags);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): season
        flag 1 (0x2L): null
    flag mapping end*/
}
