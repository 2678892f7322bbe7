/*
 * Wires the four settings buttons (share, rate, feedback and help) to a SettingsOnClickHandler.
 * The constructor builds one OnClickListener per button, each tagged with a source id from 1 to 4,
 * and executeBindings attaches them on the invalidate-all pass. A click comes back through
 * _internalCallbackOnClick, which reads the current mListener and calls the matching handler
 * method. Because of this, swapping the handler takes effect on the next click without reattaching
 * listeners. mDirtyFlags is guarded by the object lock and records whether a pass is pending.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.R;
import com.solvatro.generated.callback.OnClickListener;

public class HelpFeedbackSettingsBindingImpl extends HelpFeedbackSettingsBinding implements OnClickListener.Listener  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title is located by id, into slot 5. Slots 1 to 4 hold the four buttons and
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.help_feedback_setting_title, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Field numbering does not follow the source ids: mCallback20 carries id 1 (share),
     * mCallback21 id 2 (rate), mCallback22 id 3 (feedback) and mCallback23 id 4 (help).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public HelpFeedbackSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HelpFeedbackSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects feedback (slot 3), help (slot 4), title (slot 5), rate (slot 2) and
        // share (slot 1), in that order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.feedbackBtn.setTag(null);
        this.helpBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rateAppBtn.setTag(null);
        this.shareAppBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new OnClickListener(this, 4);
        mCallback21 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 3);
        mCallback20 = new OnClickListener(this, 1);
        // Sets bit 0x2, the only bit that executeBindings checks, so the listeners are attached on
        // the first pass.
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
        // 14 is the same id that setListener reports through notifyPropertyChanged.
        if (14 == variableId) {
            setListener((com.solvatro.features.settings.SettingsOnClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.solvatro.features.settings.SettingsOnClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Records bit 0x1, but executeBindings acts only on 0x2. A new handler needs no view
            // work because clicks read mListener directly.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. For example, flags of 0x1 from setListener give 0x1 & 0x2
        // = 0, so nothing is rewired.
        if ((dirtyFlags & 0x2L) != 0) {

            this.feedbackBtn.setOnClickListener(mCallback22);
            this.helpBtn.setOnClickListener(mCallback23);
            this.rateAppBtn.setOnClickListener(mCallback21);
            this.shareAppBtn.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Tapping rateAppBtn fires mCallback21 with id 2, which reaches onClickRateAppButton. Each
        // case reads mListener into a local once, so the null check and the call see the same
        // handler.
        switch(sourceId) {
        case 1: {
        // listener
        com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = ((listener) != (null));
        // If no handler is set, the click is dropped without any effect.
        if (listenerJavaLangObjectNull) {

            listener.onClickShareAppButton(callbackArg_0);
        }
        break;
        }
        case 2: {
        // listener
        com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = ((listener) != (null));
        if (listenerJavaLangObjectNull) {

            listener.onClickRateAppButton(callbackArg_0);
        }
        break;
        }
        case 3: {
        // listener
        com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = ((listener) != (null));
        if (listenerJavaLangObjectNull) {

            listener.onClickFeedbackButton(callbackArg_0);
        }
        break;
        }
        case 4: {
        // listener
        com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = ((listener) != (null));
        if (listenerJavaLangObjectNull) {

            listener.onClickHelpButton(callbackArg_0);
        }
        break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
