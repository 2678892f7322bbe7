package com.solvatro.data.source.levels;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.http.response.LevelsResponse;
import com.solvatro.domain.repository.UserLevelRepository;

import io.reactivex.Observable;
/**
 * Reads the levels from the server and keeps the last reply in preferences.
 */
public class UserLevelsRepositoryImpl implements UserLevelRepository {

    private final UserLevelsDataSource mCloudUserLevelsDataSource;
    private final UserLevelsDataSource mDiskUserLevelsDataSource;

    public UserLevelsRepositoryImpl(@Remote UserLevelsDataSource cloudUserLevelsDataSource,
            @Local UserLevelsDataSource diskUserLevelsDataSource) {
        this.mCloudUserLevelsDataSource = cloudUserLevelsDataSource;
        this.mDiskUserLevelsDataSource = diskUserLevelsDataSource;
    }

    @Override
    public Observable<LevelsResponse> getUserLevels() {
        // Always asks the server, with no offline fallback. Each reply is saved synchronously as
        // it passes through, and the saved copy is not read back here.
        return mCloudUserLevelsDataSource.getUserLevels()
                .doOnNext(mDiskUserLevelsDataSource::saveUserLevels);
    }
}
