package com.solvatro.data.database;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.solvatro.data.database.entity.AdvanceWeekCurationEntity;
import com.solvatro.data.database.entity.BrowseNewFilmEntity;
import com.solvatro.data.database.entity.BrowsePopularFilmEntity;
import com.solvatro.data.database.entity.DirectorEntity;
import com.solvatro.data.database.entity.DirectorVideosEntity;
import com.solvatro.data.database.entity.DownloadFilmEntity;
import com.solvatro.data.database.entity.QueuedFilmEntity;
import com.solvatro.data.database.entity.SuperShortNewFilmEntity;
import com.solvatro.data.database.entity.SuperShortPopularFilmEntity;
import com.solvatro.data.database.entity.TagNewFilmEntity;
import com.solvatro.data.database.entity.TagPopularFilmEntity;
import com.solvatro.data.database.entity.UserFilmEntity;
import com.solvatro.data.database.entity.UserLikedFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;
import com.solvatro.data.database.entity.WeeklyCurationEntity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Round trips through tbl_videos and every list table that joins it (the film lists the jobs
 * read: browse, watch later, likes, user films, super shorts, tag films, curations, downloads).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FilmTablesDaoTest {

    private AppDatabase db;

    @Before
    public void setUp() {
        // In memory, so every test starts empty and nothing is left on disk.
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .build();
        // Every list table refers to these three rows by uid. Tests that join a list to tbl_videos
        // only find uids inserted here.
        db.videosDao().insertVideos(video("v1", "First"), video("v2", "Second"), video("v3", "Third"));
    }

    @After
    public void tearDown() {
        db.close();
    }

    private static VideosEntity video(String uid, String title) {
        VideosEntity videosEntity = new VideosEntity();
        videosEntity.setUid(uid);
        // The id differs from the uid ("id-v2" for "v2"), so reading one column in place of the
        // other fails the asserts.
        videosEntity.setId("id-" + uid);
        videosEntity.setTitle(title);
        videosEntity.setDuration(3);
        videosEntity.setCredits_start(120L);
        // -1 here and 100 after updateVideoDownloadInfo, so the update is seen to change the
        // stored value.
        videosEntity.setDownloaded(-1);
        return videosEntity;
    }

    /**
     * Turns query results into uid lists, so results compare by content and order with List.of.
     */
    private static List<String> uids(VideosEntity[] videosEntities) {
        List<String> uids = new ArrayList<>();
        for (VideosEntity videosEntity : videosEntities) {
            uids.add(videosEntity.getUid());
        }
        return uids;
    }

    private static List<String> uids(List<VideosEntity> videosEntities) {
        return uids(videosEntities.toArray(new VideosEntity[0]));
    }

    @Test
    public void videosAreReadBackAndReplacedByUid() {
        VideosEntity stored = db.videosDao().getVideoDetails("v2").blockingGet();
        assertEquals("Second", stored.getTitle());
        assertEquals("id-v2", stored.getId());
        assertEquals(120L, stored.getCredits_start());

        // Inserting an existing uid replaces the row: the count stays 1 and the new title is read
        // back.
        db.videosDao().insertVideos(video("v2", "Second, renamed"));
        assertEquals(1, (int) db.videosDao().checkWhetherVideoDetailsExistLocally("v2").blockingGet());
        assertEquals("Second, renamed", db.videosDao().getVideoDetails("v2").blockingGet().getTitle());

        db.videosDao().updateVideoQueued(true, "v2");
        db.videosDao().updateVideoDownloadInfo("offline", "720p", 100, "v2");
        stored = db.videosDao().getVideoDetails("v2").blockingGet();
        assertTrue(stored.isQueued());
        assertEquals("720p", stored.getDownload_video_quality());
        assertEquals(100, stored.getDownloaded());
        // An unknown uid reads as null rather than raising an error.
        assertNull(db.videosDao().getVideoDetails("missing").blockingGet());
    }

    @Test
    public void browseListsKeepTheirOrderAndPage() {
        db.browseNewFilmDao().insertBrowseNewFilms(new BrowseNewFilmEntity("v3"));
        db.browseNewFilmDao().insertBrowseNewFilms(new BrowseNewFilmEntity("v1"));
        // Rows come back in insertion order (v3 before v1), not sorted by uid.
        assertEquals(List.of("v3", "v1"), uids(db.browseNewFilmDao().getPaginatedBrowseNewFilms(10, 0).blockingGet()));
        // The arguments are limit and offset. (1, 1) skips v3 and returns v1 alone.
        assertEquals(List.of("v1"), uids(db.browseNewFilmDao().getPaginatedBrowseNewFilms(1, 1).blockingGet()));
        assertEquals(2, (int) db.browseNewFilmDao().getTheNumberOfBrowseNewFilms().blockingGet());

        db.browsePopularFilmDao().insertBrowsePopularFilms(new BrowsePopularFilmEntity("v2"));
        db.browsePopularFilmDao().insertBrowsePopularFilms(new BrowsePopularFilmEntity("v3"));
        // blockingFirst takes only the first emission of this query.
        assertEquals(List.of("v2", "v3"), uids(db.browsePopularFilmDao().getPaginatedBrowsePopularFilms(10, 0).blockingFirst()));
        // The overload with false returns the same two rows for these inputs.
        assertEquals(List.of("v2", "v3"), uids(db.browsePopularFilmDao().getPaginatedBrowsePopularFilms(10, 0, false).blockingFirst()));
        db.browsePopularFilmDao().deleteBrowsePopularFilms();
        assertEquals(0, (int) db.browsePopularFilmDao().getTheNumberOfBrowsePopularFilms().blockingGet());
    }

    @Test
    public void watchLaterLikesAndUserFilms() {
        db.queuedFilmsDao().insertQueuedFilms(new QueuedFilmEntity("v1"));
        assertEquals(1, (int) db.queuedFilmsDao().checkWhetherVideoIsQueued("v1").blockingGet());
        assertEquals(List.of("v1"), uids(db.queuedFilmsDao().getPaginatedQueuedFilms(10, 0).blockingGet()));
        db.queuedFilmsDao().deleteQueuedFilms("v1");
        assertEquals(0, (int) db.queuedFilmsDao().getTheNumberOfQueuedFilms().blockingGet());

        db.userLikedFilmDao().insertUserLikedFilms(new UserLikedFilmEntity("v2", "ann"));
        db.userLikedFilmDao().insertUserLikedFilms(new UserLikedFilmEntity("v3", "bob"));
        // Likes are stored per user, so ann's list holds v2 but not bob's v3.
        assertEquals(List.of("v2"), uids(db.userLikedFilmDao().getPaginatedUserLikedFilms("ann", 10, 0).blockingGet()));
        assertEquals(1, (int) db.userLikedFilmDao().getTheNumberOfUserLikedFilms("bob").blockingGet());
        // The delete takes both uid and user, so only bob's like of v3 is removed.
        db.userLikedFilmDao().deleteUserLikedFilms("v3", "bob");
        assertEquals(0, db.userLikedFilmDao().getAllTheUserLikedFilms("bob").blockingGet().length);

        // One call with several rows keeps the argument order: v1 then v3.
        db.userFilmDao().insertUserFilms(new UserFilmEntity("v1", "ann"), new UserFilmEntity("v3", "ann"));
        assertEquals(List.of("v1", "v3"), uids(db.userFilmDao().getPaginatedUserFilms("ann", 10, 0).blockingGet()));
        assertEquals(2, (int) db.userFilmDao().getTheNumberOfUserFilms("ann").blockingGet());
    }

    @Test
    public void superShortsTagFilmsCurationsAndDownloads() {
        db.superShortNewFilmDao().insertSuperShortNewFilm(new SuperShortNewFilmEntity("v1"));
        db.superShortPopularFilmDao().insertSuperShortPopularFilm(new SuperShortPopularFilmEntity("v2"));
        assertEquals(List.of("v1"), uids(db.superShortNewFilmDao().getPaginatedSuperShortNewFilms(10, 0).blockingGet()));
        assertEquals(List.of("v2"), uids(db.superShortPopularFilmDao().getPaginatedSuperShortPopularFilms(10, 0).blockingGet()));

        db.tagNewFilmDao().insertTagNewFilmEntity(new TagNewFilmEntity("v3", "drama"));
        db.tagPopularFilmDao().insertTagPopularFilmEntity(new TagPopularFilmEntity("v1", "comedy"));
        // Tag films are selected by tag title; "comedy" rows do not appear under "drama".
        assertEquals(List.of("v3"), uids(db.tagNewFilmDao().getPaginatedNewFilmsForTheTagTitle("drama", 10, 0).blockingGet()));
        assertEquals(1, (int) db.tagPopularFilmDao().getTheNumberOfFilmsForTagTitle("comedy").blockingGet());

        db.weeklyCurationDao().insertWeeklyCuration(new WeeklyCurationEntity("v2"));
        db.advanceWeekCurationDao().insertAdvanceWeekCuration(new AdvanceWeekCurationEntity("v3"));
        // Both curation reads pass false; each table returns only the row it was given.
        assertEquals(List.of("v2"), uids(db.weeklyCurationDao().getAllTheWeeklyCurationVideos(false).blockingGet()));
        assertEquals(List.of("v3"), uids(db.advanceWeekCurationDao().getAllAdvanceWeekCurationVideos(false).blockingGet()));

        db.downloadFilmDao().insertDownloadFilm(new DownloadFilmEntity("v1"));
        // A single download row counts as 1 and is gone after deleteDownloadFilm.
        assertEquals(1, (int) db.downloadFilmDao().checkWhetherVideoIsAddedToDownloaded("v1").blockingGet());
        assertEquals(List.of("v1"), uids(db.downloadFilmDao().getPaginatedDownloadedFilms(10, 0).blockingGet()));
        db.downloadFilmDao().deleteDownloadFilm("v1");
        assertEquals(0, (int) db.downloadFilmDao().getTheNumberOfDownloadedFilms().blockingGet());
    }

    @Test
    public void directorsAreLinkedByName() {
        DirectorEntity director = new DirectorEntity();
        director.setName("Ada");
        director.setJson("{\"name\":\"Ada\"}");
        db.directorsDao().insertDirectorsDetails(director);
        db.directorVideosDao().insertDirectorsNameAlongWithVideoUID(new DirectorVideosEntity("v1", "Ada"));
        // Directors are joined to a video through the name stored in the link table ("Ada" links
        // to v1).
        DirectorEntity[] directors = db.directorsDao().getAllDirectorsForTheVideo("v1");
        assertEquals(1, directors.length);
        assertEquals("{\"name\":\"Ada\"}", directors[0].getJson());
        db.directorVideosDao().deleteAllDirectorsBelongsToTheFilm("v1");
        // With the links for v1 removed, the lookup yields an empty array, not null.
        assertArrayEquals(new DirectorEntity[0], db.directorsDao().getAllDirectorsForTheVideo("v1"));
    }
}
