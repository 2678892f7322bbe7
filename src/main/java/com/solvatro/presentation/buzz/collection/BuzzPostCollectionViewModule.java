package com.solvatro.presentation.buzz.collection;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * A module to wrap the Activity state and expose it to the graph.
 */
@Module
public final class BuzzPostCollectionViewModule {

    /**
     * The activity passed in here becomes the View for every presenter built from this module.
     */
    private final BuzzPostCollectionContract.View mBuzzPostCollectionView;

    public BuzzPostCollectionViewModule(BuzzPostCollectionContract.View buzzPostCollectionView) {
        this.mBuzzPostCollectionView = buzzPostCollectionView;
    }

    /**
     * Scoped per activity, so the graph hands out the same view instance for the activity's
     * lifetime.
     */
    @PerActivity
    @Provides
    public BuzzPostCollectionContract.View providesBuzzPostCollectionView(){
        return this.mBuzzPostCollectionView;
    }

}
