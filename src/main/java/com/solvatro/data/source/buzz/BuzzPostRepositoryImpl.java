package com.solvatro.data.source.buzz;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.buzz.PaginatedBuzzPosts;
import com.solvatro.domain.repository.BuzzPostRepository;

import io.reactivex.Observable;

/**
 * Buzz articles come from the buzz server when online and are cached; offline, the cached ones
are read. English is served without a locale prefix.
 */
public class BuzzPostRepositoryImpl implements BuzzPostRepository {

    private final BuzzPostDataSource mDiskBuzzPostDataSource;
    private final BuzzPostDataSource mCloudBuzzPostDataSource;

    public BuzzPostRepositoryImpl(@Local BuzzPostDataSource diskBuzzPostDataSource,
            @Remote BuzzPostDataSource cloudBuzzPostDataSource) {
        this.mDiskBuzzPostDataSource = diskBuzzPostDataSource;
        this.mCloudBuzzPostDataSource = cloudBuzzPostDataSource;
    }

    @Override
    public Observable<PaginatedBuzzPosts> getPaginatedBuzzPosts(String locale, boolean isListRendering, boolean isInternetAvailable, int currentPage, int perPage) {
        if (isInternetAvailable) {
            // Online, each page is saved to disk as it arrives, with the same locale, mode, page
            // and size, so it can be read offline later. If the request fails, nothing is saved
            // and there is no fallback to disk.
            return mCloudBuzzPostDataSource.getPaginatedBuzzPosts(locale, isListRendering, isInternetAvailable, currentPage, perPage)
                    .doOnNext(response -> mDiskBuzzPostDataSource.savePaginatedBuzzPosts(locale, isListRendering, currentPage, perPage, response));
        }
        return mDiskBuzzPostDataSource.getPaginatedBuzzPosts(locale, isListRendering, isInternetAvailable, currentPage, perPage);
    }

    @Override
    public Observable<String> getBuzzPostLocalisations(boolean fromRemote) {
        if (fromRemote) {
            // Remote localisations are written to disk before the subscriber receives them.
            return mCloudBuzzPostDataSource.getBuzzPostLocalisations(true)
                    .doOnNext(mDiskBuzzPostDataSource::saveBuzzPostLocalisations);
        }
        return mDiskBuzzPostDataSource.getBuzzPostLocalisations(false);
    }

    @Override
    public Observable<PaginatedBuzzPosts> getBuzzArticleDetailsBySlug(String locale, String slug, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // Same pattern for a single article: online reads save it by locale and slug, and
            // offline reads return the saved copy.
            return mCloudBuzzPostDataSource.getBuzzArticleDetailsBySlug(locale, slug, isInternetAvailable)
                    .doOnNext(response -> mDiskBuzzPostDataSource.saveBuzzArticleDetailsBySlug(locale, slug, response));
        }
        return mDiskBuzzPostDataSource.getBuzzArticleDetailsBySlug(locale, slug, isInternetAvailable);
    }
}
