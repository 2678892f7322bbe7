package com.solvatro.presentation.auth.expired;

import com.solvatro.domain.model.UserInformation;

/**
 * Signs the user in again when the server no longer accepts the stored session: a Facebook user
 * with the token of the Facebook session, an email user through the sign-in screen (or as a
 * guest), and a guest with a new device registration.
 */
public interface TokenExpiredContract {

    interface View {
        void setPresenter(Presenter presenter);

        /**
         * The token of the current Facebook session, or null when there is none.
         */
        String getFacebookAccessToken();

        void showEmailReAuthenticateDialog();

        /**
         * Used when a Facebook user has no session token or the Facebook sign-in fails.
         */
        void startLoginScreen();

        void onReAuthenticated(UserInformation userInformation);

        /**
         * The user then continues as a guest with a new device token.
         */
        void onDeviceAuthenticated();

        void onReAuthenticationFailed();
    }

    interface Presenter {
        void setupListeners();

        void registerDevice();

        void onDestroy();
    }
}
