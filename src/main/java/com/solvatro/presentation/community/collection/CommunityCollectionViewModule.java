/*
 * Dagger module that holds the view handed to its constructor. It exposes that view, scoped per
 * activity, as the CommunityCollectionContract.View binding the presenter depends on.
 */
package com.solvatro.presentation.community.collection;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class CommunityCollectionViewModule {

    private final CommunityCollectionContract.View mCommunityCollectionView;

    public CommunityCollectionViewModule(CommunityCollectionContract.View communityCollectionView) {
        mCommunityCollectionView = communityCollectionView;
    }

    @PerActivity
    @Provides
    public CommunityCollectionContract.View providesCommunityCollectionView() {
        return mCommunityCollectionView;
    }
}
