package com.solvatro.domain.interactor.auth;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.repository.AuthenticationRepository;

import io.reactivex.Observable;

/**
 * Asks the server to send a confirmation mail to the given address.
 */
public class SendEmailConfReqUseCase extends UseCase<GenericResponse, String> {

    private final AuthenticationRepository mAuthenticationRepository;

    public SendEmailConfReqUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   AuthenticationRepository authenticationRepository) {
        super(threadExecutor, postExecutionThread);
        mAuthenticationRepository = authenticationRepository;
    }

    @Override
    public Observable<GenericResponse> buildUseCaseObservable(String params) {
        // The address must be non-null, or NullPointerException is thrown before any request is
        // built. Its format is not checked here, so an empty or malformed address reaches the
        // repository unchanged.
        Preconditions.checkNotNull(params);
        return mAuthenticationRepository.sendEmailConfirmationRequest(params);
    }
}
