package com.solvatro.features.user.mission;

import com.google.gson.JsonElement;
import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;

import io.reactivex.Observable;
import retrofit2.Retrofit;

/**
 * Claims the reward of an achieved mission (POST /v3/me/missions/{attempt_id}); the server
 * credits the reward to the user's balance.
 */
public class ClaimMissionUseCase extends UseCase<JsonElement, Integer> {

    private final ApiServiceInterface mApiServiceInterface;

    public ClaimMissionUseCase(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               Retrofit retrofit) {
        super(threadExecutor, postExecutionThread);
        // The API interface is built once per use case, from the Retrofit instance given.
        mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<JsonElement> buildUseCaseObservable(Integer userMissionId) {
        return mApiServiceInterface.claimMission(userMissionId);
    }
}
