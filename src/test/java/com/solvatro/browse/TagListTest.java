package com.solvatro.browse;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.solvatro.data.api.ApiServiceInterface;
import com.solvatro.data.source.film.super_short.SuperShortRepositoryImpl;
import com.solvatro.data.source.film.super_short.local.DiskSuperShortDataSource;
import com.solvatro.data.source.film.super_short.remote.CloudSuperShortDataSource;
import com.solvatro.data.source.tags.TagsRepositoryImpl;
import com.solvatro.data.source.tags.local.DiskTagsDataSource;
import com.solvatro.data.source.tags.remote.CloudTagsDataSource;
import com.solvatro.domain.interactor.film.super_short.GetSuperShortFilms;
import com.solvatro.domain.interactor.tags.GetTagPaginatedFilms;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.features.filter.tag.tabs.tags.TagsContract;
import com.solvatro.features.filter.tag.tabs.tags.TagsPresenter;
import com.solvatro.presentation.filter.tag.tabs.super_shorts.SuperShortContract;
import com.solvatro.presentation.filter.tag.tabs.super_shorts.SuperShortPresenter;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A tag list (the films of a genre, newest and popular tabs) shows its first page, then pages on
 * until the server's last page; the super-shorts list shows the short films.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TagListTest {

    private final BrowseSupport s = new BrowseSupport();
    private final ApiServiceInterface api = s.retrofit.create(ApiServiceInterface.class);

    @After
    public void tearDown() {
        s.close();
    }

    @Test
    public void tagListShowsItsFirstPageAndPagesToTheLast() {
        // Runs once for the newest tab and once for the popular tab.
        for (boolean popular : new boolean[]{false, true}) {
            // The recorded view answers these calls by method name. The presenter reads the tag
            // title, type and tab from it.
            Map<String, Function<Object[], Object>> answers = new HashMap<>();
            answers.put("getTagTitle", a -> "Drama");
            answers.put("getTagType", a -> "genre");
            answers.put("isPopularTagVideos", a -> popular);
            BrowseSupport.Recorded<TagsContract.View> view = BrowseSupport.view(TagsContract.View.class, answers);
            TagsPresenter presenter = new TagsPresenter(view.view, new GetTagPaginatedFilms(s.executor, s.postExecution,
                    new TagsRepositoryImpl(new DiskTagsDataSource(s.executor, s.db), new CloudTagsDataSource(s.retrofit))), null);

            // The scroll call in the next test passes true as the second argument; the first load
            // passes false.
            presenter.getPaginatedTagVideos(false, false);

            // popular selects the "popular" sort, otherwise "newest"; page 0 of size 10.
            PaginatedFilms served = api.getTagPaginatedFilms("Drama", "genre", popular ? "popular" : "newest", 0, 10).blockingFirst();
            assertEquals(BrowseTabsTest.uids(served.getVideos()), BrowseTabsTest.uids(view.arg("initializeList", 0)));
            assertEquals(false, view.arg("setActionBarValues", 0));
            // The list asks for the next page only while the server has more pages.
            assertEquals(served.getTotal_pages(), presenter.getTotalPagesRemotely());
            // After one page the counter is 1, which is the page index the next load asks for.
            assertEquals(1, presenter.getCurrentPage());
        }
    }

    @Test
    public void tagListLoadsTheNextPageAsTheListScrolls() throws Exception {
        s.addFilms("og4gr", 8); // 13 dramas: a page of ten, then three
        Map<String, Function<Object[], Object>> answers = new HashMap<>();
        answers.put("getTagTitle", a -> "Drama");
        answers.put("getTagType", a -> "genre");
        answers.put("isPopularTagVideos", a -> false);
        BrowseSupport.Recorded<TagsContract.View> view = BrowseSupport.view(TagsContract.View.class, answers);
        TagsPresenter presenter = new TagsPresenter(view.view, new GetTagPaginatedFilms(s.executor, s.postExecution,
                new TagsRepositoryImpl(new DiskTagsDataSource(s.executor, s.db), new CloudTagsDataSource(s.retrofit))), null);

        presenter.getPaginatedTagVideos(false, false);
        assertEquals(10, ((java.util.List<?>) view.arg("initializeList", 0)).size());
        // 13 films at 10 per page give 2 pages.
        assertEquals(2, presenter.getTotalPagesRemotely());
        // As the fragment's scroll listener does once the last rows show.
        presenter.getPaginatedTagVideos(false, true);

        PaginatedFilms second = api.getTagPaginatedFilms("Drama", "genre", "newest", 1, 10).blockingFirst();
        // 13 - 10 = 3 films on the last page.
        assertEquals(3, second.getVideos().length);
        assertEquals(BrowseTabsTest.uids(second.getVideos()), BrowseTabsTest.uids(view.arg("onLoadMoreTagVideosCompleted", 0)));
    }

    @Test
    public void superShortListShowsTheShortFilms() {
        Map<String, Function<Object[], Object>> answers = new HashMap<>();
        answers.put("isPopularSuperShorts", a -> false);
        BrowseSupport.Recorded<SuperShortContract.View> view = BrowseSupport.view(SuperShortContract.View.class, answers);
        SuperShortPresenter presenter = new SuperShortPresenter(view.view, new GetSuperShortFilms(s.executor, s.postExecution,
                new SuperShortRepositoryImpl(new DiskSuperShortDataSource(s.executor, s.db), new CloudSuperShortDataSource(s.retrofit))), null);

        presenter.getPaginatedSuperShorts(false, false);

        // Duration filter 5 with bound "max", newest first, first page of 10.
        assertEquals(BrowseTabsTest.uids(api.getFilmsFilterByDuration(5, "max", "newest", 0, 10).blockingFirst().getVideos()),
                BrowseTabsTest.uids(view.arg("initializeList", 0)));
    }
}
