/*
 * Creates presenters for injection. get() pulls the view, the use case and the image helper from
 * their providers, builds the presenter and runs setupListeners on it, so each presenter returned
 * has already started loading its first page. newInstance only constructs it without that call,
 * and create wraps the three providers into a factory.
 */
package com.solvatro.presentation.main.browse.tabs.newest;

import com.solvatro.domain.interactor.film.latest.GetBrowseNewFilms;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowseNewPresenter_Factory implements Factory<BrowseNewPresenter> {
    private final Provider<BrowseNewContract.View> browseNewViewProvider;
    private final Provider<GetBrowseNewFilms> getBrowseNewFilmsProvider;
    private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

    public BrowseNewPresenter_Factory(Provider<BrowseNewContract.View> browseNewViewProvider, Provider<GetBrowseNewFilms> getBrowseNewFilmsProvider, Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
        this.browseNewViewProvider = browseNewViewProvider;
        this.getBrowseNewFilmsProvider = getBrowseNewFilmsProvider;
        this.imageLoadingHelperProvider = imageLoadingHelperProvider;
    }

    @Override
    public BrowseNewPresenter get() {
        BrowseNewPresenter instance = newInstance(browseNewViewProvider.get(), getBrowseNewFilmsProvider.get(), imageLoadingHelperProvider.get());
        // The first, local-only page request is issued here, straight after construction.
        BrowseNewPresenter_MembersInjector.injectSetupListeners(instance);
        return instance;
    }

    public static BrowseNewPresenter_Factory create(Provider<BrowseNewContract.View> browseNewViewProvider, Provider<GetBrowseNewFilms> getBrowseNewFilmsProvider, Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
        return new BrowseNewPresenter_Factory(browseNewViewProvider, getBrowseNewFilmsProvider, imageLoadingHelperProvider);
    }

    public static BrowseNewPresenter newInstance(BrowseNewContract.View browseNewView, GetBrowseNewFilms getBrowseNewFilms, ImageLoadingHelper imageLoadingHelper) {
        return new BrowseNewPresenter(browseNewView, getBrowseNewFilms, imageLoadingHelper);
    }
}
