package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.BR;
import com.solvatro.R;

public class ChannelEditionPlaylistVideoAdapterBindingImpl extends ChannelEditionPlaylistVideoAdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image has an id. Slot 1, the title text, has none and is found by its binding
        // tag.
        sViewsWithIds.put(R.id.video_image_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChannelEditionPlaylistVideoAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the title text and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChannelEditionPlaylistVideoAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slot 2 goes to the public field; slot 1 is kept private below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the title's binding tag once the lookup is done.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh replaces any pending video change, which it already covers.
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
        // Any other id returns false, so the caller learns this row has no such variable.
        if (BR.videoV3 == variableId) {
            setVideoV3((com.solvatro.domain.model.VideoV3) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoV3(@Nullable com.solvatro.domain.model.VideoV3 VideoV3) {
        this.mVideoV3 = VideoV3;
        synchronized(this) {
            // Example: 0x2 after construction becomes 0x3 once a video is set; executeBindings
            // clears it to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.videoV3);
        // Posts the rebind rather than running it; executePendingBindings applies it at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a bit set during binding is kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        // The row shows the video's title under its image.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null video clears the title text. The image view is never touched here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mVideoV3 != null ? mVideoV3.getTitle() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoV3
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
