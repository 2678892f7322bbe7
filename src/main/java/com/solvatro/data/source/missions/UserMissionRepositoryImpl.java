package com.solvatro.data.source.missions;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.http.response.UserMissionResponse;
import com.solvatro.domain.model.mission.UserMission;
import com.solvatro.domain.repository.UserMissionRepositoy;

import io.reactivex.Observable;
/**
 * Missions come from the server when online; the last reply is cached for offline reads.
 */
public class UserMissionRepositoryImpl implements UserMissionRepositoy {

    private final UserMissionDataSource mCloudUserMissionDataSource;
    private final UserMissionDataSource mDiskUserMissionDataSource;

    public UserMissionRepositoryImpl(@Remote UserMissionDataSource cloudUserMissionDataSource,
            @Local UserMissionDataSource diskUserMissionDataSource) {
        this.mCloudUserMissionDataSource = cloudUserMissionDataSource;
        this.mDiskUserMissionDataSource = diskUserMissionDataSource;
    }

    @Override
    public Observable<Integer> getUnClaimedMissionCount() {
        // This always asks the server, whatever the connection, and the reply is not cached.
        // offset and limit are null here.
        return mCloudUserMissionDataSource.getUserMissions(null, null, true)
                .map(userMissionResponse -> {
                    int count = 0;
                    // A reply without items counts 0.
                    if (userMissionResponse.getItems() != null) {
                        // Null flags count as false. Achieved true with claimed null counts;
                        // achieved null never does.
                        for (UserMission userMission : userMissionResponse.getItems()) {
                            // achieved but not yet claimed
                            if (Boolean.TRUE.equals(userMission.getIs_achieved()) && !Boolean.TRUE.equals(userMission.getIs_claimed())) {
                                count++;
                            }
                        }
                    }
                    return count;
                });
    }

    @Override
    public Observable<UserMissionResponse> getUserMissions(Integer offset, Integer limit, boolean isInternetAvailable) {
        if (isInternetAvailable) {
            // Each reply is saved to disk before it reaches the subscriber. A network error skips
            // the save and is passed on, and the cache is not read.
            return mCloudUserMissionDataSource.getUserMissions(offset, limit, isInternetAvailable)
                    .doOnNext(response -> mDiskUserMissionDataSource.saveUserMissions(offset, limit, response));
        }
        // Offline with nothing cached for this offset and limit, this completes without a value.
        return mDiskUserMissionDataSource.getUserMissions(offset, limit, isInternetAvailable);
    }
}
