package com.solvatro.reels;

import static com.solvatro.user.UserScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.solvatro.features.main.home.reels.ReelsPlayerActivity;
import com.solvatro.user.UserScreens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 7: on the reels player a locked episode's source is refused until the user spends tokens on
 * it; a Play purchase adds tokens only once the billing stand-in has reported it paid.
 */
@RunWith(RobolectricTestRunner.class)
public class ReelsUnlockTest {
    private static final String EPISODE_3 = "v3/micro_series/office-hearts/videos/oh-3/sources";
    private final UserScreens s = new UserScreens();

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void tokensUnlockAnEpisodeAndOnlyAPaidPurchaseAddsTokens() throws Exception {
        s.signIn("mira@example.com"); // 5 tokens; episodes after the second cost 2
        // the app opens the player from the reels page of an activity
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ReelsPlayerActivity.start(host, "office-hearts", "Office Hearts");
        Intent opened = shadowOf(host).getNextStartedActivity();
        ReelsPlayerActivity screen = Robolectric.buildActivity(ReelsPlayerActivity.class, opened).setup().get();
        assertEquals(403, s.call(EPISODE_3, null).get("_status").getAsInt());

        screen.mPresenter.unlockEpisode("oh-3", "office-hearts", false);
        waitFor(() -> s.balance("tokens") == 3);
        assertEquals(200, s.call(EPISODE_3, null).get("_status").getAsInt());

        screen.mPresenter.purchase("play-unpaid", "tokens_10", false);
        s.standIn.markPurchasePaid("play-paid");
        screen.mPresenter.purchase("play-paid", "tokens_10", false);
        waitFor(() -> s.balance("tokens") >= 13);
        Thread.sleep(500);
        assertEquals(13, s.balance("tokens"));
    }
}
