/*
 * Wires the publish button of the new community post screen to a NewCommunityPostActivity
 * listener. The constructor finds the views, creates one click callback with this binding as its
 * Listener and id 1, and calls invalidateAll. The pass run for dirty bit 0x2 then attaches that
 * callback to the button. _internalCallbackOnClick reads the current listener each time and calls
 * onClickPublishButton only when one is set. setListener sets bit 0x1 and notifies; no
 * reattachment is needed, because the callback never caches the listener.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class NewCommunityPostActivityBindingImpl extends NewCommunityPostActivityBinding implements com.solvatro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views have ids but no bound values, so they are found through this table at
        // slots 2 to 4.
        sViewsWithIds.put(R.id.new_community_post_appbar, 2);
        sViewsWithIds.put(R.id.new_community_post_toolbar, 3);
        sViewsWithIds.put(R.id.content_frame, 4);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback19;

    public NewCommunityPostActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 the root, 1 the publish button, 2 to 4 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NewCommunityPostActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The publish button, the one view bound here, has its tag cleared once it has been
        // located.
        this.newDiscussionPublishBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.solvatro.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback19 exists, so the first pass has a callback to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 attaches the click callback; bit 0x1, set by setListener, does not
                // reattach it.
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
        // Only the listener id is accepted and other ids return false; a non-null value of another
        // type makes the cast throw ClassCastException.
        if (14 == variableId) {
            setListener((com.solvatro.features.community.post.NewCommunityPostActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.solvatro.features.community.post.NewCommunityPostActivity Listener) {
        // Written outside the lock; only the dirty bits are guarded.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Informs property-change callbacks registered on this binding that the listener changed.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock keeps a concurrent setListener or
            // invalidateAll from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Attaching once is enough: the callback object never changes and looks up mListener on
        // each click, so a later setListener takes effect without this block running.
        if ((dirtyFlags & 0x2L) != 0) {

            this.newDiscussionPublishBtn.setOnClickListener(mCallback19);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Copied into a local so the null check and the call use the same reference, even if
        // setListener runs in between.
        com.solvatro.features.community.post.NewCommunityPostActivity listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Despite its name, the flag is true when a listener is present; with none, the click is
        // dropped silently.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClickPublishButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
