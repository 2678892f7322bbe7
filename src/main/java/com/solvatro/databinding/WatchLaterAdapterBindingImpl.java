/*
 * Binds one Video to a watch-later card: setVideo stores the video, sets bit 0x1 in mDirtyFlags
 * and requests a rebind, and executeBindings later writes the video's duration, director name and
 * title into three TextViews. invalidateAll sets bit 0x2 instead, so the first pass after
 * construction fills the views even when no video has been set. mDirtyFlags is the shared state
 * between the setters and the binding pass, and every read or write of it happens inside
 * synchronized(this).
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solvatro.R;
import com.solvatro.domain.model.Video;

public class WatchLaterAdapterBindingImpl extends WatchLaterAdapterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image and delete button are placed by id, into slots 4 and 5; the other four
        // slots of the six-entry array are filled by mapBindings itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_img, 4);
        sViewsWithIds.put(R.id.delete_watch_later_btn, 5);
    }
    // bit 0 (0x1L): video changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1;
    public WatchLaterAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 and the slot order must match the casts in the private constructor: 0
        // card, 1 title, 2 director, 3 duration, 4 image, 5 button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WatchLaterAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (CardView) bindings[0]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        this.durationTxt.setTag(null);
        this.filmDirectorName.setTag(null);
        this.rootWatchLaterLayout.setTag(null);
        this.videoTitleTxt.setTag(null);
        setRootTag(root);
        // Runs with flag 0x2 and no video, so the first pass sets duration 0 through the plural
        // resource and passes null for the title and director texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, which drops a pending 0x1 bit; that is harmless
                // because executeBindings tests the mask 0x3, which 0x2 alone satisfies.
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
        // 25 is the same id passed to notifyPropertyChanged in setVideo; any other id is left
        // unhandled and reported with false.
        if (25 == variableId) {
            // A null variable passes the cast, but any non-Video object throws ClassCastException.
            setVideo((Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable Video video) {
        this.mVideo = video;
        synchronized(this) {
            // ORing keeps a pending 0x2 full-rebind bit instead of replacing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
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
            // Copying and clearing in one locked step means a setVideo that lands during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int videoDuration = 0;
        Video video = mVideo;
        String videoDurationDurationInMinsJavaLangString = null;
        String stringVideoDurationDirectorsName = null;
        String stringVideoDurationTitle = null;

        // True when either bit is set, e.g. 0x1 after setVideo or 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                if (video != null) {
                    // read video.duration
                    videoDuration = video.getDuration();
                    // read video.directorsName
                    stringVideoDurationDirectorsName = video.getDirectorsName();
                    // read video.title
                    stringVideoDurationTitle = video.getTitle();
                }
            // format the duration as a minutes quantity string
            videoDurationDurationInMinsJavaLangString = durationTxt.getResources().getQuantityString(R.plurals.duration_in_min_txt, videoDuration, videoDuration);



            videoDurationDurationInMinsJavaLangString = durationTxt.getResources().getQuantityString(R.plurals.duration_in_min_txt, videoDuration, videoDuration);
        }
        // Views are written only on a pass where one of the bits was set, using the values read
        // above, or the null and zero defaults when the video is null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.durationTxt, videoDurationDurationInMinsJavaLangString);
            TextViewBindingAdapter.setText(this.filmDirectorName, stringVideoDurationDirectorsName);
            TextViewBindingAdapter.setText(this.videoTitleTxt, stringVideoDurationTitle);
        }
    }
}
