package com.solvatro.data.source.tags.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.tags.TagsDataSource;
import com.solvatro.domain.model.SuggestedTags;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.model.http.response.SubscriptionResponse;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudTagsDataSource implements TagsDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudTagsDataSource(Retrofit retrofit) {
        // Retrofit builds the API implementation from the interface once, here.
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<SubscriptionResponse> subscriptionRequest(String tagTitle, String tagType, boolean isFollowing) {
        if (isFollowing) {
            return mApiServiceInterface.followTag(tagTitle, tagType);
        }
        return mApiServiceInterface.unfollowTag(tagTitle, tagType);
    }

    @Override
    public Observable<SuggestedTags[]> getSuggestedTags(boolean isInternetAvailable) {
        // Ignores isInternetAvailable and always calls the API.
        return mApiServiceInterface.getSuggestedTags();
    }

    @Override
    public void saveSuggestedTags(SuggestedTags[] response) {
        // nothing to do
    }

    @Override
    public Observable<PaginatedFilms> getTagPaginatedFilms(String tagTitle, String tagType, boolean isPopular, int currentPage, int perPage, boolean isInternetAvailable) {
        // The sort flag becomes a query value: true sends "popular" and false sends "newest".
        return mApiServiceInterface.getTagPaginatedFilms(tagTitle, tagType, isPopular ? "popular" : "newest", currentPage, perPage);
    }

    @Override
    public void saveTagPaginatedFilms(String tagTitle, String tagType, boolean isPopular, int currentPage, int perPage, PaginatedFilms response) {
        // nothing to do
    }
}
