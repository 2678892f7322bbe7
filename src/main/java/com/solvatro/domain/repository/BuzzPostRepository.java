package com.solvatro.domain.repository;

import com.solvatro.domain.model.buzz.PaginatedBuzzPosts;

import io.reactivex.Observable;

/**
 * Buzz posts (articles) and their localisations.
 */
public interface BuzzPostRepository {
    Observable<PaginatedBuzzPosts> getPaginatedBuzzPosts(String locale, boolean isListRendering, boolean isInternetAvailable, int currentPage, int perPage);

    /**
     * The localisations come back as a single String.
     */
    Observable<String> getBuzzPostLocalisations(boolean fromRemote);

    /**
     * A lookup by slug still returns a PaginatedBuzzPosts, not a single post.
     */
    Observable<PaginatedBuzzPosts> getBuzzArticleDetailsBySlug(String locale, String slug, boolean isInternetAvailable);
}
