package com.solvatro.features.video.comment_reply;

import com.solvatro.internal.di.PerActivity;

@PerActivity
public interface VideoV3CommentReplyComponent {
    /**
     * Fills the injected fields of the given fragment.
     */
    void inject(VideoV3CommentReplyBSDFragment videoV3CommentReplyBSDFragment);
}
