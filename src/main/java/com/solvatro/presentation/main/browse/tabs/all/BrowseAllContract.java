/*
 * Pairs the all tab's screen with its presenter. The presenter picks the state to show (loading,
 * empty, no internet, tag list or a toast) and passes the view a short video and the suggested
 * tags. The view in turn tells the presenter whether the network is available.
 */
package com.solvatro.presentation.main.browse.tabs.all;

import com.solvatro.domain.model.SuggestedTags;
import com.solvatro.domain.model.Video;
import com.solvatro.utils.ImageLoadingHelper;

public interface BrowseAllContract {
    interface View {
        boolean isInternetAvailable();

        void showLoadingIndicator();

        void showEmptyMessage();

        void showNoInternetMessage();

        void displayToastMessage(String message);

        void setSuperShortVideo(Video video);

        void showSuggestedTags(SuggestedTags[] suggestedTags, ImageLoadingHelper imageLoadingHelper);
    }

    interface Presenter {
        void getSuggestedTags();

        void onDestroy();
    }

}
