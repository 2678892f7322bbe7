/*
 * Routes toggles of the auto-download switch to a SettingsOnClickHandler. The constructor maps
 * four view slots, creates one checked-change callback with source id 1 and marks the binding
 * invalid. The first executeBindings then installs that callback on the switch. Each toggle comes
 * back through _internalCallbackOnCheckedChanged, which reads mListener at that moment and
 * forwards the checked state. mDirtyFlags, locked on this, tracks the listener bit 0x1 and the
 * invalidate bit 0x2.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

public class SettingsAutoDownloadLayoutBindingImpl extends SettingsAutoDownloadLayoutBinding implements com.solvatro.generated.callback.OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the two text views are located by id; slot 0 is the root and slot 1 is the switch,
        // which carries a binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.automatic_wifi_title, 2);
        sViewsWithIds.put(R.id.automatic_wifi_description, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback28;

    public SettingsAutoDownloadLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsAutoDownloadLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the switch, slot 3 the description and slot 2 the title, matching the parent's
        // parameter order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.autoDownloadSwitch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new com.solvatro.generated.callback.OnCheckedChangeListener(this, 1);
        // Sets bit 0x2 so that the next pass attaches the callback to the switch.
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
        // Only id 14 is the listener, and any other id returns false. A value of the wrong type
        // for id 14 throws ClassCastException at the cast.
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
        // Only bit 0x1 is set, and executeBindings never acts on it. A new listener needs no view
        // update, because the callback reads mListener each time it fires.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 14 matches the id that setVariable routes to this setter.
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
        // Only the invalidate bit reinstalls the callback; a pass triggered by a listener change
        // alone (bit 0x1) clears the mask without touching the switch.
        if ((dirtyFlags & 0x2L) != 0) {

            // The null InverseBindingListener means the switch's checked state is not written back
            // into any variable.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autoDownloadSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback28, (androidx.databinding.InverseBindingListener)null);
        }
    }

    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        boolean listenerNotNull = false;
        // Copied to a local so that a setListener(null) between the check and the call cannot
        // cause a NullPointerException.
        com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;
        listenerNotNull = listener != null;
        if (listenerNotNull) {
            // Only the new checked state is forwarded; the button and the source id are dropped.
            listener.onClickAutoDownloadSwitch(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
