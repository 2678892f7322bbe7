package com.solvatro.internal.di.components;

import com.solvatro.features.settings.SettingsActivity;
import com.solvatro.features.settings.SettingsViewModule;
import com.solvatro.internal.di.PerActivity;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.AuthenticationModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SyncUserActivityModule;
import com.solvatro.internal.di.modules.UserInformationModule;

import dagger.Component;

/**
 * Activity-scoped component that injects the settings screen with its presenter.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, SettingsViewModule.class, SharedPreferenceModule.class,
                UserInformationModule.class, AuthenticationModule.class, SyncUserActivityModule.class})
public interface SettingsActivityComponent extends ActivityComponent {
    // Injects the settings screen. ActivityModule needs the activity passed to the builder; the
    // other modules and the ApplicationComponent build without arguments.
    void inject(SettingsActivity settingsActivity);
}
