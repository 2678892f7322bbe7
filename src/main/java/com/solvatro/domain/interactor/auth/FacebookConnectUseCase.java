package com.solvatro.domain.interactor.auth;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.FacebookConnectResponse;
import com.solvatro.domain.repository.AuthenticationRepository;

import io.reactivex.Observable;

/**
 * Connects the signed-in account to Facebook with the given Facebook access token.
 */
public class FacebookConnectUseCase extends UseCase<FacebookConnectResponse, String> {

    private final AuthenticationRepository mAuthenticationRepository;

    public FacebookConnectUseCase(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  AuthenticationRepository authenticationRepository) {
        super(threadExecutor, postExecutionThread);
        mAuthenticationRepository = authenticationRepository;
    }

    @Override
    public Observable<FacebookConnectResponse> buildUseCaseObservable(String params) {
        // This runs on the caller's thread inside execute. A null token therefore throws
        // NullPointerException to the caller of execute instead of reaching onError.
        Preconditions.checkNotNull(params);
        return mAuthenticationRepository.facebookConnect(params);
    }
}
