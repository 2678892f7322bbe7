/*
 * Assigns the fragment's presenter field from a Dagger Provider. injectMembers asks the provider
 * for a presenter on each call and hands it to the static injectMPresenter, which writes the field
 * directly. That is why mPresenter on the fragment must stay public.
 */
package com.solvatro.features.buzz.comment_reply;

import com.solvatro.presentation.buzz.comment_reply.BuzzCommentReplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * class responsible for injecting data members of a {@link BuzzCommentReplyDialogFrag}
 */

public final class BuzzCommentReplyDialogFrag_MembersInjector implements MembersInjector<BuzzCommentReplyDialogFrag> {
    private final Provider<BuzzCommentReplyPresenter> mPresenterProvider;

    public BuzzCommentReplyDialogFrag_MembersInjector(Provider<BuzzCommentReplyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BuzzCommentReplyDialogFrag> create(Provider<BuzzCommentReplyPresenter> mPresenterProvider) {
        return new BuzzCommentReplyDialogFrag_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BuzzCommentReplyDialogFrag instance) {
        // Whether repeated injections get the same presenter depends on how the provider's binding
        // is scoped.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(BuzzCommentReplyDialogFrag instance, BuzzCommentReplyPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
