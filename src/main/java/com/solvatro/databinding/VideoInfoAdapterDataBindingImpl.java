package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.R;

/**
 * Row binding for the video info adapter with twenty-seven id'd views and no variables.
 * executeBindings writes nothing.
 */
public class VideoInfoAdapterDataBindingImpl extends VideoInfoAdapterDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root is slot 0 and is not listed. It reaches the base class as the first view,
        // adapterVideoInfoRootLayout, instead of a private field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collaborators_details_recycler_view, 1);
        sViewsWithIds.put(R.id.collaborators_names_text_view, 2);
        sViewsWithIds.put(R.id.collapse_collaborators_layout, 3);
        sViewsWithIds.put(R.id.comment_count_text_view, 4);
        sViewsWithIds.put(R.id.content_rating_text_view, 5);
        sViewsWithIds.put(R.id.download_progress_circle, 6);
        sViewsWithIds.put(R.id.download_state_image_view, 7);
        sViewsWithIds.put(R.id.download_text_view, 8);
        sViewsWithIds.put(R.id.expandable_arrow_image_view, 9);
        sViewsWithIds.put(R.id.festival_container, 10);
        sViewsWithIds.put(R.id.genres_topic_country_recycler_view, 11);
        sViewsWithIds.put(R.id.image_stack_container, 12);
        sViewsWithIds.put(R.id.like_count_text_view, 13);
        sViewsWithIds.put(R.id.like_icon_image_view, 14);
        sViewsWithIds.put(R.id.related_videos_loading_progress_bar, 15);
        sViewsWithIds.put(R.id.related_videos_no_internet_layout, 16);
        sViewsWithIds.put(R.id.related_videos_recycler_view, 17);
        sViewsWithIds.put(R.id.related_videos_try_again_button, 18);
        sViewsWithIds.put(R.id.video_add_to_layout, 19);
        sViewsWithIds.put(R.id.video_comment_layout, 20);
        sViewsWithIds.put(R.id.video_description_text_view, 21);
        sViewsWithIds.put(R.id.video_download_layout, 22);
        sViewsWithIds.put(R.id.video_info_expand_control_layout, 23);
        sViewsWithIds.put(R.id.video_info_expanded_layout, 24);
        sViewsWithIds.put(R.id.video_like_layout, 25);
        sViewsWithIds.put(R.id.video_share_layout, 26);
        sViewsWithIds.put(R.id.video_title_text_view, 27);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public VideoInfoAdapterDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 slots: the root plus 27 mapped views. For example, video_title_text_view is last, at
        // slot 27.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private VideoInfoAdapterDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order match here, 0 through 27. Each cast must match the
        // layout's view type or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.solvatro.view.widget.DownloadProgressCircle) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // The root's tag is cleared through the public field, since no private root field exists.
        this.adapterVideoInfoRootLayout.setTag(null);
        // Stores this binding on the root so it can be found from the view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag and means rebind everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until the first executeBindings, because mDirtyFlags starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist here. Every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock so a concurrent invalidateAll still leaves a flag
            // for the next pass.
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
