/*
 * Concrete binding for the post details fragment: it locates the 10 views of the layout and passes
 * all of them to the base constructor, the nested scroll view at slot 0 and the embedded link
 * layout at slot 1. Dirty bits track changes, 0x1 for a new listener and 0x2 for a full refresh.
 * The first pass attaches a click callback to the embedded link layout, and a click comes back
 * through _internalCallbackOnClick, which calls the current listener's onClickEmbeddedLink.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.solvatro.R;
import com.solvatro.generated.callback.OnClickListener;

public class CommunityPostDetailsFragmentBindingImpl extends CommunityPostDetailsFragmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Single click listener with source id 1, shared for the life of the binding.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * All bits set until invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 come from view ids and must match the casts in the private constructor;
        // slots 0 and 1 have no entry and are found through binding tags.
        sViewsWithIds.put(R.id.community_question_body_txt, 2);
        sViewsWithIds.put(R.id.link_metadata_image_view, 3);
        sViewsWithIds.put(R.id.embedded_link_title_txt, 4);
        sViewsWithIds.put(R.id.embedded_link_description_txt, 5);
        sViewsWithIds.put(R.id.embedded_link_txt, 6);
        sViewsWithIds.put(R.id.description_divider, 7);
        sViewsWithIds.put(R.id.count_comments_txt, 8);
        sViewsWithIds.put(R.id.community_post_recycle_view, 9);
    }

    public CommunityPostDetailsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private CommunityPostDetailsFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                );
        // The embedded link layout and the root are base-class fields here, so their binding tags
        // are cleared through those fields.
        this.embeddedLinkLayout.setTag(null);
        this.rootNestedScrollView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending listener bit; executeBindings never tests 0x1, so nothing is
            // lost.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 14 is the listener variable id; any other id returns false.
        if (14 == variableId) {
            setListener((com.solvatro.features.community.CommunityPostDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable com.solvatro.features.community.CommunityPostDetailsFragment Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only marks a rebind pending; the click callback reads mListener when clicked, so no
            // reattachment is needed.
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
            // Snapshot and clear under the lock; bits set during the pass wait for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only for the 0x2 refresh: the constructor's pass or a later invalidateAll attaches
        // the same callback, while a pass caused by setListener alone skips it.
        if ((dirtyFlags & 0x2L) != 0) {

            this.embeddedLinkLayout.setOnClickListener(mCallback1);
        }
    }

    /**
     * sourceId is ignored because only callback 1 exists; mListener is read once so the null test
     * and the call use the same object.
     */
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.solvatro.features.community.CommunityPostDetailsFragment listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            // Without a listener, a tap on the embedded link does nothing.
            listener.onClickEmbeddedLink();
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
