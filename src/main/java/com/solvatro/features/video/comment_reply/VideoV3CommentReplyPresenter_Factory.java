/*
 * Creates VideoV3CommentReplyPresenter objects from seven providers: one for the view and one for
 * each of the six use cases. The constructor and create only store the providers, and nothing is
 * read from them until get runs. Then get takes one value from each provider and passes them to
 * newInstance in constructor order. Before returning the presenter, get runs setUpListeners on it
 * through the members injector. Each call to get builds a new presenter.
 */
package com.solvatro.features.video.comment_reply;

import com.solvatro.domain.interactor.video.details.AddVideoV3NewCommentUseCase;
import com.solvatro.domain.interactor.video.details.DeleteVideoV3CommentUseCase;
import com.solvatro.domain.interactor.video.details.FlagVideoV3CommentUseCase;
import com.solvatro.domain.interactor.video.details.GetPaginatedVideoV3CommentReplies;
import com.solvatro.domain.interactor.video.details.RequestVideoV3CommentHasLiked;
import com.solvatro.domain.interactor.video.details.UpdateVideoV3CommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds one provider per constructor argument and reads them all only when get is called.
 */
public final class VideoV3CommentReplyPresenter_Factory implements Factory<VideoV3CommentReplyPresenter> {
    /**
     * Supplies the view that setUpListeners gives the new presenter to, and that the presenter
     * drops in onDestroy.
     */
    private final Provider<VideoV3CommentReplyContract.View> videoV3CommentReplyViewProvider;

    /**
     * The use-case providers below are each read once per get call. Each value becomes one of the
     * presenter's final fields, and onDestroy disposes them all.
     */
    private final Provider<GetPaginatedVideoV3CommentReplies> getPaginatedVideoV3CommentRepliesProvider;

    private final Provider<RequestVideoV3CommentHasLiked> requestVideoV3CommentHasLikedProvider;

    private final Provider<DeleteVideoV3CommentUseCase> deleteVideoV3CommentUseCaseProvider;

    private final Provider<FlagVideoV3CommentUseCase> flagVideoV3CommentUseCaseProvider;

    private final Provider<AddVideoV3NewCommentUseCase> addVideoV3NewCommentUseCaseProvider;

    private final Provider<UpdateVideoV3CommentUseCase> updateVideoV3CommentUseCaseProvider;

    /**
     * Stores the providers without reading any of them, so a null provider is not caught here and
     * fails only when get calls it.
     */
    public VideoV3CommentReplyPresenter_Factory(Provider<VideoV3CommentReplyContract.View> videoV3CommentReplyViewProvider, Provider<GetPaginatedVideoV3CommentReplies> getPaginatedVideoV3CommentRepliesProvider, Provider<RequestVideoV3CommentHasLiked> requestVideoV3CommentHasLikedProvider, Provider<DeleteVideoV3CommentUseCase> deleteVideoV3CommentUseCaseProvider, Provider<FlagVideoV3CommentUseCase> flagVideoV3CommentUseCaseProvider, Provider<AddVideoV3NewCommentUseCase> addVideoV3NewCommentUseCaseProvider, Provider<UpdateVideoV3CommentUseCase> updateVideoV3CommentUseCaseProvider) {
        this.videoV3CommentReplyViewProvider = videoV3CommentReplyViewProvider;
        this.getPaginatedVideoV3CommentRepliesProvider = getPaginatedVideoV3CommentRepliesProvider;
        this.requestVideoV3CommentHasLikedProvider = requestVideoV3CommentHasLikedProvider;
        this.deleteVideoV3CommentUseCaseProvider = deleteVideoV3CommentUseCaseProvider;
        this.flagVideoV3CommentUseCaseProvider = flagVideoV3CommentUseCaseProvider;
        this.addVideoV3NewCommentUseCaseProvider = addVideoV3NewCommentUseCaseProvider;
        this.updateVideoV3CommentUseCaseProvider = updateVideoV3CommentUseCaseProvider;
    }

    /**
     * Nothing here caches the result, so every call goes through the constructor and the setup
     * call again.
     */
    @Override
    public VideoV3CommentReplyPresenter get() {
        // Builds the presenter from fresh provider values each time; the scope of each binding
        // decides whether they are shared.
        VideoV3CommentReplyPresenter instance = newInstance(videoV3CommentReplyViewProvider.get(), getPaginatedVideoV3CommentRepliesProvider.get(), requestVideoV3CommentHasLikedProvider.get(), deleteVideoV3CommentUseCaseProvider.get(), flagVideoV3CommentUseCaseProvider.get(), addVideoV3NewCommentUseCaseProvider.get(), updateVideoV3CommentUseCaseProvider.get());
        // Method injection has to run here, after the constructor, because setUpListeners is
        // annotated @Inject; leaving it out would leave the view with no presenter.
        VideoV3CommentReplyPresenter_MembersInjector.injectSetUpListeners(instance);
        // At this point the view already holds this instance as its presenter.
        return instance;
    }

    /**
     * Does the same as the constructor and takes the seven providers in the same order.
     */
    public static VideoV3CommentReplyPresenter_Factory create(Provider<VideoV3CommentReplyContract.View> videoV3CommentReplyViewProvider, Provider<GetPaginatedVideoV3CommentReplies> getPaginatedVideoV3CommentRepliesProvider, Provider<RequestVideoV3CommentHasLiked> requestVideoV3CommentHasLikedProvider, Provider<DeleteVideoV3CommentUseCase> deleteVideoV3CommentUseCaseProvider, Provider<FlagVideoV3CommentUseCase> flagVideoV3CommentUseCaseProvider, Provider<AddVideoV3NewCommentUseCase> addVideoV3NewCommentUseCaseProvider, Provider<UpdateVideoV3CommentUseCase> updateVideoV3CommentUseCaseProvider) {
        return new VideoV3CommentReplyPresenter_Factory(videoV3CommentReplyViewProvider, getPaginatedVideoV3CommentRepliesProvider, requestVideoV3CommentHasLikedProvider, deleteVideoV3CommentUseCaseProvider, flagVideoV3CommentUseCaseProvider, addVideoV3NewCommentUseCaseProvider, updateVideoV3CommentUseCaseProvider);
    }

    /**
     * Passes the arguments to the constructor in the same order it declares them, so changing that
     * order means changing this call as well.
     */
    public static VideoV3CommentReplyPresenter newInstance(VideoV3CommentReplyContract.View videoV3CommentReplyView, GetPaginatedVideoV3CommentReplies getPaginatedVideoV3CommentReplies, RequestVideoV3CommentHasLiked requestVideoV3CommentHasLiked, DeleteVideoV3CommentUseCase deleteVideoV3CommentUseCase, FlagVideoV3CommentUseCase flagVideoV3CommentUseCase, AddVideoV3NewCommentUseCase addVideoV3NewCommentUseCase, UpdateVideoV3CommentUseCase updateVideoV3CommentUseCase) {
        // Runs only the constructor and skips the setUpListeners call that get adds. A caller that
        // uses newInstance directly must call injectSetUpListeners itself, or the view is left
        // with no presenter.
        return new VideoV3CommentReplyPresenter(videoV3CommentReplyView, getPaginatedVideoV3CommentReplies, requestVideoV3CommentHasLiked, deleteVideoV3CommentUseCase, flagVideoV3CommentUseCase, addVideoV3NewCommentUseCase, updateVideoV3CommentUseCase);
    }
}
