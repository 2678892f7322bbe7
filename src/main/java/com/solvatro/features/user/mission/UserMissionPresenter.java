package com.solvatro.features.user.mission;

import com.google.gson.JsonElement;
import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.user.mission.GetUserMissionUseCase;
import com.solvatro.domain.model.http.response.UserMissionResponse;
import com.solvatro.domain.model.mission.UserMission;
import com.solvatro.domain.param.PaginatedV3MissionParams;
import com.solvatro.presentation.model.APIError;

import java.io.IOException;
import java.util.Arrays;

import javax.inject.Inject;

/**
 * Loads the user's missions and claims the reward of an achieved one.
 */
public final class UserMissionPresenter implements UserMissionContract.Presenter {

    /**
     * Page size of the one mission request. Only offset 0 is ever asked for, so at most 50
     * missions are requested.
     */
    private static final int LIMIT = 50;

    private final GetUserMissionUseCase mGetUserMissionUseCase;
    private final ClaimMissionUseCase mClaimMissionUseCase;
    private UserMissionContract.View mView;

    @Inject
    public UserMissionPresenter(UserMissionContract.View view,
                                GetUserMissionUseCase getUserMissionUseCase,
                                ClaimMissionUseCase claimMissionUseCase) {
        mView = view;
        mGetUserMissionUseCase = getUserMissionUseCase;
        mClaimMissionUseCase = claimMissionUseCase;
    }

    /**
     * Injection calls this right after construction, so the view holds this presenter before any
     * load can start.
     */
    @Inject
    public void setupListeners() {
        mView.setPresenter(this);
    }

    @Override
    public void loadUserMissions() {
        // mView is null after onDestroy, and a load asked for then does nothing.
        if (mView == null) return;
        if (!mView.isInternetAvailable()) {
            mView.displayNoInternetLayout();
            return;
        }
        mView.displayLoadingLayout();
        mGetUserMissionUseCase.execute(new DefaultObserver<UserMissionResponse>() {
            @Override
            public void onNext(UserMissionResponse userMissionResponse) {
                if (mView == null) return;
                // A response with no item array shows as an empty list instead of failing on null.
                UserMission[] items = userMissionResponse.getItems() != null ? userMissionResponse.getItems() : new UserMission[0];
                mView.displayUserMissions(Arrays.asList(items));
            }

            @Override
            public void onError(Throwable e) {
                // A failed load still hands the view a list, an empty one, before the error is
                // reported.
                if (mView != null) mView.displayUserMissions(Arrays.asList(new UserMission[0]));
                retrofitExceptionHandler(e);
            }
        }, new PaginatedV3MissionParams.PaginatedV3MissionParamsBuilder(true, 0, LIMIT).build());
    }

    @Override
    public void claimMission(UserMission userMission, int position) {
        // The position is only carried through to onMissionClaimed, unchanged.
        mClaimMissionUseCase.execute(new DefaultObserver<JsonElement>() {
            @Override
            public void onNext(JsonElement jsonElement) {
                if (mView != null) mView.onMissionClaimed(userMission, position);
            }

            @Override
            public void onError(Throwable e) {
                if (mView != null) mView.onMissionClaimFailed();
                retrofitExceptionHandler(e);
            }
        }, userMission.getId());
    }

    @Override
    public void onDestroy() {
        // Both use cases are disposed and mView is cleared. Every callback checks mView first, so
        // none reaches a destroyed view.
        mGetUserMissionUseCase.dispose();
        mClaimMissionUseCase.dispose();
        mView = null;
    }

    /**
     * A 401 or 403 opens the token-expired screen. A toast always follows, with the APIError
     * message when the body parses, else the exception's own message.
     */
    private void retrofitExceptionHandler(Throwable e) {
        if (mView == null) return;
        APIError error = null;
        if (e instanceof RetrofitException) {
            try {
                // A RetrofitException without a response counts as code 0 and never opens the
                // token screen.
                int code = ((RetrofitException) e).getResponse() != null ? ((RetrofitException) e).getResponse().code() : 0;
                if (code == 401 || code == 403) {
                    mView.launchTokenExpiredActivity();
                }
                // If the body can't be read as APIError, the IOException is caught and the toast
                // falls back to e.getMessage().
                error = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
        mView.displayToastMessage(error != null ? error.getMessage() : e.getMessage());
    }
}
