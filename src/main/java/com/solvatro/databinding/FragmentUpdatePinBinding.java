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
 * Typed handle for fragment_update_pin: old, new and confirm pin groups, each made of an EditText,
 * a TextInputLayout and a title TextView, plus two buttons and a guideline.
 */
public abstract class FragmentUpdatePinBinding extends ViewDataBinding {
    /**
     * Only userInformation is bindable in this layout.
     */
    @NonNull
    public final android.widget.EditText confirmNewPinEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout confirmNewPinInputLayout;
    @NonNull
    public final android.widget.TextView confirmNewPinTitleTxt;
    @NonNull
    public final android.widget.Button forgotPinBtn;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final android.widget.EditText newPinEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout newPinInputLayout;
    @NonNull
    public final android.widget.TextView newPinTitleTxt;
    @NonNull
    public final android.widget.EditText oldPinEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout oldPinInputLayout;
    @NonNull
    public final android.widget.TextView oldPinTitleTxt;
    @NonNull
    public final android.widget.Button updatePin;

    /**
     * Null until setUserInformation is called, so the layout has to cope with a missing value.
     */
    @Bindable
    protected com.solvatro.domain.model.UserInformation mUserInformation;

    /**
     * Twelve views come in alphabetical order by id. The three EditTexts, the three
     * TextInputLayouts, the three TextViews and the two Buttons each share a type, so a swap in
     * the subclass call compiles but binds the wrong view.
     */
    protected FragmentUpdatePinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText confirmNewPinEditText
        , com.google.android.material.textfield.TextInputLayout confirmNewPinInputLayout
        , android.widget.TextView confirmNewPinTitleTxt
        , android.widget.Button forgotPinBtn
        , androidx.constraintlayout.widget.Guideline guideline
        , android.widget.EditText newPinEditText
        , com.google.android.material.textfield.TextInputLayout newPinInputLayout
        , android.widget.TextView newPinTitleTxt
        , android.widget.EditText oldPinEditText
        , com.google.android.material.textfield.TextInputLayout oldPinInputLayout
        , android.widget.TextView oldPinTitleTxt
        , android.widget.Button updatePin
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is final and set only here, so it keeps the same view for the life of the
        // binding.
        this.confirmNewPinEditText = confirmNewPinEditText;
        this.confirmNewPinInputLayout = confirmNewPinInputLayout;
        this.confirmNewPinTitleTxt = confirmNewPinTitleTxt;
        this.forgotPinBtn = forgotPinBtn;
        // The guideline is a view field even though it draws nothing.
        this.guideline = guideline;
        this.newPinEditText = newPinEditText;
        this.newPinInputLayout = newPinInputLayout;
        this.newPinTitleTxt = newPinTitleTxt;
        this.oldPinEditText = oldPinEditText;
        this.oldPinInputLayout = oldPinInputLayout;
        this.oldPinTitleTxt = oldPinTitleTxt;
        this.updatePin = updatePin;
    }

    /**
     * Abstract because the subclass stores the value and marks the binding dirty. The getter
     * returns the stored value.
     */
    public abstract void setUserInformation(@Nullable com.solvatro.domain.model.UserInformation userInformation);

    @Nullable
    public com.solvatro.domain.model.UserInformation getUserInformation() {
        return mUserInformation;
    }

    @NonNull
    public static FragmentUpdatePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpdatePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentUpdatePinBinding>inflateInternal(inflater, R.layout.fragment_update_pin, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentUpdatePinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUpdatePinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUpdatePinBinding>inflateInternal(inflater, R.layout.fragment_update_pin, null, false, component);
    }

    /**
     * The view must be the root of a view inflated from fragment_update_pin.
     */
    public static FragmentUpdatePinBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpdatePinBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentUpdatePinBinding)bind(component, view, R.layout.fragment_update_pin);
    }
}
