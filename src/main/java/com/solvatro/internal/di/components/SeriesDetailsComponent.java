package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.collection.series.SeriesDetailsActivity;

@PerActivity
public interface SeriesDetailsComponent {
    /**
     * Injects the activity's fields; call before any injected field is read.
     */
    void inject(SeriesDetailsActivity seriesDetailsActivity);
}
