package com.solvatro.domain.repository;

import com.solvatro.domain.model.User;

import io.reactivex.Observable;

/**
 * Public profiles of users.
 */
public interface UserRepository {
    /**
     * fromDiskDataSource has the same meaning as in UserInformationRepository.getUserInformation.
     */
    Observable<User> getUserDetails(String userVanity, boolean fromDiskDataSource);
}
