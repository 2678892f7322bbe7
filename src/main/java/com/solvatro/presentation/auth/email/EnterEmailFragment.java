/*
 * A login pager page where the user types an email address or fills it from Google Sign-In. A
 * valid address is posted with PostEmailAddressTask, and on success it is stored on
 * LoginScreenActivity and the pager moves to index 2. The Google path launches the sign-in intent,
 * receives it in onActivityResult, fills the field, runs the same validation and request, and then
 * revokes Google access. One lazily created progress dialog is shared by the Google button and the
 * request, and it is dropped each time it is hidden. Field validation has two levels: a live check
 * for spaces and a full check on Next.
 */
package com.solvatro.presentation.auth.email;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.auth.email.EmailValidator;
import com.solvatro.transport.task.PostEmailAddressTask;

public final class EnterEmailFragment extends Fragment {
    /**
     * Lets onActivityResult pick out the Google sign-in result from other results.
     */
    private static final int RC_SIGN_IN = 9001;
    private ViewPager mViewPager;
    private TextInputLayout inputLayoutEmail;
    private EditText inputEmailEditText;
    private ProgressDialog mProgressDialog;
    private GoogleSignInClient mGoogleSignInClient;
    private String emailAddress;
    private LoginScreenActivity mActivity;
    private static final String TAG = EnterEmailFragment.class.getSimpleName();

    /**
     * Both references live in plain fields, so a fragment rebuilt by the framework has them as
     * null until setActivity is called.
     */
    public static EnterEmailFragment newInstance(ViewPager viewPager, LoginScreenActivity activity) {
        EnterEmailFragment fragment = new EnterEmailFragment();
        fragment.mViewPager = viewPager;
        fragment.mActivity = activity;
        return fragment;
    }

    private BaseActivity getBaseActivity() {
        if (mActivity != null) {
            return mActivity;
        }
        return (BaseActivity) getActivity();
    }

    /**
     * Lets the host supply the activity again. Without it, isSuccessfullyRegistered ignores every
     * reply and the prefill in onCreateView is skipped.
     */
    public void setActivity(LoginScreenActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        // The client is built with getBaseActivity, which falls back to the attached activity;
        // onCreate runs after attach.
        super.onCreate(savedInstance);
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();

        // Build a GoogleSignInClient with the options specified by gso.
        mGoogleSignInClient = GoogleSignIn.getClient(getBaseActivity(), gso);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enter_email, container, false);
        final Button googleButton;
        final Button backButton;
        final Button nextButton;
        inputLayoutEmail = view.findViewById(R.id.input_layout_email);
        inputEmailEditText = view.findViewById(R.id.email_edit_text);
        TextView emailLoginDescTxt = view.findViewById(R.id.email_login_description_txt);
        googleButton = view.findViewById(R.id.google_login_btn);
        backButton = view.findViewById(R.id.back_arrow_btn);
        nextButton = view.findViewById(R.id.email_login_next_arrow_btn);
        googleButton.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/enter-email", null, null, "google-login", -1, -1, null, null);
            // The dialog opened here is closed in handleSignInResult on both its success and
            // failure paths.
            showProgressDialog();
            signIn();
        });

        backButton.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/enter-email", null, null, "back", -1, -1, null, null);
            hideSoftKeyboard();
            if (mViewPager != null) {
                mViewPager.setCurrentItem(0, true);
            }
        });
        nextButton.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/enter-email", null, null, "next", -1, -1, null, null);
            emailValidationAndMoveNext();
        });

        // The keyboard's Next action behaves like the next button. Returning true consumes it so
        // focus does not move on.
        inputEmailEditText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                emailValidationAndMoveNext();
                return true;
            }
            return false;
        });

        inputEmailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String emailString = s.toString().trim();
                if (!emailString.contains(" ")) {
                    inputLayoutEmail.setError(null);
                    inputLayoutEmail.setErrorEnabled(false);

                } else
                    inputLayoutEmail.setError(getBaseActivity().getResources().getString(R.string.email_login_email_edit_txt_validation_error));
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // An address already held by the activity means re-authentication. The title changes, the
        // field is prefilled and the cursor goes to the end, e.g. index 11 for an 11-character
        // address.
        if (mActivity != null) {
            if (!TextUtils.isEmpty(mActivity.getEmailAddress())) {
                emailLoginDescTxt.setText(getBaseActivity().getResources().getString(R.string.email_login_re_authenticate_title_txt));
                inputEmailEditText.setText(mActivity.getEmailAddress());
                inputEmailEditText.setSelection(mActivity.getEmailAddress().length());
            }
        }


        return view;
    }

    private void sendEmailRegistrationAPIRequest() {
        // The task gets mActivity directly, not the getBaseActivity fallback.
        PostEmailAddressTask mTokenAsyncTask = new PostEmailAddressTask(mActivity) {
            @Override
            public void onPreExecute() {
                showProgressDialog();
            }

            @Override
            public void onReady(String s) {
                // The dialog is hidden before branching, so it closes whatever the reply.
                hideProgressDialog();
                // Success means a non-null reply containing "success". Null or any other text goes
                // to the error toast.
                if (s != null && s.contains("success")) {
                    isSuccessfullyRegistered(true);
                } else {
                    isSuccessfullyRegistered(false);
                }

            }
        };
        mTokenAsyncTask.execute(emailAddress);
    }

    /**
     * With no stored activity, both success and failure are ignored. On success the address is
     * saved on the activity before the pager moves, so the confirmation page can read it.
     */
    private void isSuccessfullyRegistered(boolean isRegistered) {
        if (mActivity != null) {
            if (isRegistered) {
                mActivity.setEmailAddress(emailAddress);
                mViewPager.setCurrentItem(2, true);
                inputLayoutEmail.setErrorEnabled(false);
            } else {
                Toast toast = Toast.makeText(getBaseActivity(), getBaseActivity().getResources().getString(R.string.email_login_error_message_txt), Toast.LENGTH_LONG);
                toast.show();
            }
        }
    }

    private void emailValidationAndMoveNext() {
        // The trimmed text is kept in the field because both the request and the success handler
        // read emailAddress. It must therefore be set before sendEmailRegistrationAPIRequest.
        emailAddress = inputEmailEditText.getText().toString().trim();
        if ((EmailValidator.isValidEmail(emailAddress))) {
            sendEmailRegistrationAPIRequest();
        } else {
            // Enabling the error first reserves the layout's error area before the message is set.
            inputLayoutEmail.setErrorEnabled(true);
            inputLayoutEmail.setError(getBaseActivity().getResources().getString(R.string.email_login_email_edit_txt_validation_error));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        SnowPlowTracker.mResourceUri = null;
        AnalyticsUtils.sendSnowPlowScreenView(LoginScreenActivity.class.getSimpleName(), EnterEmailFragment.class.getSimpleName(), "enter-email");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Check for existing Google Sign In account, if the user is already signed in
        // the GoogleSignInAccount will be non-null.
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(getBaseActivity());
        // This runs on every start: a remembered Google account prefills the field and has its
        // access revoked, and with no account the client signs out.
        if (account != null) {
            inputEmailEditText.setText(account.getEmail());
            updateUI(true);
        } else {
            signOut();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == RC_SIGN_IN) {
            // The Task returned from this call is always completed, no need to attach
            // a listener.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException for a failed sign-in, which jumps to the catch block.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            inputEmailEditText.setText(account.getEmail());
            Editable editable = inputEmailEditText.getText();
            // The cursor is placed at the end only when the account has an email, since length()
            // needs a non-null string.
            if (account.getEmail() != null) {
                Selection.setSelection(editable, account.getEmail().length());
            }
            hideProgressDialog();
            // Goes through the same validation as Next, so a Google sign-in immediately sends the
            // request when the address is valid.
            emailValidationAndMoveNext();
            // Only the email is needed, so the Google access is revoked again.
            updateUI(true);
        } catch (ApiException e) {
            // The ApiException status code indicates the detailed failure reason.
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
            // On failure the dialog opened by the Google button is closed here. The success path
            // closes it before validating, and the request shows its own.
            updateUI(false);
            hideProgressDialog();
        }
    }

    private void signIn() {
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        // Started from the fragment so the result is delivered to this fragment's
        // onActivityResult.
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void signOut() {
        mGoogleSignInClient.signOut()
                .addOnCompleteListener(getBaseActivity(), task -> {
                    updateUI(false);
                });
    }

    private void revokeAccess() {
        mGoogleSignInClient.revokeAccess()
                .addOnCompleteListener(getBaseActivity(), task -> {
                    updateUI(false);
                });
    }

    private void showProgressDialog() {
        // Does nothing without an activity. Otherwise it hides the keyboard, then reuses the
        // existing dialog or builds a new non-cancelable, indeterminate one.
        if (getBaseActivity() == null) {
            return;
        }
        hideSoftKeyboard();
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getBaseActivity());
            mProgressDialog.setCancelable(false);
            mProgressDialog.setMessage(getBaseActivity().getResources().getString(R.string.loading));
            mProgressDialog.setIndeterminate(true);
        }
        mProgressDialog.show();
    }

    private void hideProgressDialog() {
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
            }
        } catch (final Exception exception) {
            // Dismissing may fail once the window is gone; nothing to do then.
        } finally {
            // The field is cleared in finally even if dismiss throws, so the next show builds a
            // fresh dialog.
            mProgressDialog = null;
        }
    }

    private void updateUI(boolean signedIn) {
        // Only true has an effect: it revokes Google access, keeping nothing but the email from
        // the sign-in.
        if (signedIn) {
            revokeAccess();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void hideSoftKeyboard() {
        // Returns early without an activity, without the input method service or with nothing
        // focused.
        if (getBaseActivity() == null) {
            return;
        }
        InputMethodManager inputMethodManager =
                (InputMethodManager) getBaseActivity().getSystemService(
                        Activity.INPUT_METHOD_SERVICE);

        View view = getBaseActivity().getCurrentFocus();
        if (view == null || inputMethodManager == null) {
            return;
        }
        // The email field's focus is cleared before the soft keyboard is hidden using the focused
        // view's window token.
        if (inputEmailEditText != null)
            inputEmailEditText.clearFocus();
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

}
