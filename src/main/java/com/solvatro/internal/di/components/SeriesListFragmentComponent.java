package com.solvatro.internal.di.components;

import com.solvatro.features.main.browse.tabs.series.SeriesListFragment;
import com.solvatro.internal.di.PerActivity;

@PerActivity
public interface SeriesListFragmentComponent {
    /**
     * Injects the fragment's fields; call before any injected field is read.
     */
    void inject(SeriesListFragment seriesListFragment);
}
