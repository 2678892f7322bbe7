/*
 * Holds the view given at construction and returns that same object from every
 * provideSeriesDetailsView call, so all consumers share one view.
 */
package com.solvatro.presentation.collection.series;

import com.solvatro.internal.di.PerActivity;

public final class SeriesDetailsViewModule {

    private final SeriesDetailsContract.View mView;

    public SeriesDetailsViewModule(SeriesDetailsContract.View view) {
        mView = view;
    }

    @PerActivity
    public SeriesDetailsContract.View provideSeriesDetailsView() {
        return mView;
    }
}
