/*
 * Up-votes a comment on a video. The use case takes a VideosParams carrying the video uid and the
 * comment id, and passes both to the film comment repository. It returns the repository's
 * Observable of Comments unchanged, and the executor and post-execution thread go to the UseCase
 * base at construction.
 */
package com.solvatro.domain.interactor.film.comment;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.param.VideosParams;
import com.solvatro.domain.repository.FilmCommentRepository;

import io.reactivex.Observable;

public class UpVoteVideoComment extends UseCase<Comments, VideosParams> {
    private final FilmCommentRepository mFilmCommentRepository;

    public UpVoteVideoComment(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              FilmCommentRepository filmCommentRepository) {
        super(threadExecutor, postExecutionThread);
        this.mFilmCommentRepository = filmCommentRepository;
    }

    @Override
    public Observable<Comments> buildUseCaseObservable(final VideosParams videosParams) {
        // A null params object throws NullPointerException here, before either getter runs, so the
        // repository never sees a half-built request.
        Preconditions.checkNotNull(videosParams);
        return mFilmCommentRepository.upVoteVideoComment(videosParams.getVideo_uid(), videosParams.getComment_id());
    }
}
