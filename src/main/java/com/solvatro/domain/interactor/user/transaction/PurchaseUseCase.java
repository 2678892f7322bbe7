package com.solvatro.domain.interactor.user.transaction;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.param.UserPurchaseParams;
import com.solvatro.domain.repository.UserTransactionRepository;

import okhttp3.ResponseBody;
import retrofit2.Response;

import io.reactivex.Observable;

/**
 * Sends a store purchase token and product id to the server.
 */
public class PurchaseUseCase extends UseCase<Response<ResponseBody>, UserPurchaseParams> {

    private final UserTransactionRepository mUserTransactionRepository;

    public PurchaseUseCase(ThreadExecutor threadExecutor,
                           PostExecutionThread postExecutionThread,
                           UserTransactionRepository userTransactionRepository) {
        super(threadExecutor, postExecutionThread);
        mUserTransactionRepository = userTransactionRepository;
    }

    /**
     * The result is a raw Retrofit Response carrying the HTTP status, so subscribers read
     * isSuccessful() or code() to tell an accepted purchase from a refused one.
     */
    @Override
    public Observable<Response<ResponseBody>> buildUseCaseObservable(UserPurchaseParams params) {
        // Null params fail here with NullPointerException. The token and product id inside are not
        // checked, so null or empty values reach the repository as they are.
        Preconditions.checkNotNull(params);
        return mUserTransactionRepository.purchase(params.getToken(), params.getProductId());
    }
}
