package com.solvatro.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.google.gson.Gson;
import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.channel.ChannelRepositoryImpl;
import com.solvatro.data.source.channel.local.DiskChannelDataSource;
import com.solvatro.data.source.channel.remote.CloudChannelDataSource;
import com.solvatro.data.source.film.featured.FeaturedFilmRepositoryImpl;
import com.solvatro.data.source.film.featured.local.DiskFeaturedFilmDataSource;
import com.solvatro.data.source.film.featured.remote.CloudFeaturedFilmDataSource;
import com.solvatro.data.source.film.latest.BrowseNewRepositoryImpl;
import com.solvatro.data.source.film.latest.local.DiskBrowseNewFilmsDataSource;
import com.solvatro.data.source.film.latest.remote.CloudBrowseNewFilmsDataSource;
import com.solvatro.data.source.film.popular.BrowsePopularRepositoryImpl;
import com.solvatro.data.source.film.popular.local.DiskBrowsePopularFilmDataSource;
import com.solvatro.data.source.film.popular.remote.CloudBrowsePopularFilmDataSource;
import com.solvatro.data.source.film.super_short.SuperShortRepositoryImpl;
import com.solvatro.data.source.film.super_short.local.DiskSuperShortDataSource;
import com.solvatro.data.source.film.super_short.remote.CloudSuperShortDataSource;
import com.solvatro.data.source.playlist.PlaylistRepositoryImpl;
import com.solvatro.data.source.playlist.local.DiskPlaylistDataSource;
import com.solvatro.data.source.playlist.remote.CloudPlaylistDataSource;
import com.solvatro.data.source.series.SeriesRepositoryImpl;
import com.solvatro.data.source.series.local.DiskSeriesDataSource;
import com.solvatro.data.source.series.remote.CloudSeriesDataSource;
import com.solvatro.data.source.tags.TagsRepositoryImpl;
import com.solvatro.data.source.tags.local.DiskTagsDataSource;
import com.solvatro.data.source.tags.remote.CloudTagsDataSource;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylistVideos;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditionPlaylists;
import com.solvatro.domain.interactor.channel.GetPaginatedChannelEditions;
import com.solvatro.domain.interactor.channel.GetPaginatedChannels;
import com.solvatro.domain.interactor.film.featured.GetFeaturedFilmUseCase;
import com.solvatro.domain.interactor.film.latest.GetBrowseNewFilms;
import com.solvatro.domain.interactor.film.popular.GetBrowsePopularFilms;
import com.solvatro.domain.interactor.film.super_short.CountSuperShortFilms;
import com.solvatro.domain.interactor.film.super_short.GetRandomSuperShortFilm;
import com.solvatro.domain.interactor.film.super_short.GetSuperShortFilms;
import com.solvatro.domain.interactor.playlist.GetUserPlaylists;
import com.solvatro.domain.interactor.series.GetPaginatedSeasonsUseCase;
import com.solvatro.domain.interactor.series.GetPaginatedSeriesSeasonVideos;
import com.solvatro.domain.interactor.series.GetPaginatedSeriesUseCase;
import com.solvatro.domain.interactor.suggested.tags.GetSuggestedTagsUseCase;
import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.model.SuggestedTags;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.series.Series;
import com.solvatro.features.main.browse.tabs.channels.ChannelsContract;
import com.solvatro.features.main.browse.tabs.channels.ChannelsPresenter;
import com.solvatro.features.main.browse.tabs.series.SeriesListContract;
import com.solvatro.features.main.browse.tabs.series.SeriesListPresenter;
import com.solvatro.presentation.main.browse.tabs.all.BrowseAllContract;
import com.solvatro.presentation.main.browse.tabs.all.BrowseAllPresenter;
import com.solvatro.presentation.main.browse.tabs.newest.BrowseNewContract;
import com.solvatro.presentation.main.browse.tabs.newest.BrowseNewPresenter;
import com.solvatro.presentation.main.browse.tabs.playlist.SolvatroPlaylistContract;
import com.solvatro.presentation.main.browse.tabs.playlist.SolvatroPlaylistPresenter;
import com.solvatro.presentation.main.browse.tabs.popular.BrowsePopularContract;
import com.solvatro.presentation.main.browse.tabs.popular.BrowsePopularPresenter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each browse tab's presenter, on the app's data layer, lists what the backend stand-in serves
 * for that tab: new, popular (with the featured film), all (suggested tags and a super-short),
 * channels, series and the solvatro playlists.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrowseTabsTest {

    private final BrowseSupport s = new BrowseSupport();
    private final ApiServiceInterface api = s.retrofit.create(ApiServiceInterface.class);

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void newTabListsTheNewestFilms() {
        BrowseSupport.Recorded<BrowseNewContract.View> view = BrowseSupport.view(BrowseNewContract.View.class);
        new BrowseNewPresenter(view.view, new GetBrowseNewFilms(s.executor, s.postExecution, new BrowseNewRepositoryImpl(
                new DiskBrowseNewFilmsDataSource(s.executor, s.db), new CloudBrowseNewFilmsDataSource(s.retrofit))), null)
                .setupListeners();

        // Passing needs the presenter's first load to be page 0 of 10 and to reach the view before
        // setupListeners returns. The inline executor and trampoline make that so.
        assertEquals(uids(api.getBrowseNewVideos(0, 10).blockingFirst().getVideos()), uids(view.arg("initializeList", 0)));
    }

    @Test
    public void newTabAsksForAFailedPageAgain() {
        BrowseNewRepositoryImpl served = new BrowseNewRepositoryImpl(
                new DiskBrowseNewFilmsDataSource(s.executor, s.db), new CloudBrowseNewFilmsDataSource(s.retrofit));
        List<Integer> asked = new ArrayList<>();
        BrowseNewPresenter presenter = new BrowseNewPresenter(BrowseSupport.view(BrowseNewContract.View.class).view,
                new GetBrowseNewFilms(s.executor, s.postExecution, (page, perPage, online) -> {
                    asked.add(page);
                    // the second request, the first load-more, fails
                    return asked.size() == 2 ? Observable.error(new IOException("timeout")) : served.getBrowseNewFilms(page, perPage, online);
                }), null);

        // Three loads: page 0 succeeds, page 1 fails, and the third must ask for page 1 again
        // rather than skip to 2.
        for (int load = 0; load < 3; load++) {
            presenter.getPaginatedBrowseNewVideos(false, true);
        }

        // [0, 1, 1] holds only if the presenter's page counter moves on solely after a successful
        // load.
        assertEquals(Arrays.asList(0, 1, 1), asked);
    }

    @Test
    public void popularTabShowsTheFeaturedFilmAndListsThePopularFilms() {
        BrowseSupport.Recorded<BrowsePopularContract.View> view = BrowseSupport.view(BrowsePopularContract.View.class);
        FeaturedFilmRepositoryImpl featured = new FeaturedFilmRepositoryImpl(
                new DiskFeaturedFilmDataSource(s.executor, s.preferences, new Gson(), s.db), new CloudFeaturedFilmDataSource(s.retrofit));
        // The main screen fetches the featured film (its drawer banner) before the browse tab opens.
        featured.getFeaturedFilm(true).blockingFirst();
        new BrowsePopularPresenter(view.view,
                new GetFeaturedFilmUseCase(s.executor, s.postExecution, featured),
                new GetBrowsePopularFilms(s.executor, s.postExecution, new BrowsePopularRepositoryImpl(
                        new DiskBrowsePopularFilmDataSource(s.executor, s.db), new CloudBrowsePopularFilmDataSource(s.retrofit))),
                null).setupListeners();

        // The featured film shown must be the one the earlier fetch kept, matched by uid.
        assertEquals(api.getFeaturedFilm().blockingFirst().getUid(), ((Video) view.arg("setFeaturedFilmDetails", 0)).getUid());
        assertEquals(uids(api.getBrowsePopularVideos(0, 10).blockingFirst().getVideos()), uids(view.arg("initializeList", 0)));
    }

    @Test
    public void popularTabListsThePopularFilmsWhenNoFeaturedFilmIsKept() {
        // Signed in, the main screen's banner shows the user's most liked film and never keeps a featured one.
        BrowseSupport.Recorded<BrowsePopularContract.View> view = BrowseSupport.view(BrowsePopularContract.View.class);
        // Nothing is fetched into the featured store first, so the popular list must still arrive
        // with no featured film kept.
        new BrowsePopularPresenter(view.view,
                new GetFeaturedFilmUseCase(s.executor, s.postExecution, new FeaturedFilmRepositoryImpl(
                        new DiskFeaturedFilmDataSource(s.executor, s.preferences, new Gson(), s.db), new CloudFeaturedFilmDataSource(s.retrofit))),
                new GetBrowsePopularFilms(s.executor, s.postExecution, new BrowsePopularRepositoryImpl(
                        new DiskBrowsePopularFilmDataSource(s.executor, s.db), new CloudBrowsePopularFilmDataSource(s.retrofit))),
                null).setupListeners();

        assertEquals(uids(api.getBrowsePopularVideos(0, 10).blockingFirst().getVideos()), uids(view.arg("initializeList", 0)));
    }

    @Test
    public void popularTabAsksForAFailedPageAgain() {
        BrowsePopularRepositoryImpl served = new BrowsePopularRepositoryImpl(
                new DiskBrowsePopularFilmDataSource(s.executor, s.db), new CloudBrowsePopularFilmDataSource(s.retrofit));
        List<Integer> asked = new ArrayList<>();
        // The featured-film use case is real, but only the popular-list requests are counted.
        BrowsePopularPresenter presenter = new BrowsePopularPresenter(BrowseSupport.view(BrowsePopularContract.View.class).view,
                new GetFeaturedFilmUseCase(s.executor, s.postExecution, new FeaturedFilmRepositoryImpl(
                        new DiskFeaturedFilmDataSource(s.executor, s.preferences, new Gson(), s.db), new CloudFeaturedFilmDataSource(s.retrofit))),
                new GetBrowsePopularFilms(s.executor, s.postExecution, (page, perPage, online) -> {
                    asked.add(page);
                    // the second request, the first load-more, fails
                    return asked.size() == 2 ? Observable.error(new IOException("timeout")) : served.getBrowsePopularFilms(page, perPage, online);
                }), null);

        for (int load = 0; load < 3; load++) {
            presenter.getPaginatedBrowsePopularVideos(false, true);
        }

        assertEquals(Arrays.asList(0, 1, 1), asked);
    }

    @Test
    public void allTabShowsTheSuggestedTagsAndASuperShort() {
        BrowseSupport.Recorded<BrowseAllContract.View> view = BrowseSupport.view(BrowseAllContract.View.class);
        // One repository feeds the count, random-pick and list use cases, so they all see the same
        // super-shorts.
        SuperShortRepositoryImpl superShorts = new SuperShortRepositoryImpl(new DiskSuperShortDataSource(s.executor, s.db), new CloudSuperShortDataSource(s.retrofit));
        BrowseAllPresenter presenter = new BrowseAllPresenter(view.view,
                new CountSuperShortFilms(s.executor, s.postExecution, superShorts),
                new GetRandomSuperShortFilm(s.executor, s.postExecution, superShorts),
                new GetSuperShortFilms(s.executor, s.postExecution, superShorts),
                new GetSuggestedTagsUseCase(s.executor, s.postExecution, new TagsRepositoryImpl(
                        new DiskTagsDataSource(s.executor, s.db), new CloudTagsDataSource(s.retrofit))),
                null);
        presenter.setupListeners();
        // Setting up listeners is not relied on to fetch the tags; they are asked for explicitly.
        presenter.getSuggestedTags();

        List<String> titles = new ArrayList<>();
        // The tags reach the view as an array, and their titles must match the served order
        // exactly.
        for (SuggestedTags tag : (SuggestedTags[]) view.arg("showSuggestedTags", 0)) {
            titles.add(tag.getTitle());
        }
        List<String> expected = new ArrayList<>();
        for (SuggestedTags tag : api.getSuggestedTags().blockingFirst()) {
            expected.add(tag.getTitle());
        }
        assertEquals(expected, titles);
        Video superShort = (Video) view.arg("setSuperShortVideo", 0);
        // The pick is random, so the test only requires it to be among the first ten films the
        // duration filter serves.
        assertTrue(uids(api.getFilmsFilterByDuration(5, "max", "newest", 0, 10).blockingFirst().getVideos()).contains(superShort.getUid()));
    }

    @Test
    public void channelsTabListsTheChannels() {
        BrowseSupport.Recorded<ChannelsContract.View> view = BrowseSupport.view(ChannelsContract.View.class);
        // Unlike the other cloud sources here, this one takes the built api interface rather than
        // retrofit.
        ChannelRepositoryImpl channels = new ChannelRepositoryImpl(new DiskChannelDataSource(s.db, s.executor), new CloudChannelDataSource(api));
        new ChannelsPresenter(view.view,
                new GetPaginatedChannels(s.executor, s.postExecution, channels),
                new GetPaginatedChannelEditions(s.executor, s.postExecution, channels),
                new GetPaginatedChannelEditionPlaylists(s.executor, s.postExecution, channels),
                new GetPaginatedChannelEditionPlaylistVideos(s.executor, s.postExecution, channels),
                null).setupListeners();

        List<String> shown = new ArrayList<>();
        for (Channel channel : (List<Channel>) view.arg("initializeList", 0)) {
            shown.add(channel.getSlug());
        }
        List<String> served = new ArrayList<>();
        for (Channel channel : api.getPaginatedChannels(0, 10).blockingFirst().getItems()) {
            served.add(channel.getSlug());
        }
        assertEquals(served, shown);
    }

    @Test
    public void seriesTabListsTheSeries() {
        BrowseSupport.Recorded<SeriesListContract.View> view = BrowseSupport.view(SeriesListContract.View.class);
        SeriesRepositoryImpl series = new SeriesRepositoryImpl(new DiskSeriesDataSource(s.executor, s.db), new CloudSeriesDataSource(s.retrofit));
        new SeriesListPresenter(view.view,
                new GetPaginatedSeriesUseCase(s.executor, s.postExecution, series),
                new GetPaginatedSeasonsUseCase(s.executor, s.postExecution, series),
                new GetPaginatedSeriesSeasonVideos(s.executor, s.postExecution, series),
                null).setupListeners();

        List<String> shown = new ArrayList<>();
        for (Series one : (List<Series>) view.arg("initializeList", 0)) {
            shown.add(one.getTitle());
        }
        List<String> served = new ArrayList<>();
        for (Series one : api.getPaginatedSeries(0, 10).blockingFirst().getSeries()) {
            served.add(one.getTitle());
        }
        // Guards against the equality below passing on two empty lists.
        assertFalse(served.isEmpty());
        assertEquals(served, shown);
    }

    @Test
    public void playlistsTabListsTheSolvatroPlaylists() {
        BrowseSupport.Recorded<SolvatroPlaylistContract.View> view = BrowseSupport.view(SolvatroPlaylistContract.View.class);
        new SolvatroPlaylistPresenter(view.view, new GetUserPlaylists(s.executor, s.postExecution, new PlaylistRepositoryImpl(
                new DiskPlaylistDataSource(s.executor, s.db), new CloudPlaylistDataSource(s.retrofit))), null).setupListeners();

        List<String> shown = new ArrayList<>();
        for (Playlist playlist : (List<Playlist>) view.arg("initializeList", 0)) {
            shown.add(playlist.getUid());
        }
        List<String> served = new ArrayList<>();
        // The playlists tab is expected to show page 0 of ten of the "solvatro" user's playlists.
        for (Playlist playlist : api.getUserPlaylists("solvatro", 0, 10).blockingFirst().getPlaylists()) {
            served.add(playlist.getUid());
        }
        assertEquals(served, shown);
    }

    /**
     * Accepts a List or an Object[] of Video; anything else throws a ClassCastException.
     */
    static List<String> uids(Object videos) {
        List<String> uids = new ArrayList<>();
        for (Object video : videos instanceof List ? (List<?>) videos : java.util.Arrays.asList((Object[]) videos)) {
            uids.add(((Video) video).getUid());
        }
        return uids;
    }
}
