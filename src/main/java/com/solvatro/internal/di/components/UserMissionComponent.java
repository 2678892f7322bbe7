package com.solvatro.internal.di.components;

import com.solvatro.features.user.mission.UserMissionActivity;
import com.solvatro.internal.di.PerActivity;

@PerActivity
public interface UserMissionComponent {
    /**
     * Injects the activity's fields; call before any injected field is read.
     */
    void inject(UserMissionActivity userMissionActivity);
}
