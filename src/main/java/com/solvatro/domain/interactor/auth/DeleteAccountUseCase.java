package com.solvatro.domain.interactor.auth;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.repository.AuthenticationRepository;

import io.reactivex.Observable;
import retrofit2.Response;

/**
 * Deletes the signed-in account, with the reason the user gave.
 */
public class DeleteAccountUseCase extends UseCase<Response<Void>, String> {

    private final AuthenticationRepository mAuthenticationRepository;

    public DeleteAccountUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                AuthenticationRepository authenticationRepository) {
        super(threadExecutor, postExecutionThread);
        mAuthenticationRepository = authenticationRepository;
    }

    @Override
    public Observable<Response<Void>> buildUseCaseObservable(String reason) {
        return mAuthenticationRepository.deleteAccount(reason);
    }
}
