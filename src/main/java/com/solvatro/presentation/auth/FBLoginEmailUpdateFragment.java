/*
 * Collects and confirms a user's primary email after a Facebook sign-in, pre-filling the field
 * from the locally stored user record. Tapping the button or the keyboard's Next action validates
 * the trimmed address. If it equals the stored email, a status-only request is posted; otherwise
 * the new address is posted. When either response contains "success", fresh user info is fetched,
 * its raw JSON is saved to shared preferences, and the login activity is asked to move on.
 * Failures show up as a toast, an alert carrying the server's error text, or a connection-error
 * dialog.
 */
package com.solvatro.presentation.auth;

import android.app.AlertDialog;
import android.os.Bundle;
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.amulyakhare.textdrawable.TextDrawable;
import com.amulyakhare.textdrawable.util.ColorGenerator;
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
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.auth.email.EmailValidator;
import com.solvatro.features.dialogs.ServerConnectionErrorDialog;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.transport.task.GetUserInfoTask;
import com.solvatro.transport.task.PostPrimaryEmailNotUpdateTask;
import com.solvatro.transport.task.PostUpdateEmailTask;
import com.solvatro.utils.SharedPreferencesHelper;
import com.solvatro.utils.Utils;
import com.solvatro.utils.SolvatroImageLoader;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FBLoginEmailUpdateFragment extends Fragment {

    private Button startWatchingBtn;
    private TextView userGreetingsTxt;
    private EditText inputPrimaryEmailEditText;
    private TextInputLayout inputLayoutPrimaryEmail;
    private CircleImageView profileImg;
    /**
     * Set only through newInstance and never restored. A fragment recreated through its
     * no-argument constructor has this null, which is why getBaseActivity and the navigation step
     * fall back to the host activity.
     */
    private LoginScreenActivity mLoginScreenActivity;
    /**
     * Holds the last trimmed input that emailValidationAndMoveNext received. It is handed to
     * PostUpdateEmailTask when that task executes.
     */
    private String emailAddress;
    private ProgressBar updateEmailProgress;
    /**
     * Stays null when no access token is stored. In that case emailValidationAndMoveNext always
     * takes the update path.
     */
    private UserInformation userInformation;
    private ImageView noProfileUrlImageView;

    /**
     * The activity is kept in a plain field rather than an arguments bundle, so it survives only
     * as long as this instance does.
     */
    public static FBLoginEmailUpdateFragment newInstance(LoginScreenActivity mLoginScreenActivity) {
        FBLoginEmailUpdateFragment fbLoginEmailUpdateFragment = new FBLoginEmailUpdateFragment();
        fbLoginEmailUpdateFragment.mLoginScreenActivity = mLoginScreenActivity;
        return fbLoginEmailUpdateFragment;
    }

    /**
     * Prefers the activity given to newInstance and otherwise casts the host. While the fragment
     * is detached and no activity was given, getActivity yields null, so this returns null.
     */
    private BaseActivity getBaseActivity() {
        return mLoginScreenActivity != null ? mLoginScreenActivity : (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fb_login_update_email, container, false);
        inputPrimaryEmailEditText = (EditText) view.findViewById(R.id.update_email_edit_text);
        inputLayoutPrimaryEmail = (TextInputLayout) view.findViewById(R.id.input_layout_update_email);
        profileImg = (CircleImageView) view.findViewById(R.id.profile_image_view);
        noProfileUrlImageView=(ImageView)view.findViewById(R.id.profile_text_drawable);
        userGreetingsTxt = (TextView) view.findViewById(R.id.user_greetings_txt);
        startWatchingBtn = (Button) view.findViewById(R.id.email_login_next_arrow_btn);
        updateEmailProgress = (ProgressBar) view.findViewById(R.id.update_email_progress);

        // Has to run after every findViewById above, because it writes into those views.
        setAndDisplayUserInfo();

        // The analytics events fire before validation, so every tap is logged, including taps
        // whose email is then rejected.
        startWatchingBtn.setOnClickListener(b -> {
            //analytics
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/facebook-login-enter-email",
                    null, null, "start-watching", -1, -1, null, null);
            FlurryEvents.actionFacebookLoginUpdateEmail();
            emailValidationAndMoveNext();
        });

        //EditView Listener
        inputPrimaryEmailEditText.setOnEditorActionListener((v, actionId, event) -> {
            // Only the Next action is consumed here. Any other action returns false so the
            // editor's default handling still runs.
            if(actionId == EditorInfo.IME_ACTION_NEXT)
            {
                emailValidationAndMoveNext();
                return true;
            }
            return false;
        });

        inputPrimaryEmailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().trim().contains(" ")) {
                    inputLayoutPrimaryEmail.setError(getBaseActivity()
                            .getResources()
                            .getString(R.string.email_login_email_edit_txt_validation_error));
                } else {
                    inputLayoutPrimaryEmail.setError(null);
                    // Disabling error mode after clearing the message also drops the space the
                    // layout reserved for the error line.
                    inputLayoutPrimaryEmail.setErrorEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {}
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shared static resource URI is cleared on each resume, before the screen view is
        // reported.
        SnowPlowTracker.mResourceUri=null;
        AnalyticsUtils.sendSnowPlowScreenView(LoginScreenActivity.class.getSimpleName(),
                FBLoginEmailUpdateFragment.class.getSimpleName()
                ,"fb-login-email-update"
        );
    }

    //Update and display UserInformation
    private void setAndDisplayUserInfo() {
        SolvatroImageLoader imageLoader = SolvatroImageLoader.getInstance();
        String solvatroAccessToken = SharedPreferencesHelper.getString("solvatro_access_token");
        // With no stored token nothing is loaded, so the avatar, greeting and email field keep
        // their layout defaults.
        if (solvatroAccessToken != null) {
            userInformation = DataBaseClient.getInstance().getUserInformation();
            // Only an id above zero counts as a stored user. Any other id leaves the screen
            // unfilled, as if no token existed.
            if (userInformation.getId() > 0) {
                //Display profile image
                String profileUrl = userInformation.getProfile_image_url();
                // With no usable image URL, the first letter of the first name is drawn on a
                // rectangle in a random material color, so the color can change each time the view
                // is created. If both the URL and the name are blank, neither image view is
                // touched.
                if (profileUrl != null && !TextUtils.isEmpty(profileUrl.trim())) {
                    profileImg.setVisibility(View.VISIBLE);
                    imageLoader.display(profileUrl, profileImg);
                } else {
                    String userName = userInformation.getFirst_name();
                    if (userName != null && userName.trim().length() > 0) {
                        profileImg.setVisibility(View.GONE);
                        noProfileUrlImageView.setVisibility(View.VISIBLE);
                        ColorGenerator generator = ColorGenerator.MATERIAL;
                        TextDrawable mTextDrawable = TextDrawable.builder()
                                .buildRect(String.valueOf(userName.charAt(0)), generator.getRandomColor());
                        noProfileUrlImageView.setImageDrawable(mTextDrawable);
                    }
                }

                //Setup Greeting text
                String firstName = userInformation.getFirst_name();
                if (!TextUtils.isEmpty(firstName)) {
                    String greetingsWelcomeUser = getBaseActivity().getResources().getString(R.string.facebook_login_email_hello_user_text, firstName);
                    userGreetingsTxt.setText(greetingsWelcomeUser);
                }

                //Set Primary Email Id
                String userEmail = userInformation.getEmail();
                if (!TextUtils.isEmpty(userEmail)) {
                    inputPrimaryEmailEditText.setText(userEmail);
                    // Puts the caret after the pre-filled text. For example, a 15-character email
                    // places it at offset 15, ready for editing.
                    Selection.setSelection(inputPrimaryEmailEditText.getText(), userEmail.length());
                }
            }
        }
    }

    //Reuseable method for validation and navigation
    private void emailValidationAndMoveNext() {
        // Stored in the field because updatePrimaryEmailAddress later passes this exact value to
        // its task.
        emailAddress = inputPrimaryEmailEditText.getText().toString().trim();
        if (EmailValidator.isValidEmail(emailAddress)) {
            //Check condition that if user doesn't update the primary email id then
            // directly hit API to update the status. On the otherhand, update the mail using action
            if (userInformation != null && !TextUtils.isEmpty(userInformation.getEmail()) && userInformation.getEmail().equals(emailAddress)) {
                primaryEmailIsNotUpdatedAPIRequest();
            } else {
                updatePrimaryEmailAddress();
            }
        } else {
            // Error mode is switched on before the message is set, so the layout shows the error
            // line that the text watcher may have collapsed.
            inputLayoutPrimaryEmail.setErrorEnabled(true);
            inputLayoutPrimaryEmail.setError(getBaseActivity()
                    .getResources()
                    .getString(R.string.email_login_email_edit_txt_validation_error));
        }
    }

    /**
     * Primary Email Status update for a user who keeps
     * the current primary email
     */
    private void primaryEmailIsNotUpdatedAPIRequest() {
        // The connectivity check before sending is made on this path only.
        if (!Utils.isOnline()) {
            displayServerErrorConnectionDialog();
        } else {
            new PostPrimaryEmailNotUpdateTask(getBaseActivity()) {
                @Override
                public void onPreExecute() {
                    // Clears the button's activated state for the duration of the request. It is
                    // set back only in getUserInformation, when a non-null user-info response
                    // arrives.
                    startWatchingBtn.setActivated(false);
                    updateEmailProgress.setVisibility(View.VISIBLE);
                }

                @Override
                public void onReady(String response) {
                    // Success is decided by a substring match on the raw response, not by parsing
                    // it.
                    if (response.contains("success")) {
                        getUserInformation();
                    } else {
                        Toast.makeText(getBaseActivity(),
                                getBaseActivity()
                                        .getResources()
                                        .getString(R.string.connecting_to_solvatro_server_issue_error_txt),
                                Toast.LENGTH_SHORT).show();
                    }
                }
            }.execute();
        }
    }

    private void updatePrimaryEmailAddress() {
        new PostUpdateEmailTask(getBaseActivity()) {
            @Override
            public void onPreExecute() {
                startWatchingBtn.setActivated(false);
                updateEmailProgress.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReady(String jsonResponse) {
                // The progress bar is hidden as soon as any response arrives. On success,
                // getUserInformation later hides it again and restores the button.
                updateEmailProgress.setVisibility(View.GONE);
                if (jsonResponse.contains("success")) {
                    getUserInformation();
                } else {
                    try {
                        // A non-success body is parsed as a LoginResponse so the server's error
                        // text can be shown. If the JSON is malformed, the exception is only
                        // printed and nothing is displayed.
                        LoginResponse loginResponse = new Gson().fromJson(jsonResponse, LoginResponse.class);
                        if (loginResponse != null && loginResponse.getError() != null) {
                            updatePrimaryEmailErrorAlertBox(loginResponse.getError());
                        } else {
                            Toast.makeText(getBaseActivity(),
                                    getBaseActivity()
                                            .getResources()
                                            .getString(R.string.connecting_to_solvatro_server_issue_error_txt),
                                    Toast.LENGTH_SHORT).show();
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        }.execute(emailAddress);
    }

    /**
     * Posts to the UI thread through runOnUiThread so a task callback can call it. The dialog
     * cannot be cancelled, and its single OK button just closes it.
     */
    public void updatePrimaryEmailErrorAlertBox(String errorMsg) {
        getBaseActivity().runOnUiThread(() -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
            builder.setMessage(errorMsg);
            builder.setTitle(getBaseActivity().getResources().getString(R.string.user_error_alert_title));
            builder.setCancelable(false);
            builder.setPositiveButton(getBaseActivity().getResources().getString(R.string.okay), (dialog, which) -> {});
            AlertDialog alert = builder.create();
            alert.show();
        });
    }

    //Get UserInformation
    private void getUserInformation() {
        new GetUserInfoTask() {
            @Override
            public void onReady(String response) {
                if (response != null) {
                    // The raw JSON is saved before parsing, so it is stored even when the parsed
                    // record has no access token.
                    SharedPreferencesHelper.setString("solvatro_user_information", response);
                    UserInformation loginResponse = new Gson().fromJson(response, UserInformation.class);
                    // Intercom is set up with the returned user id only when a token is present
                    // and an activity is reachable. Otherwise the connection dialog is shown, but
                    // the button reset and navigation below still run.
                    if (loginResponse.getAccess_token() != null && getBaseActivity() != null) {
                        SolvatroApplication.setUpIntercomSDK(getBaseActivity().getApplication(), loginResponse.getId());
                    } else {
                        displayServerErrorConnectionDialog();
                    }
                    startWatchingBtn.setActivated(true);
                    updateEmailProgress.setVisibility(View.GONE);
                    //Move Further
                    if (mLoginScreenActivity != null) {
                        mLoginScreenActivity.navigateToNextActivity();
                    } else if (getActivity() instanceof LoginScreenActivity) {
                        ((LoginScreenActivity) getActivity()).navigateToNextActivity();
                    }
                } else {
                    // A null response shows only the dialog. The progress bar and the button's
                    // activated state are left as they were.
                    displayServerErrorConnectionDialog();
                }
            }
        }.execute();
    }


    //Show dialog, If Network connection issue is there
    private void displayServerErrorConnectionDialog() {
        // Guarding on isAdded avoids calling getChildFragmentManager on a detached fragment, which
        // throws IllegalStateException. The dialog gets an empty callback, so closing it triggers
        // nothing further.
        if (isAdded()) {
            getBaseActivity().runOnUiThread(() -> ServerConnectionErrorDialog.getInstance(() -> {}).show(getChildFragmentManager(), ServerConnectionErrorDialog.TAG));
        }
    }
}
