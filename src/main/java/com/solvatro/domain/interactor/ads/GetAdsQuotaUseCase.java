package com.solvatro.domain.interactor.ads;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.AdsQuotaResponse;
import com.solvatro.domain.repository.AdsRepository;

import io.reactivex.Observable;

/**
 * Emits the user's remaining rewarded-ad quota.
 */
public class GetAdsQuotaUseCase extends UseCase<AdsQuotaResponse, Void> {

    private final AdsRepository mAdsRepository;

    public GetAdsQuotaUseCase(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              AdsRepository adsRepository) {
        super(threadExecutor, postExecutionThread);
        mAdsRepository = adsRepository;
    }

    @Override
    public Observable<AdsQuotaResponse> buildUseCaseObservable(Void unused) {
        return mAdsRepository.getAdsQuota();
    }
}
