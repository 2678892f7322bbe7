/*
 * Requests weekly curation for a guest user over a given number of weeks. The Integer input is
 * null-checked and handed to the repository's getRemoteGuestUserCurrentWeeklyCuration, and the
 * resulting Observable of WeeklyCuratedResponse is returned untouched. The executor and
 * post-execution thread are passed to the UseCase base.
 */
package com.solvatro.domain.interactor.film.recommended;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.WeeklyCuratedResponse;
import com.solvatro.domain.repository.RecommendedFilmsRepository;

import io.reactivex.Observable;

public class GetRemoteGuestUserRecommended extends UseCase<WeeklyCuratedResponse, Integer> {
    private final RecommendedFilmsRepository mRecommendedFilmsRepository;

    public GetRemoteGuestUserRecommended(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         RecommendedFilmsRepository recommendedFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        this.mRecommendedFilmsRepository = recommendedFilmsRepository;
    }

    @Override
    public Observable<WeeklyCuratedResponse> buildUseCaseObservable(Integer weeks) {
        // A null weeks throws NullPointerException before the repository is reached. Other values,
        // including zero or negatives, are forwarded without a range check.
        Preconditions.checkNotNull(weeks);
        return mRecommendedFilmsRepository.getRemoteGuestUserCurrentWeeklyCuration(weeks);
    }
}
