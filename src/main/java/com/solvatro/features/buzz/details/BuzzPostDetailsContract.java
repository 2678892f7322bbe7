package com.solvatro.features.buzz.details;

import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.buzz.Post;
import com.solvatro.utils.ImageLoadingHelper;

/**
 * Contract between the single buzz article screen and its presenter.
 */
public interface BuzzPostDetailsContract {

    interface View {

        void setIsLoggedInUser(boolean isLoggedInUser);

        void setUserInformation(UserInformation userInformation);

        /**
         * The article's id, 0 when the article is opened by its name.
         */
        int getBuzzPostId();

        /**
         * The article's name (slug), used when no id is given.
         */
        String getBuzzPostName();

        /**
         * May be null or empty; the presenter then uses "en".
         */
        String getBuzzPostLocale();

        void showBuzzPostDetails(Post post, ImageLoadingHelper imageLoadingHelper);

        /**
         * Shown both when no article matches the name and after any load error.
         */
        void showEmptyLayoutView();

        /**
         * The message may be null when neither the server nor the error supplies one.
         */
        void showToastMessage(String message);
    }

    interface Presenter {

        void checkIsLoggedInUser();

        void getBuzzPostDetails();

        ImageLoadingHelper getImageLoadingHelper();

        void onDestroy();
    }
}
