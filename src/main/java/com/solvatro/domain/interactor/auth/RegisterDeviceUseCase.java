package com.solvatro.domain.interactor.auth;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.RegisterDeviceResponse;
import com.solvatro.domain.repository.AuthenticationRepository;

import io.reactivex.Observable;

/**
 * Registers this device for the signed-in user.
 */
public class RegisterDeviceUseCase extends UseCase<RegisterDeviceResponse, Void> {

    private final AuthenticationRepository mAuthenticationRepository;

    public RegisterDeviceUseCase(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 AuthenticationRepository authenticationRepository) {
        super(threadExecutor, postExecutionThread);
        mAuthenticationRepository = authenticationRepository;
    }

    /**
     * No input is needed: the Void argument is always null and never read. No device or user
     * details are passed from here. The repository's registerDevice observable is returned as it
     * is.
     */
    @Override
    public Observable<RegisterDeviceResponse> buildUseCaseObservable(Void unused) {
        return mAuthenticationRepository.registerDevice();
    }
}
