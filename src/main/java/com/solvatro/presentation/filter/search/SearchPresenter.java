/*
 * Fetches autocomplete results for a phrase through the search use case and forwards each response
 * to the view, or shows the error message as a toast. onDestroy drops the view and disposes the
 * use case.
 */
package com.solvatro.presentation.filter.search;

import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.search.GetSearchQueryResponse;
import com.solvatro.domain.model.search.SearchQueryResponse;

public final class SearchPresenter implements SearchContract.Presenter {

  private SearchContract.View mSearchView;
  private final GetSearchQueryResponse mGetSearchQueryResponse;

  public SearchPresenter(SearchContract.View view, GetSearchQueryResponse getSearchQueryResponse) {
    mSearchView = view;
    mGetSearchQueryResponse = getSearchQueryResponse;
  }

  @Override public void getSearchResult(String searchPhrase) {
    // The phrase is passed to the use case as the query and is also captured by the observer, so
    // the view receives the phrase each response belongs to.
    mGetSearchQueryResponse.execute(new SearchQueryResponseObserver() {
      @Override public void onNext(SearchQueryResponse response) {
        mSearchView.displaySearchResult(response, searchPhrase);
      }

      @Override public void onError(Throwable e) {
        mSearchView.showToastMessage(e.getMessage());
      }
    }, searchPhrase);
  }

  @Override public void onDestroy() {
    mSearchView = null;
    mGetSearchQueryResponse.dispose();
  }

  /**
   * The private constructor limits subclasses to this presenter, such as the anonymous observer in
   * getSearchResult.
   */
  public abstract class SearchQueryResponseObserver extends DefaultObserver<SearchQueryResponse> {
    private SearchQueryResponseObserver() {}
  }
}
