/*
 * Defines how the edit-profile screen and its presenter talk to each other. The presenter loads
 * the user's own profile, with a flag choosing the disk source, and handles updates, Facebook
 * connect and disconnect, and resending the verification email. The view receives the results
 * through its display and notify methods and also provides toasts, a token-expired screen and a
 * connectivity check.
 */
package com.solvatro.presentation.user.profile.edit;

import com.solvatro.domain.model.UserInformation;
import com.solvatro.utils.ImageLoadingHelper;

public interface EditUserProfileContract {

    interface View {

        void setPresenter(Presenter presenter);

        void displayUserInformation(UserInformation userInformation, ImageLoadingHelper imageLoadingHelper);

        void notifyResendEmailConfirmation();

        void notifyUserInformationObjectUpdated(UserInformation userInformation);

        void setSuccessfullyFacebookConnect();

        void setSuccessfullyFacebookDisconnected();

        void displayToastMessage(String message);

        void launchTokenExpiredActivity();

        boolean isInternetAvailable();
    }

    interface Presenter {

        void onDestroy();

        void loadOwnUserProfile(boolean isFormDiskDataSource);

        void updateUserInformation(final UserInformation userInformation);

        void facebookDisconnectRequest();

        void facebookConnectRequest(String requestToken);

        void requestResendEmailVerification();

    }
}
