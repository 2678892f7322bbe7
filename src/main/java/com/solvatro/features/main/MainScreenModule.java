package com.solvatro.features.main;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the screen's own View to the object graph, so the presenter can receive the view that
 * built this module.
 */
@Module
public final class MainScreenModule {
    private final MainScreenContract.View mView;

    public MainScreenModule(MainScreenContract.View view) {
        this.mView = view;
    }

    /**
     * Scoped per activity, so every consumer in one activity graph shares the view passed to the
     * constructor.
     */
    @Provides
    @PerActivity
    public MainScreenContract.View provideHomeScreenContractView() {
        return mView;
    }
}
