package com.solvatro.domain.interactor.user.point;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.CurrenciesResponse;
import com.solvatro.domain.repository.UserPointsRepository;

import io.reactivex.Observable;

/**
 * Loads the signed-in user's points.
 */
public class GetUserPointsUseCase extends UseCase<CurrenciesResponse, Void> {

    /**
     * The constructor passes the executor and post-execution thread to UseCase unchanged; this
     * field is the only state the class adds.
     */
    private final UserPointsRepository mUserPointsRepository;

    public GetUserPointsUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                UserPointsRepository userPointsRepository) {
        super(threadExecutor, postExecutionThread);
        mUserPointsRepository = userPointsRepository;
    }

    /**
     * Void can only hold null, so the argument carries nothing and is never read; every call makes
     * the same repository request.
     */
    @Override
    public Observable<CurrenciesResponse> buildUseCaseObservable(Void unused) {
        return mUserPointsRepository.getUserPoints();
    }
}
