package com.solvatro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.exception.RxErrorHandlingCallAdapterFactory;
import com.solvatro.data.source.home_page_feed.HomePageFeedRepositoryImpl;
import com.solvatro.data.source.home_page_feed.local.DiskHomePageFeedDataSource;
import com.solvatro.data.source.home_page_feed.remote.CloudHomePageFeedDataSource;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.home_page_feed.GetLocalHomePageFeedRowItems;
import com.solvatro.domain.interactor.home_page_feed.GetPaginatedHomePageFeedRows;
import com.solvatro.domain.interactor.home_page_feed.GetRemoteHomePageFeedRowItems;
import com.solvatro.domain.interactor.home_page_feed.SaveHomePageFeedRowItems;
import com.solvatro.domain.model.home_page_feed.HomePageFeedRow;
import com.solvatro.features.main.home.HomePageContract;
import com.solvatro.features.main.home.HomePagePresenter;
import com.solvatro.stubs.backend.BackendStandIn;
import com.solvatro.stubs.backend.Store;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The home feed's presenter against the backend stand-in: the rows of GET /v3/homepage, the items
 * of a row, and the empty feed. The presenter needs no application of its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeFeedPresenterTest {

    private BackendStandIn standIn;
    private AppDatabase db;
    private final Map<String, Object[]> calls = new HashMap<>();
    private HomePagePresenter presenter;

    @Before
    public void setUp() {
        standIn = BackendStandIn.start(0);
        Context context = RuntimeEnvironment.getApplication();
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
        Retrofit retrofit = new Retrofit.Builder().baseUrl(standIn.baseUrl()).client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create()).build();
        // Work runs on the calling thread and delivery uses the trampoline scheduler, so each
        // presenter call has made its view calls before it returns. The assertions read calls
        // without waiting.
        ThreadExecutor executor = Runnable::run;
        PostExecutionThread post = Schedulers::trampoline;
        HomePageFeedRepositoryImpl repository = new HomePageFeedRepositoryImpl(
                new DiskHomePageFeedDataSource(executor, db), new CloudHomePageFeedDataSource(retrofit));
        // The view records only the last arguments of each method, keyed by method name; a later
        // call overwrites an earlier one.
        HomePageContract.View view = (HomePageContract.View) Proxy.newProxyInstance(
                HomePageContract.View.class.getClassLoader(), new Class<?>[]{HomePageContract.View.class},
                (proxy, method, args) -> {
                    calls.put(method.getName(), args == null ? new Object[0] : args);
                    // Methods returning boolean get true, because returning null for a primitive
                    // boolean would throw on unboxing.
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        presenter = new HomePagePresenter(view,
                new GetPaginatedHomePageFeedRows(executor, post, repository),
                new GetLocalHomePageFeedRowItems(executor, post, repository),
                new GetRemoteHomePageFeedRowItems(executor, post, repository),
                new SaveHomePageFeedRowItems(executor, post, repository),
                null, new Gson());
    }

    @After
    public void tearDown() {
        db.close();
        standIn.stop();
    }

    @Test
    public void feedShowsTheStandInRowsAndARowsItems() {
        presenter.getPaginatedPersonalizeRows(false, true);

        @SuppressWarnings("unchecked")
        List<HomePageFeedRow> rows = (List<HomePageFeedRow>) called("initializeList")[0];
        assertEquals(seededRows().size(), rows.size());
        assertEquals("New this week", rows.get(0).getContents().getInfo()[0].getTitle());

        String uri = rows.get(0).getContents().getCollection()[0].getUri();
        presenter.getRemoteHomePageRowItems(0, uri, 10, null, null);
        // setRowItems gets back the row position passed in, 0 here.
        assertEquals(0, called("setRowItems")[0]);
        assertTrue(((JSONArray) called("setRowItems")[1]).length() > 0);
    }

    @Test
    public void emptyFeedOnlineBuildsAnEmptyListAndOfflineShowsNoInternet() {
        while (seededRows().size() > 0) seededRows().remove(0);

        presenter.getPaginatedPersonalizeRows(false, true);
        assertEquals(0, ((List<?>) called("initializeList")[0]).size());

        // With no rows cached and no internet, the presenter shows the no-internet message.
        // called() fails if it was not shown.
        presenter.getPaginatedPersonalizeRows(false, false);
        called("showNoInternetMessage");
    }

    /**
     * Fails with the names of the methods that were called, to show what the presenter did
     * instead.
     */
    private Object[] called(String method) {
        Object[] args = calls.get(method);
        if (args == null) throw new AssertionError(method + " was not called; calls: " + calls.keySet());
        return args;
    }

    private JsonArray seededRows() {
        try {
            Field seed = Store.class.getDeclaredField("seed");
            seed.setAccessible(true);
            return ((JsonObject) seed.get(standIn.store())).getAsJsonArray("homepage_rows");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
