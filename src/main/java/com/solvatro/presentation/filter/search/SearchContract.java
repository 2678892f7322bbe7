/*
 * Pairs a view interface for showing results, empty and token-expired states, connectivity and
 * messages with a presenter interface that SearchActivity drives: getSearchResult receives trimmed
 * query text, and onDestroy is called at teardown.
 */
package com.solvatro.presentation.filter.search;

import com.solvatro.domain.model.search.SearchQueryResponse;

public interface SearchContract {
    interface View {
        void displaySearchResult(SearchQueryResponse searchQueryResponse, String keyword);

        void displayEmptySearchResult();

        void displaySearchResultLayout();

        void launchTokenExpiredActivity();

        boolean isInternetAvailable();

        void showNoInternetMessage();

        void showToastMessage(String message);
    }

    interface Presenter {
        void getSearchResult(String name);

        void onDestroy();
    }

}
