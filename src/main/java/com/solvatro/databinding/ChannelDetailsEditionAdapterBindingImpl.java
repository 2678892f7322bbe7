package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.BR;
import com.solvatro.R;

/**
 * Sets channelEdition.title on the title text view. The list and progress bar are only located by
 * id.
 */
public class ChannelDetailsEditionAdapterBindingImpl extends ChannelDetailsEditionAdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map views to slots in the bindings array: the list goes to 2 and the progress bar to
        // 3. Slots 0 (root) and 1 (title) are found through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sub_collection_recycler_view, 2);
        sViewsWithIds.put(R.id.sub_collection_loading_progress_bar, 3);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChannelDetailsEditionAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size: the highest slot, 3, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChannelDetailsEditionAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Both tags served only to locate these views, so they are cleared once the lookup is
        // done.
        this.rootChannelDetailsEditionLayout.setTag(null);
        this.channelEditionTitleTxt.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the flag with no variable behind it. executeBindings tests 0x3L, so this
                // flag alone is enough to rewrite the title.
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
        if (BR.channelEdition == variableId) {
            // A value of another type here throws ClassCastException. Unknown ids fall through and
            // return false, so the caller can tell the variable is not in this layout.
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
            // 0x1L marks channelEdition as changed. It is set under the same lock that
            // executeBindings reads it under.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.channelEdition);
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
            // Snapshot and reset together, so a change arriving during the rebind sets a fresh
            // flag and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solvatro.domain.model.ChannelEdition channelEdition = mChannelEdition;
        java.lang.String channelEditionTitle = null;

        // 0x3L covers a new channelEdition (0x1) and a full invalidate (0x2). For example, after
        // setChannelEdition the flags are 0x1, and 0x1 & 0x3 is non-zero, so the title is
        // rewritten. A null channelEdition leaves the title null, and the text view is given null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (channelEdition != null) {
                    // read channelEdition.title
                    channelEditionTitle = channelEdition.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelEditionTitleTxt, channelEditionTitle);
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
