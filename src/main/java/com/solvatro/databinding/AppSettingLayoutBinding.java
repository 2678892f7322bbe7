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
 * Typed access to the title, checkbox and description views of app_setting_layout and to the bound
 * click handler.
 */
public abstract class AppSettingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView appSettingSectionTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox commentNotificationCheckbox;
    @NonNull
    public final android.widget.TextView commentNotificationSettingDescription;
    @NonNull
    public final android.widget.TextView commentSettingTitle;
    @NonNull
    public final android.widget.TextView downloadQualityTitle;
    @NonNull
    public final android.widget.TextView downloadQualityValueTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox recommendationNotificationCheckbox;
    @NonNull
    public final android.widget.TextView recommendationNotificationDescription;
    @NonNull
    public final android.widget.TextView recommendationNotificationTitle;

    /**
     * Null until setListener is called. getListener returns whatever was stored last.
     */
    @Bindable
    protected com.solvatro.features.settings.SettingsOnClickHandler mListener;

    /**
     * The views are stored in the order they are passed, so that order must match the parameter
     * list.
     */
    protected AppSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView appSettingSectionTitle
        , androidx.appcompat.widget.AppCompatCheckBox commentNotificationCheckbox
        , android.widget.TextView commentNotificationSettingDescription
        , android.widget.TextView commentSettingTitle
        , android.widget.TextView downloadQualityTitle
        , android.widget.TextView downloadQualityValueTxt
        , androidx.appcompat.widget.AppCompatCheckBox recommendationNotificationCheckbox
        , android.widget.TextView recommendationNotificationDescription
        , android.widget.TextView recommendationNotificationTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appSettingSectionTitle = appSettingSectionTitle;
        this.commentNotificationCheckbox = commentNotificationCheckbox;
        this.commentNotificationSettingDescription = commentNotificationSettingDescription;
        this.commentSettingTitle = commentSettingTitle;
        this.downloadQualityTitle = downloadQualityTitle;
        this.downloadQualityValueTxt = downloadQualityValueTxt;
        this.recommendationNotificationCheckbox = recommendationNotificationCheckbox;
        this.recommendationNotificationDescription = recommendationNotificationDescription;
        this.recommendationNotificationTitle = recommendationNotificationTitle;
    }

    /**
     * A subclass implements this setter and stores the handler in mListener.
     */
    public abstract void setListener(@Nullable com.solvatro.features.settings.SettingsOnClickHandler listener);

    @Nullable
    public com.solvatro.features.settings.SettingsOnClickHandler getListener() {
        return mListener;
    }

    @NonNull
    public static AppSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The deprecated overload below lets callers supply
        // one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. With a null root no parent layout
        // parameters apply.
        return ViewDataBinding.<AppSettingLayoutBinding>inflateInternal(inflater, R.layout.app_setting_layout, root, attachToRoot, component);
    }

    @NonNull
    public static AppSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates with no parent and without attaching, so the caller must add the root
        // view.
        return ViewDataBinding.<AppSettingLayoutBinding>inflateInternal(inflater, R.layout.app_setting_layout, null, false, component);
    }

    /**
     * The view must be the root of app_setting_layout, because the result is cast to this type.
     */
    public static AppSettingLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (AppSettingLayoutBinding)bind(component, view, R.layout.app_setting_layout);
    }
}
