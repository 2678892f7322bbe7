/*
 * Loads one video comment by its numeric id: buildUseCaseObservable takes a boxed Integer and
 * returns the repository's Comments stream. Unlike the other comment use cases, it takes no params
 * object.
 */
package com.solvatro.domain.interactor.film.comment;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.repository.FilmCommentRepository;

import io.reactivex.Observable;

public class GetVideoCommentDetails extends UseCase<Comments, Integer> {

    private final FilmCommentRepository mFilmCommentRepository;

    public GetVideoCommentDetails(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  FilmCommentRepository filmCommentRepository) {
        super(threadExecutor, postExecutionThread);
        mFilmCommentRepository = filmCommentRepository;
    }

    @Override
    public Observable<Comments> buildUseCaseObservable(Integer commentId) {
        // A boxed Integer may be null, so Guava's check turns a null id into a
        // NullPointerException here. Any other value, including zero or negative ids, is passed on
        // unchanged.
        Preconditions.checkNotNull(commentId);
        return mFilmCommentRepository.getCommentDetailsById(commentId);
    }
}
