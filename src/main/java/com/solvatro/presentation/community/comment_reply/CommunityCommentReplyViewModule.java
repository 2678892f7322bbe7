/*
 * Holds the view instance given at construction and hands the same reference back from
 * providesCommunityCommentReplyView, scoped with PerActivity.
 */
package com.solvatro.presentation.community.comment_reply;

import com.solvatro.internal.di.PerActivity;

public final class CommunityCommentReplyViewModule {
    private final CommentReplyContract.View mCommunityCommentReplyView;

    public CommunityCommentReplyViewModule(CommentReplyContract.View view) {
        this.mCommunityCommentReplyView = view;
    }

    @PerActivity
    public CommentReplyContract.View providesCommunityCommentReplyView() {
        return this.mCommunityCommentReplyView;
    }
}
