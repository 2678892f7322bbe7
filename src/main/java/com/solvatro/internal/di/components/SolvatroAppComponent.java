package com.solvatro.internal.di.components;

import com.solvatro.SolvatroApplication;
import com.solvatro.internal.di.PerActivity;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.UserInformationModule;

import dagger.Component;

/**
 * Injects the application's presenter: the own profile and the shared preferences, on top of the
 * application component.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {UserInformationModule.class, SharedPreferenceModule.class})
public interface SolvatroAppComponent {
    // Bindings scoped @PerActivity are shared only within one instance of this component, so build
    // it once per application.
    void inject(SolvatroApplication solvatroApplication);
}
