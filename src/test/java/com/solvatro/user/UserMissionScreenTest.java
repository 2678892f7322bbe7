package com.solvatro.user;

import static com.solvatro.user.UserScreens.assertOnScreen;
import static com.solvatro.user.UserScreens.findText;
import static com.solvatro.user.UserScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.solvatro.R;
import com.solvatro.features.user.mission.UserMissionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 18: the missions screen lists the signed-in user's missions; claiming an achieved one has
 * the server credit its rewards, and the mission then shows as claimed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class UserMissionScreenTest {
    private final UserScreens s = new UserScreens();

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void achievedMissionIsClaimedAndItsRewardsCredited() throws Exception {
        s.signIn("mira@example.com"); // has written one comment: "Leave a comment" is achieved
        // Balances are read before claiming, so the check is on the change and not on seeded
        // amounts.
        int tokens = s.balance("tokens");
        int points = s.balance("points");
        // The screen opens as a push opens it; the started intent is recorded on the application
        // and built here by hand.
        UserMissionActivity.startFromPush(s.app);
        Intent opened = shadowOf(s.app).getNextStartedActivity();
        UserMissionActivity screen = Robolectric.buildActivity(UserMissionActivity.class, opened).setup().get();
        View list = screen.findViewById(R.id.user_mission_recyclerview);

        // Rows appear only after the missions load, so wait for a Claim button before touching the
        // list.
        waitFor(() -> findText(list, "Claim") != null);
        assertOnScreen(findText(list, "Leave a comment"));
        assertOnScreen(findText(list, "Claim"));
        findText(list, "Claim").performClick();

        waitFor(() -> findText(list, "Claimed") != null);
        assertOnScreen(findText(list, "Claimed"));
        // Claiming "Leave a comment" must credit exactly 1 token and 10 points.
        assertEquals(tokens + 1, s.balance("tokens"));
        assertEquals(points + 10, s.balance("points"));
    }
}
