package com.solvatro.domain.interactor.video.details;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedV3Comments;
import com.solvatro.domain.param.PaginatedV3Params;
import com.solvatro.domain.repository.VideoDetailsRepository;

import io.reactivex.Observable;

/**
 * Loads one page of comments of a video.
 */
public class GetPaginatedVideoV3Comments extends UseCase<PaginatedV3Comments, PaginatedV3Params> {

    private final VideoDetailsRepository mVideoDetailsRepository;

    public GetPaginatedVideoV3Comments(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       VideoDetailsRepository videoDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mVideoDetailsRepository = videoDetailsRepository;
    }

    @Override
    public Observable<PaginatedV3Comments> buildUseCaseObservable(PaginatedV3Params params) {
        Preconditions.checkNotNull(params);
        // Unlike the drawer and related-video loads, no connectivity flag is passed. Only the
        // video id, page, per_page and the until-date string are forwarded.
        return mVideoDetailsRepository.getPaginatedVideoV3Comments(params.getVideoId(), params.getPage(), params.getPer_page(), params.getUntilDateString());
    }
}
