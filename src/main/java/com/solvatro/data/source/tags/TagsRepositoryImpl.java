package com.solvatro.data.source.tags;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.SuggestedTags;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.model.http.response.SubscriptionResponse;
import com.solvatro.domain.repository.TagsRepository;

import io.reactivex.Observable;

/**
 * Online, tags and tag films come from the server and are stored; offline, the stored ones are
read. Following a tag needs the server.
 */
public class TagsRepositoryImpl implements TagsRepository {

    private final TagsDataSource mDiskTagsDataSource;
    private final TagsDataSource mCloudTagsDataSource;

    public TagsRepositoryImpl(@Local TagsDataSource diskTagsDataSource,
            @Remote TagsDataSource cloudTagsDataSource) {
        this.mDiskTagsDataSource = diskTagsDataSource;
        this.mCloudTagsDataSource = cloudTagsDataSource;
    }

    @Override
    public Observable<SubscriptionResponse> subscriptionRequest(String tagTitle, String tagType, boolean isFollowing) {
        // Following always goes to the server, whatever the connectivity. The disk source would
        // only complete empty.
        return mCloudTagsDataSource.subscriptionRequest(tagTitle, tagType, isFollowing);
    }

    @Override
    public Observable<SuggestedTags[]> getSuggestedTags(boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // doOnNext stores each reply before the subscriber gets it. A failed request stores
            // nothing, so the earlier disk copy stays.
            return mCloudTagsDataSource.getSuggestedTags(isInternetAvailable)
                    .doOnNext(response -> mDiskTagsDataSource.saveSuggestedTags(response));
        }
        return mDiskTagsDataSource.getSuggestedTags(isInternetAvailable);
    }

    @Override
    public Observable<PaginatedFilms> getTagPaginatedFilms(String tagTitle, String tagType, boolean isPopular, int currentPage, int perPage, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // The save gets the same tag, sort and page as the request. Page 0 replaces that tag's
            // stored list, and later pages add to it.
            return mCloudTagsDataSource.getTagPaginatedFilms(tagTitle, tagType, isPopular, currentPage, perPage, isInternetAvailable)
                    .doOnNext(response -> mDiskTagsDataSource.saveTagPaginatedFilms(tagTitle, tagType, isPopular, currentPage, perPage, response));
        }
        return mDiskTagsDataSource.getTagPaginatedFilms(tagTitle, tagType, isPopular, currentPage, perPage, isInternetAvailable);
    }
}
