package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.R;

/**
 * The only variable is channelEdition, and only the title text reads from it. The photo and
 * film-count views are just located by id and exposed.
 */
public class ChannelEditionRVAdapterBindingImpl extends ChannelEditionRVAdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the bindings array: the photo is 1 and the film count is 3. Slot
        // 2, the title, is not listed because it is found through its binding tag.
        sViewsWithIds.put(R.id.channel_edition_photo_image_view, 1);
        sViewsWithIds.put(R.id.channel_edition_film_count_txt, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChannelEditionRVAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0 and the three views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChannelEditionRVAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are needed only to locate views in mapBindings. Clearing them leaves getTag free
        // for other code.
        this.mboundView0.setTag(null);
        this.channelEditionTitleTxt.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) forces a full rebind. executeBindings tests the mask 0x3, so either
                // this flag or a changed channelEdition rewrites the title.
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
        // Any other variable id returns false, which tells the caller the layout has no such
        // variable.
        if (com.solvatro.BR.channelEdition == variableId) {
            setChannelEdition((com.solvatro.domain.model.ChannelEdition) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChannelEdition(@Nullable com.solvatro.domain.model.ChannelEdition ChannelEdition) {
        this.mChannelEdition = ChannelEdition;
        synchronized(this) {
            // Sets only flag 0 and ORs it in, so a pending full-rebind flag is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solvatro.BR.channelEdition);
        // The rebind is scheduled, not run here, so several setter calls before the next frame
        // collapse into one binding pass.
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
        // The flags are read and cleared under the lock. A flag set by another thread after this
        // point then starts a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvatro.domain.model.ChannelEdition channelEdition = mChannelEdition;
        java.lang.String channelEditionTitleTxtText = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null channelEdition leaves the text null, which clears the title TextView.
                if (channelEdition != null) {
                    // read channelEdition.getTitle
                    channelEditionTitleTxtText = channelEdition.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelEditionTitleTxt, channelEditionTitleTxtText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channelEdition
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
