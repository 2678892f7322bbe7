package com.solvatro.domain.interactor.iap;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.repository.IAPProductRepository;

import retrofit2.Response;

import io.reactivex.Observable;

/**
 * Emits the ids of the in-app products on sale.
 */
public class GetIAPProductUseCase extends UseCase<Response<String[]>, Boolean> {

    private final IAPProductRepository mIAPProductRepository;

    public GetIAPProductUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                IAPProductRepository iAPProductRepository) {
        super(threadExecutor, postExecutionThread);
        mIAPProductRepository = iAPProductRepository;
    }

    @Override
    public Observable<Response<String[]>> buildUseCaseObservable(Boolean params) {
        // A boxed Boolean can be null. Rejecting it here keeps a missing flag from reaching the
        // repository.
        Preconditions.checkNotNull(params);
        // The raw Response is emitted, so the subscriber must check its status. Retrofit's body()
        // is null for unsuccessful responses.
        return mIAPProductRepository.getIAPProducts(params);
    }
}
