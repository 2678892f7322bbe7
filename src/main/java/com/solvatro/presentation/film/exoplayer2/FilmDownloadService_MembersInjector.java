/*
 * Dagger members injector that sets the service's public mPresenter field from a provider.
 * injectMembers takes one presenter per call, and the static injectMPresenter does the assignment,
 * so onCreate can fill the field through the component.
 */
package com.solvatro.presentation.film.exoplayer2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilmDownloadService_MembersInjector
        implements MembersInjector<FilmDownloadService> {
    private final Provider<DownloadingPresenter> mPresenterProvider;

    public FilmDownloadService_MembersInjector(
            Provider<DownloadingPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FilmDownloadService> create(
            Provider<DownloadingPresenter> mPresenterProvider) {
        return new FilmDownloadService_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FilmDownloadService instance) {
        // Calls the provider afresh for each injected service instance.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(FilmDownloadService instance,
                                        DownloadingPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
