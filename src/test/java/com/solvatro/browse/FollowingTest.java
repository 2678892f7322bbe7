package com.solvatro.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.solvatro.data.source.follow.FollowItemsRepositoryImpl;
import com.solvatro.data.source.follow.local.DiskFollowItemsDataSource;
import com.solvatro.data.source.follow.remote.CloudFollowItemsDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.local.DiskSharedPrefDataSource;
import com.solvatro.data.source.tags.TagsRepositoryImpl;
import com.solvatro.data.source.tags.local.DiskTagsDataSource;
import com.solvatro.data.source.tags.remote.CloudTagsDataSource;
import com.solvatro.domain.interactor.follow.CountLocalFollowingItems;
import com.solvatro.domain.interactor.follow.FollowUnFollowClick;
import com.solvatro.domain.interactor.follow.GetFollowingItems;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.tags.TagSubscriptionRequest;
import com.solvatro.domain.model.following.FollowingItem;
import com.solvatro.domain.model.http.response.FollowingAPIResponse;
import com.solvatro.presentation.filter.tag.TagListContract;
import com.solvatro.presentation.filter.tag.TagListPresenter;
import com.solvatro.presentation.main.follow.FollowingItemsContract;
import com.solvatro.presentation.main.follow.FollowingItemsPresenter;
import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.follow.FollowableItemsRepositoryImpl;
import com.solvatro.domain.interactor.follow.GetFollowableItems;
import com.solvatro.domain.interactor.follow.UpdateFollowingItems;
import com.solvatro.domain.model.FollowableItem;
import com.solvatro.features.followable.FollowableItemsContract;
import com.solvatro.features.followable.FollowableItemsPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Following a genre from its tag list (signed in) puts it in the following list; unfollowing it
 * there takes it out. Signed out, the follow button asks for a login.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FollowingTest {

    private final BrowseSupport s = new BrowseSupport();
    /**
     * A one-slot array lets the subscribeRequest answer, built before the presenter exists, reach
     * it later.
     */
    private final TagListPresenter[] tagList = new TagListPresenter[1];

    @After
    public void tearDown() {
        s.close();
    }

    private BrowseSupport.Recorded<TagListContract.View> tagListScreen() {
        Map<String, Function<Object[], Object>> answers = new HashMap<>();
        // Plays the screen's part: when the presenter asks the view to subscribe, the request goes
        // straight back with the genre "Drama" and the flag passed in.
        answers.put("subscribeRequest", a -> {
            tagList[0].sendSubscribeRequest("Drama", "genre", (Boolean) a[0]);
            return null;
        });
        BrowseSupport.Recorded<TagListContract.View> view = BrowseSupport.view(TagListContract.View.class, answers);
        // The shared preferences let the presenter see whatever signIn stored.
        tagList[0] = new TagListPresenter(view.view,
                new TagSubscriptionRequest(s.executor, s.postExecution, new TagsRepositoryImpl(
                        new DiskTagsDataSource(s.executor, s.db), new CloudTagsDataSource(s.retrofit))),
                new IsContainSharedPrefValue(s.executor, s.postExecution, new SharedPreferenceRepositoryImpl(
                        new DiskSharedPrefDataSource(s.executor, s.preferences))));
        return view;
    }

    private FollowingAPIResponse followingList() {
        BrowseSupport.Recorded<FollowingItemsContract.View> view = BrowseSupport.view(FollowingItemsContract.View.class);
        FollowItemsRepositoryImpl repository = new FollowItemsRepositoryImpl(new DiskFollowItemsDataSource(s.executor, s.db), new CloudFollowItemsDataSource(s.retrofit));
        FollowingItemsPresenter presenter = new FollowingItemsPresenter(view.view,
                new IsContainSharedPrefValue(s.executor, s.postExecution, new SharedPreferenceRepositoryImpl(
                        new DiskSharedPrefDataSource(s.executor, s.preferences))),
                new CountLocalFollowingItems(s.executor, s.postExecution, repository),
                new GetFollowingItems(s.executor, s.postExecution, repository),
                new FollowUnFollowClick(s.executor, s.postExecution, repository), null);
        // The list reaches the view synchronously, so initializeList is recorded by the next line.
        presenter.getRemoteFollowingItems(false);
        FollowingAPIResponse response = (FollowingAPIResponse) view.arg("initializeList", 0);
        // Side effect: if Drama is listed, it is unfollowed after the list is read. The returned
        // response still shows the state before that click.
        for (FollowingItem genre : response.getGenres()) {
            if ("Drama".equals(genre.getTitle())) {
                presenter.followUnFollowClick(genre, false);
                assertTrue(view.calls.contains("displayFollowUnFollowResponse"));
            }
        }
        return response;
    }

    @Test
    public void followingAGenreShowsItInTheFollowingListAndUnfollowingRemovesIt() throws Exception {
        s.signIn("mira@example.com");
        BrowseSupport.Recorded<TagListContract.View> screen = tagListScreen();

        // Signed in, this goes through subscribeRequest and the answer above to the real
        // subscription.
        tagList[0].checkUserIsLoggedIn(true);

        assertEquals(true, screen.arg("subscribeRequestProcessed", 0));
        // The first listing shows Drama and then unfollows it, so the second listing must be
        // empty.
        FollowingAPIResponse following = followingList();
        assertEquals(1, following.getGenres().length);
        assertEquals("Drama", following.getGenres()[0].getTitle());
        assertEquals(0, followingList().getGenres().length);
    }

    @Test
    public void followingWhenSignedOutAsksForALogin() {
        BrowseSupport.Recorded<TagListContract.View> screen = tagListScreen();

        tagList[0].checkUserIsLoggedIn(true);

        // Signed out, the presenter must ask for a login and never reach the subscription step.
        assertTrue(screen.calls.contains("launchLoginActivity"));
        assertTrue(!screen.calls.contains("subscribeRequest"));
    }

    @Test
    public void pickingInterestsFollowsTheChosenItemsOnly() throws Exception {
        s.signIn("mira@example.com");
        BrowseSupport.Recorded<FollowableItemsContract.View> view = BrowseSupport.view(FollowableItemsContract.View.class);
        FollowableItemsRepositoryImpl repository = new FollowableItemsRepositoryImpl(s.retrofit);
        FollowableItemsPresenter presenter = new FollowableItemsPresenter(view.view,
                new GetFollowableItems(s.executor, s.postExecution, repository),
                new UpdateFollowingItems(s.executor, s.postExecution, repository));
        presenter.getFollowableItems();

        List<FollowableItem> chosen = new ArrayList<>();
        for (FollowableItem item : (List<FollowableItem>) view.arg("showFollowableItems", 0)) {
            // Picks the Drama genre and every series item, and no topics.
            if ("Drama".equals(item.getTitle()) || "series".equals(item.getContent_type())) chosen.add(item);
        }
        presenter.saveFollowingItems(chosen);

        assertTrue(view.calls.contains("onFollowingItemsSaved"));
        // The result is read back from the server directly, not from what the presenter reports.
        FollowingAPIResponse following = s.retrofit.create(ApiServiceInterface.class).getFollowingItems().blockingFirst();
        assertEquals(1, following.getGenres().length);
        assertEquals("Drama", following.getGenres()[0].getTitle());
        assertEquals(1, following.getSeries().length);
        assertEquals(0, following.getTopics().length);
    }

    @Test
    public void theFollowingListKeepsWhatTheServerSentInRoomAndShowsItOffline() throws Exception {
        s.signIn("mira@example.com");
        tagListScreen();
        tagList[0].checkUserIsLoggedIn(true);
        FollowItemsRepositoryImpl repository = new FollowItemsRepositoryImpl(new DiskFollowItemsDataSource(s.executor, s.db), new CloudFollowItemsDataSource(s.retrofit));
        // Order matters: the online pass stores the server's list in Room, and the offline pass
        // must show it from there.
        for (boolean online : new boolean[]{true, false}) {
            BrowseSupport.Recorded<FollowingItemsContract.View> view = BrowseSupport.view(FollowingItemsContract.View.class,
                    java.util.Collections.singletonMap("isInternetAvailable", a -> online));
            new FollowingItemsPresenter(view.view,
                    new IsContainSharedPrefValue(s.executor, s.postExecution, new SharedPreferenceRepositoryImpl(
                            new DiskSharedPrefDataSource(s.executor, s.preferences))),
                    new CountLocalFollowingItems(s.executor, s.postExecution, repository),
                    new GetFollowingItems(s.executor, s.postExecution, repository),
                    new FollowUnFollowClick(s.executor, s.postExecution, repository), null).checkLoggedInUser();

            FollowingItem[] genres = ((FollowingAPIResponse) view.arg("initializeList", 0)).getGenres();
            assertEquals(1, genres.length);
            assertEquals("Drama", genres[0].getTitle());
        }
    }
}
