/*
 * Binds the account-settings layout. It takes the root, the header views and seven buttons out of
 * the inflated view tree, gives each button a click listener, and routes clicks by source id to
 * the current SettingsOnClickHandler. Two variables feed it: the listener and the UserInformation.
 * The user information decides whether the PIN button is shown and which label it carries. Setters
 * mark bits in mDirtyFlags under the lock. executeBindings takes those bits and uses mask 0x6 for
 * the PIN button and mask 0x4 for attaching listeners, so only a full invalidation re-attaches the
 * listeners.
 */
package com.solvatro.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvatro.R;
import com.solvatro.generated.callback.OnClickListener;

public class AccountSettingLayoutBindingImpl extends AccountSettingLayoutBinding implements com.solvatro.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 8 to 10 (the title, the Facebook title text and the Facebook layout) are found by
        // view id. Slot 0 is the root, and slots 1 to 7 are the buttons passed to the superclass.
        sViewsWithIds.put(R.id.account_title, 8);
        sViewsWithIds.put(R.id.facebook_connect_title_txt, 9);
        sViewsWithIds.put(R.id.facebook_connect_layout, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The listener fields are created once in the constructor and attached to their buttons only
     * when the 0x4 bit is set.
     */
    @NonNull
    private final android.view.View.OnClickListener updatePinClickListener;
    @NonNull
    private final android.view.View.OnClickListener facebookConnectClickListener;
    @NonNull
    private final android.view.View.OnClickListener interestClickListener;
    @NonNull
    private final android.view.View.OnClickListener loginClickListener;
    @NonNull
    private final android.view.View.OnClickListener logoutClickListener;
    @NonNull
    private final android.view.View.OnClickListener facebookDisconnectClickListener;
    @NonNull
    private final android.view.View.OnClickListener deleteAccountClickListener;

    public AccountSettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for an 11-slot array, slots 0 to 10, and the private constructor pulls
        // each view from it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private AccountSettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[1]
            );
        this.deleteAccountBtn.setTag(null);
        this.facebookConnectBtn.setTag(null);
        this.facebookDisconnectBtn.setTag(null);
        this.interestButton.setTag(null);
        this.loginBtn.setTag(null);
        this.logoutBtn.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.updatePinButton.setTag(null);
        setRootTag(root);
        // listeners
        loginClickListener = new OnClickListener(this, 6);
        facebookConnectClickListener = new OnClickListener(this, 3);
        updatePinClickListener = new OnClickListener(this, 1);
        deleteAccountClickListener = new OnClickListener(this, 7);
        logoutClickListener = new OnClickListener(this, 5);
        facebookDisconnectClickListener = new OnClickListener(this, 4);
        interestClickListener = new OnClickListener(this, 2);
        // Sets the dirty bits for the first pass and requests a rebind, replacing the all-ones
        // start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only 0x4, but 0x4 also falls inside the 0x6 mask. So
                // the same pass attaches the listeners and works out the PIN button's text and
                // visibility from mUserInformation.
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
        // Id 14 sets the listener and id 22 sets the user information. Any other id leaves the
        // state unchanged and returns false.
        if (14 == variableId) {
            setListener((com.solvatro.features.settings.SettingsOnClickHandler) variable);
        }
        else if (22 == variableId) {
            setUserInformation((com.solvatro.domain.model.UserInformation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.solvatro.features.settings.SettingsOnClickHandler Listener) {
        // Bit 0x1 is outside both masks that executeBindings tests, so a new listener updates no
        // view. Clicks read mListener directly instead.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setUserInformation(@Nullable com.solvatro.domain.model.UserInformation UserInformation) {
        // Bit 0x2 makes the next executeBindings recompute the PIN button's text and visibility
        // without attaching the listeners again.
        this.mUserInformation = UserInformation;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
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
            dirtyFlags = mDirtyFlags;
            // The bits are copied and cleared together under the lock, so any change made during
            // the pass sets new bits and waits for the next rebind.
            mDirtyFlags = 0;
        }
        boolean userInformationJavaLangObjectNull = false;
        java.lang.String stringValueOfUserInformationIsHas_pin_setUpdatePinButtonAndroidStringActivityUpdatePinUpdatePinButtonAndroidStringActivityCreate = null;
        boolean userInformationHas_pin_set = false;
        int userInformationJavaLangObjectNullViewGONEViewVISIBLE = 0;
        // Reading the field once makes every value derived in this pass come from the same object,
        // even if setUserInformation runs meanwhile.
        com.solvatro.domain.model.UserInformation userInformation = mUserInformation;

        // Runs when the user information changed (0x2) or on a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // If userInformation is null, the has-PIN flag stays false. The label then
                // resolves to the create-PIN title while the button itself is hidden.
                if (userInformation != null) {
                    // read userInformation.isHas_pin_set()
                    userInformationHas_pin_set = userInformation.isHas_pin_set();
                }
            if((dirtyFlags & 0x6L) != 0) {
                // Records in the local flags copy which result of isHas_pin_set was read, as flags
                // 5 and 6 of the mapping name.
                if(userInformationHas_pin_set) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read userInformation.isHas_pin_set() ? @string/activity_update_pin : @string/activity_create_pin_title
                stringValueOfUserInformationIsHas_pin_setUpdatePinButtonAndroidStringActivityUpdatePinUpdatePinButtonAndroidStringActivityCreate = ((userInformationHas_pin_set) ? (updatePinButton.getResources().getString(R.string.activity_update_pin)) : (updatePinButton.getResources().getString(R.string.activity_create_pin_title)));

                // read userInformation != null
                userInformationJavaLangObjectNull = (userInformation) != (null);
            // Records in the local copy whether userInformation was present (flags 3 and 4). The
            // visibility worked out just below is VISIBLE when it was present and GONE when it was
            // not.
            if((dirtyFlags & 0x6L) != 0) {
                if(userInformationJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read userInformation != null ? View.VISIBLE : View.GONE
                userInformationJavaLangObjectNullViewGONEViewVISIBLE = ((userInformationJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidation. Once attached, they stay on the
        // buttons through later passes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.deleteAccountBtn.setOnClickListener(this.deleteAccountClickListener);
            this.facebookConnectBtn.setOnClickListener(this.facebookConnectClickListener);
            this.facebookDisconnectBtn.setOnClickListener(this.facebookDisconnectClickListener);
            this.interestButton.setOnClickListener(this.interestClickListener);
            this.loginBtn.setOnClickListener(this.loginClickListener);
            this.logoutBtn.setOnClickListener(this.logoutClickListener);
            this.updatePinButton.setOnClickListener(this.updatePinClickListener);
        }
        // Uses the same 0x6 mask as the computation above, so the values written here are the ones
        // just derived. For example, user information with a PIN set gives VISIBLE with the
        // update-PIN string, and null gives GONE with the create-PIN title. Both strings come from
        // updatePinButton's own resources.
        if ((dirtyFlags & 0x6L) != 0) {

            this.updatePinButton.setVisibility(userInformationJavaLangObjectNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.updatePinButton, stringValueOfUserInformationIsHas_pin_setUpdatePinButtonAndroidStringActivityUpdatePinUpdatePinButtonAndroidStringActivityCreate);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the listener into a local before its null check, so the check and the
        // call use the same object. A click with no listener set does nothing.
        switch(sourceId) {
        case 6: {
        // localize variables for thread safety
        // listener.onClickLoginButton
        com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClickLoginButton(callbackArg_0);
        }
        break;
        }
        case 3: {
        // localize variables for thread safety
        // listener.onClickFacebookConnect
        com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            // The connect and disconnect handlers take no argument, so the clicked view is not
            // passed on in these two cases.
            listener.onClickFacebookConnect();
        }
        break;
        }
        // The update-PIN click needs both a listener and user information. If either is null, the
        // click does nothing.
        case 1: {
        // localize variables for thread safety
        // listener != null && userInformation != null
        boolean listenerOnClickPinButtonJavaLangBooleanNull = false;
        // listener
        com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // userInformation.isHas_pin_set()
        boolean userInformationIsHas_pin_set = false;
        // userInformation != null
        boolean userInformationJavaLangObjectNull = false;
        // userInformation
        com.solvatro.domain.model.UserInformation userInformation = mUserInformation;

        listenerJavaLangObjectNull = (listener) != (null);
        userInformationJavaLangObjectNull = (userInformation) != (null);
        // Both fields were copied into locals above, so these checks and the call below see the
        // same objects even if a setter runs between them.
        listenerOnClickPinButtonJavaLangBooleanNull = (userInformationJavaLangObjectNull) && (listenerJavaLangObjectNull);
        if (listenerOnClickPinButtonJavaLangBooleanNull) {


                userInformationIsHas_pin_set = userInformation.isHas_pin_set();
            // Passes the current isHas_pin_set value instead of the clicked view, matching the
            // label chosen in executeBindings.
            listener.onClickPinButton(userInformationIsHas_pin_set);
        }
        break;
        }
        case 7: {
        // localize variables for thread safety
        // listener.onClickDeleteAccount
        com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClickDeleteAccount(callbackArg_0);
        }
        break;
        }
        case 5: {
        // localize variables for thread safety
        // listener.onClickLogoutButton
        com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClickLogoutButton(callbackArg_0);
        }
        break;
        }
        case 4: {
        // localize variables for thread safety
        // listener.onClickFacebookDisconnect
        com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClickFacebookDisconnect();
        }
        break;
        }
        case 2: {
        // localize variables for thread safety
        // listener.onClickInterestButton
        com.solvatro.features.settings.SettingsOnClickHandler listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onClickInterestButton(callbackArg_0);
        }
        break;
        }
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): userInformation
        flag 2 (0x4L): null
        flag 3 (0x8L): userInformation != null is false
        flag 4 (0x10L): userInformation != null is true
        flag 5 (0x20L): userInformation.isHas_pin_set() is false
        flag 6 (0x40L): userInformation.isHas_pin_set() is true
    flag mapping end*/
}
