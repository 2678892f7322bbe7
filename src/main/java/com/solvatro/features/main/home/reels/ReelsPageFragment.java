/*
 * Shows the reels home screen: an auto-advancing jumbotron carousel, a vertical list of horizontal
 * reel rows, and a search box with suggestions, a two-column result grid and scroll-triggered
 * paging. onCreateView caches the bound views and wires the refresh and search listeners, and
 * onActivityCreated builds the injection component with this fragment as the view. After that the
 * presenter drives the screen by calling the view methods here, such as updateCarousel,
 * initializeRow, updateRowContent, showSearchAutoComplete and showSearchResultReels. The
 * isSubmitting flag is shared between the SearchView listener, the suggestion click and the result
 * callback. At any moment exactly one of rows, results or empty sign is visible.
 */
package com.solvatro.features.main.home.reels;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.exoplayer2.util.Log;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.ShortScreenFragmentBinding;
import com.solvatro.domain.model.HomeReels;
import com.solvatro.domain.model.carousel.Carousel;
import com.solvatro.domain.model.http.response.PaginatedMicroSeries;
import com.solvatro.domain.model.micro_series.MicroSeries;
import com.solvatro.features.adapter.CarouselV3RVAdapter;
import com.solvatro.features.adapter.ReelsHomeInnerAdapter;
import com.solvatro.features.adapter.ReelsHomeOuterAdapter;
import com.solvatro.features.adapter.SearchAutoCompleteAdapter;
import com.solvatro.features.main.MainActivity;
import com.solvatro.internal.di.components.DaggerReelsPageFragmentComponent;
import com.solvatro.internal.di.modules.CarouselModule;
import com.solvatro.internal.di.modules.HomePageFeedModule;
import com.solvatro.internal.di.modules.MicroSeriesModule;
import com.solvatro.internal.di.modules.ReelsModule;
import com.solvatro.internal.di.modules.SearchReelsModule;
import com.solvatro.utils.ImageLoadingHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.relex.circleindicator.CircleIndicator2;

public class ReelsPageFragment extends Fragment implements ReelsPageContract.View {

    /**
     * Log tag used by the diagnostic messages in the search callbacks.
     */
    private static final String TAG = "ReelsPageFragment";

    /**
     * Null until onActivityCreated runs the injector, which is why the refresh listener and
     * onDestroy check it before use.
     */
    public ReelsPagePresenter mPresenter;

    private RecyclerView mJumbotronCarouselRecyclerView;
    private CarouselV3RVAdapter mCarouselV3RVAdapter;
    private androidx.cardview.widget.CardView autoCompleteCv;
    private RecyclerView autoCompleteRv;

    private RecyclerView reelHorizontalRv;
    private ReelsHomeInnerAdapter reelsGridAdapter;
    private ReelsHomeOuterAdapter outerAdapter;
    /**
     * The same list instance is handed to the outer adapter, and updateRowContent and
     * addMoreItemsReelsContent index it by the adapter position they receive.
     */
    private List<HomeReels> homeReelsList;
    /**
     * Its size sets the number of indicator dots and is the modulus in
     * setCurrentPageIndicatorPosition.
     */
    private List<Carousel> mCarouselList;

    private CircleIndicator2 mJumbotronCarouselCircleIndicator;
    private View mJumbotronCarouselLoadingProgressBar;
    /**
     * Created on the first updateCarousel only and then reused, so a single snap helper is ever
     * attached to the carousel RecyclerView.
     */
    private SnapHelper mSnapHelper;

    /**
     * Holds the layout manager most recently set on the carousel; the auto-scroll runnable and the
     * indicator sync both read it.
     */
    private LinearLayoutManager mLinearLayoutManager;

    /**
     * Bound to the looper of the thread that constructs the fragment; it schedules the carousel
     * auto-advance loop.
     */
    private final android.os.Handler mHandler = new android.os.Handler();
    /**
     * Null until the first updateCarousel; afterwards it reposts itself every 7000 ms until
     * removed.
     */
    private Runnable mScrollRunnable;


    private SwipeRefreshLayout mSwipeRefreshLayout;

    private MainActivity mMainActivity;
    private View mNoInternetLayout;
    private ProgressBar mLoadMoreLoading;

    private LinearLayout searchResultView;
    private LinearLayout emptyItemSearchReels;
    private TextView searchResultLabel;

    private RecyclerView reelsGridRv;
    private ReelsHomeInnerAdapter mReelsAdapter;
    private SearchAutoCompleteAdapter autoCompleteAdapter;

    private androidx.appcompat.widget.SearchView reelsSearchView;
    /**
     * True from a submit or suggestion click until results arrive. While set, text changes request
     * no suggestions and showSearchAutoComplete shows an empty list.
     */
    private boolean isSubmitting = false;

    private androidx.core.widget.NestedScrollView nestedScrollView;

    private androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * The framework recreates fragments through this no-argument constructor, leaving
     * mMainActivity null.
     */
    public ReelsPageFragment() {
    }


    /**
     * Keeps the activity reference directly on the new instance, without using arguments.
     */
    public static ReelsPageFragment newInstance(MainActivity activity) {
        ReelsPageFragment fragment = new ReelsPageFragment();
        fragment.mMainActivity = activity;
        return fragment;
    }


    /**
     * Falls back to the attached activity when no MainActivity was stored, as after system
     * recreation. The cast fails if the host is not a BaseActivity, and it yields null while
     * detached.
     */
    private BaseActivity getBaseActivity() {
        if (mMainActivity != null) {
            return mMainActivity;
        }

        return (BaseActivity) getActivity();
    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates through data binding, then copies each bound view into a field so later
        // callbacks reach them without the binding.
        ShortScreenFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reels_screen, container, false);

        reelHorizontalRv = binding.reelsRecycleview;
        mJumbotronCarouselRecyclerView = binding.jumbotronCarouselRecyclerView;
        mJumbotronCarouselLoadingProgressBar = binding.jumbotronCarouselLoadingProgressBar;
        mJumbotronCarouselCircleIndicator = binding.jumbotronCarouselCircleIndicator;
        mSwipeRefreshLayout = binding.swipeRefresh;
        mNoInternetLayout = binding.noInternetLayout;
        mLoadMoreLoading = binding.loadMoreLoading;
        reelsSearchView = binding.searchView;
        autoCompleteCv = binding.autoCompleteCv;
        autoCompleteRv = binding.autoCompleteRv;
        reelsGridRv = binding.reelsGridview;
        emptyItemSearchReels = binding.emptyItemsLayout;
        searchResultView = binding.searchResultView;
        searchResultLabel = binding.sectionLabel;
        nestedScrollView = binding.nestedScrollView;
        rootLayout = binding.rootLayout;

        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Before requesting fresh data, returns to the row view and clears the query.
                // Clearing fires onQueryTextChange with an empty string, which hides the
                // suggestion card.
                if (mPresenter != null) {
                    switchViewToHorizontal();
                    reelsSearchView.setQuery("", true);
                    mPresenter.onSwipeRefresh();
                }
            }
        });

        setUpSearch();
        // Runs after setUpSearch, whose onActionViewExpanded focuses the search field, so the root
        // layout ends up holding focus instead.
        rootLayout.requestFocus();

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // The view module receives this fragment as the view, and the component draws on the host
        // activity's application component. Injection runs before super.onActivityCreated.
        DaggerReelsPageFragmentComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .carouselModule(new CarouselModule())
                .homePageFeedModule(new HomePageFeedModule())
                .microSeriesModule(new MicroSeriesModule())
                .reelsModule(new ReelsModule())
                .searchReelsModule(new SearchReelsModule())
                .reelsPageViewModule(new ReelsPageViewModule(this))
                .build()
                .inject(this);

        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Guarded because the fragment can be destroyed before injection ever ran.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }

        super.onDestroy();
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void showNoInternetMessage() {
        mNoInternetLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToastMessage(String message) {
        getBaseActivity().displayToastMessage(message);
    }


    @Override
    public void onRefreshCompled() {
        // Only ends the spinner when a pull-to-refresh actually started it.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLoadingLoadMore(boolean isLoad) {
        mLoadMoreLoading.setVisibility(isLoad ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateMicroSeries(List<MicroSeries> microSeries) {
        // The load-more spinner is hidden even when no adapter exists to take the items.
        mLoadMoreLoading.setVisibility(View.GONE);
        if (mReelsAdapter != null) {
            mReelsAdapter.addMoreItems(microSeries);
        }
    }

    @Override
    public void updateCarousel(List<Carousel> carousel, ImageLoadingHelper helper) {

        // Replaces the loading state with the carousel, builds its adapter and click handling, and
        // restarts the auto-advance loop. Each call rebuilds these pieces for the new list.
        mCarouselList = carousel;

        mJumbotronCarouselLoadingProgressBar.setVisibility(View.GONE);
        mJumbotronCarouselRecyclerView.setVisibility(View.VISIBLE);
        mJumbotronCarouselCircleIndicator.setVisibility(View.VISIBLE);
        mNoInternetLayout.setVisibility(View.GONE);

        mLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mJumbotronCarouselRecyclerView.setLayoutManager(mLinearLayoutManager);

        if (mSnapHelper == null) {
            mSnapHelper = new PagerSnapHelper();
            mSnapHelper.attachToRecyclerView(mJumbotronCarouselRecyclerView);
        }

        // One dot per item with the first selected; for 5 items, 5 dots with dot 0 highlighted.
        mJumbotronCarouselCircleIndicator.createIndicators(mCarouselList.size(), 0);


        // This second manager is the one the carousel keeps, so mLinearLayoutManager refers to it
        // when the runnable and indicator sync run.
        mLinearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mJumbotronCarouselRecyclerView.setLayoutManager(mLinearLayoutManager);

        mCarouselV3RVAdapter = new CarouselV3RVAdapter(mCarouselList, helper, new CarouselV3RVAdapter.CarouselV3RVAdapterCallback() {
            @Override
            public void onClickCarouselItem(com.solvatro.domain.model.carousel.Carousel carousel) {
                // Check carousel contains valid action url
                String actionUrl = carousel.getAction_url();
                // A null or empty action URL makes the tap do nothing. Otherwise the parsed URI
                // goes to MainActivity's deeplink handling, but only when the host is a
                // MainActivity.
                if (!TextUtils.isEmpty(actionUrl)) {
                    Uri uri = Uri.parse(actionUrl);
                    uri.getPath();

                    if (getActivity() instanceof MainActivity) {
                        ((MainActivity) getActivity()).handleDeeplink(uri, null);
                    }
                }
            }

        });
        mJumbotronCarouselRecyclerView.setAdapter(mCarouselV3RVAdapter);

        mJumbotronCarouselRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Restart the auto-scroll delay when the user drags the carousel manually.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Removing then reposting pushes the next automatic advance to 7000 ms after
                    // the drag began, so it does not jump right after the user's swipe.
                    if (mScrollRunnable != null) {
                        mHandler.removeCallbacks(mScrollRunnable);
                        mHandler.postDelayed(mScrollRunnable, 7000);
                    }
                }

                // When the carousel settles, by snap or auto-advance, the dots are synced to the
                // page now centred.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    setCurrentPageIndicatorPosition();
                }
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Clears any loop posted by an earlier call before the runnable is replaced, so two loops
        // never run side by side.
        mHandler.removeCallbacks(mScrollRunnable);
        mScrollRunnable = () -> {
            if (mCarouselV3RVAdapter != null) {
                // Advances one page from the first visible item; if item 2 is first visible, it
                // scrolls to item 3.
                mJumbotronCarouselRecyclerView.smoothScrollToPosition(mLinearLayoutManager.findFirstVisibleItemPosition() + 1);
            }
            // Reposting from inside the runnable forms the repeating 7000 ms cycle that onStop and
            // the next updateCarousel cancel.
            mHandler.postDelayed(mScrollRunnable, 7000);
        };
        mHandler.postDelayed(mScrollRunnable, 7000);
    }

    @Override
    public void initializeRow(List<HomeReels> homeReels, ImageLoadingHelper helper) {

        homeReelsList = homeReels;

        // Each row's adapter callbacks pass the row alias and its position to the presenter, for
        // the first page and for later pages. The results come back through updateRowContent and
        // addMoreItemsReelsContent at that same position.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);

        outerAdapter = new ReelsHomeOuterAdapter(getContext(), homeReelsList, helper, new ReelsHomeOuterAdapter.ReelsRowAdapterCallback() {
            @Override
            public void getReelsRowContent(String mAlias, int position) {
                mPresenter.getReelsRowContent(mAlias, position);
            }

            @Override
            public void loadMoreContent(String mAlias, int position, int nextPage) {
                mPresenter.loadMoreReelsContent(mAlias, position, nextPage);
            }
        });

        reelHorizontalRv.setAdapter(outerAdapter);
        reelHorizontalRv.setLayoutManager(mLayoutManager);

    }

    @Override
    public void updateRowContent(PaginatedMicroSeries mSeries, int position) {
        // Replaces the row's series and refreshes only that row in the outer adapter.
        homeReelsList.get(position).setPaginatedMicroSeries(mSeries);
        outerAdapter.updateOuterItem(homeReelsList.get(position), position);
    }

    @Override
    public void addMoreItemsReelsContent(PaginatedMicroSeries mSeries, int position) {
        // Merges a further page into the row in place: the page number becomes the new one and the
        // items become old followed by new. A row holding 10 items on page 1 that receives 10 more
        // for page 2 ends with 20 items and page 2.
        PaginatedMicroSeries currentSeries = homeReelsList.get(position).getPaginatedMicroSeries();
        currentSeries.setPage(mSeries.getPage());

        List<MicroSeries> current = new ArrayList<>();
        current.addAll(Arrays.asList(homeReelsList.get(position).getPaginatedMicroSeries().getItems()));
        // Inserting at current.size() appends, so the earlier items keep their order ahead of the
        // new page.
        current.addAll(current.size(), Arrays.asList(mSeries.getItems()));

        currentSeries.setItems(current.toArray(new MicroSeries[current.size()]));

        homeReelsList.get(position).setPaginatedMicroSeries(currentSeries);

        outerAdapter.updateOuterItem(homeReelsList.get(position), position);
    }

    @Override
    public void showSearchAutoComplete(List<String> autoCompleteText) {
        Log.e(TAG, "onNext: " + autoCompleteText.size());
        // The typed query becomes the first entry ahead of the suggestions; for query "cat" and
        // suggestions [a, b] the list is [cat, a, b]. An empty query or a pending submit leaves
        // the list empty, which clears the card.
        List<String> autoCompleteList = new ArrayList<>();
        if (!mPresenter.getmQuerySearch().isEmpty() && !isSubmitting) {
            autoCompleteList.add(0, mPresenter.getmQuerySearch());
            autoCompleteList.addAll(1, autoCompleteText);
        }

        // The suggestion list and its adapter are created on the first call only; later calls just
        // swap items.
        if (autoCompleteAdapter == null) {
            LinearLayoutManager autoCompleteManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            autoCompleteRv.setLayoutManager(autoCompleteManager);
            autoCompleteAdapter = new SearchAutoCompleteAdapter(new ArrayList<>(), new SearchAutoCompleteAdapter.SearchAutoCompleteAdapterCallback() {
                @Override
                public void onSuggestionClicked(String queryText) {
                    // Set before setQuery so the text change it triggers skips the suggestion
                    // request, while the submit flag runs onQueryTextSubmit.
                    isSubmitting = true;
                    reelsSearchView.setQuery(queryText, true);
                    autoCompleteCv.setVisibility(View.GONE);
                }
            });
            autoCompleteRv.setAdapter(autoCompleteAdapter);
        }

        autoCompleteAdapter.swapItems(autoCompleteList);
    }

    @Override
    public void showSearchResultReels(List<MicroSeries> searchReels, ImageLoadingHelper mImageLoad, int size) {
        // Results arriving end the submit phase, so further typing fetches suggestions again.
        isSubmitting = false;
        // The grid adapter and the infinite-scroll listener are created once; repeat searches only
        // swap items in.
        if (reelsGridAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            reelsGridAdapter = new ReelsHomeInnerAdapter(searchReels, mImageLoad, new ReelsHomeInnerAdapter.MicroSeriesAdapterCallback() {
                @Override
                public void onClick(com.solvatro.domain.model.micro_series.MicroSeries microSeries) {
                    if (microSeries.getEpisode_count() > 0) {
                        ReelsPlayerActivity.start(getContext(), microSeries.getSlug(), microSeries.getTitle());
                    } else {
                        showToastMessage(getBaseActivity().getResources().getString(R.string.series_no_episodes_txt));
                    }

                }
            }, 1);
            reelsGridRv.setLayoutManager(gridLayoutManager);
            reelsGridRv.setAdapter(reelsGridAdapter);
            nestedScrollView.setOnScrollChangeListener((androidx.core.widget.NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                if (view.getChildAt(view.getChildCount() - 1) != null) {
                    // Fires when the scroll reaches the bottom while moving down. For content 3000
                    // px tall in a 1000 px viewport, it triggers at scrollY 2000 or more. The
                    // presenter decides whether another page exists.
                    if ((scrollY >= (view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight())) &&
                            scrollY > oldScrollY) {
                        if (mPresenter.canLoadMoreSearchResult()) {
                            mPresenter.loadMoreSearchReelsResult();
                        }
                    }
                }

            });
        }

        reelsGridAdapter.swapItems(searchReels);
        // The label shows the size value passed in, not the number of items in this list.
        searchResultLabel.setText(getBaseActivity().getResources().getString(R.string.search_result_reels_label, size));

        // An empty result shows the empty sign; anything else shows the grid.
        if (searchReels.isEmpty()) {
            switchViewToEmptyItemsSign();
        } else {
            switchViewToGrid();
        }

    }

    @Override
    public void updateSearchResultReels(List<MicroSeries> microSeries, ImageLoadingHelper helper) {
        Log.e(TAG, "updateSearchResultReels: " + microSeries.size());
        // Appends a further page of search results to the grid; it does nothing until the first
        // results created the adapter.
        if (reelsGridAdapter != null) reelsGridAdapter.addMoreItems(microSeries);
    }

    @Override
    public void updateAutoComplete(List<String> autoCompleteList) {
        // Expects showSearchAutoComplete to have run first, since only it creates
        // autoCompleteAdapter.
        autoCompleteAdapter.addMoreItems(autoCompleteList);
    }


    /**
     * Needs the snap helper, layout manager and carousel list that updateCarousel sets; the scroll
     * listener calling it is registered there too.
     */
    private void setCurrentPageIndicatorPosition() {
        View centerView = mSnapHelper.findSnapView(mLinearLayoutManager);

        if (centerView != null) {
            // get the position of this view
            int pos = mLinearLayoutManager.getPosition(centerView);

            // get the position that we should really be on
            int current = pos % mCarouselList.size();

            mJumbotronCarouselCircleIndicator.animatePageSelected(current);
        }
    }

    private void setUpSearch() {
        // Shows the search field expanded from the start, with no separate submit button.
        reelsSearchView.onActionViewExpanded();
        reelsSearchView.setSubmitButtonEnabled(false);

        ImageView closeIcon = reelsSearchView.findViewById(R.id.search_close_btn);
        closeIcon.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.avd_ic_close_white_24dp, null));

        // Clearing with submit off empties the text and the presenter's stored query, then returns
        // to the rows.
        closeIcon.setOnClickListener((view) -> {
            reelsSearchView.setQuery("", false);
            mPresenter.setmQuerySearch("");
            switchViewToHorizontal();
        });

        EditText searchEdt = reelsSearchView.findViewById(R.id.search_src_text);
        searchEdt.setTextColor(Color.WHITE);
        searchEdt.setHint(R.string.search_reels);
        searchEdt.setTextSize(12.0f);
        searchEdt.setHintTextColor(Color.WHITE);

        AutoCompleteTextView autoCompleteTextView = reelsSearchView.findViewById(R.id.search_src_text);

        // Sets TextView's private cursor drawable field by reflection. Any failure is only
        // printed, so the rest of the search setup still runs.
        try {
            // Swap the cursor drawable through reflection
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(autoCompleteTextView, R.drawable.search_cursor);
        } catch (Exception e) {
            e.printStackTrace();
        }

        reelsSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                Log.e(TAG, "onQueryTextSubmit: " + query);
                // Marks the submit phase, requests suggestions for an empty query, stores the
                // query and asks for results, then hides the suggestion card.
                isSubmitting = true;
                mPresenter.getSearchAutoComplete("");
                mPresenter.setmQuerySearch(query);
                mPresenter.getSearchResultReels(query);
                autoCompleteCv.setVisibility(View.GONE);
                // Returning false leaves the SearchView's own submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                Log.e(TAG, "onQueryTextChange: " + newText);
                // Every change updates the stored query. The card is visible only for non-empty
                // text.
                mPresenter.setmQuerySearch(newText);
                autoCompleteCv.setVisibility(newText.isEmpty() ? View.GONE : View.VISIBLE);
                // Outside a submit it fetches suggestions, and when the text has been cleared
                // while results or the empty sign were shown, it returns to the rows.
                if (!isSubmitting) {
                    mPresenter.getSearchAutoComplete(newText);
                    if (((reelsGridRv.getVisibility() == View.VISIBLE) || emptyItemSearchReels.getVisibility() == View.VISIBLE) && newText.isEmpty()) {
                        switchViewToHorizontal();
                    }
                }
                return false;
            }
        });
    }


    /**
     * These three switchers keep exactly one of the rows, the result section and the empty sign
     * visible.
     */
    private void switchViewToGrid() {
        reelHorizontalRv.setVisibility(View.GONE);
        searchResultView.setVisibility(View.VISIBLE);
        emptyItemSearchReels.setVisibility(View.GONE);
    }

    private void switchViewToHorizontal() {
        reelHorizontalRv.setVisibility(View.VISIBLE);
        searchResultView.setVisibility(View.GONE);
        emptyItemSearchReels.setVisibility(View.GONE);
    }

    private void switchViewToEmptyItemsSign() {
        reelHorizontalRv.setVisibility(View.GONE);
        searchResultView.setVisibility(View.GONE);
        emptyItemSearchReels.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {

        // Restarts the auto-advance with a full 7000 ms delay; removing first avoids a second
        // posting of the same runnable.
        mHandler.removeCallbacks(mScrollRunnable);
        mHandler.postDelayed(mScrollRunnable, 7000);
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stops the auto-advance loop while the fragment is not visible; onResume starts it again.
        mHandler.removeCallbacks(mScrollRunnable);

    }
}
