/*
 * Shows autocomplete suggestions for a search phrase in a vertical list, switching among three
 * panes: a loading spinner, the results list, and a no-internet message. The presenter delivers
 * responses through displaySearchResult, which fills or refreshes a lazily created adapter. When a
 * suggestion is tapped, the adapter calls back into the start methods. Each of those logs a UI
 * analytics event and then opens the matching details or results screen. The host activity comes
 * from getInstance, or from getActivity as a fallback, and serves connectivity checks, toasts,
 * token expiry and navigation.
 */
package com.solvatro.presentation.filter.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.SearchFragmentBinding;
import com.solvatro.domain.model.search.SearchQueryResponse;
import com.solvatro.presentation.adapter.SearchQueryResRVAdapter;
import com.solvatro.presentation.collection.channel.details.ChannelDetailsActivity;
import com.solvatro.presentation.collection.series.SeriesDetailsActivity;
import com.solvatro.presentation.filter.search.result.SearchResultActivity;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.features.video.VideoDetailsActivity;

/**
 * Acts both as the view driven by the search presenter and as the callback the suggestion adapter
 * calls when an item is tapped.
 */
public final class SearchFragment extends Fragment implements SearchContract.View,
    SearchQueryResRVAdapter.SearchQueryResAdapterCallback {

  /**
   * Set only through getInstance, so it is null when the system recreates the fragment with its
   * no-argument constructor; getBaseActivity then falls back to the host activity.
   */
  private SearchActivity mSearchActivity;
  /**
   * The three panes are shown one at a time: each display method makes one visible and hides the
   * other two.
   */
  private View noInternetLayout;
  private View progressLoadingLayout;

  private RecyclerView mRecyclerView;
  /**
   * Created by the first displaySearchResult call and reused afterwards; it is null until then,
   * which the display methods check.
   */
  private SearchQueryResRVAdapter mRecyclerViewAdapter;

  public static SearchFragment getInstance(SearchActivity activity) {
    SearchFragment fragment = new SearchFragment();
    fragment.mSearchActivity = activity;
    return fragment;
  }

  private BaseActivity getBaseActivity() {
    // The cast assumes the host activity extends BaseActivity and throws ClassCastException
    // otherwise.
    return mSearchActivity != null ? mSearchActivity : (BaseActivity) getActivity();
  }

  /**
   * Each tap handler logs a click-item event under search/autocomplete and then starts its
   * destination; the path is built from the slug, e.g. slug abc gives videos/abc here.
   */
  @Override public void startFilmDetailsActivity(String mediaSlug) {
    AnalyticsUtils.sendAnalyticsUIEvents(
      "click-item",
      "ui/suggestions/film",
      "videos/" + mediaSlug,
      "autocomplete-item",
      null, -1, -1, null,
      "search/autocomplete"
    );
    VideoDetailsActivity.start(getBaseActivity(), mediaSlug);
  }

  /**
   * Unlike the item handlers, path and item type are null and the typed query goes in a later
   * argument slot; then the full results screen opens for that query.
   */
  @Override public void startSearchResultFilmActivity(String searchQueryString) {
    AnalyticsUtils.sendAnalyticsUIEvents(
      "click-item",
      "ui/suggestions/film",
      null,
      null,
      searchQueryString, -1, -1, null,
      "search/autocomplete"
    );
    SearchResultActivity.start(getBaseActivity(), searchQueryString);
  }

  /**
   * The path joins phrase and slug, e.g. phrase drama and slug noir give drama/noir.
   */
  @Override public void startTagListActivity(String slug, String searchPhrase) {
    AnalyticsUtils.sendAnalyticsUIEvents(
      "click-item",
      "ui/suggestions/tags",
      searchPhrase + "/" + slug,
      "autocomplete-item",
      null, -1, -1, null,
      "search/autocomplete"
    );
    TagListActivity.start(getBaseActivity(), slug, searchPhrase);
  }

  @Override public void startChannelDetailsActivity(String slug) {
    AnalyticsUtils.sendAnalyticsUIEvents(
      "click-item",
      "ui/suggestions/channels",
      "channels/" + slug,
      "autocomplete-item",
      null, -1, -1, null,
      "search/autocomplete"
    );
    ChannelDetailsActivity.startUsingSlug(getBaseActivity(), slug);
  }

  @Override public void startSeriesDetailsActivity(String slug) {
    AnalyticsUtils.sendAnalyticsUIEvents(
      "click-item",
      "ui/suggestions/series",
      "series/" + slug,
      "autocomplete-item",
      null, -1, -1, null,
      "search/autocomplete"
    );
    SeriesDetailsActivity.start(getBaseActivity(), slug);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    SearchFragmentBinding searchFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);

    noInternetLayout = searchFragmentBinding.noInternetDetailsLayout;
    mRecyclerView = searchFragmentBinding.searchRecyclerView;
    progressLoadingLayout = searchFragmentBinding.searchLoadingProgress;
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
    // A fixed size lets RecyclerView skip remeasuring itself each time the adapter contents
    // change.
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setLayoutManager(linearLayoutManager);
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());

    // This check runs after all three views are bound, because showNoInternetMessage touches each
    // of them.
    if (!isInternetAvailable()) {
      showNoInternetMessage();
    }
    return searchFragmentBinding.getRoot();
  }

  @Override public boolean isInternetAvailable() {
    return getBaseActivity().isInternetAvailable();
  }

  @Override public void showNoInternetMessage() {
    noInternetLayout.setVisibility(View.VISIBLE);
    mRecyclerView.setVisibility(View.GONE);
    progressLoadingLayout.setVisibility(View.GONE);
  }

  public void displayLoadingProgressLayout() {
    // The spinner appears only while no suggestions are listed, so results for an earlier phrase
    // stay visible while a new query loads; the work is posted through runOnUiThread so callers
    // off the main thread can use it.
    if (mRecyclerViewAdapter == null || mRecyclerViewAdapter.getItemCount() == 0) {
      getBaseActivity().runOnUiThread(() -> {
        progressLoadingLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
      });
    }
  }

  @Override public void displaySearchResultLayout() {
    progressLoadingLayout.setVisibility(View.GONE);
    mRecyclerView.setVisibility(View.VISIBLE);
    noInternetLayout.setVisibility(View.GONE);
  }

  @Override public void displayEmptySearchResult() {
    // Clears the items without changing pane visibility; if no result has arrived yet, the adapter
    // is null and nothing happens.
    getBaseActivity().runOnUiThread(() -> {
      if (mRecyclerViewAdapter != null) {
        mRecyclerViewAdapter.removeAllSearchQueryItems();
        mRecyclerViewAdapter.notifyDataSetChanged();
      }
    });
  }

  @Override public void displaySearchResult(SearchQueryResponse response, String searchPhrase) {
    // Switches to the results pane only when needed, e.g. after the spinner or the no-internet
    // pane was shown.
    if (mRecyclerView.getVisibility() != View.VISIBLE) {
      displaySearchResultLayout();
    }
    // The first response builds and attaches the adapter; later responses swap its data and redraw
    // the whole list.
    if (mRecyclerViewAdapter == null) {
      mRecyclerViewAdapter = new SearchQueryResRVAdapter(response, searchPhrase, this);
      mRecyclerView.setAdapter(mRecyclerViewAdapter);
    } else {
      mRecyclerViewAdapter.setSearchQueryDisplayConverter(response, searchPhrase);
      mRecyclerViewAdapter.notifyDataSetChanged();
    }
  }

  @Override public void showToastMessage(String message) {
    getBaseActivity().displayToastMessage(message);
  }

  @Override public void launchTokenExpiredActivity() {
    getBaseActivity().startExpiredTokenActivity();
  }
}
