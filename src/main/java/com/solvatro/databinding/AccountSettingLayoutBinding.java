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
 * Typed access to the views of account_setting_layout and to two bound variables. A subclass
 * implements the setters, and each getter returns the value last stored.
 */
public abstract class AccountSettingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView accountTitle;
    @NonNull
    public final android.widget.Button deleteAccountBtn;
    @NonNull
    public final android.widget.Button facebookConnectBtn;
    @NonNull
    public final android.widget.LinearLayout facebookConnectLayout;
    @NonNull
    public final android.widget.TextView facebookConnectTitleTxt;
    @NonNull
    public final android.widget.Button facebookDisconnectBtn;
    @NonNull
    public final android.widget.Button interestButton;
    @NonNull
    public final android.widget.Button loginBtn;
    @NonNull
    public final android.widget.Button logoutBtn;
    @NonNull
    public final android.widget.Button updatePinButton;

    /**
     * Null until setListener stores a handler, so read it through getListener and expect null
     * before that.
     */
    @Bindable
    protected com.solvatro.features.settings.SettingsOnClickHandler mListener;

    /**
     * Null until setUserInformation runs. The layout reads it through getUserInformation.
     */
    @Bindable
    protected com.solvatro.domain.model.UserInformation mUserInformation;

    /**
     * The view arguments must follow this parameter order, because each one is stored as is in the
     * field with the same name.
     */
    protected AccountSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView accountTitle
        , android.widget.Button deleteAccountBtn
        , android.widget.Button facebookConnectBtn
        , android.widget.LinearLayout facebookConnectLayout
        , android.widget.TextView facebookConnectTitleTxt
        , android.widget.Button facebookDisconnectBtn
        , android.widget.Button interestButton
        , android.widget.Button loginBtn
        , android.widget.Button logoutBtn
        , android.widget.Button updatePinButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountTitle = accountTitle;
        this.deleteAccountBtn = deleteAccountBtn;
        this.facebookConnectBtn = facebookConnectBtn;
        this.facebookConnectLayout = facebookConnectLayout;
        this.facebookConnectTitleTxt = facebookConnectTitleTxt;
        this.facebookDisconnectBtn = facebookDisconnectBtn;
        this.interestButton = interestButton;
        this.loginBtn = loginBtn;
        this.logoutBtn = logoutBtn;
        this.updatePinButton = updatePinButton;
    }

    public abstract void setListener(@Nullable com.solvatro.features.settings.SettingsOnClickHandler listener);

    @Nullable
    public com.solvatro.features.settings.SettingsOnClickHandler getListener() {
        return mListener;
    }

    public abstract void setUserInformation(@Nullable com.solvatro.domain.model.UserInformation userInformation);

    @Nullable
    public com.solvatro.domain.model.UserInformation getUserInformation() {
        return mUserInformation;
    }

    @NonNull
    public static AccountSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component so callers never have to supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With a null root no parent
        // layout parameters are applied.
        return ViewDataBinding.<AccountSettingLayoutBinding>inflateInternal(inflater, R.layout.account_setting_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AccountSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return ViewDataBinding.<AccountSettingLayoutBinding>inflateInternal(inflater, R.layout.account_setting_layout, null, false, component);
    }

    /**
     * The view must be the root of account_setting_layout, because the result is cast to this
     * type.
     */
    public static AccountSettingLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AccountSettingLayoutBinding)bind(component, view, R.layout.account_setting_layout);
    }
}
