package com.solvatro.domain.interactor.auth;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.repository.AuthenticationRepository;

import io.reactivex.Observable;

/**
 * Asks the server to send the verification mail to the signed-in user's address.
 */
public class SendEmailVerification extends UseCase<GenericResponse, Void> {

    private final AuthenticationRepository mAuthenticationRepository;

    public SendEmailVerification(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 AuthenticationRepository authenticationRepository) {
        super(threadExecutor, postExecutionThread);
        mAuthenticationRepository = authenticationRepository;
    }

    /**
     * Unlike SendEmailConfReqUseCase, this passes no address, because the repository call takes
     * none. The Void argument is always null and ignored. The repository's observable is returned
     * without change.
     */
    @Override
    public Observable<GenericResponse> buildUseCaseObservable(Void unused) {
        return mAuthenticationRepository.sendEmailVerification();
    }
}
