/*
 * Builds ChannelEditionPlaylistPresenter instances for Dagger from six providers: one for the
 * view, four for the use cases and one for the image loading helper. Each call to get asks every
 * provider for a value, constructs a new presenter through newInstance, and then runs the members
 * injection step so the presenter registers itself with the view. The static create and
 * newInstance methods mirror the constructors with the same argument order.
 */
package com.solvatro.presentation.collection.channel.playlist;

import com.solvatro.domain.interactor.channel.GetChannelDetailsBySlugUseCase;
import com.solvatro.domain.interactor.channel.GetChannelEditionDetailsByUri;
import com.solvatro.domain.interactor.channel.GetChannelEditionPlaylistDetailByUri;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylistVideos;
import com.solvatro.utils.ImageLoadingHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChannelEditionPlaylistPresenter_Factory implements Factory<ChannelEditionPlaylistPresenter> {
    /**
     * The view the presenter reports to; it is fetched again on each get call, like every other
     * provider here.
     */
    private final Provider<ChannelEditionPlaylistContract.View> channelEditionPlaylistViewProvider;

    private final Provider<GetChannelEditionPlaylistDetailByUri> getChannelEditionPlaylistDetailByUriProvider;

    private final Provider<GetChannelEditionDetailsByUri> getChannelEditionDetailsByUriProvider;

    private final Provider<GetChannelDetailsBySlugUseCase> getChannelDetailsBySlugUseCaseProvider;

    private final Provider<GetPaginatedChannelEditionPlaylistVideos> getPaginatedChannelEditionPlaylistVideosProvider;

    private final Provider<ImageLoadingHelper> imageLoadingHelperProvider;

    /**
     * Only stores the providers; none of them is called until get.
     */
    public ChannelEditionPlaylistPresenter_Factory(
            Provider<ChannelEditionPlaylistContract.View> channelEditionPlaylistViewProvider,
            Provider<GetChannelEditionPlaylistDetailByUri> getChannelEditionPlaylistDetailByUriProvider,
            Provider<GetChannelEditionDetailsByUri> getChannelEditionDetailsByUriProvider,
            Provider<GetChannelDetailsBySlugUseCase> getChannelDetailsBySlugUseCaseProvider,
            Provider<GetPaginatedChannelEditionPlaylistVideos> getPaginatedChannelEditionPlaylistVideosProvider,
            Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
        this.channelEditionPlaylistViewProvider = channelEditionPlaylistViewProvider;
        this.getChannelEditionPlaylistDetailByUriProvider = getChannelEditionPlaylistDetailByUriProvider;
        this.getChannelEditionDetailsByUriProvider = getChannelEditionDetailsByUriProvider;
        this.getChannelDetailsBySlugUseCaseProvider = getChannelDetailsBySlugUseCaseProvider;
        this.getPaginatedChannelEditionPlaylistVideosProvider =
                getPaginatedChannelEditionPlaylistVideosProvider;
        this.imageLoadingHelperProvider = imageLoadingHelperProvider;
    }

    /**
     * Provider values are fetched in constructor order. setUpListeners must run before the
     * instance is returned, or the view would have no presenter.
     */
    @Override
    public ChannelEditionPlaylistPresenter get() {
        ChannelEditionPlaylistPresenter instance =
                newInstance(
                        channelEditionPlaylistViewProvider.get(),
                        getChannelEditionPlaylistDetailByUriProvider.get(),
                        getChannelEditionDetailsByUriProvider.get(),
                        getChannelDetailsBySlugUseCaseProvider.get(),
                        getPaginatedChannelEditionPlaylistVideosProvider.get(),
                        imageLoadingHelperProvider.get());
        ChannelEditionPlaylistPresenter_MembersInjector.injectSetUpListeners(instance);
        return instance;
    }

    /**
     * Static entry point with the same argument order as the constructor, which it calls directly.
     */
    public static ChannelEditionPlaylistPresenter_Factory create(
            Provider<ChannelEditionPlaylistContract.View> channelEditionPlaylistViewProvider,
            Provider<GetChannelEditionPlaylistDetailByUri> getChannelEditionPlaylistDetailByUriProvider,
            Provider<GetChannelEditionDetailsByUri> getChannelEditionDetailsByUriProvider,
            Provider<GetChannelDetailsBySlugUseCase> getChannelDetailsBySlugUseCaseProvider,
            Provider<GetPaginatedChannelEditionPlaylistVideos>
                    getPaginatedChannelEditionPlaylistVideosProvider,
            Provider<ImageLoadingHelper> imageLoadingHelperProvider) {
        return new ChannelEditionPlaylistPresenter_Factory(
                channelEditionPlaylistViewProvider,
                getChannelEditionPlaylistDetailByUriProvider,
                getChannelEditionDetailsByUriProvider,
                getChannelDetailsBySlugUseCaseProvider,
                getPaginatedChannelEditionPlaylistVideosProvider,
                imageLoadingHelperProvider);
    }

    /**
     * Builds a presenter without the members injection step, so a caller using it directly must
     * call setUpListeners itself.
     */
    public static ChannelEditionPlaylistPresenter newInstance(
            ChannelEditionPlaylistContract.View channelEditionPlaylistView,
            GetChannelEditionPlaylistDetailByUri getChannelEditionPlaylistDetailByUri,
            GetChannelEditionDetailsByUri getChannelEditionDetailsByUri,
            GetChannelDetailsBySlugUseCase channelDetailsUseCase,
            GetPaginatedChannelEditionPlaylistVideos paginatedVideosUseCase,
            ImageLoadingHelper imageLoadingHelper) {
        return new ChannelEditionPlaylistPresenter(
                channelEditionPlaylistView,
                getChannelEditionPlaylistDetailByUri,
                getChannelEditionDetailsByUri,
                channelDetailsUseCase,
                paginatedVideosUseCase,
                imageLoadingHelper);
    }
}
