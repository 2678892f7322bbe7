package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.filter.search.result.SearchResultActivity;

@PerActivity
public interface SearchResultActivityComponent {
    /**
     * Injects the activity's fields; call before any injected field is read.
     */
    void inject(SearchResultActivity searchResultActivity);
}
