package com.solvatro.data.source.home_page_feed.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.home_page_feed.HomePageFeedDataSource;
import com.solvatro.domain.model.http.response.PaginatedHomePageFeedRows;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import org.json.JSONArray;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudHomePageFeedDataSource implements HomePageFeedDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudHomePageFeedDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<JSONArray> getLocalHomePageFeedRowItems(String uri, int perPage, String order, String country) {
        return Observable.empty();
    }

    @Override
    public Observable<PaginatedHomePageFeedRows> getPaginatedHomePageFeedRows(boolean isInternetAvailable) {
        // The flag is ignored; the repository calls this only when online.
        return mApiServiceInterface.getPersonalizeRows();
    }

    @Override
    public void savePaginatedHomePageFeedRows(PaginatedHomePageFeedRows response) {
        // nothing to do
    }

    @Override
    public Observable<Response<ResponseBody>> getRemoteHomePageFeedRowItems(String uri, int perPage, String order, String country) {
        // Country is not forwarded; null goes in its place. The disk key for the same items still
        // includes country.
        return mApiServiceInterface.getPaginatedHomePageRowItems(uri, perPage, order, null);
    }

    @Override
    public Observable<Void> saveHomePageFeedRowItems(String uri, int perPage, String order, String country, JSONArray homePageRowItems) {
        // Saving belongs to the disk source; completes with no item.
        return Observable.empty();
    }
}
