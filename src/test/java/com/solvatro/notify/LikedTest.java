package com.solvatro.notify;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.material.navigation.NavigationView;
import com.solvatro.R;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.video.VideoDetailsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 12, liked videos: the drawer's liked list shows the films the user liked, and a film unliked
 * on its screen is no longer listed.
 */
@RunWith(RobolectricTestRunner.class)
public class LikedTest {
    private final NotifySupport s = new NotifySupport();

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void aFilmUnlikedOnItsScreenLeavesTheLikedList() throws Exception {
        s.signIn("mira@example.com");
        // Committed before MainActivity is built, so the activity reads it at start.
        s.prefs().edit().putBoolean("first_time_solvatro_user", true).commit();
        View liked = likedList();
        NotifySupport.waitFor("the liked film", () -> NotifySupport.findText(liked, "Jollof Wars") != null);

        VideoDetailsActivity screen = Robolectric.buildActivity(VideoDetailsActivity.class,
                new Intent(s.app, VideoDetailsActivity.class).putExtra(VideoDetailsActivity.EXTRAS_VIDEO_ID, "b7k2p")).setup().get();
        View info = screen.findViewById(R.id.video_details_info_recycler_view);
        // Waits until the liked state has loaded, so the tap below unlikes the film instead of
        // liking it.
        NotifySupport.waitFor("the film shown as liked", () -> {
            View icon = info.findViewById(R.id.like_icon_image_view);
            return icon != null && icon.isSelected();
        });
        info.findViewById(R.id.video_like_layout).performClick();
        NotifySupport.waitFor("the film shown as not liked", () -> !info.findViewById(R.id.like_icon_image_view).isSelected());
        // The icon flips before the server answers. Waiting for the server's list to drop the film
        // keeps the reopened list from fetching a page that still holds it.
        NotifySupport.waitFor("the unlike on the stand-in", () -> {
            try {
                return !s.call("GET", "v1/mobile/me/likes", null).toString().contains("Jollof Wars");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        View reopened = likedList();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The cached page may show first; the server's page then replaces it.
        NotifySupport.waitFor("the liked list without the film", () -> (reopened.findViewById(R.id.video_list_recycler_view).getVisibility() == View.VISIBLE
                || reopened.findViewById(R.id.empty_videos_layout).getVisibility() == View.VISIBLE)
                && NotifySupport.findText(reopened, "Jollof Wars") == null);
    }

    private View likedList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationView drawer = main.findViewById(R.id.nav_view);
        // Calls the drawer's listener directly instead of opening the drawer and tapping the item.
        main.onNavigationItemSelected(drawer.getMenu().findItem(R.id.nav_likes));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        return main.findViewById(R.id.content_frame);
    }
}
