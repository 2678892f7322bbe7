/*
 * Builds HomePagePresenter instances for Dagger from seven providers, one per constructor
 * argument. get resolves each provider, builds the presenter through the static newInstance, and
 * then runs the presenter's member injection. That injection calls setupListeners, which requests
 * the first feed load. The constructor and create only store providers; nothing is resolved until
 * get is called.
 */
package com.solvatro.features.main.home;

import com.google.gson.Gson;
import com.solvatro.domain.interactor.home_page_feed.GetLocalHomePageFeedRowItems;
import com.solvatro.domain.interactor.home_page_feed.GetPaginatedHomePageFeedRows;
import com.solvatro.domain.interactor.home_page_feed.GetRemoteHomePageFeedRowItems;
import com.solvatro.domain.interactor.home_page_feed.SaveHomePageFeedRowItems;
import com.solvatro.utils.ImageLoadingHelper;

import javax.inject.Provider;

public final class HomePagePresenter_Factory implements Provider<HomePagePresenter> {

    /**
     * The providers are kept unresolved. Every get builds a new presenter from whatever each
     * provider returns at that moment.
     */
    private final Provider<HomePageContract.View> personalizeViewProvider;
    private final Provider<GetPaginatedHomePageFeedRows> getPaginatedHomePageFeedRowsProvider;
    private final Provider<GetLocalHomePageFeedRowItems> getLocalHomePageFeedRowItemsProvider;
    private final Provider<GetRemoteHomePageFeedRowItems> getRemoteHomePageFeedRowItemsProvider;
    private final Provider<SaveHomePageFeedRowItems> saveHomePageFeedRowItemsProvider;
    private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;
    private final Provider<Gson> gsonProvider;

    public HomePagePresenter_Factory(Provider<HomePageContract.View> personalizeViewProvider,
                                     Provider<GetPaginatedHomePageFeedRows> getPaginatedHomePageFeedRowsProvider,
                                     Provider<GetLocalHomePageFeedRowItems> getLocalHomePageFeedRowItemsProvider,
                                     Provider<GetRemoteHomePageFeedRowItems> getRemoteHomePageFeedRowItemsProvider,
                                     Provider<SaveHomePageFeedRowItems> saveHomePageFeedRowItemsProvider,
                                     Provider<ImageLoadingHelper> imageLoadingHelperProvider,
                                     Provider<Gson> gsonProvider) {
        this.personalizeViewProvider = personalizeViewProvider;
        this.getPaginatedHomePageFeedRowsProvider = getPaginatedHomePageFeedRowsProvider;
        this.getLocalHomePageFeedRowItemsProvider = getLocalHomePageFeedRowItemsProvider;
        this.getRemoteHomePageFeedRowItemsProvider = getRemoteHomePageFeedRowItemsProvider;
        this.saveHomePageFeedRowItemsProvider = saveHomePageFeedRowItemsProvider;
        this.imageLoadingHelperProvider = imageLoadingHelperProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public HomePagePresenter get() {
        // Java evaluates these seven get calls left to right, in constructor-argument order.
        HomePagePresenter homePagePresenter = newInstance(personalizeViewProvider.get(),
                getPaginatedHomePageFeedRowsProvider.get(),
                getLocalHomePageFeedRowItemsProvider.get(),
                getRemoteHomePageFeedRowItemsProvider.get(),
                saveHomePageFeedRowItemsProvider.get(),
                imageLoadingHelperProvider.get(),
                gsonProvider.get());
        // Runs only after the constructor has set every field, because setupListeners queries the
        // view's connectivity and executes the paginated-rows use case. Callers of get therefore
        // receive a presenter whose first load is already requested.
        HomePagePresenter_MembersInjector.injectSetupListeners(homePagePresenter);
        return homePagePresenter;
    }

    /**
     * Same arguments as the constructor; it keeps no cache, so two calls give two independent
     * factories.
     */
    public static HomePagePresenter_Factory create(Provider<HomePageContract.View> personalizeViewProvider,
                                                   Provider<GetPaginatedHomePageFeedRows> getPaginatedHomePageFeedRowsProvider,
                                                   Provider<GetLocalHomePageFeedRowItems> getLocalHomePageFeedRowItemsProvider,
                                                   Provider<GetRemoteHomePageFeedRowItems> getRemoteHomePageFeedRowItemsProvider,
                                                   Provider<SaveHomePageFeedRowItems> saveHomePageFeedRowItemsProvider,
                                                   Provider<ImageLoadingHelper> imageLoadingHelperProvider,
                                                   Provider<Gson> gsonProvider) {
        return new HomePagePresenter_Factory(personalizeViewProvider,
                getPaginatedHomePageFeedRowsProvider,
                getLocalHomePageFeedRowItemsProvider,
                getRemoteHomePageFeedRowItemsProvider,
                saveHomePageFeedRowItemsProvider,
                imageLoadingHelperProvider,
                gsonProvider);
    }

    /**
     * Plain construction with no member injection. A presenter from this method has not called
     * setupListeners, so no load starts until the caller triggers one.
     */
    public static HomePagePresenter newInstance(HomePageContract.View personalizeView,
                                                GetPaginatedHomePageFeedRows getPaginatedHomePageFeedRows,
                                                GetLocalHomePageFeedRowItems getLocalHomePageFeedRowItems,
                                                GetRemoteHomePageFeedRowItems getRemoteHomePageFeedRowItems,
                                                SaveHomePageFeedRowItems saveHomePageFeedRowItems,
                                                ImageLoadingHelper imageLoadingHelper,
                                                Gson gson) {
        return new HomePagePresenter(personalizeView,
                getPaginatedHomePageFeedRows,
                getLocalHomePageFeedRowItems,
                getRemoteHomePageFeedRowItems,
                saveHomePageFeedRowItems,
                imageLoadingHelper,
                gson);
    }
}
