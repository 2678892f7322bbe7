/*
 * Opens a full search result screen for a query string passed in the launching intent. The query
 * titles the toolbar, a SearchResultFragment is attached or reused in the content frame, and
 * screen views go to Firebase, SnowPlow and Flurry. Dagger wiring passes that fragment as the
 * result view, so injection depends on the fragment lookup in onCreate. The presenter injected
 * into mPresenter is released in onDestroy.
 */
package com.solvatro.presentation.filter.search.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.flurry.android.FlurryAgent;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.databinding.SearchResultActivityBinding;
import com.solvatro.internal.di.components.DaggerSearchResultActivityComponent;
import com.solvatro.internal.di.modules.SearchModule;
import com.solvatro.utils.ActivityUtils;
import com.solvatro.utils.Utils;

public class SearchResultActivity extends BaseActivity {

  /**
   * The key is shared by both start methods and read back in onCreate.
   */
  private static final String EXTRA_FROM_SEARCH_ACTIVITY_QUERY_STRING = "extra_search_activity_query_string";

  private String mQueryString;

  public SearchResultPresenter mPresenter;

  public static void start(Context context, String searchQueryString) {
    Intent intent = new Intent(context, SearchResultActivity.class);
    intent.putExtra(EXTRA_FROM_SEARCH_ACTIVITY_QUERY_STRING, searchQueryString);
    context.startActivity(intent);
  }

  /**
   * Builds the same intent as start, so the film maker name is searched as a plain query.
   */
  public static void startFilmMakerSearchResult(Context context, String filmMakerName) {
    Intent intent = new Intent(context, SearchResultActivity.class);
    intent.putExtra(EXTRA_FROM_SEARCH_ACTIVITY_QUERY_STRING, filmMakerName);
    context.startActivity(intent);
  }

  private SearchResultFragment mSearchResultFragment;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    SearchResultActivityBinding mActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_search_result);
    Toolbar toolbar = mActivityBinding.searchResultToolbar;

    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      // The class loader is set before the extras are read, so they unparcel with this app's
      // classes.
      bundle.setClassLoader(getClass().getClassLoader());
      mQueryString = bundle.getString(EXTRA_FROM_SEARCH_ACTIVITY_QUERY_STRING);
    }

    // A null or empty query closes the screen instead of setting up the toolbar.
    if (!TextUtils.isEmpty(mQueryString)) {
      toolbar.setTitle(Utils.toCamelCase(mQueryString));
      setSupportActionBar(toolbar);
      showBackArrow();
    } else {
      finish();
    }

    // After recreation the fragment manager already holds the fragment, so a new one is added only
    // when none is found; this keeps content_frame from getting duplicates.
    mSearchResultFragment =
        (SearchResultFragment) getSupportFragmentManager().findFragmentById(R.id.content_frame);
    if (mSearchResultFragment == null) {
      mSearchResultFragment = SearchResultFragment.getInstance(this, mQueryString);
      ActivityUtils.addFragmentToActivity(
          getSupportFragmentManager(), mSearchResultFragment, R.id.content_frame);
    }

    AnalyticsUtils.sendFirebaseScreenView(this,
      "search/" + mQueryString, SearchResultActivity.class.getSimpleName());

    onViewReady(savedInstanceState, getIntent());
    FlurryAgent.onPageView();
  }

  /**
   * The static resource URI on SnowPlowTracker is overwritten with this screen's query before the
   * screen view is sent.
   */
  private void senSnowPlowScreenView(){
    SnowPlowTracker.mResourceUri = "search/" + mQueryString;
    AnalyticsUtils.sendSnowPlowScreenView(
            SearchResultActivity.class.getSimpleName(), SearchResultFragment.class.getSimpleName(), "search-result");
  }

  /**
   * Sent on every resume, so each return to the screen is counted as a new view.
   */
  @Override public void onResume() {
    super.onResume();
    senSnowPlowScreenView();
  }

  /**
   * Uses mSearchResultFragment as the result view, so it must run after onCreate has found or
   * created the fragment.
   */
  @Override public void resolveDaggerDependency() {
    DaggerSearchResultActivityComponent.builder()
        .applicationComponent(getApplicationComponent())
        .searchModule(new SearchModule())
        .searchResultViewModule(new SearchResultViewModule(mSearchResultFragment))
        .build()
        .inject(this);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        AnalyticsUtils.sendAnalyticsUIEvents(
                "click-button",
                "ui/top-bar",
                null, null,
                "back", -1, -1, null, null);
        finish();
        return true;

      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @Override public void onStart() {
    super.onStart();
    FlurryAgent.onStartSession(this);
  }

  @Override public void onStop() {
    // The session ends before super.onStop, mirroring onStart, which opens it after super.onStart.
    FlurryAgent.onEndSession(this);
    super.onStop();
  }

  @Override public void onDestroy() {
    // The presenter may be null if injection never ran; it is released before the activity is torn
    // down.
    if (mPresenter != null) {
      mPresenter.onDestroy();
    }
    super.onDestroy();
  }
}
