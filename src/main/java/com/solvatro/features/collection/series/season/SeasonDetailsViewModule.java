package com.solvatro.features.collection.series.season;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view given at construction, the same object for every request.
 */
@Module
public final class SeasonDetailsViewModule {

    private final SeasonDetailsContract.View mView;

    public SeasonDetailsViewModule(SeasonDetailsContract.View view) {
        mView = view;
    }

    /**
     * Scoped per activity.
     */
    @PerActivity
    @Provides
    public SeasonDetailsContract.View provideSeasonDetailsView() {
        return mView;
    }
}
