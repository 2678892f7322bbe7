package com.solvatro.data.source.profile.user;

import com.solvatro.domain.model.User;

import io.reactivex.Observable;
/**
 * Profiles of other users, addressed by vanity. The disk side keeps one entry per vanity.
 */
public interface UserDataSource {

    Observable<User> getUserDetails(String userVanity);

    void saveUserDetails(String userVanity, User user);
}
