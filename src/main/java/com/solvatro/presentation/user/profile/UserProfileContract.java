package com.solvatro.presentation.user.profile;

import com.solvatro.domain.model.User;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.point_reward.ExperiencePoints;
import com.solvatro.utils.ImageLoadingHelper;

/**
 * Contract between a user's profile screen and its presenter.
 */
public interface UserProfileContract {

    interface View {

        void setPresenter(Presenter presenter);

        /**
         * The signed-in user's own information, used to tell the own profile from another user's.
         */
        void setUserProfileInformation(UserInformation userInformation, ImageLoadingHelper imageLoadingHelper);

        void displayUserProfile(User user, ImageLoadingHelper imageLoadingHelper);

        /**
         * The counterpart of displayUserProfile for when no user is found.
         */
        void displayUserNotFound(ImageLoadingHelper imageLoadingHelper);

        /**
         * The signed-in user's experience points, shown in the own profile's header.
         */
        void displayUserPoints(ExperiencePoints experiencePoints);

        /**
         * The vanity of the profile being shown.
         */
        String getUserVanityString();

        void displayToastMessage(String message);

        void launchTokenExpiredActivity();

        boolean isInternetAvailable();
    }

    /**
     * getUserInformation feeds setUserProfileInformation. loadUserProfile loads the user named by
     * getUserVanityString, and loadUserPoints feeds displayUserPoints.
     */
    interface Presenter {

        void getUserInformation(boolean isFromDiskDataSource);

        void loadUserProfile(boolean isFormDiskDataSource);

        void loadUserPoints();

        void onDestroy();
    }
}
