package com.solvatro.internal.di.components;

import com.solvatro.features.pin.forgot.ForgotPinActivity;
import com.solvatro.features.pin.forgot.ForgotPinViewModule;
import com.solvatro.internal.di.PerActivity;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.PinModule;

import dagger.Component;

/**
 * Activity-scoped component that injects the forgot-PIN screen with its presenter.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, ForgotPinViewModule.class, PinModule.class})
public interface ForgotPinActivityComponent extends ActivityComponent {
    // Injects the forgot-PIN activity. The builder must be given the ApplicationComponent and an
    // ActivityModule built with the activity.
    void inject(ForgotPinActivity forgotPinActivity);
}
