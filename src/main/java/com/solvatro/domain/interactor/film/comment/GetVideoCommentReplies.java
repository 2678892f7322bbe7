/*
 * Fetches one page of replies to a video comment: buildUseCaseObservable passes the video uid,
 * comment id, current page and page size from a PaginatedParams to the repository and returns its
 * PaginatedComments stream.
 */
package com.solvatro.domain.interactor.film.comment;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.repository.FilmCommentRepository;

import io.reactivex.Observable;

public class GetVideoCommentReplies extends UseCase<PaginatedComments, PaginatedParams> {

    private final FilmCommentRepository mFilmCommentRepository;

    public GetVideoCommentReplies(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  FilmCommentRepository filmCommentRepository) {
        super(threadExecutor, postExecutionThread);
        mFilmCommentRepository = filmCommentRepository;
    }

    @Override
    public Observable<PaginatedComments> buildUseCaseObservable(PaginatedParams params) {
        Preconditions.checkNotNull(params);
        // Paging values are forwarded as given, with no defaults or range checks. For example,
        // current page 2 with per page 20 reaches the repository as exactly 2 and 20, and a zero
        // page size is not rejected here.
        return mFilmCommentRepository.getVideoCommentReplies(params.getVideo_uid(), params.getComment_id(), params.getCurrent_page(), params.getPer_page());
    }
}
