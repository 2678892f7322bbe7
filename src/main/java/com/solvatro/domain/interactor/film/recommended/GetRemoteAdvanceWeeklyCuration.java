/*
 * Requests the advance weekly curation for a given number of weeks. The Integer input is checked
 * for null and passed to the recommended films repository's getRemoteAdvanceWeeklyCuration, whose
 * Observable of WeeklyCuratedResponse is returned as is. The executor and post-execution thread go
 * to the UseCase base.
 */
package com.solvatro.domain.interactor.film.recommended;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.WeeklyCuratedResponse;
import com.solvatro.domain.repository.RecommendedFilmsRepository;

import io.reactivex.Observable;

public class GetRemoteAdvanceWeeklyCuration extends UseCase<WeeklyCuratedResponse, Integer> {
    private final RecommendedFilmsRepository mRecommendedFilmsRepository;

    public GetRemoteAdvanceWeeklyCuration(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            RecommendedFilmsRepository recommendedFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        this.mRecommendedFilmsRepository = recommendedFilmsRepository;
    }

    @Override
    public Observable<WeeklyCuratedResponse> buildUseCaseObservable(Integer weeks) {
        // A null weeks value throws NullPointerException here, so the repository is never called
        // with null. No range check follows, so zero or negative counts reach the repository
        // unchanged.
        Preconditions.checkNotNull(weeks);
        return mRecommendedFilmsRepository.getRemoteAdvanceWeeklyCuration(weeks);
    }
}
