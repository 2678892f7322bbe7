/*
 * Declares the bound views of the help and feedback settings layout and the click-handler
 * variable, and offers static ways to get an instance. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.help_feedback_settings, and every bind overload
 * ends in ViewDataBinding.bind with the same layout. The short forms fill in DataBindingUtil's
 * default component. A concrete subclass supplies setListener and is what those calls return.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.features.settings.SettingsOnClickHandler;

public abstract class HelpFeedbackSettingsBinding extends ViewDataBinding {

    @NonNull
    public final Button feedbackBtn;

    @NonNull
    public final Button helpBtn;

    @NonNull
    public final TextView helpFeedbackSettingTitle;

    @NonNull
    public final Button rateAppBtn;

    @NonNull
    public final Button shareAppBtn;

    @Bindable
    public SettingsOnClickHandler mListener;

    /**
     * The subclass has already located the views, so this constructor only stores them.
     */
    public HelpFeedbackSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button feedbackBtn, Button helpBtn, TextView helpFeedbackSettingTitle,
            Button rateAppBtn, Button shareAppBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.feedbackBtn = feedbackBtn;
        this.helpBtn = helpBtn;
        this.helpFeedbackSettingTitle = helpFeedbackSettingTitle;
        this.rateAppBtn = rateAppBtn;
        this.shareAppBtn = shareAppBtn;
    }

    /**
     * The implementation stores the handler and schedules a rebind.
     */
    public abstract void setListener(@Nullable SettingsOnClickHandler listener);

    @Nullable
    public SettingsOnClickHandler getListener() {
        return mListener;
    }

    @NonNull
    public static HelpFeedbackSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, so the result is the same as calling the deprecated
        // overload with that component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HelpFeedbackSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<HelpFeedbackSettingsBinding>inflateInternal(inflater, R.layout.help_feedback_settings, root, attachToRoot, component);
    }
    @NonNull
    public static HelpFeedbackSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HelpFeedbackSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the inflated view is returned unattached
        // and gets no layout params from a parent.
        return ViewDataBinding.<HelpFeedbackSettingsBinding>inflateInternal(inflater, R.layout.help_feedback_settings, null, false, component);
    }
    @NonNull
    public static HelpFeedbackSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static HelpFeedbackSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that view is the root of a help_feedback_settings layout.
        return (HelpFeedbackSettingsBinding)ViewDataBinding.bind(component, view, R.layout.help_feedback_settings);
    }
}
