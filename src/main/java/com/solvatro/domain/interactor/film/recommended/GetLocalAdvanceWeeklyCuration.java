/*
 * Reads the advance weekly curation through the recommended films repository's
 * getLocalAdvanceWeeklyCuration. The use case takes no input and returns the repository's
 * Observable of WeeklyCuratedResponse without transforming it. The executor and post-execution
 * thread are handed to the UseCase base.
 */
package com.solvatro.domain.interactor.film.recommended;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.WeeklyCuratedResponse;
import com.solvatro.domain.repository.RecommendedFilmsRepository;

import io.reactivex.Observable;

public class GetLocalAdvanceWeeklyCuration extends UseCase<WeeklyCuratedResponse, Void> {
    private final RecommendedFilmsRepository mRecommendedFilmsRepository;

    public GetLocalAdvanceWeeklyCuration(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            RecommendedFilmsRepository recommendedFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        this.mRecommendedFilmsRepository = recommendedFilmsRepository;
    }

    @Override
    public Observable<WeeklyCuratedResponse> buildUseCaseObservable(Void unused) {
        return mRecommendedFilmsRepository.getLocalAdvanceWeeklyCuration();
    }
}
