/*
 * Runs the edit-profile screen as the view side of EditUserProfileContract: it inflates a
 * data-bound form, receives the profile through displayUserInformation, and fills the names,
 * email, gender, birth date, photo and Facebook state. On save, checkAllValidationPassBeforeUpdate
 * checks the names first, then the birth date, then the email, and only then writes the fields
 * into the held UserInformation and passes it to the presenter. Presenter callbacks close the
 * progress dialog that the fragment opened before each request. After a save, the success snackbar
 * can hand over to a resend-verification snackbar. The birth date and the previous email are
 * static fields, so every instance of this fragment shares them.
 */
package com.solvatro.features.user.profile.edit;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.facebook.FacebookSdk;
import com.facebook.login.LoginManager;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.EditUserProfileFragmentBinding;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.features.auth.email.EmailValidator;
import com.solvatro.presentation.user.profile.edit.EditUserProfileActivity;
import com.solvatro.presentation.user.profile.edit.EditUserProfileContract;
import com.solvatro.utils.BindingUtils;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as the contract's View; the presenter arrives through setPresenter, and the host is either
 * the activity given to getInstance or whatever getActivity() returns.
 */
public final class EditUserProfileFragment extends Fragment implements EditUserProfileContract.View {

    /**
     * Stays null until setPresenter runs; every presenter call in this class is guarded, so until
     * then save, resend and disconnect do nothing.
     */
    private EditUserProfileContract.Presenter mPresenter;
    /**
     * Only getInstance sets this; a fragment built any other way leaves it null, so the calls
     * routed through it are skipped and getBaseActivity falls back to getActivity().
     */
    private EditUserProfileActivity mEditUserProfileActivity;
    /**
     * Anchor view for both snackbars.
     */
    private View nestedRootLayout;
    private CircleImageView profileImage;
    private ImageView profileTextDrawable;
    private TextView facebookConnectionDescription;

    private Button facebookConnectBtn, facebookDisconnectBtn;
    /** First name edit text. **/
    private String mFirstName;
    private TextInputLayout firstNameInputEdt;
    private EditText firstNameEdtTxt;
    /** Last name edit text. **/
    private String mLastName;
    private TextInputLayout lastNameInputEdt;
    private EditText lastNameEdtTxt;
    /** Verify the email and request to update in server. **/
    private String emailAddress;
    private TextInputLayout inputLayoutEmail;
    private EditText emailEdtTxt;
    /** Gender. **/
    private AppCompatRadioButton maleRadioButton, femaleRadioButton, otherRadioButton;
    /** Bio text. **/
    private String biography;
    private EditText biographyEdtTxt;
    /** Date Picker. **/
    private TextInputLayout dateOfBirthInputLayout;
    private EditText birthOfDateEditText;
    /**
     * Holds the birth date as yyyy-MM-dd, or null or empty when there is none;
     * displayUserInformation and the picker's OK button set it, and save refuses to go on while it
     * is empty.
     */
    private static String dateOfBirth;
    /** Display Updated Email Content. **/
    private TextView updatedEmailVerifyAlertTxt;
    /**
     * Set by displayAlertForEmailUpdate when a save changed the email, and consumed (reset to
     * false) when the success snackbar is dismissed, which then shows the resend snackbar once.
     */
    private final AtomicBoolean isEmailHasBeenModified = new AtomicBoolean(false);
    /** To get user email for comparing with the updated one **/
    private static String userEmailBeforeUpdate;
    /** Data binding **/
    private EditUserProfileFragmentBinding editUserProfileBinding;

    /**
     * Null until displayUserInformation runs, yet the date picker and sendUpdateUserInfoRequest
     * dereference it; save edits this same object in place before handing it to the presenter.
     */
    private UserInformation mUserInformation;

    /**
     * Builds the fragment and keeps the given activity so that later calls can reach its
     * activity-specific methods directly.
     */
    public static EditUserProfileFragment getInstance(EditUserProfileActivity editUserProfileActivity) {
        final EditUserProfileFragment editUserProfileFragment = new EditUserProfileFragment();
        editUserProfileFragment.mEditUserProfileActivity = editUserProfileActivity;
        return editUserProfileFragment;
    }

    /**
     * Prefers the activity given to getInstance; otherwise casts the current host, which therefore
     * has to extend BaseActivity.
     */
    private BaseActivity getBaseActivity() {
        if (mEditUserProfileActivity != null) {
            return mEditUserProfileActivity;
        } else {
            return (BaseActivity) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        /** Inflate fragment layout **/
        editUserProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_user_profile, container, false);
        // Hands this fragment to the binding as its listener variable, so the layout's binding
        // expressions can reach its public methods.
        editUserProfileBinding.setListener(this);
        nestedRootLayout = editUserProfileBinding.editUserProfileNestedScrollLayout;
        profileImage = editUserProfileBinding.userProfileImg;
        profileTextDrawable = editUserProfileBinding.profileTextDrawable;
        facebookConnectionDescription = editUserProfileBinding.facebookLoginDescriptionTxt;
        facebookConnectBtn = editUserProfileBinding.facebookConnectBtn;
        facebookDisconnectBtn = editUserProfileBinding.facebookDisconnectBtn;
        firstNameInputEdt = editUserProfileBinding.inputLayoutFirstName;
        firstNameEdtTxt = editUserProfileBinding.firstNameEditText;
        lastNameInputEdt = editUserProfileBinding.inputLayoutLastName;
        lastNameEdtTxt = editUserProfileBinding.lastNameEditText;
        inputLayoutEmail = editUserProfileBinding.inputLayoutEmail;
        maleRadioButton = editUserProfileBinding.maleRadioButton;
        femaleRadioButton = editUserProfileBinding.femaleRadioButton;
        otherRadioButton = editUserProfileBinding.otherRadioButton;
        dateOfBirthInputLayout = editUserProfileBinding.dateOfBirthInputLayout;
        birthOfDateEditText = editUserProfileBinding.birthOfDateEditText;
        emailEdtTxt = editUserProfileBinding.emailEditText;
        updatedEmailVerifyAlertTxt = editUserProfileBinding.updatedEmailVerifyAlertTxt;
        biographyEdtTxt = editUserProfileBinding.userBioEditText;
        // TYPE_NULL stops the birth-date field from taking typed text or raising the soft
        // keyboard, so a date can only come from the picker, which opens when the field gains
        // focus.
        birthOfDateEditText.setInputType(InputType.TYPE_NULL);
        // Called only after every view field above is assigned, because the listeners it installs
        // read those fields.
        setViewClickListeners();
        return editUserProfileBinding.getRoot();
    }

    @SuppressLint("DefaultLocale")
    private void displayBirthOfDatePickerDialog() {
        final LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent, since the AlertDialog below becomes its container through
        // setView.
        final View openView = layoutInflater.inflate(R.layout.spinner_date_picker_light_pink_layout, null);
        final DatePicker datePicker = openView.findViewById(R.id.date_picker);
        /** Getting date from the profile **/
        if (!TextUtils.isEmpty(mUserInformation.getBirthday())) {
            try {
                @SuppressLint("SimpleDateFormat") SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                Calendar calendar = Calendar.getInstance();
                Date dob = simpleDateFormat.parse(mUserInformation.getBirthday());
                if (dob != null) {
                    calendar.setTime(dob);
                }
                datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // One listener serves both buttons: only OK writes the date, but both clear the field's
        // focus, so the next tap gives focus again and reopens the dialog.
        DialogInterface.OnClickListener dialogInterface = (dialog, id) -> {
            switch (id) {
                case DialogInterface.BUTTON_POSITIVE:
                    /**
                     * Getting date from Date Picker.
                     **/
                    String getDateOfBirth = String.format("%d/%d/%d", datePicker.getDayOfMonth(), (datePicker.getMonth() + 1), datePicker.getYear());
                    // Shows the picked date as day/month/year without padding; April 7 1990 is
                    // displayed as 7/4/1990, since getMonth() is zero-based and gets +1.
                    birthOfDateEditText.setText(getDateOfBirth);
                    /** Reset the calendar to epoch, then set the picked date at midnight **/
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(0);
                    calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(), 0, 0, 0);
                    // set(...) leaves the milliseconds alone, and the earlier setTimeInMillis(0)
                    // sets them to zero; the stored value uses English digits in yyyy-MM-dd, e.g.
                    // 1990-04-07, the same shape the picker pre-fill parses.
                    dateOfBirth = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());
                    /** To hide the error message **/
                    dateOfBirthInputLayout.setError(null);
                    // Clears the "missing date" error that a failed save may have raised on this
                    // layout.
                    dateOfBirthInputLayout.setErrorEnabled(false);
                    break;
                case DialogInterface.BUTTON_NEGATIVE:
                    break;
                default:
                    break;
            }
            // Runs for OK and Cancel alike, so the focus listener can fire again on the next tap.
            birthOfDateEditText.clearFocus();
        };
        /** Build the dialog **/
        new AlertDialog.Builder(getBaseActivity())
                .setTitle(getResources().getString(R.string.date_of_birth_txt))
                .setView(openView)
                .setPositiveButton(getResources().getString(R.string.okay), dialogInterface)
                .setNegativeButton(getResources().getString(R.string.cancel), dialogInterface)
                .create()
                .show();
    }

    /**
     * Takes a loaded profile, records the email baseline, binds the form, then sets by hand the
     * image, gender, birth date and Facebook views.
     */
    @Override
    public void displayUserInformation(UserInformation userInformation, ImageLoadingHelper helper) {
        this.mUserInformation = userInformation;
        // Baseline for the email-change check after a later save.
        userEmailBeforeUpdate = userInformation.getUserEmail();
        if (mEditUserProfileActivity != null) {
            mEditUserProfileActivity.disabledLoadingProgress();
        }
        /** Data Binding **/
        editUserProfileBinding.setUserInformation(userInformation);
        // Applies the bound values now, so the form is filled before the code below sets the image
        // and radio buttons.
        editUserProfileBinding.executePendingBindings();
        // A profile image URL wins; without one, a bitmap drawn from the first name goes into a
        // separate ImageView; with neither, both views are left unchanged.
        if (!TextUtils.isEmpty(userInformation.getProfile_image_url())) {
            helper.loadProfileImg(userInformation.getProfile_image_url(), profileImage);
        } else if (!TextUtils.isEmpty(userInformation.getFirst_name())) {
            profileTextDrawable.setImageBitmap(BindingUtils.getTxtDrawableToBitmap(userInformation.getFirst_name()));
        }
        // "male" and "female" map to their buttons and any other non-empty value to the third one;
        // save writes that button back as "others", which also lands there on reload. An empty
        // gender checks no button.
        if (!TextUtils.isEmpty(userInformation.getGender())) {
            if (userInformation.getGender().equals("male")) {
                maleRadioButton.setChecked(true);
            } else if (userInformation.getGender().equals("female")) {
                femaleRadioButton.setChecked(true);
            } else {
                otherRadioButton.setChecked(true);
            }
        }
        // An empty birthday clears any static value already present, so a value from an earlier
        // instance is not kept.
        if (!TextUtils.isEmpty(userInformation.getBirthday())) {
            dateOfBirth = userInformation.getBirthday();
        } else {
            dateOfBirth = null;
        }
        // An empty Facebook id counts as not connected.
        setFacebookUserInfoViews(userInformation);
    }

    private void setFacebookUserInfoViews(UserInformation userInformation) {
        // Not connected: shows the connect text and Connect button; connected: shows the
        // connection title and Disconnect button.
        if (TextUtils.isEmpty(userInformation.getFb_id())) {
            facebookConnectionDescription.setText(getBaseActivity().getResources().getString(R.string.user_profile_facebook_connect_description_txt));
            facebookDisconnectBtn.setVisibility(View.GONE);
            facebookConnectBtn.setVisibility(View.VISIBLE);
        } else {
            facebookConnectionDescription.setText(getBaseActivity().getResources().getString(R.string.setting_account_facebook_connection_title_txt));
            facebookDisconnectBtn.setVisibility(View.VISIBLE);
            facebookConnectBtn.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean isInternetAvailable() {
        // Delegates to the host activity.
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void setPresenter(EditUserProfileContract.Presenter presenter) {
        // Keeps the presenter and starts the profile load at once, passing true when the device is
        // offline.
        mPresenter = presenter;
        /** Load the own user profile; the flag tells whether the device is offline. **/
        presenter.loadOwnUserProfile(!isInternetAvailable());
    }

    /**
     * Closes any open progress dialog first, so an error message never leaves the spinner running.
     */
    @Override
    public void displayToastMessage(String message) {
        /** Toast for display error message. **/
        hideDialog();
        getBaseActivity().displayToastMessage(message);
    }

    @Override
    public void launchTokenExpiredActivity() {
        // Only possible when the fragment was built through getInstance; otherwise the call is
        // ignored.
        if (mEditUserProfileActivity != null) {
            mEditUserProfileActivity.startExpiredTokenActivity();
        }
    }


    @Override
    public void setSuccessfullyFacebookDisconnected() {
        /** To notify the isLoggedIn status change. */
        SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.set(true);
        // Swaps the Facebook buttons to the disconnected state.
        facebookConnectBtn.setVisibility(View.VISIBLE);
        facebookDisconnectBtn.setVisibility(View.GONE);
        // Logs the Facebook session out only when the SDK has been initialized.
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().logOut();
        }
        hideDialog();
    }

    @Override
    public void setSuccessfullyFacebookConnect() {
        /** To notify the isLoggedIn status change. */
        SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.set(true);
        // Mirror image of the disconnect success: hides Connect, shows Disconnect, closes the
        // dialog.
        facebookConnectBtn.setVisibility(View.GONE);
        facebookDisconnectBtn.setVisibility(View.VISIBLE);
        hideDialog();
    }

    @Override
    public void notifyUserInformationObjectUpdated(UserInformation userInformation) {
        // The order matters: displayAlertForEmailUpdate still compares against the old baseline,
        // and only after that is the baseline replaced by the saved email; the other way round,
        // the two values would always match and no change would be detected.
        hideDialog();
        displayAlertForEmailUpdate();
        displayProfileUpdatedSnackBar();
        userEmailBeforeUpdate = userInformation.getUserEmail();
        this.mUserInformation = userInformation;
    }

    @Override
    public void notifyResendEmailConfirmation() {
        // Closes the dialog that the resend snackbar's action opened.
        hideDialog();
    }

    private void hideDialog() {
        getBaseActivity().hideDialog();
    }

    private void displayProfileUpdatedSnackBar() {
        // Presenter callbacks can arrive after the fragment is detached, when requireContext()
        // would throw, so nothing is shown then.
        if (!isAdded()) return;
        final Snackbar snackbar = Snackbar.make(nestedRootLayout,
                getBaseActivity().getResources().getString(R.string.user_profile_updated_successfully_toast_txt), Snackbar.LENGTH_LONG);
        final View sbView = snackbar.getView();
        final TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
        // Chains the snackbars: when this one closes after an email change, the flag is cleared
        // first and then the resend snackbar appears, so it shows only once per change.
        snackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar snackbar, int event) {
                super.onDismissed(snackbar, event);
                if (isEmailHasBeenModified.get()) {
                    isEmailHasBeenModified.set(false);
                    resendEmailSnackBar();
                }
            }

            @Override
            public void onShown(Snackbar snackbar) {
                super.onShown(snackbar);
            }
        });
        snackbar.show();
    }

    /**
     * Offers to resend the verification email; the action opens a progress dialog, which
     * notifyResendEmailConfirmation or, when offline, displayToastMessage later closes.
     */
    private void resendEmailSnackBar() {
        if (!isAdded()) return;
        final Snackbar snackbar = Snackbar.make(nestedRootLayout,
                getBaseActivity().getResources().getString(R.string.user_profile_updated_email_resend_snackbar_info_txt), Snackbar.LENGTH_LONG);
        final View sbView = snackbar.getView();
        final TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
        snackbar.setAction(getBaseActivity().getResources().getString(R.string.user_profile_updated_email_resend_snackbar_button_txt), v -> {
            getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.progressing));
            requestResendEmailVerification();
        });
        snackbar.show();
    }

    private void requestResendEmailVerification() {
        // The offline branch uses displayToastMessage, which also closes the dialog the snackbar
        // action just opened.
        if (!isInternetAvailable()) {
            displayToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        } else if (mPresenter != null) {
            mPresenter.requestResendEmailVerification();
        }
    }

    public void onClickFacebookConnect() {
        // Logs the analytics event and hands the Facebook login to the activity; no progress
        // dialog is opened here.
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/facebook", null,
                null, "connect", -1, -1, null, null);
        if (mEditUserProfileActivity != null) {
            mEditUserProfileActivity.onClickFacebookConnect();
        }
    }

    public void onClickFacebookDisconnect() {
        // Logs the event, then either shows the offline message or opens a progress dialog and
        // asks the presenter; the success callback or displayToastMessage closes that dialog.
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/facebook", null,
                null, "disconnect", -1, -1, null, null);
        if (!isInternetAvailable()) {
            displayToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        } else if (mPresenter != null) {
            getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.progressing));
            mPresenter.facebookDisconnectRequest();
        }
    }

    private void setViewClickListeners() {
        // On focus the birth-date field hides the soft keyboard and opens the date picker.
        birthOfDateEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                getBaseActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
                displayBirthOfDatePickerDialog();
            }
        });

        // Puts the cursor at the end of the text whenever a name field gains focus.
        firstNameEdtTxt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                Editable editable = firstNameEdtTxt.getText();
                Selection.setSelection(editable, editable.toString().length());
            }
        });

        lastNameEdtTxt.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                Editable editable = lastNameEdtTxt.getText();
                Selection.setSelection(editable, editable.toString().length());
            }
        });

        // On losing focus the email is checked 100 ms later through a Handler on the current
        // thread's looper; an invalid address pulls focus back to the email field and shows the
        // error.
        emailEdtTxt.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                new Handler().postDelayed(this::emailValidationAndMoveNext, 100);
            } else {
                Editable editable = emailEdtTxt.getText();
                Selection.setSelection(editable, editable.toString().length());
            }
        });

        emailEdtTxt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Returning true on invalid input consumes the action, so focus does not move from
                // here. Returning false on valid input lets the IME's default NEXT handling go on.
                return !emailValidationAndMoveNext();
            }
            return false;
        });

        // Any edit of a name field clears the error that a failed save raised on it.
        firstNameEdtTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /** To hide the error message. **/
                firstNameInputEdt.setError(null);
                firstNameInputEdt.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        lastNameEdtTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                /** To hide the error message. **/
                lastNameInputEdt.setError(null);
                lastNameInputEdt.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        emailEdtTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString().trim();
                if (text.contains(" ")) {
                    /** Display error when the email contains a space. **/
                    inputLayoutEmail.setError(getBaseActivity().getResources().getString(R.string.email_login_email_edit_txt_validation_error));
                } else {
                    /** To hide the error message. **/
                    inputLayoutEmail.setError(null);
                    inputLayoutEmail.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Save entry point: reads and trims the four text fields, then stops at the first failing
     * check in the order names, birth date, email, so only one group of errors shows at a time.
     */
    public void checkAllValidationPassBeforeUpdate() {
        /** Getting first name and validation **/
        mFirstName = firstNameEdtTxt.getText().toString().trim();
        mLastName = lastNameEdtTxt.getText().toString().trim();
        /** Getting email and validation **/
        emailAddress = emailEdtTxt.getText().toString().trim();
        /** Getting Bio **/
        biography = biographyEdtTxt.getText().toString().trim();

        // Utils.*Validation returning false means the name is invalid: the name errors are raised
        // and nothing is saved.
        if (!Utils.firstNameValidation(mFirstName) || !Utils.lastNameValidation(mLastName)) {
            // Both checks run so that each invalid name gets its own error; each one takes focus
            // on failure, so with both invalid the focus ends on the last name.
            firstNameEditTextValidation();
            lastNameEditTextValidation();
            return;
        }

        /** dob Validation **/
        if (TextUtils.isEmpty(dateOfBirth)) {
            // The birth date has no live check, so its error appears only here, on save; the
            // keyboard is hidden through a cast that needs the host to be EditUserProfileActivity.
            dateOfBirthInputLayout.setError(getBaseActivity().getResources().getString(R.string.email_login_dob_edit_txt_validation_error));
            ((EditUserProfileActivity) getBaseActivity()).hideSoftKeyboard();
        } else if (emailAddress.length() == 0 || !EmailValidator.isValidEmail(emailAddress)) {
            // Shows the email error and puts focus back on the field; nothing is sent.
            emailValidationAndMoveNext();
        } else {
            // Reached only when the names, birth date and email have all passed.
            sendUpdateUserInfoRequest();
        }


    }

    /**
     * Copies the form into the held profile and sends it; the gender is written only when a button
     * is checked, otherwise the loaded value stays. Without a presenter nothing happens and no
     * dialog opens.
     */
    private void sendUpdateUserInfoRequest() {
        if (mPresenter != null) {
            mUserInformation.setFirst_name(mFirstName);
            mUserInformation.setLast_name(mLastName);
            mUserInformation.setEmail(emailAddress);
            mUserInformation.setBio(biography);
            if (!TextUtils.isEmpty(dateOfBirth)) {
                mUserInformation.setBirthday(dateOfBirth);
            }
            if (maleRadioButton.isChecked()) {
                mUserInformation.setGender("male");
            } else if (femaleRadioButton.isChecked()) {
                mUserInformation.setGender("female");
            } else if (otherRadioButton.isChecked()) {
                mUserInformation.setGender("others");
            }
            mPresenter.updateUserInformation(mUserInformation);
            getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.progressing));
        }
    }

    private void displayAlertForEmailUpdate() {
        if (TextUtils.isEmpty(userEmailBeforeUpdate) && !TextUtils.isEmpty(emailAddress)) {
            updatedEmailVerifyAlertTxt.setVisibility(View.VISIBLE);
            isEmailHasBeenModified.set(true);
        } else if (!TextUtils.isEmpty(userEmailBeforeUpdate) && TextUtils.isEmpty(emailAddress)) {
            updatedEmailVerifyAlertTxt.setVisibility(View.VISIBLE);
            isEmailHasBeenModified.set(true);
        } else if (!TextUtils.isEmpty(userEmailBeforeUpdate) && !TextUtils.isEmpty(emailAddress)) {
            if (!userEmailBeforeUpdate.trim().equals(emailAddress.trim())) {
                updatedEmailVerifyAlertTxt.setVisibility(View.VISIBLE);
                isEmailHasBeenModified.set(true);
            } else {
                updatedEmailVerifyAlertTxt.setVisibility(View.GONE);
            }
        } else {
            updatedEmailVerifyAlertTxt.setVisibility(View.GONE);
        }
    }

    /**
     * Re-reads the trimmed email into emailAddress and returns true when it is valid; on failure
     * it takes focus and shows the error. It does not clear an earlier error; the text watcher
     * does that.
     */
    private boolean emailValidationAndMoveNext() {
        emailAddress = emailEdtTxt.getText().toString().trim();
        if (emailAddress.trim().length() == 0 || !EmailValidator.isValidEmail(emailAddress)) {
            emailEdtTxt.requestFocus();
            inputLayoutEmail.setErrorEnabled(true);
            inputLayoutEmail.setError(getBaseActivity().getResources().getString(R.string.email_login_email_edit_txt_validation_error));
            return false;
        } else {
            return true;
        }
    }

    /**
     * Last name edit text validation.
     **/
    private void lastNameEditTextValidation() {
        // Re-reads the last name; when it is invalid it takes focus, and the message depends on
        // digits: "Smith2" gets the numeric error, any other failure the general one.
        mLastName = lastNameEdtTxt.getText().toString().trim();
        if (!Utils.lastNameValidation(mLastName)) {
            lastNameEdtTxt.requestFocus();
            lastNameInputEdt.setErrorEnabled(true);
            if (mLastName.matches(".*\\d+.*")) {
                lastNameInputEdt.setError(getBaseActivity().getResources().getString(R.string.email_login_last_name_edit_txt_validation_numeric_error));
            } else {
                lastNameInputEdt.setError(getBaseActivity().getResources().getString(R.string.email_login_last_name_edit_txt_validation_error));
            }
        }
    }

    /**
     * First name edit text validation.
     **/
    private void firstNameEditTextValidation() {
        // Same as the last-name check, with the first-name messages: a name that holds any digit
        // gets the numeric error.
        mFirstName = firstNameEdtTxt.getText().toString().trim();
        if (!Utils.firstNameValidation(mFirstName)) {
            firstNameEdtTxt.requestFocus();
            firstNameInputEdt.setErrorEnabled(true);
            if (mFirstName.matches(".*\\d+.*")) {
                firstNameInputEdt.setError(getBaseActivity().getResources().getString(R.string.email_login_first_name_edit_txt_validation_numeric_error));
            } else {
                firstNameInputEdt.setError(getBaseActivity().getResources().getString(R.string.email_login_first_name_edit_txt_validation_error));
            }
        }
    }

    /**
     * Null checks allow this to be called before onCreateView has assigned the fields.
     */
    public void clearFocus() {
        if (firstNameEdtTxt != null) firstNameEdtTxt.clearFocus();
        if (lastNameEdtTxt != null) lastNameEdtTxt.clearFocus();
        if (emailEdtTxt != null) emailEdtTxt.clearFocus();
        if (biographyEdtTxt != null) biographyEdtTxt.clearFocus();
    }
}
