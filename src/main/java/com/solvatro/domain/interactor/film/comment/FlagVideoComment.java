/*
 * Flags one video comment: buildUseCaseObservable forwards the video uid, comment id and flag
 * reason from a VideosParams to the repository and returns its CommentFlagResponse stream. The
 * constructor passes the executors to UseCase and stores the repository.
 */
package com.solvatro.domain.interactor.film.comment;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.param.VideosParams;
import com.solvatro.domain.repository.FilmCommentRepository;

import io.reactivex.Observable;

public class FlagVideoComment extends UseCase<CommentFlagResponse, VideosParams> {

    private final FilmCommentRepository mFilmCommentRepository;

    public FlagVideoComment(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            FilmCommentRepository filmCommentRepository) {
        super(threadExecutor, postExecutionThread);
        mFilmCommentRepository = filmCommentRepository;
    }

    @Override
    public Observable<CommentFlagResponse> buildUseCaseObservable(VideosParams params) {
        Preconditions.checkNotNull(params);
        // Params is known to be non-null here, but the flag reason and ids are not checked. A
        // missing reason goes through to the repository as whatever the getter returns.
        return mFilmCommentRepository.flagVideoComment(params.getVideo_uid(), params.getComment_id(), params.getFlag_reason());
    }
}
