package com.solvatro.data.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.Room;

import com.google.gson.Gson;

import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.database.entity.VideosEntity;
import com.solvatro.data.source.film.download.DownloadFilmsRepositoryImpl;
import com.solvatro.data.source.film.download.local.DiskDownloadFilmsDataSource;
import com.solvatro.data.source.film.latest.BrowseNewFilmsDataSource;
import com.solvatro.data.source.film.latest.BrowseNewRepositoryImpl;
import com.solvatro.data.source.film.latest.local.DiskBrowseNewFilmsDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.local.DiskSharedPrefDataSource;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;

import io.reactivex.Observable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A repository reads the server when online (and stores the reply on disk), and the disk when
 * offline; preferences are written and read back through the preference repository.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RepositoryChoiceTest {

    private final ThreadExecutor sameThread = Runnable::run;

    private AppDatabase db;

    private int cloudCalls;

    @Before
    public void setUp() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class)
                .allowMainThreadQueries()
                .build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    /** Stands in for the server: one page holding one film. */
    private final BrowseNewFilmsDataSource cloud = new BrowseNewFilmsDataSource() {
        @Override
        public Observable<PaginatedFilms> getBrowseNewFilms(int currentPage, int perPage, boolean isInternetAvailable) {
            cloudCalls++;
            Video video = new Video();
            video.setUid("server-film");
            video.setTitle("From the server");
            PaginatedFilms paginatedFilms = new PaginatedFilms();
            paginatedFilms.setCurrent_page(currentPage);
            paginatedFilms.setVideos(new Video[]{video});
            return Observable.just(paginatedFilms);
        }

        @Override
        public void saveBrowseNewFilms(int currentPage, int perPage, PaginatedFilms response) {
        }
    };

    @Test
    public void onlineReadsTheServerAndStoresItOfflineReadsTheDisk() {
        BrowseNewRepositoryImpl repository = new BrowseNewRepositoryImpl(new DiskBrowseNewFilmsDataSource(sameThread, db), cloud);

        assertEquals(0, repository.getBrowseNewFilms(0, 10, false).blockingSingle().getVideos().length);
        assertEquals(0, cloudCalls);

        PaginatedFilms online = repository.getBrowseNewFilms(0, 10, true).blockingSingle();
        assertEquals("server-film", online.getVideos()[0].getUid());
        assertEquals(1, cloudCalls);

        PaginatedFilms offline = repository.getBrowseNewFilms(0, 10, false).blockingSingle();
        assertEquals(1, cloudCalls);
        assertEquals(1, offline.getVideos().length);
        assertEquals("From the server", offline.getVideos()[0].getTitle());
        assertEquals(1, offline.getTotal_videos());
    }

    @Test
    public void preferencesAreWrittenAndReadBack() {
        SharedPreferenceRepositoryImpl repository = new SharedPreferenceRepositoryImpl(
                new DiskSharedPrefDataSource(sameThread, new SharedPreferencesHelper2(RuntimeEnvironment.getApplication())));

        assertEquals(false, repository.isContainSharedPrefValue("solvatro_access_token").blockingSingle());
        assertTrue(repository.writeStringSharedPref("solvatro_access_token", "token-1").blockingSingle());
        assertEquals("token-1", repository.readStringSharedPref("solvatro_access_token").blockingSingle());
        assertTrue(repository.writeIntegerSharedPref("weekly_curation_number", 12).blockingSingle());
        assertEquals(12, (int) repository.readIntegerSharedPref("weekly_curation_number").blockingSingle());
        assertTrue(repository.removeSharedPrefValue("solvatro_access_token").blockingSingle());
        assertEquals("", repository.readStringSharedPref("solvatro_access_token").blockingSingle());
    }

    @Test
    public void aFilmAddedToDownloadsAgainAfterItFailedIsStoredWithItsNewDownloadFields() {
        // downloads live on the phone only: the repository never asks the server here
        DownloadFilmsRepositoryImpl repository = new DownloadFilmsRepositoryImpl(
                new DiskDownloadFilmsDataSource(sameThread, db, RuntimeEnvironment.getApplication(), new Gson()), null);
        repository.addDownloadVideoLocally(download("3G", "360p")).blockingSingle();
        repository.updateDownloadFailLocally("server-film").blockingSingle();

        // the user starts the download again, now on Wi-Fi and in another quality
        repository.addDownloadVideoLocally(download("wifi", "720p")).blockingSingle();

        VideosEntity stored = db.videosDao().getVideoDetails("server-film").blockingGet();
        assertEquals(Video.DOWNLOAD_STATE.STARTED.getDownload(), stored.getDownloaded());
        assertEquals("wifi", stored.getDownload_mode());
        assertEquals("720p", stored.getDownload_video_quality());
    }

    /** The film as a screen hands it over when the user starts its download. */
    private static Video download(String mode, String quality) {
        Video video = new Video();
        video.setUid("server-film");
        video.setTitle("From the server");
        video.setDownloaded(Video.DOWNLOAD_STATE.STARTED.getDownload());
        video.setDownload_mode(mode);
        video.setDownload_video_quality(quality);
        return video;
    }
}
