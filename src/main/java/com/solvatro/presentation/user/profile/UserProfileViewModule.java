/*
 * Dependency module that hands the view passed to its constructor to the graph under the
 * per-activity scope, returning that same view on every call.
 */
package com.solvatro.presentation.user.profile;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class UserProfileViewModule {

    private final UserProfileContract.View mView;

    public UserProfileViewModule(UserProfileContract.View mView) {
        this.mView = mView;
    }

    @Provides
    @PerActivity
    public UserProfileContract.View provideUserProfileContractView() {
        return mView;
    }
}
