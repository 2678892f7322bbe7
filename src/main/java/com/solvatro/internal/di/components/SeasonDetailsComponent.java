package com.solvatro.internal.di.components;

import com.solvatro.features.collection.series.season.SeasonDetailsActivity;
import com.solvatro.internal.di.PerActivity;

@PerActivity
public interface SeasonDetailsComponent {
    /**
     * Injects the activity's fields; call before any injected field is read.
     */
    void inject(SeasonDetailsActivity seasonDetailsActivity);
}
