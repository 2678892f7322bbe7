package com.solvatro.domain.interactor.auth;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.LoginResponse;
import com.solvatro.domain.repository.AuthenticationRepository;

import io.reactivex.Observable;

/**
 * Signs in with the given Google id token.
 */
public class PostGoogleUserLogin extends UseCase<LoginResponse, String> {

    private final AuthenticationRepository mAuthenticationRepository;

    /**
     * Both executors go to UseCase. This class keeps only the repository.
     */
    public PostGoogleUserLogin(ThreadExecutor threadExecutor,
                               PostExecutionThread postExecutionThread,
                               AuthenticationRepository authenticationRepository) {
        super(threadExecutor, postExecutionThread);
        mAuthenticationRepository = authenticationRepository;
    }

    @Override
    public Observable<LoginResponse> buildUseCaseObservable(String params) {
        // A null id token throws NullPointerException before the repository is called. An empty
        // string is not rejected here and is passed on as it is.
        Preconditions.checkNotNull(params);
        return mAuthenticationRepository.postGoogleUserLogin(params);
    }
}
