package com.solvatro.internal.di.components;

import com.solvatro.features.auth.DeleteAccountActivity;
import com.solvatro.features.auth.DeleteAccountViewModule;
import com.solvatro.internal.di.PerActivity;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.AuthenticationModule;

import dagger.Component;

/**
 * Activity-scoped component that injects the delete-account screen with its presenter.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class,
        modules = {ActivityModule.class, DeleteAccountViewModule.class, AuthenticationModule.class})
public interface DeleteAccountActivityComponent extends ActivityComponent {
    // Injects the delete-account activity. The builder needs an ActivityModule instance, because
    // that module has no no-argument constructor.
    void inject(DeleteAccountActivity deleteAccountActivity);
}
