/*
 * Declares the view fields and factory methods for the email settings layout. It holds references
 * to the layout's checkboxes, buttons and text views, plus a nullable SettingsOnClickHandler that
 * the implementing subclass stores through setListener. The inflate overloads inflate
 * R.layout.email_setting_layout, and the bind overloads attach to a view that is already inflated.
 * The overloads that take no component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads, which do the work.
 */
package com.solvatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solvatro.R;
import com.solvatro.features.settings.SettingsOnClickHandler;

public abstract class EmailSettingLayoutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatCheckBox commentEmailNotificationCheckbox;
    @NonNull
    public final TextView commentEmailNotificationTitleTxt;
    @NonNull
    public final Button emailEdtBtn;
    @NonNull
    public final TextView emailSettingTitleTxt;
    @NonNull
    public final LinearLayout emailVerificationBtnLayout;
    @NonNull
    public final TextView recommendedEmailNotificationTitleTxt;
    @NonNull
    public final Button resendEmailBtn;
    @NonNull
    public final TextView userEmailTxt;
    @NonNull
    public final TextView userEmailVerifyTxt;
    @NonNull
    public final AppCompatCheckBox weeklyEmailNotificationCheckbox;

    /**
     * The subclass's event callbacks read this field each time an event fires; while it is null,
     * clicks and checkbox changes are dropped.
     */
    @Nullable
    public SettingsOnClickHandler mListener;

    /**
     * The views come from fixed slots chosen by the subclass; _localFieldCount is the number of
     * observable fields the base class will track.
     */
    public EmailSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatCheckBox commentEmailNotificationCheckbox, TextView commentEmailNotificationTitleTxt,
            Button emailEdtBtn, TextView emailSettingTitleTxt, LinearLayout emailVerificationBtnLayout,
            TextView recommendedEmailNotificationTitleTxt, Button resendEmailBtn, TextView userEmailTxt,
            TextView userEmailVerifyTxt, AppCompatCheckBox weeklyEmailNotificationCheckbox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentEmailNotificationCheckbox = commentEmailNotificationCheckbox;
        this.commentEmailNotificationTitleTxt = commentEmailNotificationTitleTxt;
        this.emailEdtBtn = emailEdtBtn;
        this.emailSettingTitleTxt = emailSettingTitleTxt;
        this.emailVerificationBtnLayout = emailVerificationBtnLayout;
        this.recommendedEmailNotificationTitleTxt = recommendedEmailNotificationTitleTxt;
        this.resendEmailBtn = resendEmailBtn;
        this.userEmailTxt = userEmailTxt;
        this.userEmailVerifyTxt = userEmailVerifyTxt;
        this.weeklyEmailNotificationCheckbox = weeklyEmailNotificationCheckbox;
    }

    /**
     * The subclass stores the handler and flags a rebind.
     */
    public abstract void setListener(@Nullable SettingsOnClickHandler Listener);

    @Nullable
    public SettingsOnClickHandler getListener() {
        return mListener;
    }

    @NonNull
    public static EmailSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmailSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EmailSettingLayoutBinding>inflateInternal(inflater, R.layout.email_setting_layout, root, attachToRoot, component);
    }
    @NonNull
    public static EmailSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmailSettingLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the result is not attached anywhere
        // and the caller must add it.
        return ViewDataBinding.<EmailSettingLayoutBinding>inflateInternal(inflater, R.layout.email_setting_layout, null, false, component);
    }
    public static EmailSettingLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmailSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must come from email_setting_layout.
        return (EmailSettingLayoutBinding)bind(component, view, R.layout.email_setting_layout);
    }
}
