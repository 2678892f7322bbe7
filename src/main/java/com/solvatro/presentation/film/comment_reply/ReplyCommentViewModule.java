/*
 * Dagger module that holds the view given at construction and provides that same instance as
 * ReplyCommentContract.View, scoped per activity.
 */
package com.solvatro.presentation.film.comment_reply;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class ReplyCommentViewModule {
    private final ReplyCommentContract.View mView;

    public ReplyCommentViewModule(ReplyCommentContract.View view) {
        mView = view;
    }

    @PerActivity
    @Provides
    public ReplyCommentContract.View provideReplyCommentDFView() {
        return mView;
    }
}
