package com.solvatro.data.source.home_page_feed;

import com.solvatro.domain.model.http.response.PaginatedHomePageFeedRows;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import org.json.JSONArray;
import retrofit2.Response;

/**
 * Shared by the disk and cloud sources. Each implements every method; a source with nothing to
 * offer for a call returns an empty Observable or does nothing.
 */
public interface HomePageFeedDataSource {

    Observable<JSONArray> getLocalHomePageFeedRowItems(String uri, int perPage, String order, String country);

    Observable<PaginatedHomePageFeedRows> getPaginatedHomePageFeedRows(boolean isInternetAvailable);

    void savePaginatedHomePageFeedRows(PaginatedHomePageFeedRows response);

    Observable<Response<ResponseBody>> getRemoteHomePageFeedRowItems(String uri, int perPage, String order, String country);

    Observable<Void> saveHomePageFeedRowItems(String uri, int perPage, String order, String country, JSONArray homePageRowItems);
}
