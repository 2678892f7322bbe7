package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.internal.di.modules.AuthenticationModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.presentation.auth.expired.TokenExpiredActivity;
import com.solvatro.presentation.auth.expired.TokenExpiredViewModule;

import dagger.Component;

/**
 * Activity-scoped component that injects the expired-token screen with its presenter.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {TokenExpiredViewModule.class, UserInformationModule.class,
                SharedPreferenceModule.class, AuthenticationModule.class})
public interface TokenExpiredComponent {
    // Injects the expired-token activity. No ActivityModule is listed, so only the four modules
    // and the ApplicationComponent supply its objects.
    void inject(TokenExpiredActivity tokenExpiredActivity);
}
