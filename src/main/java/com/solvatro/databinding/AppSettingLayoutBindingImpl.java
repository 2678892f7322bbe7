/*
 * Binds the app-settings layout to a SettingsOnClickHandler. The constructor maps the view tree
 * into a ten-slot array, hands the typed views to the base class, and builds three callback
 * objects with source ids 1 to 3. The first executeBindings pass runs on the 0x2 flag set by
 * invalidateAll and attaches those callbacks to the two checkboxes and the download-quality text.
 * Later clicks and toggles come back through the _internalCallback methods, which forward them to
 * the current listener. The dirty-flag field is the shared state, and every access to it
 * synchronizes on this.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class AppSettingLayoutBindingImpl extends AppSettingLayoutBinding  implements com.solvatro.generated.callback.OnClickListener.Listener, com.solvatro.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by resource id go into slots 4 to 9. Slots 0 to 3 are not listed here, so
        // mapBindings fills them from the views' binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_setting_section_title, 4);
        sViewsWithIds.put(R.id.recommendation_notification_title, 5);
        sViewsWithIds.put(R.id.recommendation_notification_description, 6);
        sViewsWithIds.put(R.id.comment_setting_title, 7);
        sViewsWithIds.put(R.id.comment_notification_setting_description, 8);
        sViewsWithIds.put(R.id.download_quality_title, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;

    public AppSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: indices 0 to 9 cover the root, the three bound views and the six
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AppSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views.
        this.commentNotificationCheckbox.setTag(null);
        this.downloadQualityValueTxt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recommendationNotificationCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.solvatro.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.solvatro.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback2 = new com.solvatro.generated.callback.OnCheckedChangeListener(this, 2);
        // The callbacks are assigned before this call, so the first bind never sees them as null.
        // It also replaces the all-ones initial flag value with 0x2.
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
        // Only variable id 14 is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException on the cast.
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
            // The 0x1 flag set here drives nothing in executeBindings, so no views are rewired.
            // The callbacks read mListener when an event fires, which means the new handler
            // receives the next event.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setter that runs during the pass
            // can then mark them again for the next pass, and that mark is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // The null InverseBindingListener means the checked state is only reported through
                // mCallback2 and is never written back into a variable.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.commentNotificationCheckbox, mCallback2, (androidx.databinding.InverseBindingListener)null);
                this.downloadQualityValueTxt.setOnClickListener(mCallback3);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.recommendationNotificationCheckbox, mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener.onClickVideoDownloadQualityValue()
        com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;
        boolean listenerJavaLangObjectNull = false;



        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // sourceId is not checked because mCallback3 is the only click callback. With a null
            // listener the click does nothing.
            listener.onClickVideoDownloadQualityValue();
        }
    }
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        switch(sourceId) {
            // Source 1 is the recommendation checkbox; its new checked state goes to
            // onClickDailyNotificationCheckBox.
            case 1: {
                // listener.onClickDailyNotificationCheckBox(isChecked)
                com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClickDailyNotificationCheckBox(callbackArg_1);
                }
                break;
            }
            // Source 2 is the comment checkbox. Any other sourceId matches no case and is ignored.
            case 2: {
                // listener.onClickCommentNotificationCheckBox(isChecked)
                com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClickCommentNotificationCheckBox(callbackArg_1);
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
