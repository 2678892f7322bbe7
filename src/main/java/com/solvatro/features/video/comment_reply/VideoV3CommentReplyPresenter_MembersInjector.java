/*
 * Performs Dagger member injection for the comment-reply presenter. This consists only of calling
 * its @Inject method setUpListeners, so the presenter registers itself with its view after
 * construction.
 */
package com.solvatro.features.video.comment_reply;

import dagger.MembersInjector;

public final class VideoV3CommentReplyPresenter_MembersInjector implements MembersInjector<VideoV3CommentReplyPresenter> {
    public VideoV3CommentReplyPresenter_MembersInjector() {
    }

    public static MembersInjector<VideoV3CommentReplyPresenter> create() {
        return new VideoV3CommentReplyPresenter_MembersInjector();
    }

    @Override
    public void injectMembers(VideoV3CommentReplyPresenter instance) {
        injectSetUpListeners(instance);
    }

    public static void injectSetUpListeners(VideoV3CommentReplyPresenter instance) {
        instance.setUpListeners();
    }
}
