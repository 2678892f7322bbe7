/*
 * Posts a new top-level comment on a video: buildUseCaseObservable passes the video uid and
 * comment body from a VideosParams to the repository and returns the resulting Comments stream.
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

public class PostNewVideoComment extends UseCase<Comments, VideosParams> {

    private final FilmCommentRepository mFilmCommentRepository;

    public PostNewVideoComment(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               FilmCommentRepository filmCommentRepository) {
        super(threadExecutor, postExecutionThread);
        mFilmCommentRepository = filmCommentRepository;
    }

    @Override
    public Observable<Comments> buildUseCaseObservable(VideosParams params) {
        Preconditions.checkNotNull(params);
        // A null params object is rejected here. An empty or null comment body is not checked and
        // reaches the repository as is.
        return mFilmCommentRepository.postNewVideoComment(params.getVideo_uid(), params.getComment_body());
    }
}
