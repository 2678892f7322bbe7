package com.solvatro.user;

import static com.solvatro.user.UserScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.solvatro.R;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.user.profile.UserProfileActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 18: the own profile, opened from the main screen's profile tab, shows its tabs. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileScreenTest {
    private final UserScreens s = new UserScreens();

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void ownProfileFromTheMainScreenShowsItsTabs() throws Exception {
        s.signIn("dara@example.com");
        JsonObject dara = s.call("v3/users/dara", null);
        UserProfileActivity profile = openOwnProfile();
        TabLayout tabs = profile.findViewById(R.id.user_profile_tab_layout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) titles.add(String.valueOf(tabs.getTabAt(i).getText()));
        // the seeded dara has films; the own profile also has watch later
        assertEquals(List.of("Films", "Likes", "Playlists", "Watch later"), titles);
        assertEquals(dara.get("full_name").getAsString(),
                ((TextView) profile.findViewById(R.id.user_profile_txt_name)).getText().toString());
        assertEquals(View.VISIBLE, profile.findViewById(R.id.user_profile_wallet_btn).getVisibility());
        // the first tab lists the stand-in's films of this user
        int total = s.call("v1/users/dara/videos?current_page=0&per_page=10", null).get("total_videos").getAsInt();
        RecyclerView list = profile.findViewById(R.id.user_video_list_recycler_view);
        waitFor(() -> list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == Math.min(total, 10));
    }

    @Test
    public void playlistsTabListsTheUsersPlaylistsWhenNothingIsCached() throws Exception {
        s.signIn("mira@example.com");
        UserProfileActivity profile = openOwnProfile();
        TabLayout tabs = profile.findViewById(R.id.user_profile_tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if ("Playlists".contentEquals(tabs.getTabAt(i).getText())) tabs.getTabAt(i).select();
        }
        int total = s.call("v1/users/mira/playlists?current_page=0&per_page=10", null).getAsJsonArray("playlists").size();
        waitFor(() -> {
            RecyclerView list = profile.findViewById(R.id.playlist_recycler_view);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == total;
        });
    }

    private UserProfileActivity openOwnProfile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView name = ((com.google.android.material.navigation.NavigationView) main.findViewById(R.id.nav_view))
                .getHeaderView(0).findViewById(R.id.user_name_txt);
        waitFor(() -> name.getText().length() > 0);
        main.findViewById(R.id.bottom_nav_profile).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        TabLayout tabs = profile.findViewById(R.id.user_profile_tab_layout);
        waitFor(() -> tabs.getVisibility() == View.VISIBLE && tabs.getTabCount() > 0);
        return profile;
    }
}
