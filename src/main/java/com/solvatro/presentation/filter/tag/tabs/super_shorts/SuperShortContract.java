/*
 * Defines the two-way contract for a super-shorts video list. The presenter drives loading and
 * paging and pushes results or screen states to the view through these callbacks. The view reports
 * connectivity, which tab it shows and how many items it holds.
 */
package com.solvatro.presentation.filter.tag.tabs.super_shorts;

import com.solvatro.domain.model.Video;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

public interface SuperShortContract {

    interface View {

        void setUpPresenter(Presenter presenter);

        int getTotalNumberOfItemsInAdapter();

        void addNullObjectToEnableLoadMoreProgress();

        void errorLoadingDisableLoading();

        boolean isInternetAvailable();

        boolean isPopularSuperShorts();

        void showToastMessage(String message);

        void initializeList(List<Video> films, ImageLoadingHelper mImageLoadingHelper);

        void onSwipeRefreshItemsLoadComplete(List<Video> films);

        void onLoadMoreSuperShortsCompleted(List<Video> paginatedFilms);

        void showNoInternetMessage();

        void showEmptyMessage();

        void showSuperShortsLayout();

        void showLoadingIndicator();
    }

    interface Presenter {

        /**
         * reset starts again from the first page. The second flag is passed on to the request and
         * also decides which page total gets updated.
         */
        void getPaginatedSuperShorts(boolean reset, boolean fromRemoteDataStore);

        int getTotalPagesRemotely();

        int getTotalPagesLocally();

        int getCurrentPage();

        void onDestroy();
    }
}
