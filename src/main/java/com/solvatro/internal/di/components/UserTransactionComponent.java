package com.solvatro.internal.di.components;

import com.solvatro.features.user.transaction.WalletActivity;
import com.solvatro.internal.di.PerActivity;

@PerActivity
public interface UserTransactionComponent extends ActivityComponent {
    /**
     * Injects the wallet activity; call before reading its injected fields.
     */
    void inject(WalletActivity walletActivity);
}
