/*
 * Binds the settings screen: a scroll view wraps a linear layout that holds seven included setting
 * sections separated by six divider views, and two variables, a click listener and user
 * information, are passed down to those sections. Each setter records a dirty bit in mDirtyFlags
 * under the object's lock and requests a rebind. executeBindings later takes and clears the flags
 * in one locked step, pushes only the values whose bits are set, then runs each section's own
 * bindings. Invalidation, pending-binding checks and lifecycle owner changes are forwarded to all
 * seven sections.
 */
package com.solvatro.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.solvatro.R;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.features.settings.SettingsOnClickHandler;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding  {

    /**
     * The seven included layouts sit inside binding slot 1, the linear layout, and their bindings
     * land in slots 2 through 8 in the order listed, so the casts in the private constructor
     * depend on this order.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the total slot count: the root scroll view at 0, the linear layout at 1, the
        // sections at 2 to 8 and the dividers at 9 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"settings_auto_download_layout", "app_setting_layout", "email_setting_layout", "user_privacy_setting_layout", "help_feedback_settings", "about_setting_layout", "account_setting_layout"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.settings_auto_download_layout, R.layout.app_setting_layout, R.layout.email_setting_layout, R.layout.user_privacy_setting_layout, R.layout.help_feedback_settings, R.layout.about_setting_layout, R.layout.account_setting_layout});
        // Maps each divider's view id to its slot, 9 to 14, so mapBindings can locate views that
        // have an id but carry no binding expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_download_layout_divider, 9);
        sViewsWithIds.put(R.id.app_setting_layout_divider, 10);
        sViewsWithIds.put(R.id.email_layout_divider, 11);
        sViewsWithIds.put(R.id.user_privacy_layout_divider, 12);
        sViewsWithIds.put(R.id.help_feedback_layout_divider, 13);
        sViewsWithIds.put(R.id.about_layout_divider, 14);
    }
    // bits 0-6: included layouts, 0x80: user information, 0x100: listener, 0x200: full rebind
    private long mDirtyFlags = -1L;
    /**
     * The linear layout in slot 1 that hosts the included sections; here it is used only to clear
     * its tag.
     */
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * mapBindings walks the inflated tree and fills a 15-slot array using the two static tables,
     * and the private constructor then unpacks that array.
     */
    public SettingsFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed local fields, one per included section, matching
        // localFieldId 0 to 6 in onFieldChange.
        super(bindingComponent, root, 7
            , (View) bindings[14]
            , (AboutSettingLayoutBinding) bindings[7]
            , (AccountSettingLayoutBinding) bindings[8]
            , (AppSettingLayoutBinding) bindings[3]
            , (View) bindings[10]
            , (SettingsAutoDownloadLayoutBinding) bindings[2]
            , (View) bindings[9]
            , (View) bindings[11]
            , (EmailSettingLayoutBinding) bindings[4]
            , (View) bindings[13]
            , (HelpFeedbackSettingsBinding) bindings[6]
            , (NestedScrollView) bindings[0]
            , (View) bindings[12]
            , (UserPrivacySettingLayoutBinding) bindings[5]
            );
        // Registering each section as contained routes a rebind requested by that section through
        // this binding.
        setContainedBinding(this.aboutSettingsLayout);
        setContainedBinding(this.accountSettingLayout);
        setContainedBinding(this.appSettingLayout);
        setContainedBinding(this.autoDownloadLayout);
        setContainedBinding(this.emailSettingsLayout);
        setContainedBinding(this.helpFeedbackSettingsLayout);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clears the marker tags that mapBindings used to find these views.
        this.mboundView1.setTag(null);
        this.settingsNestedScrollMainFragmentLayout.setTag(null);
        setContainedBinding(this.userPrivacySettingsLayout);
        // setRootTag links the root view back to this binding, and invalidateAll then forces the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone stands for every value:
                // executeBindings tests it in both the 0x300 and 0x280 masks, so any earlier
                // section bits 0 to 6 need not be kept.
                mDirtyFlags = 0x200L;
        }
        // Each section is invalidated as well, because this binding's full rebind only pushes
        // variables and would not refresh the sections' own views.
        autoDownloadLayout.invalidateAll();
        appSettingLayout.invalidateAll();
        emailSettingsLayout.invalidateAll();
        userPrivacySettingsLayout.invalidateAll();
        helpFeedbackSettingsLayout.invalidateAll();
        aboutSettingsLayout.invalidateAll();
        accountSettingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first under the lock; the sections are then asked in turn,
        // stopping at the first one with work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (autoDownloadLayout.hasPendingBindings()) {
            return true;
        }
        if (appSettingLayout.hasPendingBindings()) {
            return true;
        }
        if (emailSettingsLayout.hasPendingBindings()) {
            return true;
        }
        if (userPrivacySettingsLayout.hasPendingBindings()) {
            return true;
        }
        if (helpFeedbackSettingsLayout.hasPendingBindings()) {
            return true;
        }
        if (aboutSettingsLayout.hasPendingBindings()) {
            return true;
        }
        if (accountSettingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 and 14 are the same variable ids the setters pass to notifyPropertyChanged. Any other
        // id returns false without touching state, while a value of the wrong type for a known id
        // fails the cast.
        if (22 == variableId) {
            setUserInformation((UserInformation) variable);
        }
        else if (14 == variableId) {
            setListener((SettingsOnClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInformation(@Nullable UserInformation UserInformation) {
        // The field is written before the dirty bit is set under the lock, so a bind that sees
        // 0x80 also reads the new value.
        this.mUserInformation = UserInformation;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Observers of this binding are notified before the rebind is scheduled that pushes the
        // value to the account section.
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable SettingsOnClickHandler Listener) {
        // Bit 0x100 falls inside the 0x300 mask in executeBindings, which pushes this listener to
        // all seven sections.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every section so that each one observes data with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        autoDownloadLayout.setLifecycleOwner(lifecycleOwner);
        appSettingLayout.setLifecycleOwner(lifecycleOwner);
        emailSettingsLayout.setLifecycleOwner(lifecycleOwner);
        userPrivacySettingsLayout.setLifecycleOwner(lifecycleOwner);
        helpFeedbackSettingsLayout.setLifecycleOwner(lifecycleOwner);
        aboutSettingsLayout.setLifecycleOwner(lifecycleOwner);
        accountSettingLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n maps to dirty bit 1 << n: 0 is help and feedback (0x1), 1 is about (0x2),
        // and so on up to 6, user privacy (0x40). Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHelpFeedbackSettingsLayout((HelpFeedbackSettingsBinding) object, fieldId);
            case 1 :
                return onChangeAboutSettingsLayout((AboutSettingLayoutBinding) object, fieldId);
            case 2 :
                return onChangeAccountSettingLayout((AccountSettingLayoutBinding) object, fieldId);
            case 3 :
                return onChangeAutoDownloadLayout((SettingsAutoDownloadLayoutBinding) object, fieldId);
            case 4 :
                return onChangeEmailSettingsLayout((EmailSettingLayoutBinding) object, fieldId);
            case 5 :
                return onChangeAppSettingLayout((AppSettingLayoutBinding) object, fieldId);
            case 6 :
                return onChangeUserPrivacySettingsLayout((UserPrivacySettingLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHelpFeedbackSettingsLayout(HelpFeedbackSettingsBinding HelpFeedbackSettingsLayout, int fieldId) {
        // Only field id 0 marks the section dirty; any other field id is ignored and reported as
        // unhandled. The six methods below follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAboutSettingsLayout(AboutSettingLayoutBinding AboutSettingsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountSettingLayout(AccountSettingLayoutBinding AccountSettingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAutoDownloadLayout(SettingsAutoDownloadLayoutBinding AutoDownloadLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailSettingsLayout(EmailSettingLayoutBinding EmailSettingsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppSettingLayout(AppSettingLayoutBinding AppSettingLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserPrivacySettingsLayout(UserPrivacySettingLayoutBinding UserPrivacySettingsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset in one locked step, so a setter that runs during the bind
        // sets a fresh bit and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, after the snapshot, so every section gets the same values in
        // this pass.
        UserInformation userInformation = mUserInformation;
        SettingsOnClickHandler listener = mListener;
        // 0x300 covers the listener bit and the full-rebind bit. For example, after only
        // setUserInformation the flags are 0x80, and 0x80 & 0x300 is 0, so the listeners are not
        // pushed again; after invalidateAll the flags are 0x200 and both blocks run.
        if ((dirtyFlags & 0x300L) != 0) {
            this.aboutSettingsLayout.setListener(listener);
            this.accountSettingLayout.setListener(listener);
            this.appSettingLayout.setListener(listener);
            this.autoDownloadLayout.setListener(listener);
            this.emailSettingsLayout.setListener(listener);
            this.helpFeedbackSettingsLayout.setListener(listener);
            this.userPrivacySettingsLayout.setListener(listener);
        }
        // 0x280 covers the user information bit and the full-rebind bit, and only the account
        // section receives the user information. Section bits 0 to 6 trigger neither block.
        if ((dirtyFlags & 0x280L) != 0) {
            this.accountSettingLayout.setUserInformation(userInformation);
        }
        // The sections run last, so they apply the values that were just pushed to them.
        ViewDataBinding.executeBindingsOn(autoDownloadLayout);
        ViewDataBinding.executeBindingsOn(appSettingLayout);
        ViewDataBinding.executeBindingsOn(emailSettingsLayout);
        ViewDataBinding.executeBindingsOn(userPrivacySettingsLayout);
        ViewDataBinding.executeBindingsOn(helpFeedbackSettingsLayout);
        ViewDataBinding.executeBindingsOn(aboutSettingsLayout);
        ViewDataBinding.executeBindingsOn(accountSettingLayout);
    }
}
