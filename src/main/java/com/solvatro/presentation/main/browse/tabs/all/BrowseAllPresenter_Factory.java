/*
 * Creates BrowseAllPresenter objects for Dagger from six providers: a view, three super-short-film
 * interactors, a suggested-tags use case and an image loading helper. get() asks each provider for
 * a value, passes the values to the constructor in a fixed order, and then runs the presenter's
 * setupListeners method injection, so listeners are set up only on a fully constructed presenter.
 * create builds the factory itself. newInstance is the constructor call alone and skips the member
 * injection.
 */
package com.solvatro.presentation.main.browse.tabs.all;

import com.solvatro.domain.interactor.film.super_short.CountSuperShortFilms;
import com.solvatro.domain.interactor.film.super_short.GetRandomSuperShortFilm;
import com.solvatro.domain.interactor.film.super_short.GetSuperShortFilms;
import com.solvatro.domain.interactor.suggested.tags.GetSuggestedTagsUseCase;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseAllPresenter_Factory implements Factory<BrowseAllPresenter> {
    /**
     * The providers are stored unevaluated. Nothing is fetched until get() runs, and each call to
     * get() fetches from every provider again.
     */
    private final Provider<BrowseAllContract.View> browseAllContractViewProvider;

    private final Provider<CountSuperShortFilms> countSuperShortFilmsProvider;

    private final Provider<GetRandomSuperShortFilm> getRandomSuperShortFilmProvider;

    private final Provider<GetSuperShortFilms> getSuperShortFilmsProvider;

    private final Provider<GetSuggestedTagsUseCase> getSuggestedTagsUseCaseProvider;

    private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

    /**
     * Only stores the providers; no dependency is resolved while the graph is being wired.
     */
    public BrowseAllPresenter_Factory(
            Provider<BrowseAllContract.View> browseAllContractViewProvider,
            Provider<CountSuperShortFilms> countSuperShortFilmsProvider,
            Provider<GetRandomSuperShortFilm> getRandomSuperShortFilmProvider,
            Provider<GetSuperShortFilms> getSuperShortFilmsProvider,
            Provider<GetSuggestedTagsUseCase> getSuggestedTagsUseCaseProvider,
            Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
        this.browseAllContractViewProvider = browseAllContractViewProvider;
        this.countSuperShortFilmsProvider = countSuperShortFilmsProvider;
        this.getRandomSuperShortFilmProvider = getRandomSuperShortFilmProvider;
        this.getSuperShortFilmsProvider = getSuperShortFilmsProvider;
        this.getSuggestedTagsUseCaseProvider = getSuggestedTagsUseCaseProvider;
        this.imageLoadingHelperProvider = imageLoadingHelperProvider;
    }

    @Override
    public BrowseAllPresenter get() {
        // Each get() builds a new presenter from the values the providers return at that moment.
        BrowseAllPresenter instance =
                newInstance(
                        browseAllContractViewProvider.get(),
                        countSuperShortFilmsProvider.get(),
                        getRandomSuperShortFilmProvider.get(),
                        getSuperShortFilmsProvider.get(),
                        getSuggestedTagsUseCaseProvider.get(),
                        imageLoadingHelperProvider.get());
        // setupListeners runs after the constructor returns, so it sees every dependency already
        // assigned.
        BrowseAllPresenter_MembersInjector.injectSetupListeners(instance);
        return instance;
    }

    public static BrowseAllPresenter_Factory create(
            Provider<BrowseAllContract.View> browseAllContractViewProvider,
            Provider<CountSuperShortFilms> countSuperShortFilmsProvider,
            Provider<GetRandomSuperShortFilm> getRandomSuperShortFilmProvider,
            Provider<GetSuperShortFilms> getSuperShortFilmsProvider,
            Provider<GetSuggestedTagsUseCase> getSuggestedTagsUseCaseProvider,
            Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
        return new BrowseAllPresenter_Factory(
                browseAllContractViewProvider,
                countSuperShortFilmsProvider,
                getRandomSuperShortFilmProvider,
                getSuperShortFilmsProvider,
                getSuggestedTagsUseCaseProvider,
                imageLoadingHelperProvider);
    }

    /**
     * Calls the constructor only. Callers using this directly must call setupListeners themselves,
     * or go through BrowseAllPresenter_MembersInjector, to match what get() produces.
     */
    public static BrowseAllPresenter newInstance(
            BrowseAllContract.View browseAllContractView,
            CountSuperShortFilms countSuperShortFilms,
            GetRandomSuperShortFilm getRandomSuperShortFilm,
            GetSuperShortFilms getSuperShortFilms,
            GetSuggestedTagsUseCase getSuggestedTagsUseCase,
            ImageLoadingHelper imageLoadingHelper) {
        return new BrowseAllPresenter(
                browseAllContractView,
                countSuperShortFilms,
                getRandomSuperShortFilm,
                getSuperShortFilms,
                getSuggestedTagsUseCase,
                imageLoadingHelper);
    }
}
