package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.R;

/**
 * Binds the playlist title into a row. Dirty bit 0x1 means the playlist changed and bit 0x2 means
 * a full refresh.
 */
public class ChannelEditionDetailsPlaylistAdapterBindingImpl extends ChannelEditionDetailsPlaylistAdapterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views with an id and no expression are listed here. Slot 1, the title text, is
        // found through its binding tag instead. Slot numbers must match the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.sub_collection_loading_progress_bar, 2);
        sViewsWithIds.put(R.id.sub_collection_recycler_view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChannelEditionDetailsPlaylistAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the title, 2 the progress bar and 3 the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChannelEditionDetailsPlaylistAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared once the lookup is done, so the views' tags are free for other use.
        this.mboundView0.setTag(null);
        this.channelEditionPlaylistTitleTxt.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing: a full refresh already covers any pending playlist
                // change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so pending work is exactly a non-zero flag word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller learns this layout has no such variable.
        if (com.solvatro.BR.channelEditionPlaylist == variableId) {
            setChannelEditionPlaylist((com.solvatro.domain.model.ChannelEditionPlaylist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChannelEditionPlaylist(@Nullable com.solvatro.domain.model.ChannelEditionPlaylist ChannelEditionPlaylist) {
        this.mChannelEditionPlaylist = ChannelEditionPlaylist;
        synchronized(this) {
            // Example: after construction the flags are 0x2. Setting a playlist makes them 0x3,
            // and executeBindings clears them back to 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.solvatro.BR.channelEditionPlaylist);
        // The rebind is posted, not run here. Call executePendingBindings for the title to change
        // at once.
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
            // Snapshot and clear under the lock, so a bit set by another thread during binding is
            // kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the null check and getTitle see the same object.
        com.solvatro.domain.model.ChannelEditionPlaylist channelEditionPlaylist = mChannelEditionPlaylist;
        java.lang.String channelEditionPlaylistTitleTxtText = null;

        // 0x3 matches both a playlist change and a full refresh; either one rewrites the title.
        if ((dirtyFlags & 0x3L) != 0) {
                if (channelEditionPlaylist != null) {
                    // read channelEditionPlaylist.getTitle
                    channelEditionPlaylistTitleTxtText = channelEditionPlaylist.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelEditionPlaylistTitleTxt, channelEditionPlaylistTitleTxtText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): channelEditionPlaylist
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
