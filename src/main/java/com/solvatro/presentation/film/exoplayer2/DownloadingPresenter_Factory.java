/*
 * Builds DownloadingPresenter instances for Dagger dependency injection from seven javax.inject
 * Providers, one for each use case the presenter's constructor takes. The factory stores the
 * providers when made through create or the constructor, and asks them for values only when get is
 * called, so each get call pulls values and constructs a new presenter. newInstance is the single
 * place that maps the seven use cases onto the presenter's constructor, and get goes through it as
 * well.
 */
package com.solvatro.presentation.film.exoplayer2;

import com.solvatro.domain.interactor.film.download.DeleteDownloadTrackerInfo;
import com.solvatro.domain.interactor.film.download.GetDownloadTrackerInfo;
import com.solvatro.domain.interactor.film.download.GetDownloadedVideoSource;
import com.solvatro.domain.interactor.film.download.UpdateDownloadFailLocally;
import com.solvatro.domain.interactor.film.download.VideoDownloadCompleted;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.tracker.SendTrackerEventUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the injector can call get whenever a DownloadingPresenter is
 * needed.
 */
public final class DownloadingPresenter_Factory implements Factory<DownloadingPresenter> {
    /**
     * Providers are kept rather than their values so that resolving each use case is put off until
     * get runs.
     */
    private final Provider<VideoDownloadCompleted> videoDownloadCompletedProvider;

    private final Provider<GetDownloadTrackerInfo> getDownloadTrackerInfoProvider;

    private final Provider<DeleteDownloadTrackerInfo> deleteDownloadTrackerInfoProvider;

    private final Provider<SendTrackerEventUseCase> sendTrackerEventUseCaseProvider;

    private final Provider<GetDownloadedVideoSource> getDownloadedVideoSourceProvider;

    private final Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider;

    private final Provider<UpdateDownloadFailLocally> updateDownloadFailLocallyUseCaseProvider;

    public DownloadingPresenter_Factory(
            Provider<VideoDownloadCompleted> videoDownloadCompletedProvider,
            Provider<GetDownloadTrackerInfo> getDownloadTrackerInfoProvider,
            Provider<DeleteDownloadTrackerInfo> deleteDownloadTrackerInfoProvider,
            Provider<SendTrackerEventUseCase> sendTrackerEventUseCaseProvider,
            Provider<GetDownloadedVideoSource> getDownloadedVideoSourceProvider,
            Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
            Provider<UpdateDownloadFailLocally> updateDownloadFailLocallyUseCaseProvider) {
        this.videoDownloadCompletedProvider = videoDownloadCompletedProvider;
        this.getDownloadTrackerInfoProvider = getDownloadTrackerInfoProvider;
        this.deleteDownloadTrackerInfoProvider = deleteDownloadTrackerInfoProvider;
        this.sendTrackerEventUseCaseProvider = sendTrackerEventUseCaseProvider;
        this.getDownloadedVideoSourceProvider = getDownloadedVideoSourceProvider;
        this.getUserInformationUseCaseProvider = getUserInformationUseCaseProvider;
        this.updateDownloadFailLocallyUseCaseProvider = updateDownloadFailLocallyUseCaseProvider;
    }

    @Override
    public DownloadingPresenter get() {
        // Calls every provider's get once per call, in the constructor's parameter order; whether
        // the same use case instances come back depends on each provider, so presenters from
        // separate calls may or may not share use cases.
        return newInstance(
                videoDownloadCompletedProvider.get(),
                getDownloadTrackerInfoProvider.get(),
                deleteDownloadTrackerInfoProvider.get(),
                sendTrackerEventUseCaseProvider.get(),
                getDownloadedVideoSourceProvider.get(),
                getUserInformationUseCaseProvider.get(),
                updateDownloadFailLocallyUseCaseProvider.get()
        );
    }

    /**
     * Static entry point equivalent to the constructor; nothing is resolved from the providers
     * here.
     */
    public static DownloadingPresenter_Factory create(
            Provider<VideoDownloadCompleted> videoDownloadCompletedProvider,
            Provider<GetDownloadTrackerInfo> getDownloadTrackerInfoProvider,
            Provider<DeleteDownloadTrackerInfo> deleteDownloadTrackerInfoProvider,
            Provider<SendTrackerEventUseCase> sendTrackerEventUseCaseProvider,
            Provider<GetDownloadedVideoSource> getDownloadedVideoSourceProvider,
            Provider<GetUserInformationUseCase> getUserInformationUseCaseProvider,
            Provider<UpdateDownloadFailLocally> updateDownloadFailLocallyUseCaseProvider) {
        return new DownloadingPresenter_Factory(
                videoDownloadCompletedProvider,
                getDownloadTrackerInfoProvider,
                deleteDownloadTrackerInfoProvider,
                sendTrackerEventUseCaseProvider,
                getDownloadedVideoSourceProvider,
                getUserInformationUseCaseProvider,
                updateDownloadFailLocallyUseCaseProvider
        );
    }

    /**
     * Argument order must match the DownloadingPresenter constructor, where the tracker-event use
     * case is fourth; since all seven parameter types differ, a mismatch fails to compile rather
     * than silently swapping use cases.
     */
    public static DownloadingPresenter newInstance(
            VideoDownloadCompleted videoDownloadCompleted,
            GetDownloadTrackerInfo getDownloadTrackerInfo,
            DeleteDownloadTrackerInfo deleteDownloadTrackerInfo,
            SendTrackerEventUseCase sendTrackerEventUseCase,
            GetDownloadedVideoSource getDownloadedVideoSource,
            GetUserInformationUseCase getUserInformationUseCase,
            UpdateDownloadFailLocally updateDownloadFailLocally) {
        return new DownloadingPresenter(
                videoDownloadCompleted,
                getDownloadTrackerInfo,
                deleteDownloadTrackerInfo,
                sendTrackerEventUseCase,
                getDownloadedVideoSource,
                getUserInformationUseCase,
                updateDownloadFailLocally
        );
    }
}
