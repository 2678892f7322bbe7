/*
 * Deletes one comment on a video: buildUseCaseObservable reads the video uid and comment id from a
 * VideosParams and returns the repository's DeleteCommentResponse stream unchanged. The
 * constructor hands both executors to UseCase and keeps the repository for every later build.
 */
package com.solvatro.domain.interactor.film.comment;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;
import com.solvatro.domain.param.VideosParams;
import com.solvatro.domain.repository.FilmCommentRepository;

import io.reactivex.Observable;

public class DeleteVideoComment extends UseCase<DeleteCommentResponse, VideosParams> {

    private final FilmCommentRepository mFilmCommentRepository;

    public DeleteVideoComment(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              FilmCommentRepository filmCommentRepository) {
        super(threadExecutor, postExecutionThread);
        mFilmCommentRepository = filmCommentRepository;
    }

    @Override
    public Observable<DeleteCommentResponse> buildUseCaseObservable(VideosParams params) {
        // Guava throws NullPointerException for null params before any getter runs. The uid and id
        // inside params are not checked here, so null values reach the repository.
        Preconditions.checkNotNull(params);
        return mFilmCommentRepository.deleteVideoComment(params.getVideo_uid(), params.getComment_id());
    }
}
