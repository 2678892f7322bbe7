package com.solvatro.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.exoplayer2.offline.DownloadRequest;
import com.google.android.exoplayer2.offline.DownloadService;
import com.solvatro.OnScreen;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.features.video.download.VideoDownloadService;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 11, offline downloads: a film whose download passed the playback gate on its screen is
 * listed in the downloads tab, and deleting it there takes it off the list for good.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DownloadTest {
    private final NotifySupport s = new NotifySupport();

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void aDownloadedFilmIsListedAndDeletedFromTheDownloadsTab() throws Exception {
        s.signIn("dara@example.com");
        s.prefs().edit().putBoolean("first_time_solvatro_user", true).putBoolean("extra_downloaded_video_quality_fixed", true)
                .putString("extra_selected_download_video_quality", "720p").commit();
        shadowOf(s.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoDetailsActivity screen = Robolectric.buildActivity(VideoDetailsActivity.class,
                new Intent(s.app, VideoDetailsActivity.class).putExtra(VideoDetailsActivity.EXTRAS_VIDEO_ID, "b7k2p")).setup().get();
        View info = screen.findViewById(R.id.video_details_info_recycler_view);
        NotifySupport.waitFor("the download button", () -> info.findViewById(R.id.video_download_layout) != null);
        info.findViewById(R.id.video_download_layout).performClick();
        NotifySupport.waitFor("the download service", () -> {
            for (Intent i = shadowOf(s.app).getNextStartedService(); i != null; i = shadowOf(s.app).getNextStartedService()) {
                if (VideoDownloadService.class.getName().equals(i.getComponent().getClassName())) return true;
            }
            return false;
        });

        View downloads = downloadsTab();
        NotifySupport.waitFor("the film in the downloads tab", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            View row = NotifySupport.findText(downloads, "Jollof Wars");
            return row != null && !row.isLayoutRequested() && !downloads.findViewById(R.id.download_delete_btn).isLayoutRequested();
        });
        // the row's title and its delete button, with its word, as a user sees them
        View delete = downloads.findViewById(R.id.download_delete_btn);
        OnScreen.assertSeen(downloads.findViewById(R.id.video_title_txt), "Jollof Wars");
        assertEquals("7 mins", ((TextView) downloads.findViewById(R.id.duration_txt)).getText().toString());
        OnScreen.assertSeen(delete, null);
        assertTrue(OnScreen.bounds(downloads.findViewById(R.id.video_title_txt)).left >= 8
                && delete.getWidth() >= 48 && delete.getHeight() >= 48);
        assertNotNull(NotifySupport.findText((View) delete.getParent(), "Delete"));
        delete.performClick();
        NotifySupport.waitFor("the film to leave the list", () -> NotifySupport.findText(downloads, "Jollof Wars") == null);
        // The list drops the row at once; the database removal runs on the app's executor.
        AppDatabase db = ((SolvatroApplication) s.app).getApplicationComponent().exposeAppDatabase();
        NotifySupport.waitFor("the removal in the database", () -> Single.fromCallable(
                () -> db.downloadFilmDao().checkWhetherVideoIsAddedToDownloaded("b7k2p").blockingGet(0))
                .subscribeOn(Schedulers.io()).blockingGet() == 0);

        View reopened = downloadsTab();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertNull(NotifySupport.findText(reopened, "Jollof Wars"));
    }

    @Test
    public void aDownloadLinkDownloadsTheFilmInTheQualityTheUserKeeps() throws Exception {
        s.signIn("dara@example.com");
        s.prefs().edit().putBoolean("first_time_solvatro_user", true).putBoolean("extra_downloaded_video_quality_fixed", true)
                .putString("extra_selected_download_video_quality", "360p").commit();
        shadowOf(s.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the "download/b7k2p" link, as the sign-in screen routes it
        MainActivity.startDownload(s.app, "b7k2p", null);
        Robolectric.buildActivity(MainActivity.class, shadowOf(s.app).getNextStartedActivity()).setup();
        NotifySupport.waitFor("the film's download to be handed to the download service", () -> {
            for (Intent i = shadowOf(s.app).getNextStartedService(); i != null; i = shadowOf(s.app).getNextStartedService()) {
                DownloadRequest request = i.getParcelableExtra(DownloadService.KEY_DOWNLOAD_REQUEST);
                if (request != null && request.id.equals("https://videos.filmsite.example/b7k2p/720.mp4")) return true;
            }
            return false;
        });
        AppDatabase db = ((SolvatroApplication) s.app).getApplicationComponent().exposeAppDatabase();
        assertEquals("360p", Single.fromCallable(() -> db.videosDao().getVideoDetails("b7k2p").blockingGet().getDownload_video_quality())
                .subscribeOn(Schedulers.io()).blockingGet());
    }

    private View downloadsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_nav_download).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.content_frame);
    }
}
