/*
 * Carries the view instance passed to its constructor into the object graph, providing it as the
 * contract's View binding under the per-activity scope.
 */
package com.solvatro.presentation.community.comment;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class CommunityCommentViewModule {

    private final CommunityCommentContract.View mCommunityCommentView;

    public CommunityCommentViewModule(CommunityCommentContract.View communityCommentView) {
        mCommunityCommentView = communityCommentView;
    }

    @Provides
    @PerActivity
    public CommunityCommentContract.View providesCommunityCommentView() {
        return mCommunityCommentView;
    }
}
