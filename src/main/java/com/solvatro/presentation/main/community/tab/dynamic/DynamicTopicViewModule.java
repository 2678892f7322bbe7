package com.solvatro.presentation.main.community.tab.dynamic;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the view passed in at construction to whatever in the component needs it.
 */
@Module
public final class DynamicTopicViewModule {
    private final DynamicTopicContract.View mDynamicTopicView;

    public DynamicTopicViewModule(DynamicTopicContract.View dynamicTopicView) {
        mDynamicTopicView = dynamicTopicView;
    }

    @PerActivity
    @Provides
    public DynamicTopicContract.View providesDynamicTopicView() {
        return mDynamicTopicView;
    }
}
