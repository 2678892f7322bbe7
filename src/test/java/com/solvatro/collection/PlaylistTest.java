package com.solvatro.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solvatro.data.source.playlist.PlaylistRepositoryImpl;
import com.solvatro.data.source.playlist.local.DiskPlaylistDataSource;
import com.solvatro.data.source.playlist.remote.CloudPlaylistDataSource;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.playlist.AddVideoToPlaylist;
import com.solvatro.domain.interactor.playlist.CreateNewPlaylist;
import com.solvatro.domain.interactor.playlist.DeleteUserPlaylist;
import com.solvatro.domain.interactor.playlist.GetUserPlaylists;
import com.solvatro.domain.interactor.playlist.UpdatePlaylistDetails;
import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.model.http.response.PaginatedPlayList;
import com.solvatro.presentation.dialogs.playlist.choose.ChoosePlaylistContractor;
import com.solvatro.presentation.dialogs.playlist.choose.ChoosePlaylistPresenter;
import com.solvatro.presentation.dialogs.playlist.create.CreateNewPlaylistContractor;
import com.solvatro.presentation.dialogs.playlist.create.CreateNewPlaylistPresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A signed-in user creates a playlist, renames it, adds a video to it from the choose-playlist
 * list, and deletes it; each step is seen by the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlaylistTest {

    private final CollectionSupport s = new CollectionSupport();

    @After
    public void tearDown() {
        s.close();
    }

    /**
     * Looks only at the first 50 of mira's playlists, returns the first one whose title matches
     * exactly, and returns null when none does.
     */
    private Playlist ownPlaylist(String title) throws Exception {
        for (com.google.gson.JsonElement p : s.get("v1/users/mira/playlists?current_page=0&per_page=50")
                .getAsJsonArray("playlists")) {
            if (title.equals(p.getAsJsonObject().get("title").getAsString())) {
                return new Gson().fromJson(p, Playlist.class);
            }
        }
        return null;
    }

    @Test
    public void playlistCreatedRenamedGivenAVideoAndDeleted() throws Exception {
        s.signIn("mira@example.com");
        PlaylistRepositoryImpl repository = new PlaylistRepositoryImpl(new DiskPlaylistDataSource(s.executor, s.db),
                new CloudPlaylistDataSource(s.retrofit));

        // Create, from the create dialog with no video waiting.
        Map<String, Function<Object[], Object>> createAnswers = new HashMap<>();
        // No video is waiting, so the create dialog should only create the playlist.
        createAnswers.put("getVideoUid", a -> null);
        // Keys follow each contract's own spelling: getVideoUid here, getVideoUID in the choose
        // contract.
        createAnswers.put("getPlaylistUserVanity", a -> "mira");
        CollectionSupport.Recorded<CreateNewPlaylistContractor.View> createView =
                CollectionSupport.view(CreateNewPlaylistContractor.View.class, createAnswers);
        new CreateNewPlaylistPresenter(createView.view,
                new CreateNewPlaylist(s.executor, s.postExecution, repository),
                new AddVideoToPlaylist(s.executor, s.postExecution, repository))
                .createNewPlaylist("Road Trip", false);
        // The view is handed the new playlist's title.
        assertEquals("Road Trip", createView.arg("successfullyPlaylistCreated", 0));
        Playlist created = ownPlaylist("Road Trip");
        assertNotNull(created);

        // Rename, as the edit dialog's callback sends it.
        JsonObject renamed = new Gson().toJsonTree(created).getAsJsonObject();
        renamed.addProperty("title", "Long Road Trip");
        Playlist[] updated = new Playlist[1];
        // With the inline executors, onNext has run before execute returns, so updated[0] is set
        // for the assertion below.
        new UpdatePlaylistDetails(s.executor, s.postExecution, repository).execute(new DefaultObserver<Playlist>() {
            @Override
            public void onNext(Playlist playlist) {
                updated[0] = playlist;
            }
        }, new Gson().fromJson(renamed, Playlist.class));
        assertEquals("Long Road Trip", updated[0].getTitle());
        assertEquals("Long Road Trip", s.get("v1/playlists/" + created.getUid()).get("title").getAsString());

        // Add a video, from the choose-playlist list.
        ChoosePlaylistPresenter[] choose = new ChoosePlaylistPresenter[1];
        Map<String, Function<Object[], Object>> chooseAnswers = new HashMap<>();
        chooseAnswers.put("getPlaylistUserVanity", a -> "mira");
        chooseAnswers.put("getVideoUID", a -> "og4gr");
        // The choose dialog lists mira's playlists as soon as it gets its presenter.
        chooseAnswers.put("setUpPresenter", a -> {
            ((ChoosePlaylistContractor.Presenter) a[0]).getPaginatedUserPlaylist("mira");
            return null;
        });
        CollectionSupport.Recorded<ChoosePlaylistContractor.View> chooseView =
                CollectionSupport.view(ChoosePlaylistContractor.View.class, chooseAnswers);
        choose[0] = new ChoosePlaylistPresenter(chooseView.view,
                new GetUserPlaylists(s.executor, s.postExecution, repository),
                new AddVideoToPlaylist(s.executor, s.postExecution, repository));
        choose[0].setupListeners();
        Playlist listed = null;
        // Only the last page handed to the adapter is searched.
        for (Playlist p : ((PaginatedPlayList) chooseView.arg("addPlaylistToAdapter", 0)).getPlaylists()) {
            if (p.getUid().equals(created.getUid())) listed = p;
        }
        assertNotNull(listed);
        // Adds og4gr, the uid that getVideoUID answers.
        choose[0].addToPlaylist(listed);
        assertNotNull(chooseView.arg("successfullyAddedToPlaylist", 0));
        JsonArray videos = s.get("v1/playlists/" + created.getUid() + "/videos?current_page=0&per_page=10").getAsJsonArray("videos");
        // The playlist was created empty, so the one added video makes the count 1.
        assertEquals(1, videos.size());

        // Delete, as the delete confirmation's callback sends it.
        int[] status = new int[1];
        new DeleteUserPlaylist(s.executor, s.postExecution, repository).execute(new DefaultObserver<retrofit2.Response<com.solvatro.domain.model.http.response.GenericResponse>>() {
            @Override
            public void onNext(retrofit2.Response<com.solvatro.domain.model.http.response.GenericResponse> response) {
                status[0] = response.code();
            }
        }, created.getUid());
        // Any 2xx status counts as a successful delete.
        assertTrue(status[0] >= 200 && status[0] < 300);
        assertEquals(null, ownPlaylist("Long Road Trip"));
    }
}
