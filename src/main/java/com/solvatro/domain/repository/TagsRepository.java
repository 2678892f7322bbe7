package com.solvatro.domain.repository;

import com.solvatro.domain.model.SuggestedTags;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.model.http.response.SubscriptionResponse;

import io.reactivex.Observable;

/**
 * Tags, their films, and following a tag.
 */
public interface TagsRepository {
    /**
     * A tag is identified by its title and type together in every call here.
     */
    Observable<SubscriptionResponse> subscriptionRequest(String tagTitle, String tagType, boolean isFollowing);

    Observable<SuggestedTags[]> getSuggestedTags(boolean isInternetAvailable);

    /**
     * isPopular chooses the listing order, and the paging works as in the other film lists.
     */
    Observable<PaginatedFilms> getTagPaginatedFilms(String tagTitle, String tagType, boolean isPopular, int currentPage, int perPage, boolean isInternetAvailable);
}
