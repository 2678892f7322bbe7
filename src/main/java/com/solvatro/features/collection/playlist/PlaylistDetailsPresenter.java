package com.solvatro.features.collection.playlist;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.film.liked.AddLikedVideoLocally;
import com.solvatro.domain.interactor.film.queued.AddQueuedFilmLocally;
import com.solvatro.domain.interactor.playlist.GetPlaylistDetails;
import com.solvatro.domain.interactor.playlist.GetPlaylistVideos;
import com.solvatro.domain.interactor.playlist.RemoveVideoFromPlaylist;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.param.PlaylistParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * Presenter for a playlist page: loads the signed-in user, the playlist and its videos page by
 * page, and handles removing a video (owner only), liking and queuing.
 */
public class PlaylistDetailsPresenter implements PlaylistDetailsContract.Presenter {

    /**
     * Page size for every videos request; the view reads it through getPerPage.
     */
    private static final int PER_PAGE = 10;

    private PlaylistDetailsContract.View mView;
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final GetPlaylistDetails mGetPlaylistDetails;
    private final GetPlaylistVideos mGetPlaylistVideos;
    private final RemoveVideoFromPlaylist mRemoveVideoFromPlaylist;
    private final AddLikedVideoLocally mAddLikedVideoLocally;
    private final AddQueuedFilmLocally mAddQueuedFilmLocally;
    private final ImageLoadingHelper mImageLoadingHelper;

    /**
     * Pages are 1-based on this API; the next page to ask for.
     */
    private final AtomicInteger mCurrentPage = new AtomicInteger(1);
    /**
     * Online and offline totals are kept apart; each is overwritten by the latest page from its
     * own source.
     */
    private int mRemoteTotalPlaylistVideos;
    private int mDiskTotalPlaylistVideos;

    public PlaylistDetailsPresenter(PlaylistDetailsContract.View view,
                                    GetUserInformationUseCase getUserInformationUseCase,
                                    GetPlaylistDetails getPlaylistDetails,
                                    GetPlaylistVideos getPlaylistVideos,
                                    RemoveVideoFromPlaylist removeVideoFromPlaylist,
                                    AddLikedVideoLocally addLikedVideoLocally,
                                    AddQueuedFilmLocally addQueuedFilmLocally,
                                    ImageLoadingHelper imageLoadingHelper) {
        mView = view;
        mGetUserInformationUseCase = getUserInformationUseCase;
        mGetPlaylistDetails = getPlaylistDetails;
        mGetPlaylistVideos = getPlaylistVideos;
        mRemoveVideoFromPlaylist = removeVideoFromPlaylist;
        mAddLikedVideoLocally = addLikedVideoLocally;
        mAddQueuedFilmLocally = addQueuedFilmLocally;
        mImageLoadingHelper = imageLoadingHelper;
    }

    @Inject
    public void setupListeners() {
        mView.setUpPresenter(this);
    }

    @Override
    public void getUserDetails(boolean isInternetAvailable) {
        mGetUserInformationUseCase.execute(new DefaultObserver<UserInformation>() {
            @Override
            public void onNext(UserInformation userInformation) {
                // mView is cleared in onDestroy; a result arriving after that is dropped.
                if (mView != null) {
                    mView.setUserInformation(userInformation);
                }
            }
        }, isInternetAvailable);
    }

    @Override
    public void getPlaylistDetails(String playlistUid, boolean forceUpdate) {
        // Details always need the network. Offline, only the no-internet message is shown and
        // nothing is requested.
        if (!mView.isInternetAvailable()) {
            mView.showNoInternetMessage();
            return;
        }
        mGetPlaylistDetails.execute(new DefaultObserver<Playlist>() {
            @Override
            public void onNext(Playlist playlist) {
                if (mView == null) return;
                // A visitor's empty state names the owner.
                mView.setUserEmptyStateDescription(playlist.getUser_vanity());
                mView.displayPlaylistDetails(playlist);
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }
        }, playlistUid);
    }

    @Override
    public void loadPaginatedPlaylistVideos(final boolean isSwipeRefresh, boolean isInternetAvailable) {
        // A swipe refresh starts again from page 1.
        if (isSwipeRefresh) {
            mCurrentPage.set(1);
        }
        // Claims this page and advances the counter before the request, so a second call made
        // while this one is pending asks for the next page, e.g. 3 and then 4.
        final int page = mCurrentPage.getAndIncrement();
        // Read once. It sets the source flag in the params and decides which total the result
        // updates, even if connectivity changes before onNext.
        final boolean online = mView.isInternetAvailable();
        PaginatedParams params = new PaginatedParams.PaginatedParamsBuilder(page, PER_PAGE, online)
                .setPlaylistParams(new PlaylistParams.PlaylistParamsBuilder(mView.getPlaylistUid())
                        .setInternetAvailable(online).builder())
                .build();
        mGetPlaylistVideos.execute(new DefaultObserver<PaginatedFilms>() {
            @Override
            public void onNext(PaginatedFilms paginatedFilms) {
                if (mView == null) return;
                if (online) {
                    mRemoteTotalPlaylistVideos = paginatedFilms.getTotal_videos();
                } else {
                    mDiskTotalPlaylistVideos = paginatedFilms.getTotal_videos();
                }
                boolean empty = paginatedFilms.getVideos() == null || paginatedFilms.getVideos().length == 0;
                // An empty first page shows the empty state online and the no-internet message
                // offline. An empty later page still goes down the load-more path.
                if (page == 1 && empty) {
                    if (online) mView.showEmptyMessage();
                    else mView.showNoInternetMessage();
                } else if (isSwipeRefresh) {
                    mView.onSwipeRefreshLoadComplete(paginatedFilms, mImageLoadingHelper);
                } else if (page == 1) {
                    mView.displayPlaylistVideos(paginatedFilms, mImageLoadingHelper);
                } else {
                    mView.onLoadMorePlaylistVideosCompleted(paginatedFilms);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Gives the page back only if nothing else moved the counter since, e.g. page 3
                // failing turns 4 back into 3. After a refresh or another load, the counter is
                // left as it is.
                mCurrentPage.compareAndSet(page + 1, page);
                handleError(e);
            }
        }, params);
    }

    @Override
    public int getDiskTotalPlaylistVideos() {
        return mDiskTotalPlaylistVideos;
    }

    @Override
    public int getRemoteTotalPlaylistVideos() {
        return mRemoteTotalPlaylistVideos;
    }

    @Override
    public int getPerPage() {
        return PER_PAGE;
    }

    @Override
    public void removeVideoFromPlaylist(Playlist playlist, Video video, final int position) {
        // Only the owner may remove videos from a playlist.
        if (playlist == null || !mView.isLoggedInUser()) {
            return;
        }
        mRemoveVideoFromPlaylist.execute(new DefaultObserver<Playlist>() {
            @Override
            public void onNext(Playlist updatedPlaylist) {
                if (mView == null) return;
                // Keeps the remote total in step with the list without a reload; clamped so it
                // never goes below 0.
                mRemoteTotalPlaylistVideos = Math.max(0, mRemoteTotalPlaylistVideos - 1);
                mView.successfullyVideoRemovedFromPlaylist(position);
            }

            @Override
            public void onError(Throwable e) {
                handleError(e);
            }
        }, new String[]{playlist.getUid(), video.getUid()});
    }

    @Override
    public void addToLikedVideoUserAction(final Video video) {
        mAddLikedVideoLocally.execute(new DefaultObserver<Boolean>() {
            @Override
            public void onNext(Boolean added) {
                if (mView != null) mView.successfullyAddedToLikedVideos(video);
            }

            @Override
            public void onError(Throwable e) {
                // Resets the flag on failure so the Video does not stay marked as liked.
                video.setLiked(false);
                handleError(e);
            }
        }, video);
    }

    @Override
    public void addToWatchLaterUserAction(final Video video) {
        mAddQueuedFilmLocally.execute(new DefaultObserver<Boolean>() {
            @Override
            public void onNext(Boolean added) {
                if (mView != null) mView.successfullyAddedToWatchLater(video);
            }

            @Override
            public void onError(Throwable e) {
                // Resets the flag on failure so the Video does not stay marked as queued.
                video.setQueued(false);
                handleError(e);
            }
        }, video);
    }

    @Override
    public void onDestroy() {
        // Cleared before disposing, so every callback still in flight becomes a no-op.
        mView = null;
        mGetUserInformationUseCase.dispose();
        mGetPlaylistDetails.dispose();
        mGetPlaylistVideos.dispose();
        mRemoveVideoFromPlaylist.dispose();
        mAddLikedVideoLocally.dispose();
        mAddQueuedFilmLocally.dispose();
    }

    /**
     * A 401 means the session expired; other errors show the server's message when there is one.
     */
    private void handleError(Throwable e) {
        if (mView == null) return;
        mView.hideProgressDialog();
        if (e instanceof RetrofitException) {
            RetrofitException retrofitException = (RetrofitException) e;
            // Without a response there is no status to check, and the error body is tried next.
            if (retrofitException.getResponse() != null && retrofitException.getResponse().code() == 401) {
                mView.launchTokenExpiredActivity();
                return;
            }
            try {
                APIError apiError = retrofitException.getErrorBodyAs(APIError.class);
                if (apiError != null && apiError.getMessage() != null) {
                    mView.displayToastMessage(apiError.getMessage());
                    return;
                }
            } catch (IOException ignored) {
                // falls back to the throwable's message
            }
        }
        // Throwable.getMessage() can be null; it is passed to the view as it is.
        mView.displayToastMessage(e.getMessage());
    }
}
