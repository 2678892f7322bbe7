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
 * Abstract binding for fragment_edit_user_profile. It exposes 24 views as final fields plus two
 * bindable variables, listener and userInformation, whose setters a subclass supplies.
 */
public abstract class EditUserProfileFragmentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText birthOfDateEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout dateOfBirthInputLayout;
    @NonNull
    public final androidx.core.widget.NestedScrollView editUserProfileNestedScrollLayout;
    @NonNull
    public final android.widget.EditText emailEditText;
    @NonNull
    public final android.widget.Button facebookConnectBtn;
    @NonNull
    public final android.widget.LinearLayout facebookConnectLayout;
    @NonNull
    public final android.widget.Button facebookDisconnectBtn;
    @NonNull
    public final android.widget.TextView facebookLoginDescriptionTxt;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton femaleRadioButton;
    @NonNull
    public final android.widget.EditText firstNameEditText;
    @NonNull
    public final android.widget.RadioGroup genderSelectRadioGroup;
    @NonNull
    public final android.widget.LinearLayout genderSelectionLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutFirstName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout inputLayoutLastName;
    @NonNull
    public final android.widget.EditText lastNameEditText;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton maleRadioButton;
    @NonNull
    public final androidx.appcompat.widget.AppCompatRadioButton otherRadioButton;
    @NonNull
    public final android.widget.TextView privateInformationSectionTitleTxt;
    @NonNull
    public final android.widget.ImageView profileTextDrawable;
    @NonNull
    public final android.widget.TextView updatedEmailVerifyAlertTxt;
    @NonNull
    public final android.widget.EditText userBioEditText;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout userBioInputLayout;
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView userProfileImg;

    /**
     * getListener returns this field, and only a subclass's setListener can assign it. It may be
     * null.
     */
    @Bindable
    protected com.solvatro.features.user.profile.edit.EditUserProfileFragment mListener;

    /**
     * getUserInformation returns this field as it was last set, which may be null.
     */
    @Bindable
    protected com.solvatro.domain.model.UserInformation mUserInformation;

    /**
     * The view arguments are assigned one-to-one to the fields of the same name. _localFieldCount
     * is passed straight to ViewDataBinding.
     */
    protected EditUserProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText birthOfDateEditText
        , com.google.android.material.textfield.TextInputLayout dateOfBirthInputLayout
        , androidx.core.widget.NestedScrollView editUserProfileNestedScrollLayout
        , android.widget.EditText emailEditText
        , android.widget.Button facebookConnectBtn
        , android.widget.LinearLayout facebookConnectLayout
        , android.widget.Button facebookDisconnectBtn
        , android.widget.TextView facebookLoginDescriptionTxt
        , androidx.appcompat.widget.AppCompatRadioButton femaleRadioButton
        , android.widget.EditText firstNameEditText
        , android.widget.RadioGroup genderSelectRadioGroup
        , android.widget.LinearLayout genderSelectionLayout
        , com.google.android.material.textfield.TextInputLayout inputLayoutEmail
        , com.google.android.material.textfield.TextInputLayout inputLayoutFirstName
        , com.google.android.material.textfield.TextInputLayout inputLayoutLastName
        , android.widget.EditText lastNameEditText
        , androidx.appcompat.widget.AppCompatRadioButton maleRadioButton
        , androidx.appcompat.widget.AppCompatRadioButton otherRadioButton
        , android.widget.TextView privateInformationSectionTitleTxt
        , android.widget.ImageView profileTextDrawable
        , android.widget.TextView updatedEmailVerifyAlertTxt
        , android.widget.EditText userBioEditText
        , com.google.android.material.textfield.TextInputLayout userBioInputLayout
        , de.hdodenhof.circleimageview.CircleImageView userProfileImg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthOfDateEditText = birthOfDateEditText;
        this.dateOfBirthInputLayout = dateOfBirthInputLayout;
        this.editUserProfileNestedScrollLayout = editUserProfileNestedScrollLayout;
        this.emailEditText = emailEditText;
        this.facebookConnectBtn = facebookConnectBtn;
        this.facebookConnectLayout = facebookConnectLayout;
        this.facebookDisconnectBtn = facebookDisconnectBtn;
        this.facebookLoginDescriptionTxt = facebookLoginDescriptionTxt;
        this.femaleRadioButton = femaleRadioButton;
        this.firstNameEditText = firstNameEditText;
        this.genderSelectRadioGroup = genderSelectRadioGroup;
        this.genderSelectionLayout = genderSelectionLayout;
        this.inputLayoutEmail = inputLayoutEmail;
        this.inputLayoutFirstName = inputLayoutFirstName;
        this.inputLayoutLastName = inputLayoutLastName;
        this.lastNameEditText = lastNameEditText;
        this.maleRadioButton = maleRadioButton;
        this.otherRadioButton = otherRadioButton;
        this.privateInformationSectionTitleTxt = privateInformationSectionTitleTxt;
        this.profileTextDrawable = profileTextDrawable;
        this.updatedEmailVerifyAlertTxt = updatedEmailVerifyAlertTxt;
        this.userBioEditText = userBioEditText;
        this.userBioInputLayout = userBioInputLayout;
        this.userProfileImg = userProfileImg;
    }

    public abstract void setListener(@Nullable com.solvatro.features.user.profile.edit.EditUserProfileFragment listener);

    @Nullable
    public com.solvatro.features.user.profile.edit.EditUserProfileFragment getListener() {
        return mListener;
    }

    public abstract void setUserInformation(@Nullable com.solvatro.domain.model.UserInformation userInformation);

    @Nullable
    public com.solvatro.domain.model.UserInformation getUserInformation() {
        return mUserInformation;
    }

    /**
     * This overload uses the default DataBindingComponent. root supplies layout params, and
     * attachToRoot decides whether the inflated view is added to root.
     */
    @NonNull
    public static EditUserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends in a call with R.layout.fragment_edit_user_profile, so the binding
     * returned always matches this class.
     */
    @NonNull
    @Deprecated
    public static EditUserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<EditUserProfileFragmentBinding>inflateInternal(inflater, R.layout.fragment_edit_user_profile, root, attachToRoot, component);
    }

    /**
     * With no parent, LayoutInflater cannot resolve the layout_* attributes on the layout's root
     * element, so they are not applied.
     */
    @NonNull
    public static EditUserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static EditUserProfileFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<EditUserProfileFragmentBinding>inflateInternal(inflater, R.layout.fragment_edit_user_profile, null, false, component);
    }

    /**
     * The view must be the root of an inflated fragment_edit_user_profile. It is bound with the
     * default component.
     */
    public static EditUserProfileFragmentBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static EditUserProfileFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on bind returning a binding for this layout id.
        return (EditUserProfileFragmentBinding)bind(component, view, R.layout.fragment_edit_user_profile);
    }
}
