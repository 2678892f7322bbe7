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
 * Typed handle for fragment_forgot_pin: two pin fields with their input layouts, a submit button,
 * and two nullable variables.
 */
public abstract class FragmentForgotPinBinding extends ViewDataBinding {
    /**
     * Each EditText is paired with the TextInputLayout declared after it.
     */
    @NonNull
    public final android.widget.EditText confirmNewPinEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout confirmNewPinInputLayout;
    @NonNull
    public final android.widget.EditText newPinEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout newPinInputLayout;
    @NonNull
    public final android.widget.Button submitBtn;

    /**
     * A Boolean rather than a boolean, so null, the value before the first set, is a third state
     * that readers must handle.
     */
    @Bindable
    protected java.lang.Boolean mIsForm;

    /**
     * Null until setUserInformation is called.
     */
    @Bindable
    protected com.solvatro.domain.model.UserInformation mUserInformation;

    /**
     * The subclass passes the views in exactly this order. Because the two EditTexts and the two
     * TextInputLayouts share types, a swap would still compile.
     */
    protected FragmentForgotPinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText confirmNewPinEditText
        , com.google.android.material.textfield.TextInputLayout confirmNewPinInputLayout
        , android.widget.EditText newPinEditText
        , com.google.android.material.textfield.TextInputLayout newPinInputLayout
        , android.widget.Button submitBtn
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Final fields assigned once here, so each one refers to the same view for the binding's
        // life.
        this.confirmNewPinEditText = confirmNewPinEditText;
        this.confirmNewPinInputLayout = confirmNewPinInputLayout;
        this.newPinEditText = newPinEditText;
        this.newPinInputLayout = newPinInputLayout;
        this.submitBtn = submitBtn;
    }

    /**
     * Abstract because the subclass stores the value and requests a rebind. The getter only reads
     * back the stored value.
     */
    public abstract void setIsForm(@Nullable java.lang.Boolean isForm);

    @Nullable
    public java.lang.Boolean getIsForm() {
        return mIsForm;
    }

    /**
     * Takes the UserInformation object itself, with no copy made here.
     */
    public abstract void setUserInformation(@Nullable com.solvatro.domain.model.UserInformation userInformation);

    @Nullable
    public com.solvatro.domain.model.UserInformation getUserInformation() {
        return mUserInformation;
    }

    @NonNull
    public static FragmentForgotPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForgotPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentForgotPinBinding>inflateInternal(inflater, R.layout.fragment_forgot_pin, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentForgotPinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentForgotPinBinding>inflateInternal(inflater, R.layout.fragment_forgot_pin, null, false, component);
    }

    /**
     * The view must be the root of a view inflated from fragment_forgot_pin.
     */
    public static FragmentForgotPinBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentForgotPinBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentForgotPinBinding)bind(component, view, R.layout.fragment_forgot_pin);
    }
}
