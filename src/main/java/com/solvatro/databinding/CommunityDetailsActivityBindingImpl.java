/*
 * Concrete binding for the community details screen: it locates the 19 views of the layout into a
 * bindings array, passes 17 of them to the base constructor and keeps the root and the image
 * button for itself. Changes are tracked as bits in mDirtyFlags, where 0x1 marks a new listener
 * and 0x2 a full refresh; setters and invalidateAll set bits and request a rebind, and
 * executeBindings consumes them. The only work a pass does is attaching one click callback to the
 * button, and clicks then come back through _internalCallbackOnClick, which forwards them to the
 * current listener's onClickShareButton.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.solvatro.R;
import com.solvatro.generated.callback.OnClickListener;

public class CommunityDetailsActivityBindingImpl extends CommunityDetailsActivityBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final AppCompatImageButton mboundView1;
    /**
     * One shared click listener with source id 1, built in the constructor and attached during the
     * first executeBindings.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces that with
     * 0x2 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the slot numbers must agree with
        // the casts in the private constructor, e.g. R.id.community_collection_toolbar goes to
        // slot 10, which becomes communityCollectionToolbar. Slots 0 and 1 have no entry here and
        // are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 2);
        sViewsWithIds.put(R.id.community_post_appbar, 3);
        sViewsWithIds.put(R.id.community_post_collapsing_toolbar, 4);
        sViewsWithIds.put(R.id.profile_circle_image_view, 5);
        sViewsWithIds.put(R.id.text_drawable_image_view, 6);
        sViewsWithIds.put(R.id.community_question_user_name_txt, 7);
        sViewsWithIds.put(R.id.community_topic_txt, 8);
        sViewsWithIds.put(R.id.community_question_created_time_txt, 9);
        sViewsWithIds.put(R.id.community_collection_toolbar, 10);
        sViewsWithIds.put(R.id.hidden_text_calculation, 11);
        sViewsWithIds.put(R.id.community_collection_root, 12);
        sViewsWithIds.put(R.id.community_collection_not_found_layout, 13);
        sViewsWithIds.put(R.id.items_loading_layout, 14);
        sViewsWithIds.put(R.id.content_frame, 15);
        sViewsWithIds.put(R.id.footer_divider, 16);
        sViewsWithIds.put(R.id.footer_community_collection_layout, 17);
        sViewsWithIds.put(R.id.enter_comments_txt, 18);
    }

    public CommunityDetailsActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count, covering indices 0 through 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private CommunityDetailsActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Zero local fields: no observable values are watched, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.appcompat.widget.Toolbar) bindings[10]
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout) bindings[4]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.FrameLayout) bindings[15]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[17]
                , (android.view.View) bindings[16]
                , (android.widget.TextView) bindings[11]
                , (android.widget.LinearLayout) bindings[14]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
                , (android.widget.ImageView) bindings[6]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The binding tags used to find slots 0 and 1 are cleared once the views are located.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Sets the 0x2 flag so the first pass attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so any pending listener bit is dropped; nothing is lost because
            // executeBindings never tests 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the generated id of the listener variable; any other id returns false and changes
        // nothing.
        if (14 == variableId) {
            setListener((com.solvatro.features.community.details.CommunityDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.solvatro.features.community.details.CommunityDetailsActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The button needs no reattachment for a new listener because the callback reads
            // mListener at click time; this bit only makes a rebind pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

     @Override
     public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
         switch (localFieldId) {
         }
         return false;
     }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a concurrent setter during this
            // pass remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2 and the callback is attached; after setListener
        // alone they are 0x1, 0x1 & 0x2 is 0, and this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is not checked because this binding creates only one callback. mListener is copied
     * into a local once, so a concurrent change cannot make the null test and the call see
     * different objects.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solvatro.features.community.details.CommunityDetailsActivity listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // With no listener set, the click is dropped without effect.
            listener.onClickShareButton();
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
