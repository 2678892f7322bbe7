package com.solvatro.features.pin.create_and_update;

import com.solvatro.domain.model.UserInformation;

/**
 * The create-or-update PIN screen. A user without a PIN creates one; a user with one gives the
 * current PIN to change it, or asks for a reset mail.
 */
public interface UpdatePinContract {

    interface View {
        void setPresenter(Presenter presenter);

        boolean isInternetAvailable();

        void setUserInformation(UserInformation userInformation);

        /**
         * The presenter turns loading on for each request, and turns it off in each reply or
         * failure before any result or error is shown.
         */
        void showLoading(boolean isShow);

        void setSuccessUpdatePin(String message);

        void setSuccessSendResetPin();

        void displayErrorMessage(String message);

        void launchTokenExpiredActivity();
    }

    interface Presenter {
        void loadUserInformation();

        /**
         * pin is the current PIN, null when the user has none yet.
         */
        void updatePin(String pin, String newPin);

        void sendResetPin();

        /**
         * Called from the activity's onDestroy; afterwards the presenter holds no view.
         */
        void onDestroy();
    }
}
