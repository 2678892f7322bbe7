package com.solvatro.data.source.tags;

import com.solvatro.domain.model.SuggestedTags;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.model.http.response.SubscriptionResponse;

import io.reactivex.Observable;

/**
 * Tag following, suggested tags and films per tag, page and sort order. Each save method takes
 * what the matching get returned, so it can be stored.
 */
public interface TagsDataSource {

    Observable<SubscriptionResponse> subscriptionRequest(String tagTitle, String tagType, boolean isFollowing);

    Observable<SuggestedTags[]> getSuggestedTags(boolean isInternetAvailable);

    void saveSuggestedTags(SuggestedTags[] response);

    Observable<PaginatedFilms> getTagPaginatedFilms(String tagTitle, String tagType, boolean isPopular, int currentPage, int perPage, boolean isInternetAvailable);

    void saveTagPaginatedFilms(String tagTitle, String tagType, boolean isPopular, int currentPage, int perPage, PaginatedFilms response);
}
