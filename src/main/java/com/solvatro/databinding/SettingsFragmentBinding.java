package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;

/**
 * Binding for fragment_settings. Each included section is held as its own binding type, so its
 * inner views are reached through that binding (for example appSettingLayout) rather than on this
 * class.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View aboutLayoutDivider;
    @NonNull
    public final AboutSettingLayoutBinding aboutSettingsLayout;
    @NonNull
    public final AccountSettingLayoutBinding accountSettingLayout;
    @NonNull
    public final AppSettingLayoutBinding appSettingLayout;
    @NonNull
    public final android.view.View appSettingLayoutDivider;
    @NonNull
    public final SettingsAutoDownloadLayoutBinding autoDownloadLayout;
    @NonNull
    public final android.view.View autoDownloadLayoutDivider;
    @NonNull
    public final android.view.View emailLayoutDivider;
    @NonNull
    public final EmailSettingLayoutBinding emailSettingsLayout;
    @NonNull
    public final android.view.View helpFeedbackLayoutDivider;
    @NonNull
    public final HelpFeedbackSettingsBinding helpFeedbackSettingsLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView settingsNestedScrollMainFragmentLayout;
    @NonNull
    public final android.view.View userPrivacyLayoutDivider;
    @NonNull
    public final UserPrivacySettingLayoutBinding userPrivacySettingsLayout;

    /**
     * Written only through setUserInformation, which the subclass implements. It stays null until
     * set, and getUserInformation returns it unchanged.
     */
    @Bindable
    protected com.solvatro.domain.model.UserInformation mUserInformation;

    /**
     * Written only through setListener, which the subclass implements. It stays null until set.
     */
    @Bindable
    protected com.solvatro.features.settings.SettingsOnClickHandler mListener;

    /**
     * The subclass must pass arguments in exactly this order. Five parameters are plain Views, so
     * swapping two dividers still compiles but binds the wrong view to each field.
     */
    protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View aboutLayoutDivider
        , AboutSettingLayoutBinding aboutSettingsLayout
        , AccountSettingLayoutBinding accountSettingLayout
        , AppSettingLayoutBinding appSettingLayout
        , android.view.View appSettingLayoutDivider
        , SettingsAutoDownloadLayoutBinding autoDownloadLayout
        , android.view.View autoDownloadLayoutDivider
        , android.view.View emailLayoutDivider
        , EmailSettingLayoutBinding emailSettingsLayout
        , android.view.View helpFeedbackLayoutDivider
        , HelpFeedbackSettingsBinding helpFeedbackSettingsLayout
        , androidx.core.widget.NestedScrollView settingsNestedScrollMainFragmentLayout
        , android.view.View userPrivacyLayoutDivider
        , UserPrivacySettingLayoutBinding userPrivacySettingsLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutLayoutDivider = aboutLayoutDivider;
        this.aboutSettingsLayout = aboutSettingsLayout;
        this.accountSettingLayout = accountSettingLayout;
        this.appSettingLayout = appSettingLayout;
        this.appSettingLayoutDivider = appSettingLayoutDivider;
        this.autoDownloadLayout = autoDownloadLayout;
        this.autoDownloadLayoutDivider = autoDownloadLayoutDivider;
        this.emailLayoutDivider = emailLayoutDivider;
        this.emailSettingsLayout = emailSettingsLayout;
        this.helpFeedbackLayoutDivider = helpFeedbackLayoutDivider;
        this.helpFeedbackSettingsLayout = helpFeedbackSettingsLayout;
        this.settingsNestedScrollMainFragmentLayout = settingsNestedScrollMainFragmentLayout;
        this.userPrivacyLayoutDivider = userPrivacyLayoutDivider;
        this.userPrivacySettingsLayout = userPrivacySettingsLayout;
    }

    public abstract void setUserInformation(@Nullable com.solvatro.domain.model.UserInformation userInformation);

    @Nullable
    public com.solvatro.domain.model.UserInformation getUserInformation() {
        return mUserInformation;
    }

    public abstract void setListener(@Nullable com.solvatro.features.settings.SettingsOnClickHandler listener);

    @Nullable
    public com.solvatro.features.settings.SettingsOnClickHandler getListener() {
        return mListener;
    }

    /**
     * Uses the default binding component. root and attachToRoot behave as in LayoutInflater.
     */
    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root view gets no parent layout params.
     */
    @NonNull
    @Deprecated
    public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    /**
     * The view must come from fragment_settings, because the result is cast to this type.
     */
    public static SettingsFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        return (SettingsFragmentBinding)bind(component, view, R.layout.fragment_settings);
    }
}
