package com.solvatro.data.source.buzz;

import com.solvatro.domain.model.buzz.PaginatedBuzzPosts;

import io.reactivex.Observable;

/**
 * Flags such as isInternetAvailable and fromRemote let one signature serve both sources. The
 * repository calls the save methods only on the disk source.
 */
public interface BuzzPostDataSource {

    Observable<PaginatedBuzzPosts> getPaginatedBuzzPosts(String locale, boolean isListRendering, boolean isInternetAvailable, int currentPage, int perPage);

    void savePaginatedBuzzPosts(String locale, boolean isListRendering, int currentPage, int perPage, PaginatedBuzzPosts response);

    Observable<PaginatedBuzzPosts> getBuzzArticleDetailsBySlug(String locale, String slug, boolean isInternetAvailable);

    void saveBuzzArticleDetailsBySlug(String locale, String slug, PaginatedBuzzPosts response);

    Observable<String> getBuzzPostLocalisations(boolean fromRemote);

    void saveBuzzPostLocalisations(String localisations);
}
