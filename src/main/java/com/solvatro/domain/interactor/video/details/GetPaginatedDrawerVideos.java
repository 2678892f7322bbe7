package com.solvatro.domain.interactor.video.details;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.param.PaginatedV3Params;
import com.solvatro.domain.repository.VideoDetailsRepository;

import io.reactivex.Observable;

/**
 * Loads one page of the videos of the collection shown in the player drawer.
 */
public class GetPaginatedDrawerVideos extends UseCase<PaginatedV3Videos, PaginatedV3Params> {

    private final VideoDetailsRepository mVideoDetailsRepository;

    public GetPaginatedDrawerVideos(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    VideoDetailsRepository videoDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mVideoDetailsRepository = videoDetailsRepository;
    }

    @Override
    public Observable<PaginatedV3Videos> buildUseCaseObservable(PaginatedV3Params params) {
        Preconditions.checkNotNull(params);
        // The collection is addressed by its URI rather than an id. Page and per_page pass through
        // unchanged, so whether pages count from 0 or 1 is the repository's convention.
        return mVideoDetailsRepository.getPaginatedDrawerVideos(params.getCollectionUri(), params.getPage(), params.getPer_page(), params.isInternetAvailable());
    }
}
