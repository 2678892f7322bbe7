/*
 * Dagger member injector for VideoV3CommentReplyBSDFragment. injectMembers asks the provider for a
 * presenter on each call and assigns it straight to the fragment's mPresenter field.
 */
package com.solvatro.presentation.video.comment_reply;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoV3CommentReplyBSDFragment_MembersInjector implements MembersInjector<VideoV3CommentReplyBSDFragment> {
    private final Provider<VideoV3CommentReplyPresenter> mPresenterProvider;

    public VideoV3CommentReplyBSDFragment_MembersInjector(Provider<VideoV3CommentReplyPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VideoV3CommentReplyBSDFragment> create(Provider<VideoV3CommentReplyPresenter> mPresenterProvider) {
        return new VideoV3CommentReplyBSDFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VideoV3CommentReplyBSDFragment instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static void injectMPresenter(VideoV3CommentReplyBSDFragment instance, VideoV3CommentReplyPresenter mPresenter) {
        // This is a direct field write, so mPresenter must not be private. Because the method is
        // static, the assignment can also be made without an injector instance.
        instance.mPresenter = mPresenter;
    }
}
