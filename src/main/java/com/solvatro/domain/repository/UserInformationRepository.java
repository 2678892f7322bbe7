package com.solvatro.domain.repository;

import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.GenericResponse;

import io.reactivex.Observable;

/**
 * The signed-in user's own profile.
 */
public interface UserInformationRepository {
    /**
     * fromDiskDataSource true allows the saved profile; false asks the server.
     */
    Observable<UserInformation> getUserInformation(boolean fromDiskDataSource);

    /**
     * updateV3UserInformation takes the same argument and emits the same response type.
     */
    Observable<GenericResponse> updateUserInformation(UserInformation userInformation);

    Observable<GenericResponse> updateV3UserInformation(UserInformation userInformation);
}
