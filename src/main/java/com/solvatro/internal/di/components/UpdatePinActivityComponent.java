package com.solvatro.internal.di.components;

import com.solvatro.features.pin.create_and_update.UpdatePinActivity;
import com.solvatro.features.pin.create_and_update.UpdatePinViewModule;
import com.solvatro.internal.di.PerActivity;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.PinModule;
import com.solvatro.internal.di.modules.UserInformationModule;

import dagger.Component;

/**
 * Activity-scoped component that injects the create-or-update PIN screen with its presenter.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, UpdatePinViewModule.class, UserInformationModule.class,
                PinModule.class})
public interface UpdatePinActivityComponent extends ActivityComponent {
    // Injects the PIN activity. The builder needs an ActivityModule built with the activity, plus
    // the ApplicationComponent; the other modules need no arguments.
    void inject(UpdatePinActivity updatePinActivity);
}
