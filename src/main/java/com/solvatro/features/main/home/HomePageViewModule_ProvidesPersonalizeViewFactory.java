/*
 * Adapts the module's view method to a Provider. Each get delegates to the static
 * providesPersonalizeView, which calls the module and throws with the shown message if it returns
 * null, so consumers never receive a null view.
 */
package com.solvatro.features.main.home;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomePageViewModule_ProvidesPersonalizeViewFactory implements Provider<HomePageContract.View> {
    private final HomePageViewModule module;

    public HomePageViewModule_ProvidesPersonalizeViewFactory(HomePageViewModule module) {
        this.module = module;
    }

    @Override
    public HomePageContract.View get() {
        return providesPersonalizeView(module);
    }

    public static HomePageViewModule_ProvidesPersonalizeViewFactory create(HomePageViewModule module) {
        return new HomePageViewModule_ProvidesPersonalizeViewFactory(module);
    }

    public static HomePageContract.View providesPersonalizeView(HomePageViewModule instance) {
        return Preconditions.checkNotNull(instance.providesPersonalizeView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
