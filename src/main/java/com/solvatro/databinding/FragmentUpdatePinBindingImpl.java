/*
 * Drives the update-PIN screen from one UserInformation value. The setter stores the value, raises
 * bit 0x1 and requests a rebind, and executeBindings later reads and clears the flags under the
 * object lock and applies visibility and button text. Whether the user already has a PIN decides
 * if the forgot button and old-PIN layout show and which string the update button carries. A null
 * value hides the old-PIN edit text and the update button. mDirtyFlags is the state shared by the
 * setter, invalidateAll, hasPendingBindings and executeBindings.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.R;

public class FragmentUpdatePinBindingImpl extends FragmentUpdatePinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only slots 5 to 12 are listed by view id. Slots 1 to 4 hold the old-PIN layout and edit
        // text, the update button and the forgot button, and the constructor clears their tags
        // after mapping.
        sViewsWithIds.put(R.id.old_pin_title_txt, 5);
        sViewsWithIds.put(R.id.new_pin_title_txt, 6);
        sViewsWithIds.put(R.id.new_pin_input_layout, 7);
        sViewsWithIds.put(R.id.new_pin_edit_text, 8);
        sViewsWithIds.put(R.id.confirm_new_pin_title_txt, 9);
        sViewsWithIds.put(R.id.confirm_new_pin_input_layout, 10);
        sViewsWithIds.put(R.id.confirm_new_pin_edit_text, 11);
        sViewsWithIds.put(R.id.guideline, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentUpdatePinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 13 slots: the root at index 0 plus indexes 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentUpdatePinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[4]
            );
        // Resets the tags of the root and of each view whose properties executeBindings writes.
        this.forgotPinBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.oldPinEditText.setTag(null);
        this.oldPinInputLayout.setTag(null);
        this.updatePin.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass applies the null-state visibility even if
        // setUserInformation is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag in the mapping at the end. Assigning it
                // replaces the all-ones field initializer.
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
        // 22 is the same id that setUserInformation reports through notifyPropertyChanged.
        if (22 == variableId) {
            setUserInformation((com.solvatro.domain.model.UserInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInformation(@Nullable com.solvatro.domain.model.UserInformation UserInformation) {
        this.mUserInformation = UserInformation;
        synchronized(this) {
            // Bit 0x1 marks userInformation dirty. Using OR keeps any 0x2 that is still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        // The rebind is requested after the flag is set, so the scheduled pass sees the flag.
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
        // Copying and clearing under the lock means a setter call that lands mid-pass sets fresh
        // bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int userInformationHasPinViewVISIBLEViewGONE = 0;
        com.solvatro.domain.model.UserInformation userInformation = mUserInformation;
        int userInformationJavaLangObjectNullViewVISIBLEViewGONE = 0;
        boolean userInformationHasPin = false;
        java.lang.String updatePinText = null;

        // The mask 0x3 covers both the variable bit and the invalidate-all bit. Right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so this block runs with a null
        // userInformation and hasPin stays false.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null user leaves hasPin false, so null is handled the same as a user with no
                // PIN.
                if (userInformation != null) {
                    // read userInformation.has_pin_set
                    userInformationHasPin = userInformation.isHas_pin_set();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(userInformationHasPin) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(userInformation != null) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read userInformation.has_pin_set ? View.VISIBLE : View.GONE
            userInformationHasPinViewVISIBLEViewGONE = userInformationHasPin ? View.VISIBLE : View.GONE;
            // read userInformation.has_pin_set ? @string/activity_update_pin : @string/activity_create_pin_title
            updatePinText = ((userInformationHasPin) ? (updatePin.getResources().getString(R.string.activity_update_pin)) : (updatePin.getResources().getString(R.string.activity_create_pin_title)));
                // read (userInformation) != null ? View.VISIBLE : View.GONE
                userInformationJavaLangObjectNullViewVISIBLEViewGONE = ((userInformation) != null) ? View.VISIBLE : View.GONE;
        }
        // With a null user, the forgot button, the old-PIN layout, the old-PIN edit text and the
        // update button are all GONE, and the text is activity_create_pin_title. A non-null user
        // without a PIN shows the edit text and update button but keeps the layout and forgot
        // button hidden.
        if ((dirtyFlags & 0x3L) != 0) {

            // The forgot button and old-PIN input layout follow hasPin, while the old-PIN edit
            // text and update button follow only whether a user is set.
            this.forgotPinBtn.setVisibility(userInformationHasPinViewVISIBLEViewGONE);
            this.oldPinEditText.setVisibility(userInformationJavaLangObjectNullViewVISIBLEViewGONE);
            this.oldPinInputLayout.setVisibility(userInformationHasPinViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatePin, updatePinText);
            this.updatePin.setVisibility(userInformationJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInformation
        flag 1 (0x2L): null
    flag mapping end*/
}
