/*
 * Binds one drawer item: it captures the item's views and writes the current VideoV3's title into
 * videoTitleTxt. Construction maps the root into five slots and marks everything dirty. setVideoV3
 * sets the video bit and requests a rebind. executeBindings then clears the bits under the lock
 * and updates the title when either bit was set.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.R;

public class VideoDrawerAdapterBindingImpl extends VideoDrawerAdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 4 are found by id. Slot 0, the root, and slot 1, the title text view, are
        // filled by mapBindings from their binding tags.
        sViewsWithIds.put(R.id.video_drawer_item_root_layout, 2);
        sViewsWithIds.put(R.id.video_banner_image_view, 3);
        sViewsWithIds.put(R.id.playing_image_view, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public VideoDrawerAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private VideoDrawerAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Keeps the root LinearLayout so its binding tag can be cleared; the superclass has no
        // field for this view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoTitleTxt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses bit 0x2, which leaves 0x1 for the video.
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
        // Only id 26 is accepted; any other id returns false and changes nothing.
        if (26 == variableId) {
            setVideoV3((com.solvatro.domain.model.VideoV3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * ORs in 0x1, so a pending invalidation (0x2) is kept and the flags become 0x3; property 26 is
     * then announced and a rebind is requested.
     */
    public void setVideoV3(@Nullable com.solvatro.domain.model.VideoV3 VideoV3) {
        this.mVideoV3 = VideoV3;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the setters' lock, so a video set during this pass
        // marks new bits and triggers its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String videoVideoV3Title = null;
        com.solvatro.domain.model.VideoV3 videoV3 = mVideoV3;


        // The mask 0x3 covers both the video bit and the invalidation bit. After construction the
        // flags are 0x2, so the first pass writes the title even with no video, leaving the title
        // null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (videoV3 != null) {
                    // read videoV3.title
                    videoVideoV3Title = videoV3.getTitle();
                }
        }
        // TextViewBindingAdapter.setText shows a null title as empty text and skips the write when
        // the content is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.videoTitleTxt, videoVideoV3Title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
