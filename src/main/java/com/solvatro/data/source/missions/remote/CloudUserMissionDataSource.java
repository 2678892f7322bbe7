package com.solvatro.data.source.missions.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.missions.UserMissionDataSource;
import com.solvatro.domain.model.http.response.UserMissionResponse;

import io.reactivex.Observable;
import retrofit2.Retrofit;
/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudUserMissionDataSource implements UserMissionDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    /**
     * The API proxy is built once per source.
     */
    public CloudUserMissionDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    @Override
    public Observable<UserMissionResponse> getUserMissions(Integer offset, Integer limit, boolean isInternetAvailable) {
        // offset and limit go to the API as given, null included. isInternetAvailable is ignored.
        return mApiServiceInterface.getUserMissions(offset, limit);
    }

    @Override
    public void saveUserMissions(Integer offset, Integer limit, UserMissionResponse response) {
        // nothing to do
    }
}
