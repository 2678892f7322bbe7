/*
 * Wraps a single repository call as a use case. Given no input, it returns the repository's
 * observable of the logged-in user's current weekly curation from the remote source. The thread
 * executor and post-execution thread it receives go to the UseCase base class.
 */
package com.solvatro.domain.interactor.film.recommended;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.WeeklyCuratedResponse;
import com.solvatro.domain.repository.RecommendedFilmsRepository;

import io.reactivex.Observable;

public class GetRemoteLoggedInUserRecommended extends UseCase<WeeklyCuratedResponse, Void> {

    /**
     * Set once in the constructor and used only to build the observable in buildUseCaseObservable.
     */
    private final RecommendedFilmsRepository mRecommendedFilmsRepository;

    public GetRemoteLoggedInUserRecommended(
            ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            RecommendedFilmsRepository recommendedFilmsRepository) {
        super(threadExecutor, postExecutionThread);
        mRecommendedFilmsRepository = recommendedFilmsRepository;
    }

    @Override
    public Observable<WeeklyCuratedResponse> buildUseCaseObservable(Void input) {
        // The Void parameter can only hold null and is not read, so callers pass null and the
        // repository call takes no arguments.
        return mRecommendedFilmsRepository.getRemoteLoggedInUserCurrentWeeklyCuration();
    }
}
