package com.solvatro.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.channel.ChannelRepositoryImpl;
import com.solvatro.data.source.channel.local.DiskChannelDataSource;
import com.solvatro.data.source.channel.remote.CloudChannelDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.local.DiskSharedPrefDataSource;
import com.solvatro.domain.interactor.channel.GetChannelDetailsBySlugUseCase;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylistVideos;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylists;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditions;
import com.solvatro.domain.interactor.channel.GetUserHasInteractedWithChannel;
import com.solvatro.domain.interactor.channel.RemoveChannelFromFollowing;
import com.solvatro.domain.interactor.channel.StartToFollowChannelUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.domain.model.http.response.PaginatedChannelEditions;
import com.solvatro.presentation.collection.channel.details.ChannelDetailsContract;
import com.solvatro.presentation.collection.channel.details.ChannelDetailsPresenter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The channel page loads the channel, then its editions; an edition row asks for its playlists and
 * a playlist row for its videos, as the page's adapter does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChannelTest {

    private final CollectionSupport s = new CollectionSupport();

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void channelShowsItsEditionsAndAPlaylistsVideos() {
        ChannelDetailsPresenter[] presenter = new ChannelDetailsPresenter[1];
        Map<String, Function<Object[], Object>> answers = new HashMap<>();
        // As the fragment does: the presenter, once set, loads the channel by slug; the channel, once
        // shown, loads its editions.
        answers.put("setPresenter", a -> {
            ((ChannelDetailsContract.Presenter) a[0]).getChannelDetailsUsingSlug("festival-picks");
            return null;
        });
        answers.put("setChannelDetails", a -> {
            presenter[0].getPaginatedChannelEdition(((Channel) a[0]).getSlug(), false, true);
            return null;
        });
        CollectionSupport.Recorded<ChannelDetailsContract.View> view = CollectionSupport.view(ChannelDetailsContract.View.class, answers);

        ChannelRepositoryImpl repository = new ChannelRepositoryImpl(new DiskChannelDataSource(s.db, s.executor),
                new CloudChannelDataSource(s.retrofit.create(ApiServiceInterface.class)));
        presenter[0] = new ChannelDetailsPresenter(view.view,
                new IsContainSharedPrefValue(s.executor, s.postExecution, new SharedPreferenceRepositoryImpl(
                        new DiskSharedPrefDataSource(s.executor, s.preferences))),
                new GetChannelDetailsBySlugUseCase(s.executor, s.postExecution, repository),
                new GetUserHasInteractedWithChannel(s.executor, s.postExecution, repository),
                new StartToFollowChannelUseCase(s.executor, s.postExecution, repository),
                new RemoveChannelFromFollowing(s.executor, s.postExecution, repository),
                new GetPaginatedChannelEditions(s.executor, s.postExecution, repository),
                new GetPaginatedChannelEditionPlaylists(s.executor, s.postExecution, repository),
                new GetPaginatedChannelEditionPlaylistVideos(s.executor, s.postExecution, repository),
                null);
        presenter[0].setUpListeners();

        assertEquals("Festival Picks", ((Channel) view.arg("setChannelDetails", 0)).getTitle());
        @SuppressWarnings("unchecked")
        List<ChannelEdition> editions = (List<ChannelEdition>) view.arg("initializeList", 0);
        assertEquals(1, editions.size());
        assertEquals("2025 Edition", editions.get(0).getTitle());

        presenter[0].getPaginatedChannelEditionPlaylist(0, editions.get(0).getUri());
        ChannelEditionPlaylist[] playlists = (ChannelEditionPlaylist[]) view.arg("updateChannelEditionPlaylists", 1);
        assertEquals(2, playlists.length);
        assertEquals("Dramas", playlists[0].getTitle());

        presenter[0].getPaginatedChannelEditionPlaylistVideos(0, playlists[0].getUri());
        VideoV3[] videos = (VideoV3[]) view.arg("updateChannelEditionPlaylistVideos", 1);
        assertEquals(2, videos.length);
    }

    @Test
    public void loadingMoreEditionsAsksForTheNextPage() {
        CollectionSupport.Recorded<ChannelDetailsContract.View> view = CollectionSupport.view(ChannelDetailsContract.View.class);
        ChannelRepositoryImpl repository = new ChannelRepositoryImpl(new DiskChannelDataSource(s.db, s.executor),
                new CloudChannelDataSource(s.retrofit.create(ApiServiceInterface.class)));
        ChannelDetailsPresenter presenter = new ChannelDetailsPresenter(view.view, null, null, null, null, null,
                new GetPaginatedChannelEditions(s.executor, s.postExecution, repository), null, null, null);

        presenter.getPaginatedChannelEdition("festival-picks", false, true);
        // as the page does once its list has been scrolled to the end
        presenter.getPaginatedChannelEdition("festival-picks", false, true);

        assertEquals(1, Collections.frequency(view.calls, "initializeList"));
        assertTrue(view.calls.contains("onLoadMoreCompleted"));
    }

    @Test
    public void offlineTheNextPageOfEditionsDoesNotRepeatTheFirst() {
        ChannelRepositoryImpl repository = new ChannelRepositoryImpl(new DiskChannelDataSource(s.db, s.executor),
                new CloudChannelDataSource(s.retrofit.create(ApiServiceInterface.class)));
        // online, the channel and its first page of editions are read and kept on the phone
        repository.getChannelDetailsBySlug("festival-picks", true).blockingFirst();
        repository.getPaginatedChannelEditions("festival-picks", 0, 10, true).blockingFirst();

        // offline, the first page is the kept edition and the next page holds nothing more
        PaginatedChannelEditions first = repository.getPaginatedChannelEditions("festival-picks", 0, 10, false).blockingFirst();
        assertEquals(1, first.getItems().length);
        assertEquals("2025 Edition", first.getItems()[0].getTitle());
        PaginatedChannelEditions next = repository.getPaginatedChannelEditions("festival-picks", 1, 10, false).blockingFirst();
        assertTrue(next.getItems() == null || next.getItems().length == 0);
    }

    @Test
    public void offlineTheFirstPageOfEditionsKeepsItsEditionsAfterTheNextPageIsSaved() {
        DiskChannelDataSource disk = new DiskChannelDataSource(s.db, s.executor);
        ChannelRepositoryImpl repository = new ChannelRepositoryImpl(disk,
                new CloudChannelDataSource(s.retrofit.create(ApiServiceInterface.class)));
        // online, the channel and its first page of editions are read and kept on the phone
        repository.getChannelDetailsBySlug("festival-picks", true).blockingFirst();
        repository.getPaginatedChannelEditions("festival-picks", 0, 1, true).blockingFirst();
        // the next page, as the repository keeps it after the server sends it
        PaginatedChannelEditions second = new Gson().fromJson("{\"page\":1,\"per_page\":1,\"items\":"
                + "[{\"uri\":\"channels/festival-picks/editions/2024\",\"title\":\"2024 Edition\"}]}", PaginatedChannelEditions.class);
        disk.savePaginatedChannelEditions("festival-picks", second);

        // offline, each page still holds its own edition
        assertEquals("2025 Edition", repository.getPaginatedChannelEditions("festival-picks", 0, 1, false).blockingFirst().getItems()[0].getTitle());
        assertEquals("2024 Edition", repository.getPaginatedChannelEditions("festival-picks", 1, 1, false).blockingFirst().getItems()[0].getTitle());
    }

    @Test
    public void offlineLoadingMoreEditionsPastTheKeptOnesAddsNone() {
        boolean[] online = {true};
        Map<String, Function<Object[], Object>> answers = new HashMap<>();
        answers.put("isInternetAvailable", a -> online[0]);
        CollectionSupport.Recorded<ChannelDetailsContract.View> view = CollectionSupport.view(ChannelDetailsContract.View.class, answers);
        ChannelRepositoryImpl repository = new ChannelRepositoryImpl(new DiskChannelDataSource(s.db, s.executor),
                new CloudChannelDataSource(s.retrofit.create(ApiServiceInterface.class)));
        ChannelDetailsPresenter presenter = new ChannelDetailsPresenter(view.view, null, null, null, null, null,
                new GetPaginatedChannelEditions(s.executor, s.postExecution, repository), null, null, null);
        // online, the channel and its first page of editions are shown and kept on the phone
        repository.getChannelDetailsBySlug("festival-picks", true).blockingFirst();
        presenter.getPaginatedChannelEdition("festival-picks", false, true);

        // offline, the list is scrolled to its end: the next page is read from the phone
        online[0] = false;
        presenter.getPaginatedChannelEdition("festival-picks", false, false);

        assertEquals(Collections.emptyList(), view.arg("onLoadMoreCompleted", 0));
    }
}
