package com.solvatro.reels;

import static com.solvatro.user.UserScreens.assertOnScreen;
import static com.solvatro.user.UserScreens.onScreen;
import static com.solvatro.user.UserScreens.shownText;
import static com.solvatro.user.UserScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.solvatro.R;
import com.solvatro.domain.model.micro_series.VideoInfoV3MicroFilm;
import com.solvatro.features.main.home.reels.ReelsPlayerFragment;
import com.solvatro.widget.IAPBottomSheet;
import com.solvatro.widget.UnlockEpisodeBottomSheet;

import com.solvatro.features.main.home.reels.ReelsPlayerActivity;
import com.solvatro.user.UserScreens;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Job 7: on the reels player a locked episode's source is refused until the user spends tokens on
 * it; a Play purchase adds tokens only once the billing stand-in has reported it paid. Swiping to a
 * locked episode: too few tokens, or no account, opens the purchase sheet, which sells token packs
 * and memberships; enough tokens the unlock sheet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ReelsUnlockTest {
    private static final String EPISODE_3 = "v3/micro_series/office-hearts/videos/oh-3/sources";
    private final UserScreens s = new UserScreens();
    /** The sheets the player has opened, with their views (a bottom sheet may hide itself here, having no real layout). */
    private final java.util.Map<Class<?>, View> opened = new java.util.HashMap<>();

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
    @Test
    public void tooFewTokensOpenThePurchaseSheetWhosePurchaseIsCreditedOncePaid() throws Exception {
        s.signIn("leo@example.com"); // 1 token; the third episode costs 2
        ReelsPlayerActivity screen = swipeToThirdEpisode();
        waitFor(() -> shown(screen, IAPBottomSheet.class));
        assertFalse(shown(screen, UnlockEpisodeBottomSheet.class));
        assertNull(player(screen).getCurrenVideoSource(third(screen)));
        assertEquals(1, s.balance("tokens"));
        // the purchase sheet says what the user has and what the episode costs
        View sheet = sheetOnScreen(IAPBottomSheet.class);
        assertEquals("Your tokens:", shownText(sheet.findViewById(R.id.balance_txt)));
        assertEquals("1", shownText(sheet.findViewById(R.id.balance)));
        assertEquals("This episode:", shownText(sheet.findViewById(R.id.credit_txt)));
        assertEquals("2", shownText(sheet.findViewById(R.id.this_episode)));
        assertOnScreen(sheet.findViewById(R.id.img_close));
        // it lists the store's token packs and membership, with their words and prices
        RecyclerView packs = sheet.findViewById(R.id.one_time_purchase_rv);
        RecyclerView memberships = sheet.findViewById(R.id.membershipRv);
        waitFor(() -> packs.getChildCount() == 2 && memberships.getChildCount() == 1);
        assertEquals("10 tokens", shownText(packs.getChildAt(0).findViewById(R.id.product_name_txt)));
        assertEquals("US$0.99", shownText(packs.getChildAt(0).findViewById(R.id.token_price_txt)));
        assertEquals("Monthly membership", shownText(memberships.getChildAt(0).findViewById(R.id.product_name_txt)));
        assertEquals("US$4.99", shownText(memberships.getChildAt(0).findViewById(R.id.token_price_txt)));
        // the user buys 10 tokens: Play leaves the purchase pending, unpaid, and nothing is credited
        View pack = packs.getChildAt(0).findViewById(R.id.product_section);
        assertOnScreen(pack);
        pack.performClick();
        waitFor(() -> screen.mPresenter.isPendingPurchase());
        List<Purchase> pending = BillingClient.pendingPurchases();
        Purchase bought = pending.get(pending.size() - 1);
        assertEquals(List.of("tokens_10"), bought.getProducts());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals(1, s.balance("tokens"));
        // once a test marks it paid (on Play and on the server), the app has the 10 tokens credited
        s.standIn.markPurchasePaid(bought.getPurchaseToken());
        BillingClient.markPurchasePaid(bought.getPurchaseToken());
        waitFor(() -> screen.mPresenter.getToken() == 11);
        assertEquals(11, s.balance("tokens"));
        assertFalse(screen.mPresenter.isPendingPurchase());
    }

    @Test
    public void aGuestAlwaysGetsThePurchaseSheet() {
        ReelsPlayerActivity screen = swipeToThirdEpisode();
        waitFor(() -> shown(screen, IAPBottomSheet.class));
        assertFalse(shown(screen, UnlockEpisodeBottomSheet.class));
        assertNull(player(screen).getCurrenVideoSource(third(screen)));
    }

    @Test
    public void unlockingWithEnoughTokensPlaysTheEpisodeAndLowersTheBalance() throws Exception {
        s.signIn("mira@example.com"); // 5 tokens
        ReelsPlayerActivity screen = swipeToThirdEpisode();
        waitFor(() -> shown(screen, UnlockEpisodeBottomSheet.class));
        assertNull(player(screen).getCurrenVideoSource(third(screen)));
        // the user closes the sheet; the page offers the unlock, which opens the sheet again
        View first = sheetOnScreen(UnlockEpisodeBottomSheet.class);
        opened.clear();
        first.findViewById(R.id.img_close).performClick();
        View unlock = page(screen, 2).findViewById(R.id.unlock_btn);
        waitFor(() -> onScreen(unlock));
        assertEquals("Unlock episode", shownText(unlock));
        unlock.performClick();
        waitFor(() -> shown(screen, UnlockEpisodeBottomSheet.class));
        View sheet = sheetOnScreen(UnlockEpisodeBottomSheet.class);
        View button = sheet.findViewById(R.id.transaction_btn);
        assertEquals("Your tokens:", shownText(sheet.findViewById(R.id.balance_txt)));
        assertEquals("5", shownText(sheet.findViewById(R.id.balance)));
        assertEquals("This episode:", shownText(sheet.findViewById(R.id.credit_txt)));
        assertEquals("2", shownText(sheet.findViewById(R.id.this_episode)));
        assertEquals("Unlock", shownText(button));
        button.performClick();
        waitFor(() -> player(screen).getCurrenVideoSource(third(screen)) != null);
        assertEquals(3, s.balance("tokens"));
    }

    @Test
    public void theEpisodesSheetListsEachEpisodeByNumber() {
        ReelsPlayerActivity screen = openPlayer();
        // a tap on the playing first episode shows its controls, among them the episodes button
        View playerView = page(screen, 0).findViewById(R.id.player_view);
        View episodesButton = playerView.findViewById(R.id.playlistButton);
        waitFor(() -> {
            if (!episodesButton.isShown()) playerView.performClick();
            return onScreen(episodesButton);
        });
        assertOnScreen(episodesButton);
        episodesButton.performClick();
        androidx.recyclerview.widget.RecyclerView episodes = org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(R.id.episode_page_rv);
        waitFor(() -> episodes.getChildCount() == screen.getEpisodeList().size()
                && onScreen(episodes.getChildAt(episodes.getChildCount() - 1)));
        assertEquals("1", shownText(episodes.getChildAt(0).findViewById(R.id.episodeTxt)));
        assertOnScreen(episodes.getChildAt(episodes.getChildCount() - 1));
    }

    @Test
    public void episodePagesShownWhenThePlayerIsRecreatedCloseAndThePlayerStays() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ReelsPlayerActivity.start(host, "office-hearts", "Office Hearts");
        ActivityController<ReelsPlayerActivity> screen = Robolectric.buildActivity(ReelsPlayerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("f0") != null);
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(screen.get().getSupportFragmentManager().findFragmentByTag("f0"));
        player(screen.get());
        assertFalse(screen.get().isFinishing());
    }

    /** Opens the player on the series as the reels page does, once its episodes have come. */
    private ReelsPlayerActivity openPlayer() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ReelsPlayerActivity.start(host, "office-hearts", "Office Hearts");
        ReelsPlayerActivity screen = Robolectric.buildActivity(ReelsPlayerActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        ViewPager2 pager = screen.findViewById(R.id.viewPager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() >= 3
                && screen.getEpisodeList() != null && !screen.getEpisodeList().isEmpty());
        // the start-up loading indicator comes and goes 300 ms after each call (and takes any
        // sheet open by then with it): let it settle before the user swipes
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        return screen;
    }

    /** Opens the player and swipes up to the third episode. */
    private ReelsPlayerActivity swipeToThirdEpisode() {
        ReelsPlayerActivity screen = openPlayer();
        ViewPager2 pager = screen.findViewById(R.id.viewPager);
        screen.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, android.os.Bundle state) {
                opened.put(f.getClass(), v);
            }
        }, false);
        pager.setCurrentItem(2, false);
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The view of the pager's page at this position (the pager tags its pages "f" + position). */
    private static View page(ReelsPlayerActivity screen, int position) {
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag("f" + position);
        if (page == null) throw new AssertionError("no page " + position);
        return page.getView();
    }

    private static ReelsPlayerFragment player(ReelsPlayerActivity screen) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ReelsPlayerFragment) return (ReelsPlayerFragment) f;
        }
        throw new AssertionError("no player");
    }

    private static VideoInfoV3MicroFilm third(ReelsPlayerActivity screen) /* the page's episode */ {
        return new com.google.gson.Gson().fromJson("{\"id\":\"oh-3\"}", VideoInfoV3MicroFilm.class);
    }

    /** The sheet's view once the sheet the player opened last has come on screen, with its close button. */
    private View sheetOnScreen(Class<? extends Fragment> type) {
        waitFor(() -> opened.get(type) != null && onScreen(opened.get(type).findViewById(R.id.img_close)));
        return opened.get(type);
    }

    private boolean shown(ReelsPlayerActivity screen, Class<? extends Fragment> type) {
        return opened.containsKey(type);
    }
}
