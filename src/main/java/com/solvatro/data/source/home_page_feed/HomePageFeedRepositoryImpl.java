package com.solvatro.data.source.home_page_feed;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.http.response.PaginatedHomePageFeedRows;
import com.solvatro.domain.repository.HomePageFeedRepository;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import org.json.JSONArray;
import retrofit2.Response;

/**
 * The home page rows come from the server when online and are cached; the items of each row are
fetched raw from the server and saved by the caller, then read back locally.
 */
public class HomePageFeedRepositoryImpl implements HomePageFeedRepository {

    private final HomePageFeedDataSource mDiskHomePageFeedDataSource;
    private final HomePageFeedDataSource mCloudHomePageFeedDataSource;

    public HomePageFeedRepositoryImpl(@Local HomePageFeedDataSource diskHomePageFeedDataSource,
            @Remote HomePageFeedDataSource cloudHomePageFeedDataSource) {
        this.mDiskHomePageFeedDataSource = diskHomePageFeedDataSource;
        this.mCloudHomePageFeedDataSource = cloudHomePageFeedDataSource;
    }

    @Override
    public Observable<JSONArray> getLocalHomePageFeedRowItems(String uri, int perPage, String order, String country) {
        return mDiskHomePageFeedDataSource.getLocalHomePageFeedRowItems(uri, perPage, order, country);
    }

    /**
     * Online, the server reply is written to disk as it passes through, so a later offline call
     * reads back the last rows fetched. Offline, only the cache is read, and it completes empty if
     * nothing was stored. The write runs synchronously on the thread that delivers the reply. If
     * it throws, the subscriber gets onError.
     */
    @Override
    public Observable<PaginatedHomePageFeedRows> getPaginatedHomePageFeedRows(boolean isInternetAvailable) {
        if (isInternetAvailable) {
            return mCloudHomePageFeedDataSource.getPaginatedHomePageFeedRows(isInternetAvailable)
                    .doOnNext(response -> mDiskHomePageFeedDataSource.savePaginatedHomePageFeedRows(response));
        }
        return mDiskHomePageFeedDataSource.getPaginatedHomePageFeedRows(isInternetAvailable);
    }

    /**
     * The raw body is not cached here. To read the items back locally, the caller must pass them
     * to saveHomePageFeedRowItems with the same uri, perPage, order and country.
     */
    @Override
    public Observable<Response<ResponseBody>> getRemoteHomePageFeedRowItems(String uri, int perPage, String order, String country) {
        return mCloudHomePageFeedDataSource.getRemoteHomePageFeedRowItems(uri, perPage, order, country);
    }

    @Override
    public Observable<Void> saveHomePageFeedRowItems(String uri, int perPage, String order, String country, JSONArray homePageRowItems) {
        return mDiskHomePageFeedDataSource.saveHomePageFeedRowItems(uri, perPage, order, country, homePageRowItems);
    }
}
