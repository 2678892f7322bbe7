package com.solvatro.domain.interactor.user.transaction;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.UserTransactionResponse;
import com.solvatro.domain.param.PaginatedV3MissionParams;
import com.solvatro.domain.repository.UserTransactionRepository;

import io.reactivex.Observable;

/**
 * Loads one page of the user's transactions.
 */
public class GetUserTransaction extends UseCase<UserTransactionResponse, PaginatedV3MissionParams> {

    private final UserTransactionRepository mUserTransactionRepository;

    public GetUserTransaction(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              UserTransactionRepository userTransactionRepository) {
        super(threadExecutor, postExecutionThread);
        mUserTransactionRepository = userTransactionRepository;
    }

    @Override
    public Observable<UserTransactionResponse> buildUseCaseObservable(PaginatedV3MissionParams params) {
        // Guava throws NullPointerException here for null params, before any repository call is
        // made.
        Preconditions.checkNotNull(params);
        // Offset and limit are forwarded unchecked, so a zero or negative value reaches the
        // repository as given. The connectivity flag is passed along but not read here.
        return mUserTransactionRepository.getUserTransactions(params.getOffset(), params.getLimit(), params.isInternetAvailable());
    }
}
