package com.solvatro.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.google.gson.Gson;
import com.solvatro.data.source.film.liked.LikedFilmsRepositoryImpl;
import com.solvatro.data.source.film.liked.local.DiskLikedFilmsDataSource;
import com.solvatro.data.source.film.liked.remote.CloudLikedFilmsDataSource;
import com.solvatro.data.source.film.queued.QueuedFilmsRepositoryImpl;
import com.solvatro.data.source.film.queued.local.DiskQueuedFilmsDataSource;
import com.solvatro.data.source.film.queued.remote.CloudQueuedFilmsDataSource;
import com.solvatro.data.source.playlist.PlaylistRepositoryImpl;
import com.solvatro.data.source.playlist.local.DiskPlaylistDataSource;
import com.solvatro.data.source.playlist.remote.CloudPlaylistDataSource;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.local.DiskUserInformationDataSource;
import com.solvatro.data.source.profile.own.remote.CloudUserInformationDataSource;
import com.solvatro.domain.interactor.film.liked.AddLikedVideoLocally;
import com.solvatro.domain.interactor.film.queued.AddQueuedFilmLocally;
import com.solvatro.domain.interactor.playlist.GetPlaylistDetails;
import com.solvatro.domain.interactor.playlist.GetPlaylistVideos;
import com.solvatro.domain.interactor.playlist.RemoveVideoFromPlaylist;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.features.collection.playlist.PlaylistDetailsContract;
import com.solvatro.features.collection.playlist.PlaylistDetailsPresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The playlist page shows the playlist and its videos; only a signed-in viewer's remove reaches the
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaylistDetailsTest {

    private final CollectionSupport s = new CollectionSupport();

    @After
    public void tearDown() {
        s.close();
    }

    /**
     * The presenter goes in a one-element array because the answers below need it, yet it can only
     * be built after the view.
     */
    private CollectionSupport.Recorded<PlaylistDetailsContract.View> open(boolean loggedIn, PlaylistDetailsPresenter[] presenter) {
        Map<String, Function<Object[], Object>> answers = new HashMap<>();
        // As the fragment does: the presenter, once set, loads the playlist; the playlist, once shown,
        // loads its first page of videos.
        answers.put("setUpPresenter", a -> {
            ((PlaylistDetailsContract.Presenter) a[0]).getPlaylistDetails("plmira1", false);
            return null;
        });
        answers.put("displayPlaylistDetails", a -> {
            presenter[0].loadPaginatedPlaylistVideos(false, false);
            return null;
        });
        answers.put("getPlaylistUid", a -> "plmira1");
        // Whether the view reports a logged-in user is set here, apart from whether a token is
        // stored; the signed-out test stores none.
        answers.put("isLoggedInUser", a -> loggedIn);
        CollectionSupport.Recorded<PlaylistDetailsContract.View> view = CollectionSupport.view(PlaylistDetailsContract.View.class, answers);
        PlaylistRepositoryImpl playlists = new PlaylistRepositoryImpl(new DiskPlaylistDataSource(s.executor, s.db), new CloudPlaylistDataSource(s.retrofit));
        // Built after the view so that presenter[0] is set before any answer runs.
        presenter[0] = new PlaylistDetailsPresenter(view.view,
                new GetUserInformationUseCase(s.executor, s.postExecution, new UserInformationRepositoryImpl(
                        new DiskUserInformationDataSource(s.executor, s.preferences, new Gson()), new CloudUserInformationDataSource(s.retrofit))),
                new GetPlaylistDetails(s.executor, s.postExecution, playlists),
                new GetPlaylistVideos(s.executor, s.postExecution, playlists),
                new RemoveVideoFromPlaylist(s.executor, s.postExecution, playlists),
                new AddLikedVideoLocally(s.executor, s.postExecution, new LikedFilmsRepositoryImpl(
                        new DiskLikedFilmsDataSource(s.executor, s.db), new CloudLikedFilmsDataSource(s.retrofit))),
                new AddQueuedFilmLocally(s.executor, s.postExecution, new QueuedFilmsRepositoryImpl(
                        new DiskQueuedFilmsDataSource(s.executor, s.db), new CloudQueuedFilmsDataSource(s.retrofit))),
                null);
        // With the inline executors, this one call chains setUpPresenter, the details and the
        // first page of videos, so all of them are recorded when open returns.
        presenter[0].setupListeners();
        return view;
    }

    @Test
    public void ownerSeesThePlaylistAndRemovesAVideo() throws Exception {
        s.signIn("mira@example.com");
        PlaylistDetailsPresenter[] presenter = new PlaylistDetailsPresenter[1];
        CollectionSupport.Recorded<PlaylistDetailsContract.View> view = open(true, presenter);

        Playlist playlist = (Playlist) view.arg("displayPlaylistDetails", 0);
        assertEquals("Rainy evenings", playlist.getTitle());
        PaginatedFilms films = (PaginatedFilms) view.arg("displayPlaylistVideos", 0);
        assertEquals(2, films.getVideos().length);

        // The third argument is the list position; the view gets it back on success.
        presenter[0].removeVideoFromPlaylist(playlist, films.getVideos()[0], 0);
        // Boxed int 0, the position passed above.
        assertEquals(0, view.arg("successfullyVideoRemovedFromPlaylist", 0));
        assertEquals(1, s.get("v1/playlists/plmira1/videos?current_page=1&per_page=10").getAsJsonArray("videos").size());
    }

    @Test
    public void signedOutViewerCannotRemove() throws Exception {
        PlaylistDetailsPresenter[] presenter = new PlaylistDetailsPresenter[1];
        // No signIn, so the requests carry no Authorization header.
        CollectionSupport.Recorded<PlaylistDetailsContract.View> view = open(false, presenter);
        PaginatedFilms films = (PaginatedFilms) view.arg("displayPlaylistVideos", 0);

        presenter[0].removeVideoFromPlaylist((Playlist) view.arg("displayPlaylistDetails", 0), films.getVideos()[0], 0);
        // Checks only that the view was not told of a success.
        assertFalse(view.calls.contains("successfullyVideoRemovedFromPlaylist"));
    }
}
