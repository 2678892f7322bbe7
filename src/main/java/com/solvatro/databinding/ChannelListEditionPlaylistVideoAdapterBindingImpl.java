/*
 * Binds one VideoV3 item to a card whose single text view shows the item's title and description
 * as HTML-rendered text. setVideoV3, or setVariable with id 26, stores the item, sets bit 0x1 in
 * mDirtyFlags and requests a rebind, while invalidateAll sets the flags to 0x2 instead.
 * executeBindings later takes the flags under the object's lock, clears them, and rewrites the
 * text when either bit is set. The setters and the binding pass share the flag field, so every
 * access to it is synchronized.
 */
package com.solvatro.databinding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvatro.R;
import com.solvatro.domain.model.VideoV3;

public class ChannelListEditionPlaylistVideoAdapterBindingImpl extends ChannelListEditionPlaylistVideoAdapterBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the two view ids to slots 2 and 3 of the four-slot array filled by mapBindings. Slots 0
     * and 1 hold the root card and the text view.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.single_playlist_adapter_root_layout, 2);
        sViewsWithIds.put(R.id.video_photo_image_view, 3);
    }

    /**
     * Starts at -1L so every bit is set and a binding counts as pending even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;


    public ChannelListEditionPlaylistVideoAdapterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChannelListEditionPlaylistVideoAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the tags that were used to locate these two views in the inflated layout.
        this.rootSinglePlaylistAdapterCardView.setTag(null);
        this.videoTitleAndDescriptionTxt.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill the text even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced, but 0x2 alone still
                // passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 26 is handled; any other id changes nothing and returns false.
        if (26 == variableId) {
            setVideoV3((VideoV3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoV3(VideoV3 VideoV3) {
        this.mVideoV3 = VideoV3;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 as the local field count, so there are no observed fields to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a setVideoV3 that arrives during the pass
            // sets a fresh bit and schedules another rebind, so the change is not lost.
            mDirtyFlags = 0;
        }
        VideoV3 videoV3 = mVideoV3;
        CharSequence videoTitle = null;
        java.lang.String videoVideoDesc = null;
        CharSequence titleAndDescription = null;
        // For example, after setVideoV3 the flags are 0x1, and 0x1 & 0x3 is nonzero, so the text
        // is rebuilt; with flags 0 the text is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            // When the item is null, both values stay null and are passed to String.format as they
            // are.
            if (videoV3 != null) {
                videoVideoDesc = videoV3.getDescriptionWithOutHtmlTags();
                videoTitle = videoV3.getTitle();
            }
            // Substitutes title and description into a string resource, then parses the whole
            // result with Html.fromHtml, so markup in either value is interpreted.
            titleAndDescription = Html.fromHtml(String.format(videoTitleAndDescriptionTxt.getResources().getString(R.string.channel_sub_collection_card_title_and_description_txt), videoTitle, videoVideoDesc));
            TextViewBindingAdapter.setText(this.videoTitleAndDescriptionTxt, titleAndDescription);
        }
    }
}
