/*
 * Forwards a Boolean update flag to the repository's weekly curation query and returns the
 * resulting observable of WeeklyCuratedResponse. The thread executor and post-execution thread go
 * to the UseCase base class.
 */
package com.solvatro.domain.interactor.film.recommended;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.WeeklyCuratedResponse;
import com.solvatro.domain.repository.RecommendedFilmsRepository;

import io.reactivex.Observable;

public class GetWeeklyCurationVideos extends UseCase<WeeklyCuratedResponse, Boolean> {

    private final RecommendedFilmsRepository mRecommendedFilmsRepository;

    public GetWeeklyCurationVideos(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, RecommendedFilmsRepository recommendedFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        mRecommendedFilmsRepository = recommendedFilmsRepository;
    }

    @Override
    public Observable<WeeklyCuratedResponse> buildUseCaseObservable(Boolean update) {
        // The flag is passed through unchanged. Any difference between true and false is decided
        // inside the repository, not in this use case.
        return mRecommendedFilmsRepository.getWeeklyCurationVideos(update);
    }
}
