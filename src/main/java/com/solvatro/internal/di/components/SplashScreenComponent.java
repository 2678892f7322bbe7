package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.presentation.splash.SplashScreenActivity;
import com.solvatro.presentation.splash.SplashScreenViewModule;

import dagger.Component;

/**
 * Activity-scoped component that injects the launcher with its presenter.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {SplashScreenViewModule.class, SharedPreferenceModule.class})
public interface SplashScreenComponent {
    // Injects the launcher activity; the ApplicationComponent must be set on the builder before
    // build().
    void inject(SplashScreenActivity splashScreenActivity);
}
