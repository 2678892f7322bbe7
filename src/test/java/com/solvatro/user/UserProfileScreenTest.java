package com.solvatro.user;

import static com.solvatro.buzz.BuzzSupport.setOnline;
import static com.solvatro.user.UserScreens.assertOnScreen;
import static com.solvatro.user.UserScreens.onScreen;
import static com.solvatro.user.UserScreens.shownText;
import static com.solvatro.user.UserScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.entity.QueuedFilmEntity;
import com.solvatro.data.database.entity.VideosEntity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.features.user.transaction.WalletActivity;
import com.solvatro.presentation.dialogs.playlist.edit_details.EditPlaylistDetailsDialog;
import com.solvatro.presentation.user.profile.tabs.queue.UPWatchLaterFragment;
import com.solvatro.presentation.user.profile.tabs.queue.UPWatchLaterVideosPresenter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

/**
 * Job 18: the own profile, opened from the main screen's profile tab, shows its header (name,
 * points, bio), its tabs and their rows on a 360x640 screen, and leads to the wallet; another
 * user's profile shows their header and the films they liked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class UserProfileScreenTest {
    private final UserScreens s = new UserScreens();

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void ownProfileFromTheMainScreenShowsItsHeaderAndTabs() throws Exception {
        s.signIn("dara@example.com"); // 120 points
        JsonObject dara = s.call("v3/users/dara", null);
        UserProfileActivity profile = s.openOwnProfile();
        TabLayout tabs = profile.findViewById(R.id.user_profile_tab_layout);
        assertOnScreen(tabs);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        // the seeded dara has films; the own profile also has watch later
        assertEquals(List.of("Films", "Likes", "Playlists", "Watch later"), titles);
        assertEquals(dara.get("full_name").getAsString(), shownText(profile.findViewById(R.id.user_profile_txt_name)));
        assertEquals(dara.get("bio").getAsString(), shownText(profile.findViewById(R.id.about_user_txt)));
        TextView points = profile.findViewById(R.id.user_information_txt_point);
        waitFor(() -> "120 points".contentEquals(points.getText()) && onScreen(points));
        assertOnScreen(points);
        assertEquals("Wallet", shownText(profile.findViewById(R.id.user_profile_wallet_btn)));
        assertEquals("Missions", shownText(profile.findViewById(R.id.user_profile_mission_btn)));
        // the first tab lists the stand-in's films of this user, one row each on screen
        int total = s.call("v1/users/dara/videos?current_page=0&per_page=10", null).get("total_videos").getAsInt();
        RecyclerView list = profile.findViewById(R.id.user_video_list_recycler_view);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == Math.min(total, 10)
                && list.getChildCount() > 0 && onScreen(list.getChildAt(0)));
        assertOnScreen(list.getChildAt(0).findViewById(R.id.video_title_txt));
        assertOnScreen(list.getChildAt(0).findViewById(R.id.video_img));
    }

    @Test
    public void playlistsTabListsTheUsersPlaylistsWhenNothingIsCached() throws Exception {
        s.signIn("mira@example.com");
        UserProfileActivity profile = s.openOwnProfile();
        TabLayout tabs = profile.findViewById(R.id.user_profile_tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Playlists".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        com.google.gson.JsonArray playlists = s.call("v1/users/mira/playlists?current_page=0&per_page=10", null)
                .getAsJsonArray("playlists");
        waitFor(() -> {
            RecyclerView list = profile.findViewById(R.id.playlist_recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == playlists.size()
                    && list.getChildCount() > 0 && UserScreens.frame(profile) && onScreen(list.getChildAt(0));
        });
        RecyclerView list = profile.findViewById(R.id.playlist_recycler_view);
        assertEquals(playlists.get(0).getAsJsonObject().get("title").getAsString(),
                shownText(list.getChildAt(0).findViewById(R.id.playlist_title_txt)));
        assertEquals("New playlist", shownText(profile.findViewById(R.id.create_new_playlist_btn)));
        // the button stands off the screen's edge; a playlist's more options button has its word
        assertTrue(com.solvatro.OnScreen.bounds(profile.findViewById(R.id.create_new_playlist_btn)).left >= 8);
        View more = list.getChildAt(0).findViewById(R.id.playlist_more_option_btn);
        assertOnScreen(more);
        assertTrue(more.getWidth() >= 48 && UserScreens.findText((View) more.getParent(), "More options") != null);
    }

    @Test
    public void watchLaterAsksForTheNextPageWhenScrolledAgainAfterReconnecting() throws Exception {
        s.signIn("mira@example.com");
        UserProfileActivity profile = s.openOwnProfile();
        // a full page of films queued on this device, shown while offline
        AppDatabase db = ((SolvatroApplication) s.app).getApplicationComponent().exposeAppDatabase();
        Completable.fromAction(() -> {
            for (int i = 0; i < 10; i++) {
                VideosEntity film = new VideosEntity();
                film.setUid("local-" + i);
                film.setId("id-local-" + i);
                film.setTitle("Queued film " + i);
                film.setDownloaded(-1);
                db.videosDao().insertVideos(film);
                db.queuedFilmsDao().insertQueuedFilms(new QueuedFilmEntity(film.getUid()));
            }
        }).subscribeOn(Schedulers.io()).blockingAwait();
        setOnline(false);
        TabLayout tabs = profile.findViewById(R.id.user_profile_tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Watch later".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        RecyclerView list = profile.findViewById(R.id.watch_later_video_list_recycler_view);
        waitFor(() -> UserScreens.frame(profile) && list.getAdapter() != null
                && list.getAdapter().getItemCount() == 10 && list.getChildCount() > 0 && onScreen(list.getChildAt(0)));
        // the end of the local list while offline, then again once back online
        list.scrollBy(0, 10000);
        waitFor(() -> !list.canScrollVertically(1));
        setOnline(true);
        list.scrollBy(0, -50);
        list.scrollBy(0, 50);
        UPWatchLaterFragment tab = null;
        for (androidx.fragment.app.Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (f instanceof UPWatchLaterFragment) tab = (UPWatchLaterFragment) f;
        }
        UPWatchLaterVideosPresenter presenter = tab.mPresenter;
        // the server's page was asked for: its total of mira's one queued film is known
        waitFor(() -> presenter.getTotalVideosRemotely() == 1);
    }


    @Test
    public void aPlaylistRenameOpenWhenTheProfileIsRecreatedClosesAndThePlaylistsTabStays() throws Exception {
        s.signIn("mira@example.com");
        MainActivity main = s.openMainScreen();
        main.findViewById(R.id.bottom_nav_profile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ActivityController<UserProfileActivity> screen = Robolectric.buildActivity(UserProfileActivity.class,
                shadowOf(main).getNextStartedActivity()).setup();
        TabLayout tabs = screen.get().findViewById(R.id.user_profile_tab_layout);
        waitFor(() -> tabs.getTabCount() > 0);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Playlists".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        waitFor(() -> {
            RecyclerView list = screen.get().findViewById(R.id.playlist_recycler_view);
            return list != null && list.getChildCount() > 0 && UserScreens.frame(screen.get());
        });
        RecyclerView list = screen.get().findViewById(R.id.playlist_recycler_view);
        list.getChildAt(0).findViewById(R.id.playlist_more_option_btn).performClick();
        android.widget.PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(renameDialog(screen.get().getSupportFragmentManager().getFragments()));
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(renameDialog(screen.get().getSupportFragmentManager().getFragments()));
        waitFor(() -> screen.get().findViewById(R.id.playlist_recycler_view) != null);
    }

    private static boolean renameDialog(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof EditPlaylistDetailsDialog || renameDialog(f.getChildFragmentManager().getFragments())) return true;
        }
        return false;
    }

    @Test
    public void anotherUsersProfileShowsTheirBioAndTheFilmsTheyLiked() throws Exception {
        s.signIn("dara@example.com");
        MainActivity main = s.openMainScreen();
        UserProfileActivity.start(main, "mira"); // as a comment's or a film's author link opens it
        UserProfileActivity profile = UserScreens.showProfile(shadowOf(main).getNextStartedActivity());
        JsonObject mira = s.call("v3/users/mira", null);
        assertEquals(mira.get("full_name").getAsString(), shownText(profile.findViewById(R.id.user_profile_txt_name)));
        assertEquals(mira.get("bio").getAsString(), shownText(profile.findViewById(R.id.about_user_txt)));
        // points, missions and the wallet are the signed-in user's own
        assertFalse(profile.findViewById(R.id.user_information_txt_point).isShown());
        assertFalse(profile.findViewById(R.id.user_profile_wallet_btn).isShown());

        TabLayout tabs = profile.findViewById(R.id.user_profile_tab_layout);
        assertEquals("Likes", String.valueOf(tabs.getTabAt(tabs.getSelectedTabPosition()).getText()));
        String liked = s.call("v1/users/mira/likes?current_page=0&per_page=10", null).getAsJsonArray("videos")
                .get(0).getAsJsonObject().get("title").getAsString();
        RecyclerView list = profile.findViewById(R.id.liked_video_list_recycler_view);
        waitFor(() -> list.getChildCount() > 0 && onScreen(list.getChildAt(0)));
        assertEquals(liked, shownText(list.getChildAt(0).findViewById(R.id.video_title_txt)));
        assertFalse(profile.findViewById(R.id.user_empty_like_videos_layout).isShown());
    }

    @Test
    public void theWalletFromTheProfileShowsTheBalanceAndTransactions() throws Exception {
        s.signIn("mira@example.com"); // 5 tokens; the third episode of Office Hearts costs 2
        assertEquals(200, s.call("v3/micro_series/office-hearts/videos/oh-3/unlock", "{}").get("_status").getAsInt());
        UserProfileActivity profile = s.openOwnProfile();
        View walletButton = profile.findViewById(R.id.user_profile_wallet_btn);
        assertOnScreen(walletButton);
        walletButton.performClick();
        Intent opened = shadowOf(profile).getNextStartedActivity();
        assertEquals(WalletActivity.class.getName(), opened.getComponent().getClassName());
        WalletActivity wallet = Robolectric.buildActivity(WalletActivity.class, opened).setup().get();

        TextView balance = wallet.findViewById(R.id.user_information_point_earned_txt);
        waitFor(() -> "3".contentEquals(balance.getText()) && onScreen(balance));
        assertOnScreen(balance);
        assertEquals("Tokens", shownText(wallet.findViewById(R.id.user_information_point_tag_txt)));
        RecyclerView transactions = wallet.findViewById(R.id.user_transaction_recyclerview);
        waitFor(() -> transactions.getChildCount() == 1 && onScreen(transactions.getChildAt(0)));
        assertEquals("Unlocked Office Hearts episode 3",
                shownText(transactions.getChildAt(0).findViewById(R.id.user_transaction_name_txt)));
        assertEquals("-2", shownText(transactions.getChildAt(0).findViewById(R.id.user_transaction_point_txt)));
    }
}
