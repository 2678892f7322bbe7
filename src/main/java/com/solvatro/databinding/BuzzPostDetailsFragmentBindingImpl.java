package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.R;

/**
 * Binds the buzz post details fragment layout. The root is a FrameLayout, and fourteen views are
 * looked up by id.
 */
public class BuzzPostDetailsFragmentBindingImpl extends BuzzPostDetailsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are numbered in listing order, 1 to 14. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.full_screen_non_video_layout, 1);
        sViewsWithIds.put(R.id.items_swipe_refresh_layout, 2);
        sViewsWithIds.put(R.id.root_nested_scroll_view, 3);
        sViewsWithIds.put(R.id.web_view_loading_progress_bar, 4);
        sViewsWithIds.put(R.id.buzz_post_details_web_view, 5);
        sViewsWithIds.put(R.id.buzz_post_reaction_layout, 6);
        sViewsWithIds.put(R.id.reaction_grid_title_txt, 7);
        sViewsWithIds.put(R.id.loading_reaction_progress_bar, 8);
        sViewsWithIds.put(R.id.reaction_expandable_grid_view, 9);
        sViewsWithIds.put(R.id.buzz_post_comments_layout, 10);
        sViewsWithIds.put(R.id.comment_count_title_txt, 11);
        sViewsWithIds.put(R.id.buzz_post_comment_recycler_view, 12);
        sViewsWithIds.put(R.id.buzz_details_not_found_layout, 13);
        sViewsWithIds.put(R.id.full_screen_video_layout, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BuzzPostDetailsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus the fourteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BuzzPostDetailsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's alphabetical parameters, so slots arrive out of order. For
        // example, buzz_details_not_found_layout sits in slot 13 but comes first. Renumbering a
        // slot above needs the same change here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.solvatro.widget.VideoEnabledWebView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[8]
            , (com.solvatro.widget.ExpandableHeightGridView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            );
        // This cast fails if the layout's root stops being a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x1 exists. The rebind is requested outside the lock.
                mDirtyFlags = 0x1L;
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
            return variableSet;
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
            // Swapped under the lock, so a change made meanwhile stays pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
