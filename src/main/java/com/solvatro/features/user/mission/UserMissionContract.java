package com.solvatro.features.user.mission;

import com.solvatro.domain.model.mission.UserMission;

import java.util.List;

/**
 * Contract between the missions screen and its presenter.
 */
public interface UserMissionContract {

    interface View {

        void setPresenter(Presenter presenter);

        void displayLoadingLayout();

        void displayNoInternetLayout();

        void displayUserMissions(List<UserMission> userMissions);

        /**
         * The reward of the mission at this position has been credited.
         */
        void onMissionClaimed(UserMission userMission, int position);

        /**
         * Called when a claim does not succeed; the view clears the row's loading state.
         */
        void onMissionClaimFailed();

        void displayToastMessage(String message);

        void launchTokenExpiredActivity();

        boolean isInternetAvailable();
    }

    interface Presenter {

        void loadUserMissions();

        /**
         * position is the row in the current list and comes back through onMissionClaimed.
         */
        void claimMission(UserMission userMission, int position);

        void onDestroy();
    }
}
