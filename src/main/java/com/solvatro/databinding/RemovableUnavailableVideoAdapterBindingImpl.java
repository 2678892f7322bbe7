package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.BR;
import com.solvatro.R;

/**
 * Binding for one row layout with a single variable, video. No expression reads it, so a rebind
 * changes no view. Slot 0 is the root, and the views mapped below fill slots 1 to 11.
 */
public class RemovableUnavailableVideoAdapterBindingImpl extends RemovableUnavailableVideoAdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slots must agree with the
        // bindings[n] indices passed to the superclass below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_watch_later_layout, 1);
        sViewsWithIds.put(R.id.video_img, 2);
        sViewsWithIds.put(R.id.delete_watch_later_btn, 3);
        sViewsWithIds.put(R.id.root_download_video_layout, 4);
        sViewsWithIds.put(R.id.downloading_progress, 5);
        sViewsWithIds.put(R.id.progress_percentage_txt, 6);
        sViewsWithIds.put(R.id.download_state_btn, 7);
        sViewsWithIds.put(R.id.download_error_info_txt, 8);
        sViewsWithIds.put(R.id.download_delete_btn, 9);
        sViewsWithIds.put(R.id.unavailable_video_image_view, 10);
        sViewsWithIds.put(R.id.delete_unavailable_video_btn, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public RemovableUnavailableVideoAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root plus the 11 mapped views. If a view is added to the map, this size must
        // grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RemovableUnavailableVideoAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings[n] must be the slot given to that view's id above. A changed view type in
        // the layout fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[7]
            , (com.solvatro.view.widget.DownloadProgressCircle) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The top flag, 0x2L, stands for a full rebind and
                // replaces any pending video flag.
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
        if (BR.video == variableId) {
            setVideo((com.solvatro.domain.model.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideo(@Nullable com.solvatro.domain.model.Video Video) {
        // The field is written before the flag is set, so the next rebind reads the new value.
        // Null is accepted.
        this.mVideo = Video;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.video);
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
            // Flags are read and cleared under the lock, so a setter running meanwhile marks them
            // again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): video
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
