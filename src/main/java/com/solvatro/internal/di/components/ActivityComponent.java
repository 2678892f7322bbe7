package com.solvatro.internal.di.components;

import android.app.Activity;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.internal.di.modules.ActivityModule;

import dagger.Component;

/**
 * Base of the activity-scoped components: exposes the activity that ActivityModule was built with.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    /**
     * Components that depend on this one can inject the activity ActivityModule holds.
     */
    Activity exposeActivity();
}
