package com.solvatro.data.source.profile.user;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.User;
import com.solvatro.domain.repository.UserRepository;

import io.reactivex.Observable;
/**
 * A user profile comes from the server unless the caller asks for the disk copy.
 */
public class UserRepositoryImpl implements UserRepository {

    private final UserDataSource mDiskUserDataSource;
    private final UserDataSource mCloudUserDataSource;

    public UserRepositoryImpl(@Local UserDataSource diskUserDataSource,
            @Remote UserDataSource cloudUserDataSource) {
        this.mDiskUserDataSource = diskUserDataSource;
        this.mCloudUserDataSource = cloudUserDataSource;
    }

    @Override
    public Observable<User> getUserDetails(String userVanity, boolean fromDiskDataSource) {
        // The caller's flag picks the source; connectivity is not checked.
        if (fromDiskDataSource) {
            return mDiskUserDataSource.getUserDetails(userVanity);
        }
        // Each server reply replaces the cached profile for this vanity before the subscriber sees
        // it. A failed request writes nothing.
        return mCloudUserDataSource.getUserDetails(userVanity)
                .doOnNext(user -> mDiskUserDataSource.saveUserDetails(userVanity, user));
    }
}
