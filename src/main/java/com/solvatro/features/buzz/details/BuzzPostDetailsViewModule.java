package com.solvatro.features.buzz.details;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class BuzzPostDetailsViewModule {
    private final BuzzPostDetailsContract.View mBuzzPostDetailsView;

    public BuzzPostDetailsViewModule(BuzzPostDetailsContract.View buzzPostDetailsView) {
        mBuzzPostDetailsView = buzzPostDetailsView;
    }

    /**
     * One view per activity component. It must not be null, because the provider rejects null.
     */
    @PerActivity
    @Provides
    public BuzzPostDetailsContract.View providesBuzzPostDetailsView() {
        return mBuzzPostDetailsView;
    }
}
