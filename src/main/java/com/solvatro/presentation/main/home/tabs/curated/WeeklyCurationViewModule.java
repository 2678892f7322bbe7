/*
 * Dagger module that puts the view given to its constructor into the graph;
 * provideWeeklyCurationView returns that same object on every call.
 */
package com.solvatro.presentation.main.home.tabs.curated;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class WeeklyCurationViewModule {

    private final WeeklyCurationContract.View mWeeklyCurationView;

    public WeeklyCurationViewModule(WeeklyCurationContract.View weeklyCurationView) {
        this.mWeeklyCurationView = weeklyCurationView;
    }

    @PerActivity
    @Provides
    public WeeklyCurationContract.View provideWeeklyCurationView() {
        return mWeeklyCurationView;
    }
}
