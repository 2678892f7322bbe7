/*
 * Binds the forgot-PIN fragment layout. A static table gives five input and button views their
 * slots in the array that mapBindings fills. The constructors pass those views to the parent and
 * then mark the binding as pending its first pass, and the dirty-flag methods track whether a pass
 * is pending. setIsForm and setUserInformation only store their values, and executeBindings writes
 * nothing to the views, so the binding exposes the views and holds the two variables.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.R;

public class FragmentForgotPinBindingImpl extends FragmentForgotPinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its index in the bindings array. Slot 0 is the root layout, so the
        // constructor below requests 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.new_pin_input_layout, 1);
        sViewsWithIds.put(R.id.new_pin_edit_text, 2);
        sViewsWithIds.put(R.id.confirm_new_pin_input_layout, 3);
        sViewsWithIds.put(R.id.confirm_new_pin_edit_text, 4);
        sViewsWithIds.put(R.id.submit_btn, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentForgotPinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 6 views indexed by the slots above, which
        // the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForgotPinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor's parameters, not slot order, so slot
        // 4, the confirm edit text, comes first.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones initial value with a single
                // bit.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false, which tells the caller the variable does not belong to this
        // layout.
        if (9 == variableId) {
            setIsForm((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setUserInformation((com.solvatro.domain.model.UserInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsForm(@Nullable java.lang.Boolean IsForm) {
        this.mIsForm = IsForm;
    }

    public void setUserInformation(@Nullable com.solvatro.domain.model.UserInformation UserInformation) {
        this.mUserInformation = UserInformation;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag without touching the views, so hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
