package com.solvatro.internal.di.components;

import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.internal.di.PerActivity;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserModule;
import com.solvatro.internal.di.modules.UserPointsModule;
import com.solvatro.presentation.user.profile.UserProfileViewModule;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = {ActivityModule.class,
        UserProfileViewModule.class, UserInformationModule.class, UserModule.class,
        UserPointsModule.class})
public interface UserProfileComponent {
    // Injects the profile screen. ActivityModule must be supplied to the builder with the
    // activity; the other four modules need no arguments.
    void inject(UserProfileActivity userProfileActivity);
}
