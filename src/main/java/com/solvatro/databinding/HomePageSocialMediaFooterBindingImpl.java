/*
 * Connects the three social-media icons of a footer layout to a SocialMediaNavigator listener. The
 * constructor maps four views, clears their tags, builds one click callback per icon with ids 1 to
 * 3, and invalidates; executeBindings then attaches those callbacks to the buttons. A click comes
 * back through _internalCallbackOnClick, which reads the listener current at click time, so
 * replacing the listener needs no rebind of the buttons. mDirtyFlags, guarded by
 * synchronized(this), is the state shared by the setters and executeBindings.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class HomePageSocialMediaFooterBindingImpl extends HomePageSocialMediaFooterBinding implements com.solvatro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.view.View.OnClickListener mCallback25;
    @NonNull
    private final android.view.View.OnClickListener mCallback26;
    @NonNull
    private final android.view.View.OnClickListener mCallback24;

    public HomePageSocialMediaFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root layout goes in slot 0 and the three image views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HomePageSocialMediaFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // listeners
        mCallback25 = new com.solvatro.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.solvatro.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.solvatro.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit and the only bit that executeBindings tests.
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
        // Only id 14 is accepted; any other id stores nothing and returns false.
        if (14 == variableId) {
            setListener((com.solvatro.features.main.home.SocialMediaNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.solvatro.features.main.home.SocialMediaNavigator Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 marks the listener change, but executeBindings ignores it, so the buttons
            // keep their callbacks, and those read mListener when clicked.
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
        // Example: after setListener alone the flags are 0x1, 0x1 & 0x2 is 0, and no button is
        // touched; after invalidateAll they are 0x2 and all three buttons get their callbacks.
        if ((dirtyFlags & 0x2L) != 0) {

            this.facebookBtn.setOnClickListener(mCallback24);
            this.instagramBtn.setOnClickListener(mCallback26);
            this.twitterBtn.setOnClickListener(mCallback25);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean listenerOnClickInstagramIconJavaLangObjectNull = false;
        boolean listenerOnClickTwitterIconJavaLangObjectNull = false;
        // Read once so that the null check and the call below use the same reference, even if
        // setListener runs on another thread in the meantime.
        com.solvatro.features.main.home.SocialMediaNavigator listener = mListener;
        boolean listenerOnClickFacebookIcon = false;

        switch(sourceId) {
            case 1: {

                // With no listener set, the click is simply ignored.
                listenerOnClickFacebookIcon = (listener) != (null);
                if (listenerOnClickFacebookIcon) {




                    listener.onClickFacebookIcon(callbackArg_0);
                }
                break;
            }
            case 2: {

                listenerOnClickTwitterIconJavaLangObjectNull = (listener) != (null);
                if (listenerOnClickTwitterIconJavaLangObjectNull) {




                    listener.onClickTwitterIcon(callbackArg_0);
                }
                break;
            }
            case 3: {

                listenerOnClickInstagramIconJavaLangObjectNull = (listener) != (null);
                if (listenerOnClickInstagramIconJavaLangObjectNull) {




                    listener.onClickInstagramIcon(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * All ones at first; the constructor's invalidateAll runs after this initializer and narrows
     * it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
