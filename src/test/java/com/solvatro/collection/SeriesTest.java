package com.solvatro.collection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.solvatro.data.source.series.SeriesRepositoryImpl;
import com.solvatro.data.source.series.local.DiskSeriesDataSource;
import com.solvatro.data.source.series.remote.CloudSeriesDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.local.DiskSharedPrefDataSource;
import com.solvatro.domain.interactor.series.GetSeriesDetails;
import com.solvatro.domain.interactor.series.IsLocallySeriesEpisodesExist;
import com.solvatro.domain.interactor.series.SeriesSubscription;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.model.series.Season;
import com.solvatro.domain.model.series.Series;
import com.solvatro.presentation.collection.series.SeriesDetailsContract;
import com.solvatro.presentation.collection.series.SeriesDetailsPresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The series page shows its seasons with their episodes; following it (signed in) reaches the
 * stand-in, and signed out it asks for a login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SeriesTest {

    private final CollectionSupport s = new CollectionSupport();
    /**
     * A field array so the subscribeRequest answer can reach the presenter, which is built after
     * its view.
     */
    private final SeriesDetailsPresenter[] presenter = new SeriesDetailsPresenter[1];

    @After
    public void tearDown() {
        s.close();
    }

    private CollectionSupport.Recorded<SeriesDetailsContract.View> seriesScreen() {
        Map<String, Function<Object[], Object>> answers = new HashMap<>();
        // As the screen does: once the login check passes, the follow request is sent.
        answers.put("subscribeRequest", a -> {
            // Passes the flag the view was given straight through to the follow request.
            presenter[0].sendSubscribeRequest("market-days", (Boolean) a[0]);
            return null;
        });
        CollectionSupport.Recorded<SeriesDetailsContract.View> view = CollectionSupport.view(SeriesDetailsContract.View.class, answers);
        SeriesRepositoryImpl repository = new SeriesRepositoryImpl(new DiskSeriesDataSource(s.executor, s.db),
                new CloudSeriesDataSource(s.retrofit));
        presenter[0] = new SeriesDetailsPresenter(view.view,
                new GetSeriesDetails(s.executor, s.postExecution, repository),
                new IsLocallySeriesEpisodesExist(s.executor, s.postExecution, repository),
                new SeriesSubscription(s.executor, s.postExecution, repository),
                new IsContainSharedPrefValue(s.executor, s.postExecution, new SharedPreferenceRepositoryImpl(
                        new DiskSharedPrefDataSource(s.executor, s.preferences))),
                null);
        presenter[0].setupListeners();
        return view;
    }

    @Test
    public void seriesShowsItsSeasonsAndEpisodes() {
        CollectionSupport.Recorded<SeriesDetailsContract.View> view = seriesScreen();
        // Details load without a signed-in user.
        presenter[0].getSeriesDetailsRemotely("market-days", false);

        Series series = (Series) view.arg("initializeList", 0);
        assertEquals("Market Days", series.getTitle());
        Season[] seasons = series.getSeasons();
        assertEquals(2, seasons.length);
        assertEquals("Season 1", seasons[0].getTitle());
        assertEquals(2, seasons[0].getVideos().length);
        assertEquals(1, seasons[1].getVideos().length);
        assertEquals("s1e1a", seasons[0].getVideos()[0].getVideo().getUid());
    }

    @Test
    public void followingASeriesReachesTheStandIn() throws Exception {
        s.signIn("mira@example.com");
        CollectionSupport.Recorded<SeriesDetailsContract.View> view = seriesScreen();
        presenter[0].getSeriesDetailsRemotely("market-days", false);
        // Precondition: mira does not follow the series yet, so the later true can only come from
        // this test.
        assertFalse(s.get("v3/series/market-days/has_subscribed").get("has_subscribed").getAsBoolean());

        // Runs the login check; for a signed-in user it reaches the view's subscribeRequest, which
        // the answer above turns into the request.
        presenter[0].checkUserIsLoggedIn(true);

        assertEquals(true, view.arg("subscribeReqProcessed", 0));
        assertTrue(s.get("v3/series/market-days/has_subscribed").get("has_subscribed").getAsBoolean());
    }

    @Test
    public void followingSignedOutAsksForALogin() {
        CollectionSupport.Recorded<SeriesDetailsContract.View> view = seriesScreen();
        // No token is stored, so the check should stop at the login screen.
        presenter[0].checkUserIsLoggedIn(true);
        assertTrue(view.calls.contains("launchLoginActivity"));
        assertFalse(view.calls.contains("subscribeReqProcessed"));
    }
}
