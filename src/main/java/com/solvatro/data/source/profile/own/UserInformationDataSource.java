package com.solvatro.data.source.profile.own;

import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.GenericResponse;

import io.reactivex.Observable;

/**
 * The disk implementation holds a copy and the cloud one calls the server. Each ignores the
 * operations the other serves.
 */
public interface UserInformationDataSource {

    Observable<GenericResponse> updateUserInformation(UserInformation userInformation);

    Observable<GenericResponse> updateV3UserInformation(UserInformation userInformation);

    Observable<UserInformation> getUserInformation();

    void saveUserInformation(UserInformation userInformation);
}
