package com.solvatro.data.source.profile.user.remote;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.profile.user.UserDataSource;
import com.solvatro.domain.model.User;

import io.reactivex.Observable;
import retrofit2.Retrofit;
/**
 * Remote source: each get call goes to the API; saves are no-ops.
 */
public class CloudUserDataSource implements UserDataSource {

    private final ApiServiceInterface mApiServiceInterface;

    public CloudUserDataSource(Retrofit retrofit) {
        this.mApiServiceInterface = retrofit.create(ApiServiceInterface.class);
    }

    /**
     * Nothing is cached here; the repository saves the reply under the same vanity.
     */
    @Override
    public Observable<User> getUserDetails(String userVanity) {
        return mApiServiceInterface.getUserProfile(userVanity);
    }

    @Override
    public void saveUserDetails(String userVanity, User user) {
        // nothing to do
    }
}
