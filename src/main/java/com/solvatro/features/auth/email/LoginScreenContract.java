package com.solvatro.features.auth.email;

import com.solvatro.BaseActivity;

/**
 * The sign-in screen: the Google sign-in that the presenter posts to the server (the Facebook and
 * e-mail sign-ins run in the screen's pages).
 */
public interface LoginScreenContract {

    interface View {
        /**
         * Boxed type: the presenter unboxes it in an if, so a null return throws.
         */
        Boolean getIsInternetAvailable();

        void hideProgressBar();

        void showProgressBar();

        /**
         * success true: the Google account is new on the server (a registration).
         */
        void onSuccessGoogleLogin(boolean success);

        void displayErrorMessage(String message);

        /**
         * Used by the presenter to reach the resources for its error texts.
         */
        BaseActivity getBaseActivity();
    }

    interface Presenter {
        void postGoogleLogin(String accessToken);

        void onDestroy();
    }
}
