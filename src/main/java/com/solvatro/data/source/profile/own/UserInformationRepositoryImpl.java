package com.solvatro.data.source.profile.own;

import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.domain.repository.UserInformationRepository;

import io.reactivex.Observable;

/**
 * The own profile comes from the server and is kept in preferences (solvatro_user_information);
the caller may ask for the kept copy instead. Updates go to the server.
 */
public class UserInformationRepositoryImpl implements UserInformationRepository {

    private final UserInformationDataSource mDiskUserInformationDataSource;
    private final UserInformationDataSource mCloudUserInformationDataSource;

    public UserInformationRepositoryImpl(@Local UserInformationDataSource diskUserInformationDataSource,
            @Remote UserInformationDataSource cloudUserInformationDataSource) {
        this.mDiskUserInformationDataSource = diskUserInformationDataSource;
        this.mCloudUserInformationDataSource = cloudUserInformationDataSource;
    }

    @Override
    public Observable<UserInformation> getUserInformation(boolean fromDiskDataSource) {
        // A disk read with nothing stored completes without emitting, and there is no default
        // value.
        if (fromDiskDataSource) {
            return mDiskUserInformationDataSource.getUserInformation();
        }
        // Each server reply overwrites the stored copy before the subscriber sees it. On a server
        // error nothing is written and the disk is not read.
        return mCloudUserInformationDataSource.getUserInformation()
                .doOnNext(mDiskUserInformationDataSource::saveUserInformation);
    }

    /**
     * Updates leave the stored copy as it is; it changes only on the next server read.
     */
    @Override
    public Observable<GenericResponse> updateUserInformation(UserInformation userInformation) {
        return mCloudUserInformationDataSource.updateUserInformation(userInformation);
    }

    @Override
    public Observable<GenericResponse> updateV3UserInformation(UserInformation userInformation) {
        return mCloudUserInformationDataSource.updateV3UserInformation(userInformation);
    }
}
