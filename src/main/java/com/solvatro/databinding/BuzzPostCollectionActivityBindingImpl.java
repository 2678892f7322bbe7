/*
 * Connects the buzz post collection screen's layout to its activity: the constructor locates 11
 * views, and a click on the image button calls onClickShareButton on whatever listener is set at
 * click time. A bit set in mDirtyFlags, guarded by synchronized(this), records what needs
 * rebinding. invalidateAll or setListener sets a bit and asks for a rebind, and executeBindings
 * later consumes the bits. Only the full-invalidate bit wires the click listener.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class BuzzPostCollectionActivityBindingImpl extends BuzzPostCollectionActivityBinding implements com.solvatro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each listed view id its slot in the 11-entry bindings array. Slots 2 to 10 come from
     * here; slots 0 and 1 are not listed and hold the root ConstraintLayout and the image button
     * cast below.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_tutorial_overlay, 2);
        sViewsWithIds.put(R.id.buzz_post_appbar_layout, 3);
        sViewsWithIds.put(R.id.buzz_post_collection_toolbar, 4);
        sViewsWithIds.put(R.id.buzz_collection_not_found_layout, 5);
        sViewsWithIds.put(R.id.items_loading_layout, 6);
        sViewsWithIds.put(R.id.buzz_collection_viewpager, 7);
        sViewsWithIds.put(R.id.footer_divider, 8);
        sViewsWithIds.put(R.id.footer_buzz_post_collection_layout, 9);
        sViewsWithIds.put(R.id.enter_comments_txt, 10);
    }
    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full invalidate. The field starts with every bit
     * set, but the constructor's invalidateAll replaces that with 0x2 before any binding pass
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageButton mboundView1;
    private final View.OnClickListener mCallback4;

    public BuzzPostCollectionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each index 0 to 10 read in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BuzzPostCollectionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes views in its own parameter order, not in slot order, so each cast must
        // match the view at that slot; for example, slot 5 (a LinearLayout) is passed first.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.solvatro.generated.callback.OnClickListener(this, 1);
        // Schedules the first binding pass, and that pass attaches mCallback4 to the button.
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
        // Only the listener is taken; any other id returns false so callers know it was not
        // accepted.
        if (com.solvatro.BR.listener == variableId) {
            setListener((com.solvatro.presentation.buzz.collection.BuzzPostCollectionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.solvatro.presentation.buzz.collection.BuzzPostCollectionActivity Listener) {
        // Only flag 0x1 is set, and executeBindings does not act on it. The click handler reads
        // mListener when the click happens, so a new listener works without any view update.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a flag set while this pass runs stays for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is attached only on a full invalidate: the pass after construction or after
        // a later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    // dirty count: 2
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.solvatro.presentation.buzz.collection.BuzzPostCollectionActivity listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // mListener is read once into a local, so a setListener(null) on another thread between
        // the check and the call cannot cause a null dereference. With no listener, the click is
        // ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClickShareButton();
        }
    }
}
