package com.solvatro.browse;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.film.queued.QueuedFilmsRepositoryImpl;
import com.solvatro.data.source.film.queued.local.DiskQueuedFilmsDataSource;
import com.solvatro.data.source.film.queued.remote.CloudQueuedFilmsDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.local.DiskSharedPrefDataSource;
import com.solvatro.domain.interactor.film.queued.GetQueuedFilm;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.presentation.main.queue.WatchLaterContract;
import com.solvatro.presentation.main.queue.WatchLaterPresenter;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The drawer's watch later list shows what the signed-in user queued, newest first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchLaterTest {

    private final BrowseSupport s = new BrowseSupport();

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void watchLaterListsTheQueuedFilmsNewestFirst() throws Exception {
        // Signing in first lets the queue requests below carry the user's token, so the films land
        // in this user's queue.
        s.signIn("mira@example.com");
        ApiServiceInterface api = s.retrofit.create(ApiServiceInterface.class);
        // og4gr is queued before b7k2p, so newest-first puts b7k2p ahead of it.
        api.addToQueueRequest("og4gr").blockingFirst();
        api.addToQueueRequest("b7k2p").blockingFirst();

        BrowseSupport.Recorded<WatchLaterContract.View> view = BrowseSupport.view(WatchLaterContract.View.class);
        new WatchLaterPresenter(view.view,
                new IsContainSharedPrefValue(s.executor, s.postExecution, new SharedPreferenceRepositoryImpl(
                        new DiskSharedPrefDataSource(s.executor, s.preferences))),
                new GetQueuedFilm(s.executor, s.postExecution, new QueuedFilmsRepositoryImpl(
                        new DiskQueuedFilmsDataSource(s.executor, s.db), new CloudQueuedFilmsDataSource(s.retrofit))),
                null, null, null).setupListeners();

        List<String> shown = BrowseTabsTest.uids(view.arg("initializeList", 0));
        // Only the first two are pinned, since the user's queue may already hold other films. The
        // whole list is then compared with the server's first page.
        assertEquals(Arrays.asList("b7k2p", "og4gr"), shown.subList(0, 2));
        assertEquals(BrowseTabsTest.uids(api.getUserWatchLaterVideos(0, 10).blockingFirst().getVideos()), shown);
    }
}
