package com.solvatro.features.user.mission;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the missions view handed over by the activity.
 */
@Module
public final class UserMissionViewModule {

    /**
     * The view given by the activity. The same object serves every request within the activity
     * scope.
     */
    private final UserMissionContract.View mView;

    public UserMissionViewModule(UserMissionContract.View view) {
        this.mView = view;
    }

    @Provides
    @PerActivity
    public UserMissionContract.View provideUserMissionView() {
        return mView;
    }
}
