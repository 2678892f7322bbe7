package com.solvatro.data.source.buzz.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.buzz.BuzzPostDataSource;
import com.solvatro.domain.model.buzz.PaginatedBuzzPosts;

import io.reactivex.Observable;
import retrofit2.Retrofit;

import java.io.IOException;

/**
 * Reads buzz articles through the buzz Retrofit; English articles use the paths without a
locale prefix.
 */
public class CloudBuzzPostDataSource implements BuzzPostDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudBuzzPostDataSource(Retrofit retrofit) {
        // Each instance builds its own service proxy from the given Retrofit.
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<PaginatedBuzzPosts> getPaginatedBuzzPosts(String locale, boolean isListRendering, boolean isInternetAvailable, int currentPage, int perPage) {
        // isInternetAvailable is not used; the request is always made.
        if (isEnglish(locale)) {
            return mApiServiceInterface.getEnglishPaginatedBuzzPosts(isListRendering, currentPage, perPage);
        }
        return mApiServiceInterface.getOtherLanguagePaginatedBuzzPosts(locale, isListRendering, currentPage, perPage);
    }

    @Override
    public void savePaginatedBuzzPosts(String locale, boolean isListRendering, int currentPage, int perPage, PaginatedBuzzPosts response) {
        // nothing to do
    }

    @Override
    public Observable<PaginatedBuzzPosts> getBuzzArticleDetailsBySlug(String locale, String slug, boolean isInternetAvailable) {
        if (isEnglish(locale)) {
            // Details use the same English/other-language split as the list.
            return mApiServiceInterface.getEnglishBuzzPostDetailsBySlug(false, slug);
        }
        return mApiServiceInterface.getOtherLanguageBuzzPostDetailsBySlug(locale, false, slug);
    }

    @Override
    public void saveBuzzArticleDetailsBySlug(String locale, String slug, PaginatedBuzzPosts response) {
        // nothing to do
    }

    @Override
    public Observable<String> getBuzzPostLocalisations(boolean fromRemote) {
        // fromRemote is not used. A non-2xx code or an empty body becomes an IOException, which
        // reaches the subscriber as onError.
        return mApiServiceInterface.getBuzzPostLocalisations()
                .map(response -> {
                    if (!response.isSuccessful() || response.body() == null) {
                        throw new IOException("Localisations request failed: " + response.code());
                    }
                    // Reads the whole body into memory; the body can only be read once.
                    return response.body().string();
                });
    }

    @Override
    public void saveBuzzPostLocalisations(String localisations) {
        // nothing to do
    }

    /**
     * Null, empty or any locale starting with "en" (for example "en-GB") takes the paths without a
     * locale prefix.
     */
    private static boolean isEnglish(String locale) {
        return locale == null || locale.isEmpty() || locale.startsWith("en");
    }
}
