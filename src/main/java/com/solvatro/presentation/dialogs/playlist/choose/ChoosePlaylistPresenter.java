/*
 * Drives the choose-playlist dialog: it fetches the user's playlists page by page through
 * GetUserPlaylists and adds the current video to a picked playlist through AddVideoToPlaylist,
 * handing each result to the view. Each fetch builds its params from the shared currentPage
 * counter, the page size of 10, and the view's connectivity flag and user vanity. setupListeners
 * gives this presenter to the view, and the Dagger factory calls it right after construction.
 * Failures from both use cases go through retrofitExceptionHandler, which switches off loading and
 * shows a toast. onDestroy drops the view and disposes both use cases, so it belongs last.
 */
package com.solvatro.presentation.dialogs.playlist.choose;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.playlist.AddVideoToPlaylist;
import com.solvatro.domain.interactor.playlist.GetUserPlaylists;
import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.model.http.response.PaginatedPlayList;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.param.PlaylistParams;
import com.solvatro.presentation.model.APIError;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class ChoosePlaylistPresenter implements ChoosePlaylistContractor.Presenter {

    private ChoosePlaylistContractor.View mChoosePlaylistView;

    /**
     * Next page index to request; starts at zero and advances once per fetch, stepping back when
     * that fetch fails.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);

    private final GetUserPlaylists mGetUserPlaylists;

    private final AddVideoToPlaylist mAddVideoToPlaylist;

    /**
     * Page size sent with every fetch; getPerPage exposes the same value.
     */
    private final int perPage = 10;

    /**
     * Holds the total reported by the latest page, and stays 0 until the first page arrives.
     */
    private int totalPlaylist = 0;

    public ChoosePlaylistPresenter(ChoosePlaylistContractor.View mChoosePlaylistView, GetUserPlaylists mGetUserPlaylists, AddVideoToPlaylist mAddVideoToPlaylist){
        this.mChoosePlaylistView = mChoosePlaylistView;
        this.mGetUserPlaylists = mGetUserPlaylists;
        this.mAddVideoToPlaylist = mAddVideoToPlaylist;
    }

    public void setupListeners() { mChoosePlaylistView.setUpPresenter(this); }

    @Override
    public void getPaginatedUserPlaylist(String playlistUserVanity) {
        mGetUserPlaylists.execute(new PaginatedPlayListObserver(){
            @Override
            public void onNext(PaginatedPlayList playLists) {
                // Each page overwrites the total, and getTotalPlaylist returns the value kept
                // here.
                totalPlaylist = playLists.getTotal();
                mChoosePlaylistView.addPlaylistToAdapter(playLists);
            }

            @Override
            public void onError(Throwable e) {
                currentPage.decrementAndGet();
                retrofitExceptionHandler(e);
            }
        }, getPaginatedParamsBuilder().build());
    }

    @Override
    public void addToPlaylist(Playlist playlist) {
        mAddVideoToPlaylist.execute(new PlaylistObserver() {
            @Override
            public void onNext(Playlist playlist) {
                mChoosePlaylistView.successfullyAddedToPlaylist(playlist);
            }

            @Override
            public void onError(Throwable e) {
                // The error is reported before the dialog is dismissed, because the handler still
                // calls the view.
                retrofitExceptionHandler(e);
                mChoosePlaylistView.dismissDialog();
            }
        }, getPlaylistParamsBuilder(playlist).builder());
    }

    @Override
    public int getTotalPlaylist() {
        return totalPlaylist;
    }

    @Override
    public void onDestroy() {
        mChoosePlaylistView = null;
        mGetUserPlaylists.dispose();
        mAddVideoToPlaylist.dispose();
    }

    /**
     * Picks the message to show. For a RetrofitException it reads the HTTP status, which is 0 when
     * there is no response, and tries to parse the error body as APIError. Any other throwable
     * falls through with apiError null and shows its own message.
     */
    private void retrofitExceptionHandler(Throwable throwable){
        APIError apiError = null;
        if (throwable instanceof RetrofitException) {
            try {
                RetrofitException retrofitException = (RetrofitException) throwable;
                int status = 0;
                if (retrofitException.getResponse() != null){
                    status = retrofitException.getResponse().code();
                }
                // A 401 or 403 opens the token-expired screen, but the body is still parsed and
                // the toast below still shows.
                if(status == 401 || status == 403){
                    mChoosePlaylistView.launchTokenExpiredActivity();
                }
                apiError = retrofitException.getErrorBodyAs(APIError.class);
            } catch (IOException ioException) {
                // If the body can't be read, apiError stays null and the throwable's own message
                // is used instead.
                ioException.printStackTrace();
            }
        }
        // Loading is switched off for every failure, whatever its type.
        mChoosePlaylistView.errorLoadingDisableLoading();
        mChoosePlaylistView.showToastMessage(apiError != null ? apiError.getMessage() : throwable.getMessage());
    }

    private PaginatedParams.PaginatedParamsBuilder getPaginatedParamsBuilder() {
        // getAndIncrement hands out 0, 1, 2 and so on; a failed fetch steps the counter back, so a
        // retry after a failure asks for the same page again.
        return new PaginatedParams.PaginatedParamsBuilder(currentPage.getAndIncrement(),
                perPage,
                mChoosePlaylistView.isInternetAvailable()
        ).setUser_vanity(mChoosePlaylistView.getPlaylistUserVanity());
    }

    /**
     * The request pairs the chosen playlist's uid with the video uid held by the view.
     */
    private PlaylistParams.PlaylistParamsBuilder getPlaylistParamsBuilder(Playlist playlist) {
        return new PlaylistParams.PlaylistParamsBuilder(
                playlist.getUid()
        ).setVideo_uid(mChoosePlaylistView.getVideoUID());
    }

    public int getPerPage() {
        return perPage;
    }

    /**
     * The private constructors make these observer bases usable only as anonymous subclasses
     * inside this presenter, each bound to its instance.
     */
    public abstract class PlaylistObserver extends DefaultObserver<Playlist> {
        private PlaylistObserver() { }
    }

    public abstract class PaginatedPlayListObserver extends DefaultObserver<PaginatedPlayList> {
        private PaginatedPlayListObserver() { }
    }

}
