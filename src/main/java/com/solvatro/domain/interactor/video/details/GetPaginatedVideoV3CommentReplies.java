package com.solvatro.domain.interactor.video.details;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedV3Comments;
import com.solvatro.domain.param.VideoV3CommentParams;
import com.solvatro.domain.repository.VideoDetailsRepository;

import io.reactivex.Observable;

/**
 * Loads one page of replies to a video comment.
 */
public class GetPaginatedVideoV3CommentReplies extends UseCase<PaginatedV3Comments, VideoV3CommentParams> {

    private final VideoDetailsRepository mVideoDetailsRepository;

    public GetPaginatedVideoV3CommentReplies(ThreadExecutor threadExecutor,
                                             PostExecutionThread postExecutionThread,
                                             VideoDetailsRepository videoDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mVideoDetailsRepository = videoDetailsRepository;
    }

    @Override
    public Observable<PaginatedV3Comments> buildUseCaseObservable(VideoV3CommentParams params) {
        Preconditions.checkNotNull(params);
        // Paging reads currentPage and perPage from VideoV3CommentParams, not page and per_page as
        // the PaginatedV3Params calls do. The until-date string is forwarded as text, and its
        // format is not checked here.
        return mVideoDetailsRepository.getPaginatedVideoV3CommentReplies(params.getVideoId(), params.getCommentId(), params.getCurrentPage(), params.getPerPage(), params.getUntilDateString());
    }
}
