package com.solvatro.browse;

import static com.solvatro.buzz.BuzzSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.databinding.BrowseAllItemBinding;
import com.solvatro.databinding.SearchQueryItemBinding;
import com.solvatro.databinding.SeriesAdapterBinding;
import com.solvatro.databinding.UserProfileVideoBinding;
import com.solvatro.databinding.VideoWithTagAdapterBinding;
import com.solvatro.domain.model.SuggestedTags;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.series.Season;
import com.solvatro.domain.model.series.SeasonVideos;
import com.solvatro.domain.model.series.Series;
import com.solvatro.features.adapter.BrowseAllRVAdapter;
import com.solvatro.presentation.adapter.SeriesDetailsRVAdapter;
import com.solvatro.presentation.adapter.SeriesListRVAdapter;
import com.solvatro.presentation.adapter.UserProfileVideoRVAdapter;
import com.solvatro.presentation.filter.search.SearchActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Rows bound through the app's binding mapper show what their adapter sets: the variable id a
 * caller passes is the one its binding takes, each layout maps to the binding class its adapter
 * casts it to, and a view whose layout params the adapter sets sits in the parent they belong to.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class RowBindingsTest {
    /**
     * Each test gets its own BrowseSupport, and tearDown closes it after every test.
     */
    private final BrowseSupport s = new BrowseSupport();
    private final ApiServiceInterface api = s.retrofit.create(ApiServiceInterface.class);
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void searchSuggestionRowsShowTheSuggestedTitle() {
        // The search screen talks to a backend on the default port rather than to s.retrofit. It
        // is stopped in finally so a failed assertion does not leave the port bound for the next
        // test.
        com.solvatro.stubs.backend.BackendStandIn standIn = com.solvatro.stubs.backend.BackendStandIn.start(
                com.solvatro.stubs.backend.BackendStandIn.DEFAULT_PORT);
        try {
            // SearchActivity.start needs a launching activity. The intent it starts is taken from
            // the application's shadow, so the screen is built with the extras that start puts in.
            SearchActivity.start(Robolectric.buildActivity(Activity.class).setup().get());
            SearchActivity screen = Robolectric.buildActivity(SearchActivity.class,
                    shadowOf(app).getNextStartedActivity()).setup().get();
            ((SearchView) screen.findViewById(R.id.search_view)).setQuery("night", false);
            RecyclerView list = screen.findViewById(R.id.search_recycler_view);
            // Suggestions arrive after the query is set. The list is laid out only once the
            // adapter holds rows; before that it would have no children.
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
            layOut(list);
            SearchQueryItemBinding row = null;
            // The list can hold rows bound to other layouts, so only the first
            // SearchQueryItemBinding child is taken.
            for (int i = 0; i < list.getChildCount() && row == null; i++) {
                ViewDataBinding binding = DataBindingUtil.getBinding(list.getChildAt(i));
                if (binding instanceof SearchQueryItemBinding) row = (SearchQueryItemBinding) binding;
            }
            assertTrue("no suggestion row", row != null);
            assertEquals("Night Shift", row.autoSearchText.getText().toString());
        } finally {
            standIn.stop();
        }
    }

    @Test
    public void seriesTabRowsAreSeriesCardsWithTheirTitles() {
        List<Series> series = Arrays.asList(api.getPaginatedSeries(0, 10).blockingFirst().getSeries());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = list(host, new SeriesListRVAdapter(series, url -> { }, new ImageLoadingHelper(host)));

        // Child 0 is the first row laid out; list() already asserted that at least one exists.
        SeriesAdapterBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals(series.get(0).getTitle(), row.seriesTitleTxt.getText().toString());
    }

    @Test
    public void allTabTagTilesAreLaidOutWithTheTagTitles() {
        SuggestedTags[] tags = api.getSuggestedTags().blockingFirst();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = list(host, new BrowseAllRVAdapter(new ImageLoadingHelper(host), null, Arrays.asList(tags), null));

        BrowseAllItemBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals(tags[0].getTitle(), row.browseAllTagTxt.getText().toString());
        // A positive height shows the tile was laid out in its parent, not only bound.
        assertTrue(row.browseAllTagTxt.getHeight() > 0);
    }

    @Test
    public void profileVideoRowsShowTheFilm() {
        List<Video> videos = Arrays.asList(api.getBrowseNewVideos(0, 10).blockingFirst().getVideos());
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = list(host, new UserProfileVideoRVAdapter(videos, new ImageLoadingHelper(host), true, false,
                BrowseSupport.view(UserProfileVideoRVAdapter.UPVideoAdapterCallback.class).view));

        UserProfileVideoBinding row = DataBindingUtil.getBinding(list.getChildAt(0));
        assertEquals(videos.get(0).getTitle(), row.videoTitleTxt.getText().toString());
        // Guards against an empty title on both sides passing the equality above.
        assertFalse(row.videoTitleTxt.getText().toString().isEmpty());
    }

    @Test
    public void aNewEpisodeShowsBelowTheSeriesHeader() {
        Series series = api.getSeriesDetails("market-days").blockingFirst();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SeriesDetailsRVAdapter adapter = new SeriesDetailsRVAdapter(series, new ImageLoadingHelper(host), null);
        RecyclerView list = list(host, adapter);
        List<Video> episodes = new ArrayList<>();
        for (Season season : series.getSeasons()) {
            for (SeasonVideos episode : season.getVideos()) episodes.add(episode.getVideo());
        }
        // Takes the first new video whose id is not already an episode of this series. This relies
        // on the first page of new videos holding one.
        Video added = null;
        for (Video video : api.getBrowseNewVideos(0, 10).blockingFirst().getVideos()) {
            if (added == null && episodes.stream().noneMatch(e -> e.getId().equals(video.getId()))) added = video;
        }
        episodes.add(0, added);

        // as the page does when the server's series follows the stored one
        adapter.swapItems(episodes);
        // One more than the episodes, because the adapter adds a row for the series header.
        waitFor(() -> adapter.getItemCount() == episodes.size() + 1);
        layOut(list);

        // Row 0 is the series header, so the episode prepended at index 0 shows as child 1.
        ViewDataBinding row = DataBindingUtil.getBinding(list.getChildAt(1));
        assertTrue("row 1 is " + row, row instanceof VideoWithTagAdapterBinding);
        assertEquals(added.getTitle(), ((VideoWithTagAdapterBinding) row).videoTitleTxt.getText().toString());
    }

    /** The adapter's rows in a list that fills the host, as its screen lays them out. */
    private static RecyclerView list(Activity host, RecyclerView.Adapter<?> adapter) {
        // Set as the host's content view, the list fills the window as the screen's own list
        // would.
        RecyclerView list = new RecyclerView(host);
        list.setLayoutManager(new LinearLayoutManager(host));
        list.setAdapter(adapter);
        host.setContentView(list);
        layOut(list);
        assertTrue("no rows laid out", list.getChildCount() > 0);
        return list;
    }

    private static void layOut(View view) {
        // Idling first applies adapter updates posted to the main looper. Idling after layout runs
        // whatever the layout pass posted.
        shadowOf(Looper.getMainLooper()).idle();
        // 360 x 640 px matches the configured w360dp-h640dp at mdpi, where one dp is one pixel.
        view.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(640, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 360, 640);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
