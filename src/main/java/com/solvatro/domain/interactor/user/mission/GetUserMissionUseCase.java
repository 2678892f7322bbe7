package com.solvatro.domain.interactor.user.mission;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.UserMissionResponse;
import com.solvatro.domain.param.PaginatedV3MissionParams;
import com.solvatro.domain.repository.UserMissionRepositoy;

import io.reactivex.Observable;

/**
 * Loads one page of the user's missions.
 */
public class GetUserMissionUseCase extends UseCase<UserMissionResponse, PaginatedV3MissionParams> {

    private final UserMissionRepositoy mUserMissionRepositoy;

    public GetUserMissionUseCase(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 UserMissionRepositoy userMissionRepositoy) {
        super(threadExecutor, postExecutionThread);
        mUserMissionRepositoy = userMissionRepositoy;
    }

    @Override
    public Observable<UserMissionResponse> buildUseCaseObservable(PaginatedV3MissionParams params) {
        // Only params itself is checked. Offset and limit are not range-checked, so zero or
        // negative values pass through.
        Preconditions.checkNotNull(params);
        // Pages by offset and limit, unlike GetUserActivityFeedUseCase, which pages by current
        // page and per page.
        return mUserMissionRepositoy.getUserMissions(params.getOffset(), params.getLimit(), params.isInternetAvailable());
    }
}
