package com.solvatro.features.pin.forgot;

/**
 * The forgot-PIN screen: a new PIN set with the reset code of the PIN reset mail.
 */
public interface ForgotPinContract {

    /**
     * Every call except setPresenter comes from the presenter's reply handling.
     */
    interface View {
        void setPresenter(Presenter presenter);

        boolean isInternetAvailable();

        void showLoading(boolean isShow);

        void setSuccessResetPin(String message);

        void displayErrorMessage(String message);

        void launchTokenExpiredActivity();
    }

    interface Presenter {
        /**
         * From the fragment, pin has already passed the four-digit and match checks.
         */
        void resetPin(String token, String pin);

        void onDestroy();
    }
}
