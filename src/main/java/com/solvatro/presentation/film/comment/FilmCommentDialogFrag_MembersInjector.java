/*
 * Injects a presenter into a dialog fragment's mPresenter field, taking a value from the provider
 * on each injectMembers call.
 */
package com.solvatro.presentation.film.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FilmCommentDialogFrag_MembersInjector implements MembersInjector<FilmCommentDialogFrag> {
    private final Provider<FilmCommentPresenter> mPresenterProvider;

    public FilmCommentDialogFrag_MembersInjector(
            Provider<FilmCommentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FilmCommentDialogFrag> create(
            Provider<FilmCommentPresenter> mPresenterProvider) {
        return new FilmCommentDialogFrag_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FilmCommentDialogFrag instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    /**
     * Assigns the field directly, so mPresenter must stay non-private and visible within this
     * package.
     */
    public static void injectMPresenter(FilmCommentDialogFrag instance,
                                        FilmCommentPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
