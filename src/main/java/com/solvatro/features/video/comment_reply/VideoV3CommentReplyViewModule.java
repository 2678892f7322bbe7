/*
 * Dagger module that keeps the comment-reply view passed to its constructor and supplies that same
 * instance wherever the graph needs the view, scoped with PerActivity.
 */
package com.solvatro.features.video.comment_reply;

import androidx.annotation.NonNull;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class VideoV3CommentReplyViewModule {
    private final VideoV3CommentReplyContract.View mVideoV3CommentReplyView;

    public VideoV3CommentReplyViewModule(@NonNull VideoV3CommentReplyContract.View videoV3CommentReplyView) {
        this.mVideoV3CommentReplyView = videoV3CommentReplyView;
    }

    @Provides
    @PerActivity
    public VideoV3CommentReplyContract.View providesVideoV3CommentReplyView() {
        return mVideoV3CommentReplyView;
    }
}
