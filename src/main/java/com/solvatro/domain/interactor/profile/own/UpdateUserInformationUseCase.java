package com.solvatro.domain.interactor.profile.own;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.repository.UserInformationRepository;

import io.reactivex.Observable;

/**
 * Saves the signed-in user's edited profile.
 */
public class UpdateUserInformationUseCase extends UseCase<GenericResponse, UserInformation> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final UserInformationRepository mUserInformationRepository;

    public UpdateUserInformationUseCase(ThreadExecutor threadExecutor,
                                        PostExecutionThread postExecutionThread,
                                        UserInformationRepository userInformationRepository) {
        super(threadExecutor, postExecutionThread);
        mUserInformationRepository = userInformationRepository;
    }

    /**
     * Same input type as UpdateV3UserInformationUserCase, but it calls updateUserInformation.
     * Choosing the wrong class sends the data through the other repository method.
     */
    @Override
    public Observable<GenericResponse> buildUseCaseObservable(UserInformation params) {
        // Only a null profile is rejected. Its fields are forwarded unchecked.
        Preconditions.checkNotNull(params);
        return mUserInformationRepository.updateUserInformation(params);
    }
}
