/*
 * Routes clicks on the footer's three buttons to whichever SocialMediaNavigator is currently set.
 * Each button gets its own OnClickListener, created once in the constructor from this object and
 * an id of 1, 2 or 3; this class takes those clicks through _internalCallbackOnClick, which reads
 * mListener at that moment and calls the matching method, doing nothing if none is set.
 * executeBindings attaches the three listeners only on a pass where bit 0x2 is set, which comes
 * from invalidateAll; setListener sets only 0x1.
 */
package com.solvatro.databinding;

import android.view.View;

public class WeeklyCurationFooterBindingImpl extends WeeklyCurationFooterBinding implements com.solvatro.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view-id map is used: all four views are found by their binding tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // callback impls
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Pairings: mCallback28 uses id 1 (Facebook button), mCallback29 uses 2 (Twitter button),
     * mCallback30 uses 3 (Instagram button); the switch in _internalCallbackOnClick must keep the
     * same ids.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback29;
    // dirty flag
    private long mDirtyFlags = -1;

    public WeeklyCurationFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 slots: the layout at 0 and the buttons at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WeeklyCurationFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the Facebook button, 3 Instagram, 2 Twitter and 0 the layout, in this
        // parameter order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
        );

        this.facebookBtn.setTag(null);
        this.instagramBtn.setTag(null);
        this.twitterBtn.setTag(null);
        this.weeklyCuratedFooterLayout.setTag(null);

        setRootTag(root);
        // The final callbacks are assigned before invalidateAll, so the pass it schedules has
        // listeners to attach.
        mCallback28 = new com.solvatro.generated.callback.OnClickListener(this, 1);
        mCallback30 = new com.solvatro.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.solvatro.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that attaches the click listeners.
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

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.solvatro.BR.listener == variableId) {
            setListener((com.solvatro.presentation.main.home.tabs.curated.SocialMediaNavigator) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(com.solvatro.presentation.main.home.tabs.curated.SocialMediaNavigator Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Only bit 0x1 is set, and executeBindings does not test it; no view work is needed
            // because clicks read mListener directly.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True on the first pass and after invalidateAll; the same final listener objects are
        // attached again each time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.facebookBtn.setOnClickListener(mCallback28);
            this.instagramBtn.setOnClickListener(mCallback30);
            this.twitterBtn.setOnClickListener(mCallback29);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: a tap on twitterBtn arrives with sourceId 2 and calls onClickTwitterIcon with
        // that button as its argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.solvatro.presentation.main.home.tabs.curated.SocialMediaNavigator listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // The null check and the call both use the local copy, so a setListener(null)
                // between them cannot cause a NullPointerException; with no listener the tap is
                // ignored.
                if (listenerJavaLangObjectNull) {


                    listener.onClickFacebookIcon(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.solvatro.presentation.main.home.tabs.curated.SocialMediaNavigator listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // Same pattern for id 3, the Instagram button.
                if (listenerJavaLangObjectNull) {


                    listener.onClickInstagramIcon(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.solvatro.presentation.main.home.tabs.curated.SocialMediaNavigator listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // Same pattern for id 2, the Twitter button.
                if (listenerJavaLangObjectNull) {


                    listener.onClickTwitterIcon(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
