/*
 * Places the view passed at construction into the object graph, so the presenter receives that
 * same instance; @PerActivity scopes the binding to its component.
 */
package com.solvatro.presentation.buzz.comment_reply;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class BuzzCommentReplyViewModule {

	private final BuzzCommentReplyContract.View mBuzzCommentReplyView;

	public BuzzCommentReplyViewModule(BuzzCommentReplyContract.View buzzCommentReplyView) {
		mBuzzCommentReplyView = buzzCommentReplyView;
	}

	@PerActivity
	@Provides
	public BuzzCommentReplyContract.View providesBuzzCommentReplyView() {
		return mBuzzCommentReplyView;
	}
}
