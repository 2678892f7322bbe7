package com.solvatro.transport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.solvatro.SolvatroApplication;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.AdvanceWeekCurationEntity;
import com.solvatro.data.database.entity.VideosEntity;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 20, local reminders: the "come back" notifications pick next week's curated films by
 * 1-based position, in the order the curation was stored, and post nothing past its end.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvanceCurationReminderTest {

    @Test
    public void picksNextWeeksFilmsByPositionAndNothingPastTheEnd() {
        AppDatabase db = ((SolvatroApplication) RuntimeEnvironment.getApplication())
                .getApplicationComponent().exposeAppDatabase();
        // Seeded off the main thread, as the app's data source writes this table.
        Completable.fromAction(() -> {
            // The table is emptied first so rows left from earlier writes do not shift the
            // positions checked below.
            db.advanceWeekCurationDao().deleteAllAdvanceWeeklyCuration();
            // Films are stored out of uid order, so position 1 = "c3" and position 3 = "b2" prove
            // that storage order counts, not sorting.
            for (String uid : new String[]{"c3", "a1", "b2"}) {
                VideosEntity video = new VideosEntity();
                video.setId("id-" + uid);
                video.setUid(uid);
                video.setTitle("Film " + uid);
                db.videosDao().insertVideos(video);
                db.advanceWeekCurationDao().insertAdvanceWeekCuration(new AdvanceWeekCurationEntity(uid));
            }
        }).subscribeOn(Schedulers.io()).blockingAwait();

        assertEquals("c3", DataBaseClient.getInstance().getAdvanceWeeklyCuratedVideoBasedOnPosition(1).getUid());
        assertEquals("b2", DataBaseClient.getInstance().getAdvanceWeeklyCuratedVideoBasedOnPosition(3).getUid());
        // Only three films are stored, so position 4 gives null and no reminder.
        assertNull(DataBaseClient.getInstance().getAdvanceWeeklyCuratedVideoBasedOnPosition(4));
    }
}
