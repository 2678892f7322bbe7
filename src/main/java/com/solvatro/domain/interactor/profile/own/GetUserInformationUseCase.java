package com.solvatro.domain.interactor.profile.own;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.repository.UserInformationRepository;

import io.reactivex.Observable;

/**
 * Emits the signed-in user's profile; the flag allows the saved copy.
 */
public class GetUserInformationUseCase extends UseCase<UserInformation, Boolean> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final UserInformationRepository mUserInformationRepository;

    public GetUserInformationUseCase(ThreadExecutor threadExecutor,
                                     PostExecutionThread postExecutionThread,
                                     UserInformationRepository userInformationRepository) {
        super(threadExecutor, postExecutionThread);
        mUserInformationRepository = userInformationRepository;
    }

    /**
     * The flag is a boxed Boolean. A null value is rejected here with NullPointerException instead
     * of being passed on to the repository.
     */
    @Override
    public Observable<UserInformation> buildUseCaseObservable(Boolean params) {
        // Throws NullPointerException before the repository is asked.
        Preconditions.checkNotNull(params);
        return mUserInformationRepository.getUserInformation(params);
    }
}
