package com.solvatro.domain.repository;

import com.solvatro.domain.model.http.response.PaginatedHomePageFeedRows;

import okhttp3.ResponseBody;
import org.json.JSONArray;
import retrofit2.Response;

import io.reactivex.Observable;

/**
 * Rows of the home page and the items of each row. Row items are JSON as the server sends them.
 */
public interface HomePageFeedRepository {
    /**
     * The local read gives parsed JSON and takes the same four arguments as the remote read.
     */
    Observable<JSONArray> getLocalHomePageFeedRowItems(String uri, int perPage, String order, String country);

    Observable<PaginatedHomePageFeedRows> getPaginatedHomePageFeedRows(boolean isInternetAvailable);

    /**
     * Returns the raw Retrofit response, so the caller checks the status and parses the JSON body
     * itself.
     */
    Observable<Response<ResponseBody>> getRemoteHomePageFeedRowItems(String uri, int perPage, String order, String country);

    /**
     * Completes without an item once the row is saved.
     */
    Observable<Void> saveHomePageFeedRowItems(String uri, int perPage, String order, String country, JSONArray homePageRowItems);
}
