package com.solvatro.domain.interactor.auth;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.repository.AuthenticationRepository;

import io.reactivex.Observable;

/**
 * Records today's login of the signed-in user on the server.
 */
public class RecordDailyLogin extends UseCase<GenericResponse, Void> {

    private final AuthenticationRepository mAuthenticationRepository;

    public RecordDailyLogin(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            AuthenticationRepository authenticationRepository) {
        super(threadExecutor, postExecutionThread);
        mAuthenticationRepository = authenticationRepository;
    }

    /**
     * The Void argument is always null and unused. Nothing here limits this to one call a day. The
     * repository's observable is returned unchanged.
     */
    @Override
    public Observable<GenericResponse> buildUseCaseObservable(Void unused) {
        return mAuthenticationRepository.recordDailyLogin();
    }
}
