/*
 * Fills a download row from a Video. It writes the title, the director name and a pluralised
 * duration text into three text views, and leaves the other row views to outside code. A
 * dirty-flag long records pending work: setVideo sets bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the flags under the object's lock, then rewrites all three
 * texts if either bit was set. Because the constructor calls invalidateAll, the first binding pass
 * runs even if no Video is ever supplied.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.R;
import com.solvatro.domain.model.Video;

public class DownloadAdapterBindingImpl extends DownloadAdapterBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 through 10 of the bindings array. Slots 0 to 3 hold the root card
     * and the title, director and duration text views; the constructor clears the tags of those
     * four views after mapping.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_img, 4);
        sViewsWithIds.put(R.id.download_action_layout, 5);
        sViewsWithIds.put(R.id.progress_percentage_txt, 6);
        sViewsWithIds.put(R.id.downloading_progress, 7);
        sViewsWithIds.put(R.id.download_error_info_txt, 8);
        sViewsWithIds.put(R.id.download_state_btn, 9);
        sViewsWithIds.put(R.id.download_delete_btn, 10);
    }

    public DownloadAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one slot for each index from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DownloadAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 0, so no observable fields are tracked, which matches
        // onFieldChange always returning false. Each cast index must match sViewsWithIds or the
        // slot order. For example, bindings[5] is the download_action_layout LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
            , (com.solvatro.view.widget.DownloadProgressCircle) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.durationTxt.setTag(null);
        this.filmDirectorName.setTag(null);
        this.rootDownloadVideoLayout.setTag(null);
        this.videoTitleTxt.setTag(null);
        // Stores this binding on the root view so that ViewDataBinding can find it later from that
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so the texts are set once even before
        // setVideo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than OR-ing them. The all-ones field initializer
                // is overwritten with 0x2 here, which still satisfies the 0x3 mask in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 25, so a caller can tell that this layout does not
        // declare the variable.
        boolean variableSet = true;
        // 25 is the generated id of the "video" variable
        if (25 == variableId) {
            setVideo((Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable Video Video) {
        this.mVideo = Video;
        synchronized(this) {
            // OR keeps any pending 0x2 bit from invalidateAll. Setting the same Video twice just
            // sets the same bit and causes one more rebind.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that the video property (id 25) changed, and only then
        // requests the rebind.
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the Video object never trigger a rebind; only
        // setVideo or invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags together under the lock means a setVideo that runs during
        // this pass sets a new bit and leads to another pass. Without this, that change could be
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoTitle = null;
        com.solvatro.domain.model.Video video = mVideo;
        int videoDuration = 0;
        java.lang.String videoDirectorsName = null;
        java.lang.String videoDurationText = null;

        // 0x3 covers both bits, so either a new Video or a full invalidation leads to recomputing
        // the texts.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Video, title and director stay null and the duration stays 0. The
                // text views are then cleared, and the duration text is built for a quantity of 0.
                if (video != null) {
                    // read video.directorsName
                    videoDirectorsName = video.getDirectorsName();
                    // read video.title
                    videoTitle = video.getTitle();
                    // read video.duration
                    videoDuration = video.getDuration();
                }


                // read duration_in_min_txt plural for video.duration
                videoDurationText = this.durationTxt.getResources().getQuantityString(R.plurals.duration_in_min_txt, videoDuration, Integer.valueOf(videoDuration));
        }
        // Same mask as above; the values computed there are only applied when one of those bits
        // was set.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text has the same contents
            // as the current one, so rebinding an unchanged Video does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationTxt, videoDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filmDirectorName, videoDirectorsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitleTxt, videoTitle);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll runs after this initializer
     * and narrows the value to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
}
