/*
 * Connects a SettingsOnClickHandler to the email settings layout. The constructor builds four
 * callback objects, each tagged with an id, and a full invalidate attaches them to the edit
 * button, the resend button and the two notification checkboxes. When an event fires, the callback
 * calls _internalCallbackOnClick or _internalCallbackOnCheckedChanged with its id, and the
 * matching handler method runs on whatever listener is set at that moment. setListener only sets a
 * dirty bit, because no view depends on the listener's value.
 */
package com.solvatro.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class EmailSettingLayoutBindingImpl extends EmailSettingLayoutBinding implements com.solvatro.generated.callback.OnCheckedChangeListener.Listener, com.solvatro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5–10 are found by view id; slots 0–4 are the root and the four views that receive
     * listeners, found by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.email_setting_title_txt, 5);
        sViewsWithIds.put(R.id.user_email_txt, 6);
        sViewsWithIds.put(R.id.user_email_verify_txt, 7);
        sViewsWithIds.put(R.id.email_verification_btn_layout, 8);
        sViewsWithIds.put(R.id.recommended_email_notification_title_txt, 9);
        sViewsWithIds.put(R.id.comment_email_notification_title_txt, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback13;
    /**
     * Callback ids: mCallback13 is 1 (edit button), mCallback14 is 2 (resend button), mCallback15
     * is 3 (weekly checkbox) and mCallback16 is 4 (comment checkbox).
     */
    private final CompoundButton.OnCheckedChangeListener mCallback16;
    private final CompoundButton.OnCheckedChangeListener mCallback15;
    private final View.OnClickListener mCallback14;

    public EmailSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 slots cover the root plus the ten views declared in the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private EmailSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            );
        this.commentEmailNotificationCheckbox.setTag(null);
        this.emailEdtBtn.setTag(null);
        // The root ConstraintLayout is kept here because the base class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.resendEmailBtn.setTag(null);
        this.weeklyEmailNotificationCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new com.solvatro.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback14 = new com.solvatro.generated.callback.OnClickListener(this, 2);
        mCallback15 = new com.solvatro.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback13 = new com.solvatro.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x2, so the first executeBindings attaches all four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that selects work, so assigning it covers everything and
                // also replaces the all-ones starting value.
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
        // 14 is the only variable this layout accepts; any other id returns false.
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
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 selects nothing in executeBindings, because the callbacks read mListener
            // when an event fires rather than at bind time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets flags set during the pass start a new
            // rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate, so after construction they stay in
        // place while the listener changes.
        if ((dirtyFlags & 0x2L) != 0) {

            // The null third argument means no inverse listener is registered, so only change
            // events are forwarded and the checkbox state is not written back anywhere.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.commentEmailNotificationCheckbox, mCallback16, null);
            this.emailEdtBtn.setOnClickListener(mCallback13);
            this.resendEmailBtn.setOnClickListener(mCallback14);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.weeklyEmailNotificationCheckbox, mCallback15, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Id 3 is the weekly checkbox and id 4 the comment checkbox; callbackArg_1 is the new
        // checked state, which is passed to the handler.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;

                // Copying the listener into a local means it cannot become null between the check
                // and the call; with no listener the change is dropped.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClickWeeklyEmailCheckBox(callbackArg_1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClickCommentEmailCheckBox(callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 sends the clicked view to onClickEmailEditButton; id 2 calls
        // onClickResendEmailButton with no arguments.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener
                com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClickEmailEditButton(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClickResendEmailButton();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
