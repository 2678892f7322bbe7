package com.solvatro.domain.interactor.auth;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.repository.AuthenticationRepository;

import io.reactivex.Observable;

/**
 * Signs the user out on this device and emits whether that succeeded.
 */
public class UserLogoutUseCase extends UseCase<Boolean, Void> {

    private final AuthenticationRepository mAuthenticationRepository;

    public UserLogoutUseCase(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             AuthenticationRepository authenticationRepository) {
        super(threadExecutor, postExecutionThread);
        mAuthenticationRepository = authenticationRepository;
    }

    /**
     * Emits the repository's Boolean as it is. This class turns no false result into an error. The
     * Void argument is always null and unused.
     */
    @Override
    public Observable<Boolean> buildUseCaseObservable(Void unused) {
        return mAuthenticationRepository.userLogout();
    }
}
