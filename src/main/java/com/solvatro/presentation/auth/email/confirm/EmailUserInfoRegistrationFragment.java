/*
 * Collects a new email account's first name, last name and optional biography, checks the names,
 * and posts them to the server as one page of the email confirmation pager. On a valid tap of the
 * next button, registerUserInfoAPIRequest sends the values with the host activity's app token. A
 * successful reply stores the returned access token and user id and clears other login flags.
 * getUserInformationAPIRequest then fetches and stores the user's profile and moves the pager on.
 * A shared progress dialog stays up from the first request until the second returns or an error
 * dialog replaces it.
 */
package com.solvatro.presentation.auth.email.confirm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.SolvatroApplication;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.LoginResponse;
import com.solvatro.presentation.dialogs.NoInternetConnectionDialog;
import com.solvatro.features.dialogs.ServerConnectionErrorDialog;
import com.solvatro.transport.task.GetUserInfoTask;
import com.solvatro.transport.task.PostEmailRegistrationTask;
import com.solvatro.utils.SharedPreferencesHelper;
import com.solvatro.utils.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class EmailUserInfoRegistrationFragment extends Fragment {

    /**
     * Wrapper layouts that show the inline error text for the two name fields.
     */
    private TextInputLayout firstNameInputEdt, lastNameInputEdt;
    private EditText firstNameEdt, lastNameEdt, biographyEdt;
    /**
     * Trimmed field values, rewritten by the click handler and the validation methods and then
     * passed to the registration task.
     */
    private String lastName, firstName, biography;
    private ProgressDialog mProgressDialog;
    /**
     * Set only through newInstance; when it is null, the code falls back to the attached activity.
     */
    private ConfirmEmailActivity mConfirmEmailActivity;
    /**
     * Static, so it holds the last visibility hint given to any instance, not only this one; the
     * registration request does nothing while it is false.
     */
    private static boolean isVisible = false;
    private ViewPager mViewPager;

    /**
     * The pager and activity are kept in plain fields, not in the arguments bundle. An instance
     * the framework builds without this method therefore has both null.
     */
    public static EmailUserInfoRegistrationFragment newInstance(ConfirmEmailActivity confirmEmailActivity, ViewPager mViewPager) {
        EmailUserInfoRegistrationFragment emailUserInfoRegistrationFragment = new EmailUserInfoRegistrationFragment();
        emailUserInfoRegistrationFragment.mViewPager = mViewPager;
        emailUserInfoRegistrationFragment.mConfirmEmailActivity = confirmEmailActivity;
        return emailUserInfoRegistrationFragment;
    }

    /**
     * Prefers the activity passed to newInstance and otherwise casts the attached activity, so
     * callers get a BaseActivity even before or after attachment when the field is set.
     */
    private BaseActivity getBaseActivity() {
        if (mConfirmEmailActivity != null) {
            return mConfirmEmailActivity;
        } else {
            return ((BaseActivity) getActivity());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_register_user_info, container, false);

        firstNameEdt = (EditText) rootView.findViewById(R.id.first_name_edit_text);
        lastNameEdt = (EditText) rootView.findViewById(R.id.last_name_edit_text);
        biographyEdt = (EditText) rootView.findViewById(R.id.user_bio_edit_text);

        firstNameInputEdt = (TextInputLayout) rootView.findViewById(R.id.input_layout_first_name);
        lastNameInputEdt = (TextInputLayout) rootView.findViewById(R.id.input_layout_last_name);
        AppCompatButton nextButton = (AppCompatButton) rootView.findViewById(R.id.user_registration_next_arrow_btn);

        // The biography is read only after both names pass, and an empty one is sent as a single
        // space rather than an empty value.
        nextButton.setOnClickListener((View v) -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/new-user/register-info", null, null, "next", -1, -1, null, null);

            firstName = firstNameEdt.getText().toString().trim();
            lastName = lastNameEdt.getText().toString().trim();

            // The && means the last name is not checked while the first name fails, so only one
            // field gets focus and an error at a time.
            if (firstNameEditTextValidation() && lastNameEditTextValidation()) {

                biography = biographyEdt.getText().toString().trim();

                if (TextUtils.isEmpty(biography)) {
                    biography = " ";
                }

                registerUserInfoAPIRequest();
            }

        });

        // When focus leaves the field, validation runs 100 ms later through a Handler instead of
        // inside the callback. When the field gains focus, the cursor moves to the end of the
        // text.
        firstNameEdt.setOnFocusChangeListener((View view, boolean hasFocus)->{
            if (!hasFocus) {
                Handler handler = new Handler();
                handler.postDelayed(() -> firstNameEditTextValidation(), 100);
            } else {
                Editable etext = firstNameEdt.getText();
                Selection.setSelection(etext, etext.toString().length());
            }
        });

        lastNameEdt.setOnFocusChangeListener((View view, boolean hasFocus)->{
            if (!hasFocus) {
                Handler handler = new Handler();
                handler.postDelayed(() -> lastNameEditTextValidation(), 100);
            } else {
                Editable etext = lastNameEdt.getText();
                Selection.setSelection(etext, etext.toString().length());
            }
        });

        // Returning true consumes the IME Next action, so an invalid first name keeps focus
        // instead of moving on to the next field.
        firstNameEdt.setOnEditorActionListener((TextView textView, int i, KeyEvent keyEvent)->{
            if (i == EditorInfo.IME_ACTION_NEXT) {
                return !firstNameEditTextValidation();
            }
            return false;
        });

        lastNameEdt.setOnEditorActionListener((TextView textView, int i, KeyEvent keyEvent)->{
            if ((i == EditorInfo.IME_ACTION_NEXT)) {
                return !lastNameEditTextValidation();
            }
            return false;
        });

        // Any edit clears the error shown by the last failed validation; the other two callbacks
        // are required by TextWatcher and do nothing.
        firstNameEdt.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                firstNameInputEdt.setError(null);
                firstNameInputEdt.setErrorEnabled(false);
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        lastNameEdt.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastNameInputEdt.setError(null);
                lastNameInputEdt.setErrorEnabled(false);
            }

            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the shared resource URI before the screen view is sent, so this screen is not
        // reported with a value left by an earlier one.
        SnowPlowTracker.mResourceUri = null;
        AnalyticsUtils.sendSnowPlowScreenView(ConfirmEmailActivity.class.getSimpleName(),
                EmailUserInfoRegistrationFragment.class.getSimpleName(),
                "email-user-info-registration");
    }

    /**
     * Re-reads the field on every call, so it works both from the button and from the delayed
     * focus check. On failure it focuses the field and chooses the message. For example, "Sm1th"
     * fails the pattern and contains a digit, so the numeric message is shown, while "Smith!" gets
     * the general one. Error UI is skipped when the fragment has no activity, but false is still
     * returned.
     */
    private boolean lastNameEditTextValidation() {

        lastName = lastNameEdt.getText().toString().trim();

        if (lastNameValidation(lastName) && lastName.length() > 0) {
            return true;
        } else {
            if (getActivity() != null) {
                lastNameEdt.requestFocus();
                lastNameInputEdt.setErrorEnabled(true);

                if (lastName.matches(".*\\d+.*")) {
                    lastNameInputEdt.setError(getBaseActivity().getResources().getString(R.string.email_login_last_name_edit_txt_validation_numeric_error));
                } else {
                    lastNameInputEdt.setError(getBaseActivity().getResources().getString(R.string.email_login_last_name_edit_txt_validation_error));
                }
            }

            return false;
        }
    }

    /**
     * Mirrors the last-name check for the first-name field with its own messages. For example,
     * "Anne-Marie" passes, and "" fails and shows the general error because it has no digit.
     */
    private boolean firstNameEditTextValidation() {

        firstName = firstNameEdt.getText().toString().trim();

        if (firstNameValidation(firstName) && firstName.length() > 0) {
            return true;
        } else {
            if (getActivity() != null) {
                firstNameEdt.requestFocus();
                firstNameInputEdt.setErrorEnabled(true);

                if (firstName.matches(".*\\d+.*")) {
                    firstNameInputEdt.setError(getBaseActivity().getResources().getString(R.string.email_login_first_name_edit_txt_validation_numeric_error));
                } else {
                    firstNameInputEdt.setError(getBaseActivity().getResources().getString(R.string.email_login_first_name_edit_txt_validation_error));
                }
            }

            return false;
        }
    }

    /**
     * Accepts one or more characters that are each a Unicode letter, space, period, apostrophe or
     * hyphen, so "José O'Neil" matches and "Ann2" does not. The pattern is compiled again on each
     * call.
     */
    public static boolean firstNameValidation(String firstName) {

        String FIRST_NAME_PATTERN = "^[\\p{L} .'-]+$";
        Pattern pattern = Pattern.compile(FIRST_NAME_PATTERN);
        Matcher matcher = pattern.matcher(firstName);
        return matcher.matches();
    }

    public static boolean lastNameValidation(String lastName) {

        String LAST_NAME_PATTERN =  "^[\\p{L} .'-]+$";
        Pattern pattern = Pattern.compile(LAST_NAME_PATTERN);
        Matcher matcher = pattern.matcher(lastName);
        return matcher.matches();
    }

    /**
     * Checks run in order: the fragment must have an activity reference or be attached, the device
     * must be online (otherwise a no-connection dialog is shown), and the fragment must be marked
     * visible. Only then is the first name passed to the activity and the task started.
     */
    private void registerUserInfoAPIRequest() {

        if (mConfirmEmailActivity == null && !isAdded()) {
            return;
        }

        if (!Utils.isOnline()) {
            NoInternetConnectionDialog.getInstance().show(getChildFragmentManager(), NoInternetConnectionDialog.TAG);
            return;
        }

        if (!isVisible) {
            return;
        }
        if (mConfirmEmailActivity != null) {
            mConfirmEmailActivity.setFirstName(firstName);
        }

        AnalyticsUtils.sendAnalyticsNonUIEvent("confirm", "fill-requested-info", "next-button", null);
        FlurryEvents.actionEmailLoginFillParticularsFlurryEvent();

        // The progress dialog opened in onPreExecute is not closed on success here; it stays open
        // until getUserInformationAPIRequest gets its reply.
        new PostEmailRegistrationTask(getBaseActivity()) {

            @Override
            public void onPreExecute() {
                hideSoftKeyboard();
                showProgressDialog(getBaseActivity().getResources().getString(R.string.loading));
            }

            @Override
            public void onReady(String result) {
                LoginResponse loginResponse;
                try {
                    // The raw text is parsed before the "error" substring test, so a reply that is
                    // not valid JSON goes to the JsonSyntaxException branch. A null result makes
                    // Gson return null and then makes result.contains throw, which the general
                    // catch turns into the server error dialog.
                    loginResponse = new Gson().fromJson(result, LoginResponse.class);
                    if (result.contains("error")) {
                        hideProgressDialog();
                        authenticationErrorAlertBox(loginResponse.getError());
                        return;
                    }
                    // Saves the new session as an email login, removes the weekly curation update
                    // date, and deletes the Facebook, device-token and guest markers, so only the
                    // email login stays stored.
                    SharedPreferencesHelper.setString("solvatro_access_token", loginResponse.getAccess_token());

                    SharedPreferencesHelper.remove("next_weekly_curation_number_update_date");

                    SharedPreferencesHelper.setInt("solvatro_user_id", loginResponse.getUser_id());
                    SharedPreferencesHelper.setBoolean("extras_preference_email_authentication", true);

                    //remove Facebook, device access token and expiry date, and guest flags
                    SharedPreferencesHelper.remove("extras_preference_facebook_authentication");
                    SharedPreferencesHelper.remove("solvatro_device_access_token");
                    SharedPreferencesHelper.remove("solvatro_device_access_token_expiry_date");
                    SharedPreferencesHelper.remove("extras_preference_guest_authentication");

                    if (loginResponse.getAccess_token() != null) {
                        getUserInformationAPIRequest();
                    } else {
                        hideProgressDialog();
                        serverConnectionErrorAlertBox();
                    }
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                    hideProgressDialog();
                    serverConnectionErrorAlertBox();
                } catch (Exception e) {
                    e.printStackTrace();
                    hideProgressDialog();
                    serverConnectionErrorAlertBox();
                }
            }
        }.execute(firstName, lastName, ((ConfirmEmailActivity) getBaseActivity()).getAppToken(), biography);
    }

    /**
     * Shows the server's error text in a dialog that cannot be cancelled. Pressing OK closes the
     * whole task stack only when an activity was passed to newInstance; otherwise the dialog just
     * closes. It is built through runOnUiThread because it is called from the task callback.
     */
    public void authenticationErrorAlertBox(String errorMessage) {

        if (mConfirmEmailActivity == null && !isAdded()) {
            return;
        }

        getBaseActivity().runOnUiThread(() -> {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getBaseActivity());
            alertDialogBuilder.setMessage(errorMessage);
            alertDialogBuilder.setTitle(getBaseActivity().getResources().getString(R.string.app_name));
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(getBaseActivity().getResources().getString(R.string.okay),
                    (DialogInterface dialog, int id) -> {

                        if(mConfirmEmailActivity != null) {
                            mConfirmEmailActivity.finishAffinity();
                        }
                    });

            AlertDialog authenticationErrorAlertDialog = alertDialogBuilder.create();
            authenticationErrorAlertDialog.show();
        });
    }

    /**
     * Shows the generic server error in a dialog that cannot be cancelled. Pressing OK finishes
     * the host activity, which ends this registration flow.
     */
    public void serverConnectionErrorAlertBox(){

        if (mConfirmEmailActivity == null && !isAdded()) {
            return;
        }

        getBaseActivity().runOnUiThread(() -> {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getBaseActivity());
            alertDialogBuilder.setMessage(getBaseActivity().getResources().getString(R.string.connection_error_with_solvatro_server_txt));
            alertDialogBuilder.setTitle(getBaseActivity().getResources().getString(R.string.app_name));
            alertDialogBuilder.setCancelable(false);
            alertDialogBuilder.setPositiveButton(getBaseActivity().getResources().getString(R.string.okay),
                    (DialogInterface dialog, int id) -> getBaseActivity().finish());

            AlertDialog authenticationErrorAlertDialog = alertDialogBuilder.create();
            authenticationErrorAlertDialog.show();
        });
    }

    /**
     * On a non-null reply, it closes the progress dialog and saves the raw JSON under the
     * user-information key before parsing it. A parsed access token leads to the Intercom setup
     * with the user's id, and the pager then jumps to page index 3. A missing token or a null
     * reply shows the dismissible server error dialog instead of the one that finishes the
     * activity.
     */
    private void getUserInformationAPIRequest() {

        if (mConfirmEmailActivity == null && !isAdded()) {
            return;
        }

        new GetUserInfoTask() {
            @Override
            public void onReady(String result) {
                if (result != null) {

                    hideProgressDialog();

                    SharedPreferencesHelper.setString("solvatro_user_information", result);
                    UserInformation emailUserInfoJSONString = new Gson().fromJson(result, UserInformation.class);

                    if (emailUserInfoJSONString.getAccess_token() != null) {

                        SolvatroApplication.setUpIntercomSDK(getBaseActivity().getApplication(), emailUserInfoJSONString.getId());

                        mViewPager.setCurrentItem(3);
                    } else {
                        displayServerErrorConnectionDialog();
                    }
                } else {
                    hideProgressDialog();
                    displayServerErrorConnectionDialog();
                }

            }

        }.execute();
    }

    private void displayServerErrorConnectionDialog() {
        // The retry callback is empty, so closing this dialog leaves the user on the form.
        ServerConnectionErrorDialog.getInstance(() -> {}).show(getChildFragmentManager(), ServerConnectionErrorDialog.TAG);
    }

    /**
     * Clearing focus from the name fields also fires their focus listeners, so each field is
     * validated again 100 ms later. The keyboard is hidden only when some view has focus and the
     * input service is available.
     */
    public void hideSoftKeyboard() {
        if (getBaseActivity() == null) {
            return;
        }

        InputMethodManager inputMethodManager = (InputMethodManager) getBaseActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        View currentFocusedView = getBaseActivity().getCurrentFocus();

        if (currentFocusedView != null && inputMethodManager != null) {
            if (firstNameEdt != null) {
                firstNameEdt.clearFocus();
            }
            if (lastNameEdt != null) {
                lastNameEdt.clearFocus();
            }
            inputMethodManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
        }
    }

    /**
     * The finally block nulls the reference even if dismiss throws, for example after the window
     * has gone, so a later show always builds a new dialog.
     */
    private void hideProgressDialog() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (Exception ignored) {
        } finally {
            mProgressDialog = null;
        }
    }

    /**
     * Any earlier dialog reference is replaced without being dismissed. A BadTokenException,
     * thrown when the activity window is no longer valid, is logged and leaves the field holding a
     * dialog that was never shown.
     */
    private void showProgressDialog(String message) {
        try {
            if (mProgressDialog != null) {
                mProgressDialog = null;
            }

            mProgressDialog = new ProgressDialog(getBaseActivity());
            mProgressDialog.setCancelable(false);
            mProgressDialog.setMessage(message);
            mProgressDialog.setIndeterminate(true);
            mProgressDialog.show();
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }
}
