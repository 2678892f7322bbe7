/*
 * Binds the about-settings layout. It takes the root, the title and three buttons out of the
 * inflated view tree, gives each button a click listener on the first binding pass, and sends
 * every click through _internalCallbackOnClick to the matching method of the
 * SettingsOnClickHandler set at that moment. Setters and executeBindings share the mDirtyFlags bit
 * set under synchronized(this). Setters mark bits and request a rebind, and executeBindings reads
 * the bits and clears them.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.R;
import com.solvatro.generated.callback.OnClickListener;

public class AboutSettingLayoutBindingImpl extends AboutSettingLayoutBinding implements com.solvatro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is found through this view-id table, and it goes in slot 4. Slot 0 is the
        // root, and slots 1 to 3 are the three buttons handed to the superclass.
        sViewsWithIds.put(R.id.about_setting_title, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.view.View.OnClickListener privacyPolicyClickListener;
    @NonNull
    private final android.view.View.OnClickListener termsOfUseClickListener;
    @NonNull
    private final android.view.View.OnClickListener aboutThisAppClickListener;

    public AboutSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 5-slot array with one entry per bound view, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AboutSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero is passed as the count of observed local fields, so nothing is watched and
        // onFieldChange never has a case to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.aboutThisAppBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.privacyPolicyBtn.setTag(null);
        this.termsOfUseBtn.setTag(null);
        setRootTag(root);
        // listeners
        privacyPolicyClickListener = new OnClickListener(this, 2);
        aboutThisAppClickListener = new OnClickListener(this, 3);
        termsOfUseClickListener = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first executeBindings
        // attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending listener bit 0x1 is dropped. No view
                // update in executeBindings depends on that bit.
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
        // Id 14 is the listener variable. Any other id changes nothing and returns false. A
        // non-null value of the wrong type makes the cast throw ClassCastException.
        if (14 == variableId) {
            setListener((com.solvatro.features.settings.SettingsOnClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.solvatro.features.settings.SettingsOnClickHandler Listener) {
        // Storing the handler changes no view. The click callbacks read mListener when a click
        // happens, so a new handler takes effect on the next click even before a rebind runs.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setter that runs during
            // binding marks fresh bits for the next pass instead of having them wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll, attaches listeners. A pass triggered by
        // setListener's 0x1 bit alone does nothing here.
        if ((dirtyFlags & 0x2L) != 0) {

            this.aboutThisAppBtn.setOnClickListener(this.aboutThisAppClickListener);
            this.privacyPolicyBtn.setOnClickListener(this.privacyPolicyClickListener);
            this.termsOfUseBtn.setOnClickListener(this.termsOfUseClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mListener into a local before the null check, so the handler that was
        // checked is the one that gets called even if the field is replaced in between. With no
        // handler set, the click is ignored.
        switch(sourceId) {
        case 1: {
        // localize variables for thread safety
        // listener.onClickTermsOfUse
        com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClickTermsOfUse(callbackArg_0);
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // listener.onClickPrivacyPolicy
        com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClickPrivacyPolicy(callbackArg_0);
        }
        break;
        }
        case 3: {
        // localize variables for thread safety
        // listener.onClickAboutThisApp
        com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClickAboutThisApp(callbackArg_0);
        }
        break;
        }
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
