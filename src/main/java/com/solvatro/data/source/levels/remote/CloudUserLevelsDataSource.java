package com.solvatro.data.source.levels.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.levels.UserLevelsDataSource;
import com.solvatro.domain.model.http.response.LevelsResponse;

import io.reactivex.Observable;
import retrofit2.Retrofit;
/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudUserLevelsDataSource implements UserLevelsDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudUserLevelsDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<LevelsResponse> getUserLevels() {
        // Every subscription calls the API. The repository stores the reply through the disk
        // source.
        return mApiServiceInterface.getUserLevels();
    }

    @Override
    public void saveUserLevels(LevelsResponse levelsResponse) {
        // nothing to do
    }
}
