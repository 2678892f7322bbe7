package com.solvatro.domain.interactor.levels;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.LevelsResponse;
import com.solvatro.domain.repository.UserLevelRepository;

import io.reactivex.Observable;

/**
 * Loads the signed-in user's levels.
 */
public class GetUserLevelsUseCase extends UseCase<LevelsResponse, Void> {

    /**
     * Final and set only in the constructor, so every observable this class builds comes from the
     * same repository.
     */
    private final UserLevelRepository mUserLevelRepository;

    public GetUserLevelsUseCase(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                UserLevelRepository userLevelRepository) {
        super(threadExecutor, postExecutionThread);
        mUserLevelRepository = userLevelRepository;
    }

    /**
     * The argument is never read, so callers may pass null. Each call asks the repository again
     * for a new observable.
     */
    @Override
    public Observable<LevelsResponse> buildUseCaseObservable(Void unused) {
        return mUserLevelRepository.getUserLevels();
    }
}
