package com.solvatro.internal.di.components;

import com.solvatro.internal.di.PerActivity;
import com.solvatro.presentation.filter.search.SearchActivity;

@PerActivity
public interface SearchActivityComponent {
    /**
     * Injects the activity's fields; call before any injected field is read.
     */
    void inject(SearchActivity searchActivity);
}
