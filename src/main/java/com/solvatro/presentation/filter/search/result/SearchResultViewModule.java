/*
 * Supplies the view instance, created elsewhere, to the dependency graph, so that the presenter
 * can receive it.
 */
package com.solvatro.presentation.filter.search.result;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class SearchResultViewModule {

    private final SearchResultContract.View mSearchResultView;

    public SearchResultViewModule(SearchResultContract.View searchResultView) {
        mSearchResultView = searchResultView;
    }

    /**
     * Scoped per activity, so every injection within that scope receives the same view instance.
     */
    @PerActivity
    @Provides
    public SearchResultContract.View provideSearchResultView() {
        return mSearchResultView;
    }
}
