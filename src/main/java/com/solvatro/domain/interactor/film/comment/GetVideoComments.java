/*
 * Fetches one page of top-level comments for a video: buildUseCaseObservable forwards the video
 * uid, current page and page size from a PaginatedParams to the repository and returns its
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

public class GetVideoComments extends UseCase<PaginatedComments, PaginatedParams> {

    private final FilmCommentRepository mFilmCommentRepository;

    public GetVideoComments(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            FilmCommentRepository filmCommentRepository) {
        super(threadExecutor, postExecutionThread);
        mFilmCommentRepository = filmCommentRepository;
    }

    @Override
    public Observable<PaginatedComments> buildUseCaseObservable(PaginatedParams params) {
        Preconditions.checkNotNull(params);
        // Reads only the uid and the two paging values; a comment id set on the same params object
        // is ignored here. Page numbers such as 1 with per page 10 pass through unchanged, since
        // no bounds are applied.
        return mFilmCommentRepository.getVideoComments(params.getVideo_uid(), params.getCurrent_page(), params.getPer_page());
    }
}
