/*
 * Binds the buzz post details screen to a BuzzPostDetailsActivity, so that tapping the image
 * button calls its onClickShareButton. setListener, or setVariable with id 14, stores the activity
 * and raises flag 0x1, while invalidateAll raises 0x2. The click listener is made once in the
 * constructor and attached to the button only on a full invalidate. The activity is looked up at
 * click time in _internalCallbackOnClick, so replacing it needs no reattachment. The other eight
 * views are only located by ID and handed to the parent.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.generated.callback.OnClickListener;

public class BuzzPostDetailsActivityBindingImpl extends BuzzPostDetailsActivityBinding implements com.solvatro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 9 come from these IDs; slot 0 is the root ConstraintLayout and slot 1 the
        // image button, both found by binding tags and kept privately below.
        sViewsWithIds.put(R.id.buzz_post_appbar_layout, 2);
        sViewsWithIds.put(R.id.buzz_post_details_toolbar, 3);
        sViewsWithIds.put(R.id.buzz_details_not_found_layout, 4);
        sViewsWithIds.put(R.id.items_loading_layout, 5);
        sViewsWithIds.put(R.id.main_buzz_post_container, 6);
        sViewsWithIds.put(R.id.footer_divider, 7);
        sViewsWithIds.put(R.id.footer_buzz_post_details_layout, 8);
        sViewsWithIds.put(R.id.enter_comments_txt, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    // listeners
    private OnClickListener mCallback5;

    public BuzzPostDetailsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BuzzPostDetailsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.solvatro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 14 is rejected with false; 14 is the id setListener notifies.
        if (14 == variableId) {
            setListener((com.solvatro.features.buzz.details.BuzzPostDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.solvatro.features.buzz.details.BuzzPostDetailsActivity Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Raised under the same lock that executeBindings uses to take and clear the flags.
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-invalidate bit attaches the listener. A setListener call raises 0x1 alone,
        // which is enough because the callback reads mListener when the button is clicked.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.onClickShareButton()
        boolean listenerOnClickShareButton = false;
        // listener
        com.solvatro.features.buzz.details.BuzzPostDetailsActivity listener = mListener;

        // Because mListener was copied into a local, a setListener(null) on another thread between
        // this check and the call cannot cause a NullPointerException. With no listener the click
        // does nothing, and sourceId is not examined since only one callback exists.
        listenerOnClickShareButton = (listener != null);
        if (listenerOnClickShareButton) {
            listener.onClickShareButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
