/*
 * Drives playlist creation for the dialog. createNewPlaylist runs the create use case; if the View
 * has a video uid, its observer chains into addToPlaylist using the new playlist's uid. Both
 * observers send failures to retrofitExceptionHandler, which may launch token expiry and then
 * shows a toast. The View reference is shared by every callback, and onDestroy clears it and
 * disposes both use cases, so it should be the last call.
 */
package com.solvatro.presentation.dialogs.playlist.create;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.playlist.AddVideoToPlaylist;
import com.solvatro.domain.interactor.playlist.CreateNewPlaylist;
import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.model.http.response.CreatePlaylistResponse;
import com.solvatro.domain.param.CreatePlaylistParam;
import com.solvatro.domain.param.PlaylistParams;
import com.solvatro.presentation.model.APIError;

import java.io.IOException;

import javax.inject.Inject;

public final class CreateNewPlaylistPresenter implements CreateNewPlaylistContractor.Presenter {

    private CreateNewPlaylistContractor.View mCreateNewPlaylistView;
    private final CreateNewPlaylist mCreateNewPlaylist;
    private final AddVideoToPlaylist mAddVideoToPlaylist;

    @Inject
    public CreateNewPlaylistPresenter(CreateNewPlaylistContractor.View view, CreateNewPlaylist createNewPlaylist, AddVideoToPlaylist addVideoToPlaylist) {
        this.mCreateNewPlaylistView = view;
        this.mCreateNewPlaylist = createNewPlaylist;
        this.mAddVideoToPlaylist = addVideoToPlaylist;
    }

    @Override
    public void createNewPlaylist(final String playlistName, boolean isPrivate) {
        mCreateNewPlaylist.execute(new CreatePlaylistResponseObserver() {
            @Override
            public void onNext(CreatePlaylistResponse createPlaylistResponse) {
                // Without a video to add, creating the playlist is the whole job
                if (mCreateNewPlaylistView.getVideoUid() == null) {
                    mCreateNewPlaylistView.successfullyPlaylistCreated(playlistName);
                } else {
                    addToPlaylist(createPlaylistResponse);
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }

        }, new CreatePlaylistParam(playlistName, isPrivate));
    }

    @Override
    public void addToPlaylist(CreatePlaylistResponse createPlaylistResponse) {
        mAddVideoToPlaylist.execute(new PlaylistObserver() {

            @Override
            public void onNext(Playlist playlist) {
                mCreateNewPlaylistView.successfullyAddedToPlaylist(playlist);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }

        }, getPlaylistParamsBuilder(createPlaylistResponse).builder());
    }

    @Override
    public void onDestroy() {
        this.mCreateNewPlaylistView = null;
        this.mCreateNewPlaylist.dispose();
        this.mAddVideoToPlaylist.dispose();
    }

    /**
     * Example: a RetrofitException with code 403 and a JSON body first launches the token-expired
     * screen, then toasts the body's message. An exception without a response leaves resCode at 0
     * and skips the launch. If the body fails to parse with IOException, or the error is not a
     * RetrofitException, the toast shows throwable.getMessage().
     */
    private void retrofitExceptionHandler(Throwable throwable) {
        APIError error = null;
        if (throwable instanceof RetrofitException) {
            try {
                RetrofitException re = ((RetrofitException) throwable);
                int resCode = 0;
                if (re.getResponse() != null)
                    resCode = re.getResponse().code();

                if (resCode == 401 || resCode == 403) {
                    mCreateNewPlaylistView.launchTokenExpiredActivity();
                }
                error = re.getErrorBodyAs(APIError.class);

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mCreateNewPlaylistView.showToastMessage(error != null ? error.getMessage() : throwable.getMessage());
    }

    /**
     * Returns the builder unfinished, so the caller must call builder() to get the params.
     */
    private PlaylistParams.PlaylistParamsBuilder getPlaylistParamsBuilder(CreatePlaylistResponse createPlaylistResponse) {
        return new PlaylistParams.PlaylistParamsBuilder(createPlaylistResponse.getUid()).setVideo_uid(mCreateNewPlaylistView.getVideoUid());
    }

    /**
     * The private constructor restricts subclassing to code inside the presenter, and as a
     * non-static inner class each observer keeps a reference to its presenter.
     */
    public abstract class CreatePlaylistResponseObserver extends DefaultObserver<CreatePlaylistResponse> {
        private CreatePlaylistResponseObserver() {
        }
    }

    public abstract class PlaylistObserver extends DefaultObserver<Playlist> {
        private PlaylistObserver() {
        }
    }

}
