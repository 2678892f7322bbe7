package com.solvatro.domain.interactor.profile.user;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.User;
import com.solvatro.domain.param.UserParams;
import com.solvatro.domain.repository.UserRepository;

import io.reactivex.Observable;

/**
 * Loads the public profile of the user whose vanity the params carry.
 */
public class GetUserDetailsUseCase extends UseCase<User, UserParams> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final UserRepository mUserRepository;

    public GetUserDetailsUseCase(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 UserRepository userRepository) {
        super(threadExecutor, postExecutionThread);
        mUserRepository = userRepository;
    }

    /**
     * Forwards the disk-source flag, not a connectivity flag as the paginated use cases do. The
     * vanity is not checked for null or empty.
     */
    @Override
    public Observable<User> buildUseCaseObservable(UserParams params) {
        // Guava throws NullPointerException on null params.
        Preconditions.checkNotNull(params);
        return mUserRepository.getUserDetails(params.getUser_vanity(), params.isFromDiskDataSource());
    }
}
