package com.solvatro.presentation.filter.tag;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view passed in at construction.
 */
@Module
public final class TagListViewModule {

    /**
     * The view given to the constructor, the only thing this module provides.
     */
    private final TagListContract.View mTagListView;

    public TagListViewModule(TagListContract.View view) {
        this.mTagListView = view;
    }

    @Provides
    @PerActivity
    public TagListContract.View provideTagListContractView() {
        return mTagListView;
    }
}
