package com.solvatro.features.user.transaction;

import com.solvatro.internal.di.PerActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the wallet view handed over by the activity.
 */
@Module
public final class UserTransactionViewModule {

    /**
     * The view given by the activity. The same object serves every request within the activity
     * scope.
     */
    private final UserTransactionContract.View mView;

    public UserTransactionViewModule(UserTransactionContract.View view) {
        this.mView = view;
    }

    @Provides
    @PerActivity
    public UserTransactionContract.View provideUserTransactionView() {
        return mView;
    }
}
