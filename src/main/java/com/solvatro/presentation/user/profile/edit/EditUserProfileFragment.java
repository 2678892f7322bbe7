/*
 * Drives a screen where the signed-in user edits their name, email and biography and links or
 * unlinks a Facebook account, acting as the view half of a presenter contract. Assigning the
 * presenter starts the profile load; displayUserInformation then fills the views that onCreateView
 * bound, so it depends on onCreateView having run. Saving reads and checks the fields, writes them
 * into the held UserInformation and passes it to the presenter; the success callback compares the
 * new email with the stored previous one. When the email changed, a flag shared by the save
 * callback and the snackbar callback chains a second snackbar offering to resend the verification
 * email.
 */
package com.solvatro.presentation.user.profile.edit;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.solvatro.presentation.auth.email.EmailValidator;
import com.solvatro.utils.BindingUtils;
import com.solvatro.utils.ImageLoadingHelper;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EditUserProfileFragment extends Fragment implements EditUserProfileContract.View {
    /**
     * Email as last loaded or saved, compared against the entered email after a save to decide
     * whether the change alert shows. Being static, its value is shared by every instance of this
     * fragment.
     */
    private static String userEmailBeforeUpdate;

    private EditUserProfileContract.Presenter mPresenter;
    private EditUserProfileActivity mEditUserProfileActivity;
    private EditUserProfileFragmentBinding editUserProfileBinding;
    private UserInformation mUserInformation;
    private View nestedRootLayout;
    private CircleImageView profileImage;
    private EditText firstNameEdtTxt;
    private EditText lastNameEdtTxt;
    private EditText emailEdtTxt;
    private EditText biographyEdtTxt;
    private Button facebookConnectBtn;
    private Button facebookDisconnectBtn;
    private TextInputLayout firstNameInputEdt;
    private TextInputLayout lastNameInputEdt;
    private TextInputLayout inputLayoutEmail;
    private TextView facebookConnectionDescription;
    private ImageView profileTextDrawable;
    private TextView updatedEmailVerifyAlertTxt;
    private String mFirstName;
    private String mLastName;
    private String emailAddress;
    private String biography;
    /**
     * Set by displayAlertForEmailUpdate when a save added, removed or changed the email, and reset
     * when the success snackbar is dismissed, so the resend offer appears at most once per such
     * save.
     */
    private AtomicBoolean isEmailHasBeenModified = new AtomicBoolean(false);

    /**
     * The activity is kept as a direct field; getBaseActivity falls back to the host activity
     * whenever it is null.
     */
    public static EditUserProfileFragment getInstance(EditUserProfileActivity editUserProfileActivity) {
        EditUserProfileFragment fragment = new EditUserProfileFragment();
        fragment.mEditUserProfileActivity = editUserProfileActivity;
        return fragment;
    }

    /**
     * Falls back to the host activity cast to BaseActivity, so a host of another type throws
     * ClassCastException here.
     */
    private BaseActivity getBaseActivity() {
        if (mEditUserProfileActivity != null) return mEditUserProfileActivity;
        else return ((BaseActivity) getActivity());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        editUserProfileBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_user_profile, container, false);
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
        emailEdtTxt = editUserProfileBinding.emailEditText;
        updatedEmailVerifyAlertTxt = editUserProfileBinding.updatedEmailVerifyAlertTxt;
        biographyEdtTxt = editUserProfileBinding.userBioEditText;

        // Must run after every field above is assigned, because the listeners it installs
        // dereference those views.
        setViewClickListeners();

        return editUserProfileBinding.getRoot();
    }

    @Override
    public void displayUserInformation(UserInformation userInformation, ImageLoadingHelper imageLoadingHelper) {
        mUserInformation = userInformation;
        // Kept before any edit so a later save can tell whether the email was changed.
        userEmailBeforeUpdate = userInformation.getUserEmail();
        if (mEditUserProfileActivity != null) mEditUserProfileActivity.disabledLoadingProgress();
        editUserProfileBinding.setUserInformation(mUserInformation);
        // Applies the bound values at once rather than on the next frame, so the fields hold the
        // loaded text immediately.
        editUserProfileBinding.executePendingBindings();
        // A remote profile image wins; otherwise a bitmap drawn from the first name is shown, e.g.
        // "Ana" with no URL gives a text drawable. With neither, both image views are left as they
        // were.
        if (!TextUtils.isEmpty(userInformation.getProfile_image_url())) {
            imageLoadingHelper.loadProfileImg(userInformation.getProfile_image_url(), profileImage);
        } else if (!TextUtils.isEmpty(userInformation.getFirst_name())) {
            profileTextDrawable.setImageBitmap(BindingUtils.getTxtDrawableToBitmap(userInformation.getFirst_name()));
        }

        setFacebookUserInfoViews(userInformation);
    }

    /**
     * @param userInformation a specific signed in user's information
     */
    private void setFacebookUserInfoViews(UserInformation userInformation) {
        // A null or empty Facebook id means no linked account, so only the connect button shows;
        // any id shows only the disconnect button.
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
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void setPresenter(EditUserProfileContract.Presenter presenter) {
        mPresenter = presenter;
        // Assigning the presenter immediately starts loading the user's own profile.
        mPresenter.loadOwnUserProfile(true);
    }

    /**
     * Shows a Toast message.
     *
     * @param message text to show
     */
    @Override
    public void displayToastMessage(String message) {
        // Closes any progress dialog left open by a pending request before the message appears.
        hideDialog();
        getBaseActivity().displayToastMessage(message);
    }

    /**
     * Navigates user to Sign in screen due to token has been expired
     */
    @Override
    public void launchTokenExpiredActivity() {
        if (mEditUserProfileActivity != null) mEditUserProfileActivity.startExpiredTokenActivity();
    }

    /**
     * Updates edit user profile screen due to facebook account has been disconnected
     */
    @Override
    public void setSuccessfullyFacebookDisconnected() {
        // Raises an application-wide flag that the login state changed, just as a successful
        // connect does.
        SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.set(true);
        facebookConnectBtn.setVisibility(View.VISIBLE);
        facebookDisconnectBtn.setVisibility(View.GONE);
        //Logout from facebook in app level
        if (FacebookSdk.isInitialized()) {
            LoginManager.getInstance().logOut();
        }
        hideDialog();
    }

    /**
     * Updates edit user profile screen due to facebook account has been connected
     */
    @Override
    public void setSuccessfullyFacebookConnect() {
        SolvatroApplication.IS_LOGGED_IN_STATUS_CHANGED.set(true);
        facebookConnectBtn.setVisibility(View.GONE);
        facebookDisconnectBtn.setVisibility(View.VISIBLE);
        hideDialog();
    }

    /**
     * @param userInformation user information object
     */
    @Override
    public void notifyUserInformationObjectUpdated(UserInformation userInformation) {
        hideDialog();
        // Order matters: the alert must compare the old stored email before it is replaced below,
        // and it sets the modified flag before the snackbar is shown so the dismissal callback can
        // read it.
        displayAlertForEmailUpdate();
        displayProfileUpdatedSnackBar();
        userEmailBeforeUpdate = userInformation.getUserEmail();
        mUserInformation = userInformation;
    }

    @Override
    public void notifyResendEmailConfirmation() {
        hideDialog();
    }

    /**
     * Hide progress dialog
     */
    private void hideDialog() {
        getBaseActivity().hideDialog();
    }

    /**
     * Shows profile has been updated warning snack bar
     */
    private void displayProfileUpdatedSnackBar() {
        // Skipped when the fragment is not attached, since requireContext would otherwise throw.
        if (isAdded()) {
            Snackbar snackbar = Snackbar
                    .make(nestedRootLayout, getBaseActivity().getResources().getString(R.string.user_profile_updated_successfully_toast_txt), Snackbar.LENGTH_LONG);
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
            // On dismissal the flag is cleared first and then the resend snackbar follows, so the
            // two snackbars appear in sequence rather than together.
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
    }

    /**
     * Shows a resend email confirmation message snack bar
     */
    private void resendEmailSnackBar() {
        if (isAdded()) {
            Snackbar snackbar = Snackbar
                    .make(nestedRootLayout, getBaseActivity().getResources().getString(R.string.user_profile_updated_email_resend_snackbar_info_txt), Snackbar.LENGTH_LONG);
            TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
            textView.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white));
            // The action opens a progress dialog that is later closed through hideDialog, either
            // by notifyResendEmailConfirmation or by displayToastMessage.
            snackbar.setAction(getBaseActivity().getResources().getString(R.string.user_profile_updated_email_resend_snackbar_button_txt), view -> {
                getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.progressing));
                requestResendEmailVerification();
            });
            snackbar.show();
        }
    }

    /**
     * Resends a new request for email verification
     */
    private void requestResendEmailVerification() {
        // When offline, displayToastMessage also closes the progress dialog opened by the snackbar
        // action.
        if (!isInternetAvailable()) {
            displayToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        } else {
            //initially check mPresenter is not null before execute the task
            if (mPresenter != null) mPresenter.requestResendEmailVerification();
        }
    }

    /**
     * onClick event for connecting account from facebook
     */
    public void onClickFacebookConnect() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/facebook",
                null, null, "connect", -1, -1, null, null);
        // The connect flow itself belongs to the activity; without a stored activity the click
        // only logs the analytics event.
        if (mEditUserProfileActivity != null) mEditUserProfileActivity.onClickFacebookConnect();
    }

    /**
     * onClick event for disconnecting account from facebook
     * send a disconnect request into api to remove facebook connection from server
     */
    public void onClickFacebookDisconnect() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/facebook",
                null, null, "disconnect", -1, -1, null, null);
        // The progress dialog is opened only together with an actual request, so an offline check
        // or a missing presenter never leaves it showing.
        if (!isInternetAvailable()) {
            displayToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        } else {
            if (mPresenter != null) {
                getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.progressing));
                mPresenter.facebookDisconnectRequest();
            }
        }
    }

    /**
     * this method is used for validating all editText manually on focus change or when the
     * "next" action is clicked in an editText.
     */
    private void setViewClickListeners() {

        firstNameEdtTxt.setOnFocusChangeListener((v, hasFocus) -> {
            // Losing focus runs validation 100 ms later, after the focus change has finished,
            // because the validator may request focus back into this field. Gaining focus moves
            // the cursor to the end of the text.
            if (!hasFocus) new Handler().postDelayed(this::firstNameEditTextValidation, 100);
            else {
                Editable text = firstNameEdtTxt.getText();
                Selection.setSelection(text, text.toString().length());
            }
        });

        lastNameEdtTxt.setOnFocusChangeListener((v, hasFocus) -> {
            // Same focus handling as the first name field, using the last-name validator.
            if (!hasFocus) new Handler().postDelayed(this::lastNameEditTextValidation, 100);
            else {
                Editable text = lastNameEdtTxt.getText();
                Selection.setSelection(text, text.toString().length());
            }
        });

        emailEdtTxt.setOnFocusChangeListener((v, hasFocus) -> {
            // Same focus handling, but the email validator accepts an empty field.
            if (!hasFocus) new Handler().postDelayed(this::emailValidationAndMoveNext, 100);
            else {
                Editable text = emailEdtTxt.getText();
                Selection.setSelection(text, text.toString().length());
            }
        });

        // this is to manage the keyboard "next" action click inside edit view.
        firstNameEdtTxt.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the NEXT action, so focus stays in place while the field is
            // invalid. In that case the validator has already pulled focus back and shown the
            // error. Returning false lets the keyboard move focus on.
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                return !firstNameEditTextValidation();
            } else return false;
        });

        lastNameEdtTxt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                // Same rule as the first-name NEXT action: returning true keeps focus while the
                // last name is invalid.
                return !lastNameEditTextValidation();
            } else return false;
        });

        emailEdtTxt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                return !emailValidationAndMoveNext();
            } else return false;
        });

        firstNameEdtTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Any edit clears a shown error at once; validation runs again only on focus loss,
                // NEXT or save.
                firstNameInputEdt.setError(null);
                firstNameInputEdt.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        lastNameEdtTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                lastNameInputEdt.setError(null);
                lastNameInputEdt.setErrorEnabled(false);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        emailEdtTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                if (charSequence.toString().trim().contains(" ")) {
                    //Check for space in entered email address
                    inputLayoutEmail.setError(getBaseActivity().getResources().getString(R.string.email_login_email_edit_txt_validation_error));
                } else {
                    inputLayoutEmail.setError(null);
                    inputLayoutEmail.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * check all validation before hitting update button, when every edittext is been validated,
     * it will call a method to update user information.
     */
    public void checkAllValidationPassBeforeUpdate() {

        // Values are trimmed and stored in fields that sendUpdateUserInfoRequest later writes into
        // the user object; the biography is not checked at all and may be empty.
        mFirstName = firstNameEdtTxt.getText().toString().trim();
        mLastName = lastNameEdtTxt.getText().toString().trim();
        emailAddress = emailEdtTxt.getText().toString().trim();
        biography = biographyEdtTxt.getText().toString().trim();

        // Both names must match the name pattern, e.g. "Mary-Jane" and "O'Neil" pass while "R2" or
        // an empty string fail. An empty email is allowed; an invalid one goes to
        // emailValidationAndMoveNext to show the error and focus the field.
        if (firstNameValidation(mFirstName) && lastNameValidation(mLastName)) {
            if (emailAddress.length() == 0 || EmailValidator.isValidEmail(emailAddress))
                sendUpdateUserInfoRequest();
            else emailValidationAndMoveNext();
        }
    }

    /**
     * send update information request into server.
     */
    private void sendUpdateUserInfoRequest() {
        // Nothing is sent and no dialog appears without a presenter. The held UserInformation,
        // which displayUserInformation must already have set, is changed in place before it is
        // passed on.
        if (mPresenter != null) {
            mUserInformation.setFirst_name(mFirstName);
            mUserInformation.setLast_name(mLastName);
            mUserInformation.setEmail(emailAddress);
            mUserInformation.setBio(biography);

            mPresenter.updateUserInformation(mUserInformation);
            getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.progressing));
        }
    }

    /**
     * This method is used for displaying alert info for user, that you will be receive a verification code
     * in your inbox whenever you update your email address since you modify email address
     *
     */
    private void displayAlertForEmailUpdate() {
        if (TextUtils.isEmpty(userEmailBeforeUpdate) && !TextUtils.isEmpty(emailAddress)) {
            updatedEmailVerifyAlertTxt.setVisibility(View.VISIBLE);
            isEmailHasBeenModified.set(true);
        } else if (!TextUtils.isEmpty(userEmailBeforeUpdate) && TextUtils.isEmpty(emailAddress)) {
            updatedEmailVerifyAlertTxt.setVisibility(View.VISIBLE);
            isEmailHasBeenModified.set(true);
        } else if (!TextUtils.isEmpty(userEmailBeforeUpdate) && !TextUtils.isEmpty(emailAddress)) {
            boolean isEmailEquals = userEmailBeforeUpdate.trim().equals(emailAddress.trim());
            if (isEmailEquals) {
                updatedEmailVerifyAlertTxt.setVisibility(View.GONE);
            } else {
                updatedEmailVerifyAlertTxt.setVisibility(View.VISIBLE);
                isEmailHasBeenModified.set(true);
            }
        } else updatedEmailVerifyAlertTxt.setVisibility(View.GONE);
    }

    /**
     * email Validation; an empty email address is accepted
     *
     * @return true, if validated else false
     */
    private boolean emailValidationAndMoveNext() {

        // Writes the shared emailAddress field as well, the same field that
        // checkAllValidationPassBeforeUpdate fills.
        emailAddress = emailEdtTxt.getText().toString().trim();

        // Valid means empty after trimming or accepted by EmailValidator; otherwise focus and an
        // error are put on the email field.
        if (emailAddress.trim().length() == 0 || EmailValidator.isValidEmail(emailAddress)) {
            return true;
        } else {
            emailEdtTxt.requestFocus();
            inputLayoutEmail.setErrorEnabled(true);
            inputLayoutEmail.setError(getBaseActivity().getResources().getString(R.string.email_login_email_edit_txt_validation_error));
            return false;
        }
    }

    /**
     * last name edit text validation
     *
     * @return true if validate else false
     */
    private boolean lastNameEditTextValidation() {

        // An empty name or one that fails the pattern keeps focus here. The message depends on
        // digits: "Sm1th" gets the numeric error, while "Smith!" or an empty name gets the general
        // one.
        mLastName = lastNameEdtTxt.getText().toString().trim();
        if (TextUtils.isEmpty(mLastName) || !lastNameValidation(mLastName)) {
            lastNameEdtTxt.requestFocus();
            lastNameInputEdt.setErrorEnabled(true);
            if (mLastName.matches(".*\\d+.*")) {
                //Check for digit in entered name field, for both first and last name
                lastNameInputEdt.setError(getBaseActivity().getResources().getString(R.string.email_login_last_name_edit_txt_validation_numeric_error));
            } else
                lastNameInputEdt.setError(getBaseActivity().getResources().getString(R.string.email_login_last_name_edit_txt_validation_error));
            return false;
        }
        return true;
    }

    /**
     * first name edit text validation
     *
     * @return true if validate else false
     */
    private boolean firstNameEditTextValidation() {

        // Same rule as the last name: "J4ne" gets the numeric error, while "Jane#" or an empty
        // name gets the general one.
        mFirstName = firstNameEdtTxt.getText().toString().trim();
        if (TextUtils.isEmpty(mFirstName) || !firstNameValidation(mFirstName)) {
            firstNameEdtTxt.requestFocus();
            firstNameInputEdt.setErrorEnabled(true);
            if (mFirstName.matches(".*\\d+.*")) {
                //Check for digit in entered name field, for both first and last name
                firstNameInputEdt.setError(getBaseActivity().getResources().getString(R.string.email_login_first_name_edit_txt_validation_numeric_error));
            } else
                firstNameInputEdt.setError(getBaseActivity().getResources().getString(R.string.email_login_first_name_edit_txt_validation_error));
            return false;
        }
        return true;
    }

    /**
     * First Name Validation
     *
     * @param fName Takes first name as parameters
     * @return true if firstName is valid else return false
     */
    public boolean firstNameValidation(String fName) {
        // Accepts one or more Unicode letters, spaces, dots, apostrophes or hyphens across the
        // whole string, so "José" passes and digits or other symbols fail.
        return fName.matches("^[\\p{L} .'-]+$");
    }

    /**
     * Last Name Validation
     *
     * @param lName Takes last name as parameters
     * @return true if lastName is valid else return false
     */
    public boolean lastNameValidation(String lName) {
        return lName.matches("^[\\p{L} .'-]+$");
    }


    /**
     * Each field is null-checked, so this can be called before onCreateView has bound the views.
     * Clearing focus from a focused name or email field fires its focus listener and so its
     * delayed validation.
     */
    public void clearFocus() {
        if (firstNameEdtTxt != null) {
            firstNameEdtTxt.clearFocus();
        }
        if (lastNameEdtTxt != null) {
            lastNameEdtTxt.clearFocus();
        }
        if (emailEdtTxt != null) {
            emailEdtTxt.clearFocus();
        }
        if (biographyEdtTxt != null) {
            biographyEdtTxt.clearFocus();
        }

    }
}
