/*
 * Drives a home feed screen. It loads the paginated list of rows, loads each row's items from
 * local storage or the network, and pushes every result to the view. Each load runs through a use
 * case's execute with one of the observer subclasses declared at the bottom. Rows fetched remotely
 * are handed to the view first and then to the save use case. Every callback reads the shared view
 * field, which onDestroy clears before disposing the four use cases, and most failures become a
 * toast through retrofitExceptionHandler.
 */
package com.solvatro.features.main.home;

import com.google.gson.Gson;
import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.home_page_feed.GetLocalHomePageFeedRowItems;
import com.solvatro.domain.interactor.home_page_feed.GetPaginatedHomePageFeedRows;
import com.solvatro.domain.interactor.home_page_feed.GetRemoteHomePageFeedRowItems;
import com.solvatro.domain.interactor.home_page_feed.SaveHomePageFeedRowItems;
import com.solvatro.domain.model.http.response.PaginatedHomePageFeedRows;
import com.solvatro.domain.param.HomePageRowParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Personalize Page Presenter
 */

public class HomePagePresenter implements HomePageContract.Presenter {

    /**
     * Not final because onDestroy sets it to null. Observer callbacks read it at the moment they
     * run, not when the load was started.
     */
    private HomePageContract.View mPersonalizeView;
    private final GetPaginatedHomePageFeedRows mGetPaginatedHomePageFeedRows;
    private final GetLocalHomePageFeedRowItems mGetLocalHomePageFeedRowItems;
    private final GetRemoteHomePageFeedRowItems mGetRemoteHomePageFeedRowItems;
    private final SaveHomePageFeedRowItems mSaveHomePageFeedRowItems;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final com.google.gson.Gson mGson;


    public HomePagePresenter(HomePageContract.View personalizeView,
                             GetPaginatedHomePageFeedRows getPaginatedHomePageFeedRows,
                             GetLocalHomePageFeedRowItems getLocalHomePageFeedRowItems,
                             GetRemoteHomePageFeedRowItems getRemoteHomePageFeedRowItems,
                             SaveHomePageFeedRowItems saveHomePageFeedRowItems,
                             ImageLoadingHelper imageLoadingHelper,
                             com.google.gson.Gson gson) {
        this.mPersonalizeView = personalizeView;
        this.mGetPaginatedHomePageFeedRows = getPaginatedHomePageFeedRows;
        this.mGetLocalHomePageFeedRowItems = getLocalHomePageFeedRowItems;
        this.mGetRemoteHomePageFeedRowItems = getRemoteHomePageFeedRowItems;
        this.mSaveHomePageFeedRowItems = saveHomePageFeedRowItems;
        this.mImageLoadingHelper = imageLoadingHelper;
        this.mGson = gson;
    }

    /**
     * Starts the first, non-forced feed load using the view's current connectivity.
     * HomePagePresenter_Factory.get reaches this through the members injector right after
     * construction.
     */
    public void setupListeners() {
        getPaginatedPersonalizeRows(false, mPersonalizeView.isInternetAvailable());
    }

    @Override
    public void getPaginatedPersonalizeRows(final boolean forceUpdate, final boolean isInternetAvailable) {
        // isInternetAvailable goes both to the use case as its argument and into the callback;
        // forceUpdate is used only in the callback.
        mGetPaginatedHomePageFeedRows.execute(new PaginatedPersonalizeRowsObserver() {
            @Override
            public void onNext(PaginatedHomePageFeedRows data) {
                // A forced load always ends in the swipe-refresh callback, even with zero rows.
                // Otherwise, a result with 0 items while offline shows the no-internet message
                // instead of an empty list.
                if (forceUpdate) {
                    mPersonalizeView.onSwipeRefreshLoadComplete(Arrays.asList(data.getItems()), mImageLoadingHelper);
                } else {
                    if (!isInternetAvailable && data.getItems().length == 0) {
                        mPersonalizeView.showNoInternetMessage();
                    } else {
                        mPersonalizeView.initializeList(Arrays.asList(data.getItems()), mImageLoadingHelper);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, isInternetAvailable);
    }

    /**
     * Reads the stored items for one row. position is only echoed back to the view, so it can fill
     * that row or mark it failed. The builder flag is false here and true for the remote call.
     */
    @Override
    public void getLocalHomePageRowItems(final int position, String uri, int perPage, String order, String country) {
        mGetLocalHomePageFeedRowItems.execute(new JSONArrayObserver() {
            @Override
            public void onNext(JSONArray jsonArray) {
                mPersonalizeView.setRowItems(position, jsonArray);
            }

            @Override
            public void onError(Throwable e) {
                mPersonalizeView.setLoadingRowItemsFailed(position);
                mPersonalizeView.showToastMessage(e.getMessage());
                // After updating the view, the error is still passed on to DefaultObserver's own
                // onError.
                super.onError(e);
            }
        }, new HomePageRowParams.HomePageRowParamsBuilder(false)
                .setPerPage(perPage)
                .setUri(uri)
                .setOrder(order)
                .setCountry(country)
                .build());
    }

    @Override
    public void getRemoteHomePageRowItems(final int position, final String homePageRowItemsUri, int perPage, String order, String country) {
        mGetRemoteHomePageFeedRowItems.execute(new ResponseBodyObserver() {
            @Override
            public void onNext(Response<ResponseBody> response) {
                // Any status below 400 is handled as success. For example, 200 or 304 goes here
                // and 404 goes to the error branch.
                if (response.code() < 400) {
                    ResponseBody body = response.body();

                    if (body != null) {
                        try {
                            // Expects a JSON object whose "items" key holds an array. Malformed
                            // JSON or a missing key throws into the catch, which marks the row
                            // failed. body.string() consumes the stream, so the body is read only
                            // this once.
                            JSONArray jsonArray = new JSONObject(body.string()).getJSONArray("items");
                            mPersonalizeView.setRowItems(position, jsonArray);
                            // Runs only after a successful parse and after the view has the items.
                            // It saves with the same uri, perPage, order and country and a false
                            // builder flag, the same parameter set the local load builds.
                            setSaveHomePageRowItems(jsonArray, homePageRowItemsUri, perPage, order, country);
                        } catch (Exception e) {
                            mPersonalizeView.setLoadingRowItemsFailed(position);
                            e.printStackTrace();
                        }
                    }
                } else {
                    mPersonalizeView.setLoadingRowItemsFailed(position);
                    try {
                        // A null, empty or unparseable error body lands in the catch below.
                        APIError error = mGson.fromJson(response.errorBody().string(), APIError.class);
                        mPersonalizeView.showToastMessage(error.getMessage());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Handles errors raised by the use case itself, as opposed to an HTTP error status
                // delivered to onNext. The row is marked failed before the toast.
                mPersonalizeView.setLoadingRowItemsFailed(position);
                retrofitExceptionHandler(e);
            }
        }, new HomePageRowParams.HomePageRowParamsBuilder(true)
                .setPerPage(perPage)
                .setUri(homePageRowItemsUri)
                .setOrder(order)
                .setCountry(country)
                .build());
    }

    /**
     * Fire-and-forget: onNext ignores its value and errors are only printed, so a save failure
     * never reaches the view.
     */
    private void setSaveHomePageRowItems(JSONArray jsonArray, String homePageRowItemsUri, int perPage, String order, String country) {
        mSaveHomePageFeedRowItems.execute(new VoidObserver() {
            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Void value) {

            }
        }, new HomePageRowParams.HomePageRowParamsBuilder(false)
                .setPerPage(perPage)
                .setUri(homePageRowItemsUri)
                .setOrder(order)
                .setCountry(country)
                .setHomePageRowItems(jsonArray)
                .build());
    }

    @Override
    public void onDestroy() {
        mPersonalizeView = null;
        mGetPaginatedHomePageFeedRows.dispose();
        mGetLocalHomePageFeedRowItems.dispose();
        mGetRemoteHomePageFeedRowItems.dispose();
        mSaveHomePageFeedRowItems.dispose();
    }

    /**
     * Prefers the message of an APIError parsed from a RetrofitException's error body. It falls
     * back to the throwable's own message for other throwable types, or when parsing throws
     * IOException or yields null.
     */
    private void retrofitExceptionHandler(Throwable e) {
        APIError error = null;
        if (e instanceof RetrofitException) {
            try {
                error = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
        mPersonalizeView.showToastMessage(error != null ? error.getMessage() : e.getMessage());
    }

    // Observer
    public abstract class PaginatedPersonalizeRowsObserver extends DefaultObserver<PaginatedHomePageFeedRows> {
        /**
         * The private constructors mean only code inside this presenter can subclass these
         * observers. Each one fixes DefaultObserver's type to what one use case emits, and as
         * inner classes they reach the presenter's fields.
         */
        private PaginatedPersonalizeRowsObserver() {
        }
    }

    public abstract class JSONArrayObserver extends DefaultObserver<JSONArray> {
        private JSONArrayObserver() {
        }
    }

    public abstract class ResponseBodyObserver extends DefaultObserver<Response<ResponseBody>> {
        private ResponseBodyObserver() {
        }
    }

    public abstract class VoidObserver extends DefaultObserver<Void> {
        private VoidObserver() {
        }
    }
}
