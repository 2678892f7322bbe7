/*
 * Wires the one checkbox in the privacy settings layout to a settings click handler. The public
 * constructor maps four views from the root, creates one checked-change callback that takes this
 * object as its Listener, and marks the binding dirty. The first executeBindings pass then
 * installs that callback on the checkbox. When the box is toggled,
 * _internalCallbackOnCheckedChanged reads the current handler and passes it the new checked state.
 * setListener only swaps the stored handler, because the installed callback reads it again on each
 * event.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.solvatro.R;

public class UserPrivacySettingLayoutBindingImpl extends UserPrivacySettingLayoutBinding implements com.solvatro.generated.callback.OnCheckedChangeListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id rather than by expression. Each value is that view's slot in the
        // array from mapBindings, here 2 and 3; slot 0 is the root and slot 1 the checkbox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_privacy_setting_title_txt, 2);
        sViewsWithIds.put(R.id.show_liked_films_to_public_title_txt, 3);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and reused for every rebind; this object is
     * passed to it as its Listener.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;

    /**
     * Creates an instance of the data binding for the given {@link androidx.databinding.DataBindingComponent}
     * and view hierarchy root view.
     * @param bindingComponent   The data binding component that this data binder should use.
     * @param root Root view for data binding. Cannot be {@code null}.
     */
    public UserPrivacySettingLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: the root, the checkbox and the two id-mapped title texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserPrivacySettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showLikedFilmsToPublicCheckbox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.solvatro.generated.callback.OnCheckedChangeListener(this, 1);
        // Runs after mCallback2 is assigned, so the pass it schedules never installs a null
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 is the only bit executeBindings checks, and it
                // causes the callback to be attached again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including the listener bit 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is handled. A value of the wrong type fails the cast with
        // ClassCastException, and any other id returns false.
        if (14 == variableId) {
            setListener((com.solvatro.features.settings.SettingsOnClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(com.solvatro.features.settings.SettingsOnClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 is set, but executeBindings only acts on 0x2. A new handler therefore takes
            // effect through the field read inside the callback, not through a rebind.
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
            // The flags are copied and cleared under the lock, so a bit set by a setter during
            // this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The null InverseBindingListener means no two-way binding; only the checked-change
            // callback is attached.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.showLikedFilmsToPublicCheckbox, mCallback2, (androidx.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;
        // listener != null
        boolean listenerOnClickLikedFilmsShowToPublicJavaLangObjectNull = false;



        // mListener was copied once into a local, so the null check and the call use the same
        // handler even if setListener runs at the same time. With no handler, the toggle is
        // ignored.
        listenerOnClickLikedFilmsShowToPublicJavaLangObjectNull = (listener) != (null);
        if (listenerOnClickLikedFilmsShowToPublicJavaLangObjectNull) {



            // callbackArg_1 is the new checked state, for example true right after the user ticks
            // the box.
            listener.onClickLikedFilmsShowToPublic(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
