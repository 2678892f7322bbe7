package com.solvatro.domain.interactor.auth;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.DeletableStatusResponse;
import com.solvatro.domain.repository.AuthenticationRepository;

import io.reactivex.Observable;

/**
 * Asks the server whether the signed-in account may be deleted.
 */
public class GetDeletableStatusUseCase extends UseCase<DeletableStatusResponse, Void> {

    private final AuthenticationRepository mAuthenticationRepository;

    public GetDeletableStatusUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     AuthenticationRepository authenticationRepository) {
        super(threadExecutor, postExecutionThread);
        mAuthenticationRepository = authenticationRepository;
    }

    /**
     * Takes no input. The Void argument can only be null and is never read. The status comes
     * straight from the repository's observable, and no mapping or error handling is added here.
     */
    @Override
    public Observable<DeletableStatusResponse> buildUseCaseObservable(Void unused) {
        return mAuthenticationRepository.getDeletableStatus();
    }
}
