/*
 * Acts as the presenter for the downloaded-videos screen: it runs domain use cases and sends each
 * result or error message back to the view. Paging keeps its state in currentPage and totalVideos.
 * Each load request takes the next page number, and a failed load hands that number back. The view
 * reference is shared by every callback and is cleared in onDestroy, which also disposes most of
 * the use cases. Nested observer types tie each use case's result type to callbacks that can only
 * be created inside this presenter.
 */
package com.solvatro.presentation.main.download;

import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.film.details.GetVideoAndSubtitleSource;
import com.solvatro.domain.interactor.film.download.DeleteDownloadTrackerInfo;
import com.solvatro.domain.interactor.film.download.GetDownloadVideosUseCase;
import com.solvatro.domain.interactor.film.download.GetDownloadedVideoSource;
import com.solvatro.domain.interactor.film.download.RemoveDownloadFilm;
import com.solvatro.domain.interactor.film.download.SaveDownloadTrackerInfo;
import com.solvatro.domain.interactor.film.download.UpdateDownloadVideoSource;
import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.film.source.SubtitleSource;
import com.solvatro.domain.model.film.source.VideoSource;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class DownloadVideosPresenter implements DownloadVideosContract.Presenter {

    /**
     * Holds the page number the next load will request. It is atomic so that a failed request can
     * roll it back with compareAndSet.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);
    /**
     * Left non-final because onDestroy sets it to null.
     */
    private DownloadVideosContract.View mDownloadedListView;

    private final GetDownloadVideosUseCase mGetDownloadVideosUseCase;
    private final GetDownloadedVideoSource mGetDownloadedVideoSource;
    private final RemoveDownloadFilm mRemoveDownloadFilmUseCase;
    private final DeleteDownloadTrackerInfo mDeleteDownloadTrackerInfo;
    private final GetVideoAndSubtitleSource mGetVideoAndSubtitleSource;
    private final SaveDownloadTrackerInfo mSaveDownloadTrackerInfo;
    private final UpdateDownloadVideoSource mUpdateDownloadVideoSource;
    /**
     * Holds the total taken from the most recent successful page response. It stays 0 until the
     * first page arrives.
     */
    private int totalVideos = 0;
    /**
     * Page size sent with every paginated request and returned by getPerPage.
     */
    private final int perPage = 10;
    private final ImageLoadingHelper mImageLoadingHelper;

    public DownloadVideosPresenter(DownloadVideosContract.View downloadedListView,
                                   GetDownloadVideosUseCase getFilmsUseCase,
                                   GetDownloadedVideoSource getDownloadedVideoSource,
                                   RemoveDownloadFilm removeDownloadFilmUseCase,
                                   DeleteDownloadTrackerInfo deleteDownloadTrackerInfo,
                                   GetVideoAndSubtitleSource getVideoAndSubtitleSource,
                                   SaveDownloadTrackerInfo saveDownloadTrackerInfo,
                                   UpdateDownloadVideoSource updateDownloadVideoSource,
                                   ImageLoadingHelper imageLoadingHelper) {
        this.mDownloadedListView = downloadedListView;
        this.mGetDownloadVideosUseCase = getFilmsUseCase;
        this.mGetDownloadedVideoSource = getDownloadedVideoSource;
        this.mRemoveDownloadFilmUseCase = removeDownloadFilmUseCase;
        this.mDeleteDownloadTrackerInfo = deleteDownloadTrackerInfo;
        this.mGetVideoAndSubtitleSource = getVideoAndSubtitleSource;
        this.mSaveDownloadTrackerInfo = saveDownloadTrackerInfo;
        this.mUpdateDownloadVideoSource = updateDownloadVideoSource;
        this.mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * Starts the first load. Because currentPage begins at 0, this call requests page 0 and moves
     * the counter to 1.
     */
    public void setupListeners() {
        getPaginatedDownloadedVideos(false);
    }

    @Override
    public void onDestroy() {
        mDownloadedListView = null; // avoid memory leaks
        mGetDownloadVideosUseCase.dispose();
        mGetDownloadedVideoSource.dispose();
        mRemoveDownloadFilmUseCase.dispose();
        mGetVideoAndSubtitleSource.dispose();
        mSaveDownloadTrackerInfo.dispose();
        mUpdateDownloadVideoSource.dispose();
    }

    @Override
    public void getPaginatedDownloadedVideos(final boolean forceUpdate) {
        if(forceUpdate){
            currentPage.set(0);
        }

        // Reserves the page number for this request. For example, with the counter at 2 this call
        // requests page 2 and leaves 3 for the next call.
        final int requestedPage = currentPage.getAndIncrement();
        mGetDownloadVideosUseCase.execute(new PaginatedFilmsObserver() {
            @Override
            public void onNext(PaginatedFilms paginatedFilms) {
                DownloadVideosPresenter.this.totalVideos = paginatedFilms.getTotal_videos();
                // The empty check comes first, so an empty page shows the empty message even
                // during a forced refresh. Otherwise the branch picks refresh, first-page setup or
                // append, using the page number reported in the response.
                if(paginatedFilms.getVideos().length == 0){
                    mDownloadedListView.showEmptyMessage();
                }else if(forceUpdate){
                    mDownloadedListView.onSwipeRefreshItemsLoadComplete(Arrays.asList(paginatedFilms.getVideos()));
                }else if(paginatedFilms.getCurrent_page() == 0){
                    mDownloadedListView.initializeList(Arrays.asList(paginatedFilms.getVideos()), mImageLoadingHelper);
                } else {
                    mDownloadedListView.onLoadMoreDownloadedVideosCompleted(Arrays.asList(paginatedFilms.getVideos()));
                }
            }

            @Override
            public void onError(Throwable e) {
                // On failure the page counter is moved back, unless another request has advanced
                // it since, so the next normal load asks for the page that failed again.
                currentPage.compareAndSet(requestedPage + 1, requestedPage);
                mDownloadedListView.showToastMessage(e.getMessage());
                mDownloadedListView.errorLoadingDisableLoading();
            }
        }, new PaginatedParams.PaginatedParamsBuilder(requestedPage, perPage, false).build());
    }

    @Override
    public void getDownloadVideoSource(final Video videoUid) {
        mGetDownloadedVideoSource.execute(new DownloadedVideoSourceObserver() {
            @Override
            public void onNext(DownloadedVideoSource downloadedVideoSource) {
                mDownloadedListView.removeDownloadedVideoSource(downloadedVideoSource, videoUid);
            }

            @Override
            public void onError(Throwable e) {
                mDownloadedListView.showToastMessage(e.getMessage());
            }
        }, videoUid.getUid());
    }

    @Override
    public void updateDeletedDownloadedVideo(Video video) {
        mRemoveDownloadFilmUseCase.execute(new BooleanObserver(), video);
        mDeleteDownloadTrackerInfo.execute(new BooleanObserver(), video.getUid());
    }

    @Override
    public void getVideoSourceToStartDownloading(final Video video) {
        // The time is taken before the request starts, so the view receives the moment the source
        // was requested rather than when it arrived.
        final long resourceReqTime = System.currentTimeMillis();
        mGetVideoAndSubtitleSource.execute(new VideoSourceResponseObserver() {
            @Override
            public void onNext(VideoSourceResponse videoSourceResponse) {
                mDownloadedListView.startVideoFileDownloadingService(video, videoSourceResponse, resourceReqTime);
            }

            @Override
            public void onError(Throwable e) {
                mDownloadedListView.showToastMessage(e.getMessage());
            }
        }, video.getUid());
    }

    @Override
    public void saveDownloadTrackerInfo(DownloadTrackerInfo downloadTrackerInfo) {
        // Success is ignored, and only a failure reaches the view as a toast.
        mSaveDownloadTrackerInfo.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean aBoolean) {

            }

            @Override
            public void onError(Throwable e) {
                mDownloadedListView.showToastMessage(e.getMessage());
            }
        }, downloadTrackerInfo);
    }

    @Override
    public void updateDownloadedVideoSource(String uid, String videoFilePath, SubtitleSource[] subtitleSources) {
        mUpdateDownloadVideoSource.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean aBoolean) {

            }
        }, downloadVideoSourceBuilder(uid, videoFilePath, subtitleSources));
    }

    public int getPerPage() {
        return perPage;
    }

    @Override
    public int getTotalVideos() {
        return totalVideos;
    }

    /**
     * These observers are inner classes with private constructors, so only this presenter can
     * create them. Each instance is bound to its presenter and can reach the view field.
     */
    public abstract class PaginatedFilmsObserver extends DefaultObserver<PaginatedFilms> {
        private PaginatedFilmsObserver() {}
    }
    public abstract class DownloadedVideoSourceObserver extends DefaultObserver<DownloadedVideoSource> {
        private DownloadedVideoSourceObserver() {}
    }
    public abstract class VideoSourceResponseObserver extends DefaultObserver<VideoSourceResponse> {
        private VideoSourceResponseObserver() {}
    }
    public class BooleanObserver extends DefaultObserver<Boolean> {
        private BooleanObserver() {}
    }

    /**
     * Describes a finished download as a VideoSource of type "downloaded" whose url is the local
     * file path. A null subtitle array leaves the subtitles at whatever DownloadedVideoSource sets
     * by default.
     */
    private DownloadedVideoSource downloadVideoSourceBuilder(String videoUid, String videoFilePath, SubtitleSource[] subtitleSources) {
        VideoSource source = new VideoSource();
        source.setSource_type("downloaded");
        source.setUrl(videoFilePath);

        DownloadedVideoSource downloadedVideoSource = new DownloadedVideoSource(videoUid);
        downloadedVideoSource.setDownloaded_source(source);

        if (subtitleSources != null) {
            downloadedVideoSource.setSubtitles(subtitleSources);
        }
        return  downloadedVideoSource;
    }
}
