package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.BR;
import com.solvatro.R;

/**
 * Binds the forgot-PIN dialog. Its one variable, bodyText, goes into forgotPinInfoTxt. Dirty bit
 * 0x1 means bodyText changed, and bit 0x2 means a full rebind was requested.
 */
public class DialogForgotPinInfoBindingImpl extends DialogForgotPinInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the bindings array. The constructor casts slot 2 to
        // RelativeLayout and slot 3 to Button, so these numbers must match those casts.
        sViewsWithIds.put(R.id.divider_relative, 2);
        sViewsWithIds.put(R.id.ok_btn, 3);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DialogForgotPinInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 4, for slots 0 to 3. Slots 0 and 1 are bound views that are not
        // listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The field starts with every bit set, but invalidateAll below replaces that with 0x2 before
     * any bind runs.
     */
    private DialogForgotPinInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.forgotPinInfoParentLayout.setTag(null);
        this.forgotPinInfoTxt.setTag(null);
        setRootTag(root);
        // listeners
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
        // Only bodyText is accepted, and any other id returns false. A non-String value throws
        // ClassCastException here.
        if (BR.bodyText == variableId) {
            setBodyText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBodyText(@Nullable String BodyText) {
        this.mBodyText = BodyText;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags. mBodyText is written first, so the next bind sees the new text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bodyText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during the
            // bind sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bodyText = mBodyText;

        // 0x3 is 0x1 | 0x2, so the text is reapplied after setBodyText or after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.forgotPinInfoTxt, bodyText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bodyText
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
