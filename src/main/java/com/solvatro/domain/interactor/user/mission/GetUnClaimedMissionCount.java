package com.solvatro.domain.interactor.user.mission;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.repository.UserMissionRepositoy;

import io.reactivex.Observable;

/**
 * Counts the achieved missions the user has not claimed.
 */
public class GetUnClaimedMissionCount extends UseCase<Integer, Void> {

    private final UserMissionRepositoy mUserMissionRepositoy;

    public GetUnClaimedMissionCount(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    UserMissionRepositoy userMissionRepositoy) {
        super(threadExecutor, postExecutionThread);
        mUserMissionRepositoy = userMissionRepositoy;
    }

    /**
     * The parameter is Void, so it is always null and is not checked.
     */
    @Override
    public Observable<Integer> buildUseCaseObservable(Void unused) {
        // Counts only missions not yet claimed, with no internet flag. The result comes solely
        // from the repository.
        return mUserMissionRepositoy.getUnClaimedMissionCount();
    }
}
