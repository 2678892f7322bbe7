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
 * Binding for R.layout.about_setting_layout. It holds the title, the three buttons, and the
 * listener variable the layout's click handlers use.
 */
public abstract class AboutSettingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView aboutSettingTitle;
    @NonNull
    public final android.widget.Button aboutThisAppBtn;
    @NonNull
    public final android.widget.Button privacyPolicyBtn;
    @NonNull
    public final android.widget.Button termsOfUseBtn;

    /**
     * Holds the current listener for getListener(). It may be null until setListener is called.
     */
    @Bindable
    protected com.solvatro.features.settings.SettingsOnClickHandler mListener;

    protected AboutSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView aboutSettingTitle
        , android.widget.Button aboutThisAppBtn
        , android.widget.Button privacyPolicyBtn
        , android.widget.Button termsOfUseBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutSettingTitle = aboutSettingTitle;
        this.aboutThisAppBtn = aboutThisAppBtn;
        this.privacyPolicyBtn = privacyPolicyBtn;
        this.termsOfUseBtn = termsOfUseBtn;
    }

    /**
     * Implemented by the concrete binding, which stores the listener for the layout to use.
     */
    public abstract void setListener(@Nullable com.solvatro.features.settings.SettingsOnClickHandler listener);

    @Nullable
    public com.solvatro.features.settings.SettingsOnClickHandler getListener() {
        return mListener;
    }

    @NonNull
    public static AboutSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. attachToRoot adds the view to root only when true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AboutSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AboutSettingLayoutBinding>inflateInternal(inflater, R.layout.about_setting_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AboutSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AboutSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The view has no parent and is not attached; the caller must add binding.getRoot()
        // itself.
        return ViewDataBinding.<AboutSettingLayoutBinding>inflateInternal(inflater, R.layout.about_setting_layout, null, false, component);
    }

    public static AboutSettingLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated about_setting_layout; the cast assumes it.
        return (AboutSettingLayoutBinding)bind(component, view, R.layout.about_setting_layout);
    }
}
