/*
 * Supplies the view passed to its constructor as the BuzzPostDetailsContract.View binding, so the
 * presenter receives that same object under the PerActivity scope.
 */
package com.solvatro.presentation.buzz;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public final class BuzzPostDetailsViewModule {

    private final BuzzPostDetailsContract.View mBuzzPostDetailsView;

    public BuzzPostDetailsViewModule(BuzzPostDetailsContract.View view) {
        mBuzzPostDetailsView = view;
    }

    @PerActivity
    @Provides
    public BuzzPostDetailsContract.View providesBuzzDetailsView() {
        return mBuzzPostDetailsView;
    }
}
