package com.solvatro.domain.interactor.user.currencies;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.CurrenciesResponse;
import com.solvatro.domain.repository.UserPointsRepository;

import io.reactivex.Observable;

/**
 * Loads the signed-in user's currencies (token balance).
 */
public class GetUserCurrenciesUseCase extends UseCase<CurrenciesResponse, Boolean> {

    private final UserPointsRepository mUserPointsRepository;

    public GetUserCurrenciesUseCase(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    UserPointsRepository userPointsRepository) {
        super(threadExecutor, postExecutionThread);
        mUserPointsRepository = userPointsRepository;
    }

    @Override
    public Observable<CurrenciesResponse> buildUseCaseObservable(Boolean params) {
        // A null Boolean throws NullPointerException here instead of reaching the repository as
        // neither true nor false.
        Preconditions.checkNotNull(params);
        // The bare flag is passed through unchanged. Its meaning is fixed by the repository, not
        // by this class.
        return mUserPointsRepository.getUserCurrencies(params);
    }
}
