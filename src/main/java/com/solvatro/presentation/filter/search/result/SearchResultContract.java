/*
 * Declares the two sides of the search result screen. The view lists videos and shows paging,
 * error and connectivity states; the presenter loads paginated results and reports counts.
 */
package com.solvatro.presentation.filter.search.result;

import com.solvatro.domain.model.Video;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

public interface SearchResultContract {
  interface View {
    void initializeList(List<Video> videoList, ImageLoadingHelper imageLoadingHelper);

    void onSwipeRefreshItemsLoadComplete(List<Video> videoList);

    void onLoadMoreCompleted(List<Video> video);

    void errorLoadingDisableLoading();

    String getQueryString();

    /**
     * Passes a presenter to the view, linking the two sides.
     */
    void setUpPresenter(Presenter mPresenter);

    boolean isInternetAvailable();

    void showNoInternetMessage();

    void launchTokenExpiredActivity();

    void displaySearchResultLayout();

    void displayEmptySearchResult();

    void showToastMessage(String message);
  }

  interface Presenter {
    void getPaginatedSearchResult(boolean refresh, boolean showLoadingProgress);

    int getTotalResultLocally();

    int getTotalResultRemotely();

    int getPerPage();

    void onDestroy();
  }
}
