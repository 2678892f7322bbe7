package com.solvatro.internal.di.components;

import com.solvatro.features.main.MainActivity;
import com.solvatro.internal.di.PerActivity;

@PerActivity
public interface MainScreenComponent extends ActivityComponent {
    /**
     * Injects the main activity; call before reading its injected fields.
     */
    void inject(MainActivity mainActivity);
}
