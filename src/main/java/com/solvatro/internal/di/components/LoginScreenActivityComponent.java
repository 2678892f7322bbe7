package com.solvatro.internal.di.components;

import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.auth.email.LoginScreenViewModule;
import com.solvatro.internal.di.PerActivity;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.AuthenticationModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.UserInformationModule;

import dagger.Component;

/**
 * Activity-scoped component that injects the sign-in screen with its presenter.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, LoginScreenViewModule.class, UserInformationModule.class,
                SharedPreferenceModule.class, AuthenticationModule.class})
public interface LoginScreenActivityComponent extends ActivityComponent {
    // Injects the sign-in activity. ActivityModule takes a constructor argument, so the builder
    // must be handed an instance, along with the ApplicationComponent.
    void inject(LoginScreenActivity loginScreenActivity);
}
