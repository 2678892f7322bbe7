package com.solvatro.domain.interactor.video.details;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.param.VideoV3Params;
import com.solvatro.domain.repository.VideoDetailsRepository;

import io.reactivex.Observable;

/**
 * Loads one page of videos related to a video.
 */
public class GetPaginatedRelatedVideos extends UseCase<PaginatedV3Videos, VideoV3Params> {

    private final VideoDetailsRepository mVideoDetailsRepository;

    public GetPaginatedRelatedVideos(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     VideoDetailsRepository videoDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mVideoDetailsRepository = videoDetailsRepository;
    }

    @Override
    public Observable<PaginatedV3Videos> buildUseCaseObservable(VideoV3Params params) {
        Preconditions.checkNotNull(params);
        // The related list is keyed by the video id. Page, per_page and the connectivity flag are
        // forwarded without range checks.
        return mVideoDetailsRepository.getPaginatedRelatedVideos(params.getVideoId(), params.getPage(), params.getPer_page(), params.isInternetAvailable());
    }
}
