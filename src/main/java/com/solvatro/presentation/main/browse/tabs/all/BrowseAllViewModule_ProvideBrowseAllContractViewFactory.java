/*
 * Supplies BrowseAllContract.View to Dagger by calling the module's provider method each time
 * get() runs.
 */
package com.solvatro.presentation.main.browse.tabs.all;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BrowseAllViewModule_ProvideBrowseAllContractViewFactory implements Factory<BrowseAllContract.View> {
    private final BrowseAllViewModule module;

    public BrowseAllViewModule_ProvideBrowseAllContractViewFactory(BrowseAllViewModule module) {
        this.module = module;
    }

    @Override
    public BrowseAllContract.View get() {
        return provideBrowseAllContractView(module);
    }

    public static BrowseAllViewModule_ProvideBrowseAllContractViewFactory create(
            BrowseAllViewModule module) {
        return new BrowseAllViewModule_ProvideBrowseAllContractViewFactory(module);
    }

    public static BrowseAllContract.View provideBrowseAllContractView(BrowseAllViewModule instance) {
        // Rejects a null view: if the module was built with null, get() throws a
        // NullPointerException with this message instead of passing null on to the presenter.
        return Preconditions
                .checkNotNull(instance.provideBrowseAllContractView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
