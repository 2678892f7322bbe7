/*
 * Casts a down vote on one video comment: buildUseCaseObservable passes the video uid and comment
 * id from a VideosParams to the repository and returns its Comments stream as is. The executors go
 * to UseCase and the repository is kept for each build.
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

public class DownVoteVideoComment extends UseCase<Comments, VideosParams> {

    private final FilmCommentRepository mFilmCommentRepository;

    public DownVoteVideoComment(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                FilmCommentRepository filmCommentRepository) {
        super(threadExecutor, postExecutionThread);
        mFilmCommentRepository = filmCommentRepository;
    }

    @Override
    public Observable<Comments> buildUseCaseObservable(VideosParams params) {
        // A null params object fails here with NullPointerException. Its fields are forwarded
        // without checks.
        Preconditions.checkNotNull(params);
        return mFilmCommentRepository.downVoteVideoComment(params.getVideo_uid(), params.getComment_id());
    }
}
