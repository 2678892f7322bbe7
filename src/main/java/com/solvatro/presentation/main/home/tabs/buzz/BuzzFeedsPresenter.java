/*
 * Drives the buzz feed screen: once built, it checks whether an access token is stored. Without
 * one, it first reads whether the followable header should show. It then loads post localisations,
 * picks a locale for the device and requests paged posts. Pages are read locally first: an empty
 * local result falls back to the remote source, and a first local page is followed by a forced
 * remote reload that replaces it. currentPage is shared by every request and advances as each
 * request's params are built. Load errors become a toast, and onDestroy drops the view and
 * disposes every interactor.
 */
package com.solvatro.presentation.main.home.tabs.buzz;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.buzz.GetBuzzPostLocalisations;
import com.solvatro.domain.interactor.buzz.GetPaginatedBuzzPosts;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadLongSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.domain.model.buzz.PaginatedBuzzPosts;
import com.solvatro.domain.param.BuzzPostParams;
import com.solvatro.domain.param.SharedPrefParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class BuzzFeedsPresenter implements BuzzFeedsContract.Presenter {

    /**
     * Set to null in onDestroy, so it holds a view only between construction and destroy.
     */
    private BuzzFeedsContract.View mBuzzFeedView;

    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final ReadBooleanSharedPref mReadBooleanSharedPref;
    private final GetBuzzPostLocalisations mGetBuzzPostLocalisations;
    private final GetPaginatedBuzzPosts mGetPaginatedBuzzPosts;
    private final ReadLongSharedPref mReadLongSharedPref;
    private final WriteBooleanSharedPref mWriteBooleanSharedPref;

    /**
     * Sent as the page size with every request and exposed through getPerPage.
     */
    private final int perPage = 10;
    /**
     * Zero-based index of the next page to request; getBuzzPostParams reads and increments it in
     * one step, and it is reset to 0 before each fresh load.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);
    /**
     * Set only from remote responses: true when the paging info has a next link.
     */
    private boolean isNextPageAvailable;
    /**
     * Last known token presence, compared in checkLoggedInOnResume to detect a login that happened
     * while the screen was away.
     */
    private boolean mIsLoggedIn;
    /**
     * total_posts from the most recent local response.
     */
    private int totalVideosLocally = 0;

    private ImageLoadingHelper mImageLoadingHelper;

    @Inject
    public BuzzFeedsPresenter(BuzzFeedsContract.View buzzFeedView,
                              IsContainSharedPrefValue isContainSharedPrefValue,
                              ReadBooleanSharedPref readBooleanSharedPref,
                              GetBuzzPostLocalisations getBuzzPostLocalisations,
                              GetPaginatedBuzzPosts getPaginatedBuzzPosts,
                              ReadLongSharedPref readLongSharedPref,
                              WriteBooleanSharedPref writeBooleanSharedPref,
                              ImageLoadingHelper imageLoadingHelper) {
        this.mBuzzFeedView = buzzFeedView;
        this.mIsContainSharedPrefValue = isContainSharedPrefValue;
        this.mReadBooleanSharedPref = readBooleanSharedPref;
        this.mGetBuzzPostLocalisations = getBuzzPostLocalisations;
        this.mGetPaginatedBuzzPosts = getPaginatedBuzzPosts;
        this.mReadLongSharedPref = readLongSharedPref;
        this.mWriteBooleanSharedPref = writeBooleanSharedPref;
        this.mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * Runs right after construction through members injection, so loading starts as soon as the
     * presenter is built.
     */
    @Inject
    public void setupListeners() {
        checkLoggedInUserOrNot();
    }

    /**
     * Logged-in users go straight to the localisation load; others first read the header flag, and
     * that path also ends in getGetBuzzPostLocalisations(false).
     */
    private void checkLoggedInUserOrNot() {
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isContain) {
                mIsLoggedIn = isContain;
                if (isContain) {
                    getGetBuzzPostLocalisations(false);
                } else {
                    getBuzzFeedHeaderFollowableIsClicked();
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        },"solvatro_access_token");
    }

    private void getBuzzFeedHeaderFollowableIsClicked(){
        mReadBooleanSharedPref.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean value) {
                // The header shows only while the stored flag is false;
                // setBuzzFeedFollowableHeaderRemoved writes true under the same key, which hides
                // it on later starts.
                mBuzzFeedView.setDisplayBuzzFeedFollowableHeader(!value);
                getGetBuzzPostLocalisations(false);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        }, new SharedPrefParams.SharedPrefParamsBuilder()
                .setKey("buzz_feed_header_followable_is_clicked_or_removed")
                .setBooleanValue(false).builder());
    }

    @Override
    public void checkLoggedInOnResume() {
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isContain) {
                // Only a change from logged out to logged in reloads: the header is hidden, paging
                // restarts at 0 and the local first page is requested. Staying logged in, or
                // logging out, just updates the flag.
                if (!mIsLoggedIn && isContain){
                    mBuzzFeedView.showLoadingIndicator();
                    mBuzzFeedView.setDisplayBuzzFeedFollowableHeader(false);
                    currentPage.set(0);
                    getPaginatedBuzzPosts(false, false);
                }
                // Updated after the comparison, so the next resume compares against the current
                // state.
                mIsLoggedIn = isContain;
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        },"solvatro_access_token");
    }

    @Override
    public void getGetBuzzPostLocalisations(boolean isFromRemote) {
        mGetBuzzPostLocalisations.execute(new StringObserver() {
            @Override
            public void onNext(String value) {
                // Kept when no key matches or the JSON cannot be parsed.
                String buzzPostLocale = "en";
                try {
                    JSONObject jsonObject = new JSONObject(value);
                    Iterator<String> keys = jsonObject.keys();

                    while (keys.hasNext()) {
                        String key = keys.next();
                        // Each key is tested as a substring of the default locale string, e.g. key
                        // "fr" matches "fr_FR"; the first match in iteration order wins and its
                        // mapped value becomes the locale.
                        if (Locale.getDefault().toString().contains(key)) {
                            buzzPostLocale = jsonObject.getString(key);
                            break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Must precede the load, because getBuzzPostParams reads the locale back from the
                // view.
                mBuzzFeedView.setBuzzPostLocale(buzzPostLocale);
                getPaginatedBuzzPosts(false, false);

                /* when online, check whether the stored localisations are stale */
                if (mBuzzFeedView.isInternetAvailable()) {
                    getBuzzPostLocalisationsRecordedTime();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, isFromRemote);
    }

    private void getBuzzPostLocalisationsRecordedTime(){
        mReadLongSharedPref.execute(new LongObserver() {
                @Override
                public void onNext(Long value) {
                    Calendar now = Calendar.getInstance();
                    Calendar date = Calendar.getInstance();
                    date.setTimeInMillis(value);
                    long timeDiff = now.getTimeInMillis() - date.getTimeInMillis();
                    // toDays truncates: 8 days elapsed gives 8 and triggers a refresh, while 7
                    // days 23 hours gives 7 and does not.
                    if (TimeUnit.MILLISECONDS.toDays(timeDiff) > 7L) {
                        if (mBuzzFeedView.isInternetAvailable())
                            updateBuzzPostLocalisationFromRemote();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }
            },
            "extras_buzz_article_localisation_response_recorded_at");
    }

    /**
     * Requests localisations again with isFromRemote taken from current connectivity; errors go
     * through the toast handler.
     */
    private void updateBuzzPostLocalisationFromRemote(){
        mGetBuzzPostLocalisations.execute(new StringObserver() {
            @Override
            public void onNext(String value) {

            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, mBuzzFeedView.isInternetAvailable());
    }

    @Override
    public void getPaginatedBuzzPosts(boolean forceUpdate, boolean isFromRemote) {
        // A forced load starts from page 0, and a non-empty response replaces the list through the
        // swipe-refresh callback.
        if (forceUpdate)
            currentPage.set(0);

        mGetPaginatedBuzzPosts.execute(new PaginatedBuzzPostsObserver() {
            @Override
            public void onNext(PaginatedBuzzPosts data) {
                // Empty result: from remote it shows the empty message; from local it retries
                // remotely from page 0 when online, otherwise it shows the no-internet message.
                if (data.getPosts().length == 0) {
                    if (isFromRemote) {
                        mBuzzFeedView.showEmptyMessage();
                    } else {
                        /* nothing found locally, so try to get data from remote */
                        if (mBuzzFeedView.isInternetAvailable()) {
                            currentPage.set(0);
                            getPaginatedBuzzPosts(false, true);
                        } else {
                            mBuzzFeedView.showNoInternetMessage();
                        }
                    }

                } else if (forceUpdate) {
                    mBuzzFeedView.onSwipeRefreshItemsLoadComplete(Arrays.asList(data.getPosts()),
                            mImageLoadingHelper);

                } else if (currentPage.get() == 1) {
                    mBuzzFeedView.initializeList(Arrays.asList(data.getPosts()), mImageLoadingHelper);
                            /* Here we already displayed video list locally
                            * but currently checking remote data is available or not
                            * if yes we just need to sync local data with remote data
                            * */
                    if(!isFromRemote && mBuzzFeedView.isInternetAvailable()){
                        currentPage.set(0);
                        getPaginatedBuzzPosts(true, true);
                    }
                } else {
                    // Any later page is appended to the list.
                    mBuzzFeedView.onLoadMoreCompleted(Arrays.asList(data.getPosts()));
                }

                /* Here we check data loaded above is locally or
                * feed from remote to find out more data available
                * */
                if (isFromRemote)
                    isNextPageAvailable = data.getPaging().getNext() != null;
                else
                    totalVideosLocally = data.getTotal_posts();
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, getBuzzPostParams(isFromRemote));
    }

    @Override
    public void setBuzzFeedFollowableHeaderRemoved(){
        // Writes true under the header key that getBuzzFeedHeaderFollowableIsClicked reads; the
        // concrete BooleanObserver is passed because the result is not used.
        mWriteBooleanSharedPref.execute(new BooleanObserver(),
                new SharedPrefParams.SharedPrefParamsBuilder()
                        .setKey("buzz_feed_header_followable_is_clicked_or_removed")
                        .setBooleanValue(true).builder());
    }

    /**
     * Reflects only the latest remote response; stays false until a remote page has loaded.
     */
    @Override
    public boolean isMorePostAvailableRemotely() {
        return isNextPageAvailable;
    }

    @Override
    public int getPerPage() {
        return perPage;
    }

    /**
     * Zero until a local response arrives.
     */
    @Override
    public int getTotalPostLocally() {
        return totalVideosLocally;
    }

    @Override
    public void onDestroy() {
        mBuzzFeedView = null;
        mIsContainSharedPrefValue.dispose();
        mReadBooleanSharedPref.dispose();
        mGetBuzzPostLocalisations.dispose();
        mGetPaginatedBuzzPosts.dispose();
        mReadLongSharedPref.dispose();
        mWriteBooleanSharedPref.dispose();
    }

    /**
     * Reads the locale from the view and takes the current page while advancing it by one, so two
     * calls without a reset request consecutive pages, e.g. 0 then 1.
     */
    private BuzzPostParams getBuzzPostParams(boolean isFromApi) {
        BuzzPostParams buzzPostParams = new BuzzPostParams(mBuzzFeedView.getBuzzPostLocale(), isFromApi);
        buzzPostParams.setCurrent_page(currentPage.getAndIncrement());
        buzzPostParams.setPer_page(perPage);
        buzzPostParams.setListRendering(true);
        return buzzPostParams;
    }

    /**
     * A RetrofitException's error body is parsed as APIError for its message; if the throwable is
     * not one, or parsing throws IOException, the throwable's own message is shown instead, and
     * the view then stops its loading state.
     */
    private void retrofitExceptionHandler(Throwable e) {
        APIError apiError = null;
        if (e instanceof RetrofitException) {
            try {
                apiError = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        mBuzzFeedView.displayToastMessage((apiError != null ? apiError.getMessage() : e.getMessage()));
        mBuzzFeedView.errorLoadingDisableLoading();
    }

    /**
     * Typed shortcuts for DefaultObserver with private constructors, so only this presenter
     * creates them; this one is concrete and can be passed as is when the result is ignored.
     */
    public class BooleanObserver extends DefaultObserver<Boolean> {
        private BooleanObserver() {}
    }

    public abstract class StringObserver extends DefaultObserver<String> {
        private StringObserver() {}
    }

    public abstract class LongObserver extends DefaultObserver<Long> {
        private LongObserver() {}
    }

    public abstract class PaginatedBuzzPostsObserver extends DefaultObserver<PaginatedBuzzPosts> {
        private PaginatedBuzzPostsObserver() {}
    }

}
