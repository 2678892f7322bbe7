/*
 * A page in the login ViewPager confirms that a sign-in email was sent and lets the user resend
 * it, open a contact email or go back. The description text and each resend take the address from
 * the hosting LoginScreenActivity. A resend runs PostEmailAddressTask, whose callbacks switch
 * between the resend and "sent" buttons and restore them after three seconds. Each resume reads
 * the application-wide IS_EMAIL_TOKEN_PROCESSED_SUCCESS flag, and when it is set the flag is
 * cleared and the activity is finished.
 */
package com.solvatro.presentation.auth.email;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flurry.android.FlurryAgent;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.SolvatroApplication;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.transport.task.PostEmailAddressTask;
import com.solvatro.utils.Utils;

import java.util.concurrent.atomic.AtomicBoolean;

public final class EmailSentConfirmationFragment extends Fragment {

    private LoginScreenActivity mLoginScreenActivity;
    private ViewPager mViewPager;
    private Button resendEmailButton, sentEmailButton;
    private TextView supportEmailTxt, emailSendConfirmDescription;

    /**
     * Both references are kept in plain instance fields, not in the arguments bundle. A fragment
     * the framework rebuilds through its no-arg constructor therefore has both as null.
     */
    public static EmailSentConfirmationFragment newInstance(ViewPager viewPager, LoginScreenActivity activity) {
        EmailSentConfirmationFragment fragment = new EmailSentConfirmationFragment();
        fragment.mViewPager = viewPager;
        fragment.mLoginScreenActivity = activity;
        return fragment;
    }

    /**
     * Uses the activity passed to newInstance if there is one, otherwise the attached activity,
     * which is null while detached. Callers that cast the result to LoginScreenActivity need that
     * to be the host's type.
     */
    private BaseActivity getBaseActivity() {
        if (mLoginScreenActivity != null) {
            return mLoginScreenActivity;
        }
        return (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_email_sent_confirm, container, false);
        final Button backButton;
        emailSendConfirmDescription = (TextView) view.findViewById(R.id.email_login_confirmation_description_txt);
        backButton = (Button) view.findViewById(R.id.email_confirm_back_arrow_btn);
        sentEmailButton = (Button) view.findViewById(R.id.sent_email_btn);
        resendEmailButton = (Button) view.findViewById(R.id.resend_email_btn);
        supportEmailTxt = (TextView) view.findViewById(R.id.support_email_link_txt);

        resendEmailButton.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/email-sent-confirm", null, null, "resend-email", -1, -1, null, null);
            sendEmailAddressAPIRequest();
        });

        supportEmailTxt.setOnClickListener(v -> {
            // With no stored activity, the support link click does nothing.
            if (mLoginScreenActivity != null) {
                Utils.sendContactUsEmail(mLoginScreenActivity);
            }
        });

        backButton.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/email-sent-confirm", null, null, "back", -1, -1, null, null);
            // Goes to pager index 1 with a smooth scroll. Without a pager the click only logs the
            // analytics event.
            if (mViewPager != null) {
                mViewPager.setCurrentItem(1, true);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the shared tracker resource URI before this screen view is logged.
        SnowPlowTracker.mResourceUri = null;
        AnalyticsUtils.sendSnowPlowScreenView(LoginScreenActivity.class.getSimpleName(), EmailSentConfirmationFragment.class.getSimpleName(), "email-sent-confirmation");
        // The pager resumes only the page it shows and calls no setUserVisibleHint itself.
        setUserVisibleHint(true);

        // The flag is shared across the process. It is reset before finishing so that it is used
        // up once and a later resume does not finish again.
        AtomicBoolean atomicBoolean = SolvatroApplication.IS_EMAIL_TOKEN_PROCESSED_SUCCESS;
        if (atomicBoolean.get()) {
            atomicBoolean.set(false);
            getBaseActivity().finish();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            setEmailSentConfirmation(false);
            FlurryAgent.onPageView();
            FlurryEvents.actionEmailLoginSendLinkConfirmFlurryEvent();
        } else {
            if (supportEmailTxt != null)
                supportEmailTxt.setVisibility(View.GONE);
            if (resendEmailButton != null)
                resendEmailButton.setVisibility(View.VISIBLE);
            if (sentEmailButton != null)
                sentEmailButton.setVisibility(View.GONE);
        }
    }

    private void sentButtonVisibleAnimation() {
        // Posting on the button runs the swap on the UI thread after 3 * 1000 = 3000 ms, restoring
        // the resend button.
        sentEmailButton.postDelayed(() -> {
            resendEmailButton.setVisibility(View.VISIBLE);
            sentEmailButton.setVisibility(View.GONE);

        }, 3 * 1000);
    }

    /**
     * true selects the "confirmation" string and false the "sent" string, and both format in the
     * activity's address. Before the view exists the method does nothing.
     */
    public void setEmailSentConfirmation(boolean isResent) {
        if (emailSendConfirmDescription != null) {
            if (isResent) {
                emailSendConfirmDescription.setText(getBaseActivity().getResources().getString(R.string.email_login_email_sent_confirmation_txt, ((LoginScreenActivity) getBaseActivity()).getEmailAddress()));
            } else {
                emailSendConfirmDescription.setText(getBaseActivity().getString(R.string.email_login_email_sent_txt, ((LoginScreenActivity) getBaseActivity()).getEmailAddress()));
            }
        }
    }

    private void sendEmailAddressAPIRequest() {
        AnalyticsUtils.sendAnalyticsNonUIEvent("login", "send-email-link", "send-email", "resend-request");
        FlurryEvents.actionEmailLoginResendLinkFlurryEvent();

        PostEmailAddressTask mTokenAsyncTask = new PostEmailAddressTask(getBaseActivity()) {
            @Override
            public void onPreExecute() {
                // Swaps the resend button for a "sending" label before the request starts. Any
                // exception here is only printed.
                try {
                    sentEmailButton.setText(getBaseActivity().getResources().getString(R.string.email_login_sending_email_btn_txt));
                    resendEmailButton.setVisibility(View.GONE);
                    sentEmailButton.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onReady(String s) {
                // The support link is shown after every reply, successful or not, and the sent
                // label reverts to resend three seconds later.
                supportEmailTxt.setVisibility(View.VISIBLE);
                sentEmailButton.setText(getBaseActivity().getResources().getString(R.string.email_login_sent_email_btn_txt));
                sentButtonVisibleAnimation();
                // A reply counts as success only when it is non-null and contains "success".
                // Anything else shows the error toast instead of rewording the description.
                if (s != null && s.contains("success")) {
                    setEmailSentConfirmation(true);
                } else {
                    isSuccessfullyRegistered(false);
                }

            }
        };
        mTokenAsyncTask.execute(((LoginScreenActivity) getBaseActivity()).getEmailAddress());
    }

    /**
     * Only false does anything: it shows a long toast with the generic error message.
     */
    private void isSuccessfullyRegistered(boolean isRegistered) {
        if (!isRegistered) {
            Toast toast = Toast.makeText(getBaseActivity(), getBaseActivity().getResources().getString(R.string.email_login_error_message_txt), Toast.LENGTH_LONG);
            toast.show();
        }

    }

}
