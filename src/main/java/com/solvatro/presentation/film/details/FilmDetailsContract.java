/*
 * Declares the two sides of the film details screen. The view exposes the requested video uid and
 * the current connectivity. It receives login state, user data, quality settings and which layout
 * to show. The presenter exposes the steps that load those values and push them to the view. The
 * presenter is handed the view and registers itself through setUpPresenter.
 */
package com.solvatro.presentation.film.details;

import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.utils.ImageLoadingHelper;

/**
 * This specifies the contract between the view and the presenter.
 */
public interface FilmDetailsContract {

    /**
     * The presenter reads getVideoUid for every details request and calls isInternetAvailable
     * again when offline data turns out to be empty.
     */
    interface View {
        String getVideoUid();

        boolean isInternetAvailable();

        void setIsLoggedInUser(boolean isLoggedInUser);

        void setUserInformation(UserInformation userInformation);

        void setSelectedStreamingQuality(String extraSelectedPlayVideoQuality);

        void setSelectedDownloadedQuality(String extraSelectedDownloadVideoQuality);

        void setDownloadQualityIsPreDefined(boolean downloadQualityIsPreDefined);

        void setUpPresenter(FilmDetailsPresenter filmPlayerPresenter);

        /**
         * The presenter passes its own ImageLoadingHelper along with the video, so the view needs
         * no loader of its own.
         */
        void showVideosDetailsLayout(Video video, ImageLoadingHelper mImageLoadingHelper);

        void showLoadingIndicator();

        void showVideoNotFoundLayout();

        void showNoInternetMessage();

        void showToastMessage(String localizedMessage);
    }

    /**
     * The presenter's setup runs only checkIsLoggedInUser, getSelectedStreamingQuality and
     * isDownloadQualityPreDefined. The other steps run only when something calls them.
     */
    interface Presenter {

        void checkIsLoggedInUser();

        void getOwnUserInformation();

        void getSelectedStreamingQuality();

        void getSelectedDownloadQuality();

        void isDownloadQualityPreDefined();

        void checkVideoQueuedAndDownloaded(Video video);

        void onDestroy();

        void getVideosDetails(boolean isInternetAvailable);
    }
}
