package com.solvatro.browse;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.room.Room;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.exception.RxErrorHandlingCallAdapterFactory;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.stubs.backend.BackendStandIn;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import static org.robolectric.Shadows.shadowOf;

import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * What the browse, tag, search and following tests share: the backend stand-in, the app's
 * Retrofit set-up pointed at it (with the signed-in user's token as the app sends it), an
 * in-memory Room database, executors that run on the calling thread, and views that record what
 * their presenter tells them.
 */
public final class BrowseSupport {

    final BackendStandIn standIn = BackendStandIn.start(0);
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Room refuses queries on the main thread unless allowed, and the executor below runs
     * data-source work on whatever thread calls it, which here is the test's main thread.
     */
    final AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
    final SharedPreferencesHelper2 preferences = new SharedPreferencesHelper2(context);
    /**
     * Use cases run inline on the caller, so each load has finished before the test's next
     * statement.
     */
    final ThreadExecutor executor = Runnable::run;
    /**
     * Results are delivered on the current thread too, so the recorded view already holds them
     * when a presenter call returns.
     */
    final PostExecutionThread postExecution = Schedulers::trampoline;
    final Retrofit retrofit;

    BrowseSupport() {
        // The token is read on every request, not once at build time, so a signIn after
        // construction covers all later calls; with no token the request goes out unsigned.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            String token = preferences.getString("solvatro_access_token", null);
            if (token != null) {
                request.header("Authorization", "Token token=\"" + token + "\"");
            }
            return chain.proceed(request.build());
        }).build();
        retrofit = new Retrofit.Builder()
                .baseUrl(standIn.baseUrl())
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build();
    }

    /** Adds count copies of a seeded film to the stand-in's store (new uid and slug), so lists run past one page. */
    @SuppressWarnings("unchecked")
    void addFilms(String uid, int count) throws Exception {
        java.lang.reflect.Field field = standIn.store().getClass().getDeclaredField("videos");
        field.setAccessible(true);
        Map<String, JsonObject> videos = (Map<String, JsonObject>) field.get(standIn.store());
        for (int i = 0; i < count; i++) {
            // uid must already be in the store, or this throws a NullPointerException. For uid
            // "ab" and count 2, it adds "abc0" and "abcc1" with slugs suffixed "-0", "-1" and ids
            // 9000, 9001.
            JsonObject copy = videos.get(uid).deepCopy();
            copy.addProperty("uid", uid + "c" + i);
            copy.addProperty("slug", copy.get("slug").getAsString() + "-" + i);
            copy.addProperty("id", 9000 + i);
            videos.put(uid + "c" + i, copy);
        }
    }

    void close() {
        db.close();
        standIn.stop();
    }

    /** Signs in by e-mail link as the app does, and keeps the access token where the app does. */
    void signIn(String email) throws Exception {
        post("v1/signin_email", "{\"email\":\"" + email + "\"}");
        JsonObject login = post("v1/mobile/app_token_login", "{\"app_token\":\"" + standIn.pendingLoginToken(email) + "\"}");
        // The same key the interceptor reads, so every later request through retrofit carries this
        // token.
        preferences.setString("solvatro_access_token", login.get("access_token").getAsString());
    }

    /**
     * This uses a bare client without the token interceptor. The reply must be a JSON object, or
     * getAsJsonObject throws.
     */
    private JsonObject post(String path, String json) throws Exception {
        Request request = new Request.Builder().url(standIn.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Shown, with a size, and lying on the 360x640 dp screen (mdpi: one px a dp), as a user sees it. */
    public static boolean onScreen(View view) {
        // Only the top-left corner is checked against the screen bounds. A view starting at
        // 350,600 counts as on screen even if it runs past the edge.
        int[] at = new int[2];
        if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0
                || !view.getGlobalVisibleRect(new Rect())) return false;
        view.getLocationOnScreen(at);
        return at[0] >= 0 && at[1] >= 0 && at[0] < 360 && at[1] < 640;
    }

    /**
     * Waits until the view the supplier finds is on screen (see onScreen), and returns it. The main
     * thread's clock moves on and the screen is drawn as it waits, as a device draws its frames, so
     * a page that the pager scrolls to settles.
     */
    public static View waitOnScreen(String what, Supplier<View> find) {
        // Wall-clock limit of 30 s for the whole wait.
        long deadline = System.currentTimeMillis() + 30000;
        android.graphics.Bitmap frame = android.graphics.Bitmap.createBitmap(360, 640, android.graphics.Bitmap.Config.ARGB_8888);
        while (!onScreen(find.get()) && System.currentTimeMillis() < deadline) {
            // Moves the main looper's clock on 20 ms, so posted scroll and layout work that has
            // come due runs.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            View shown = find.get();
            // Drawing the whole window into one reused 360x640 bitmap runs the draw pass that a
            // device would run each frame.
            if (shown != null) shown.getRootView().draw(new android.graphics.Canvas(frame));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is kept. Later sleeps then return at once, and the loop is
                // still bounded by the deadline.
                Thread.currentThread().interrupt();
            }
        }
        if (!onScreen(find.get())) {
            View view = find.get();
            int[] at = new int[2];
            if (view != null) view.getLocationOnScreen(at);
            throw new AssertionError(what + " is not on screen: " + (view == null ? "missing" : "shown " + view.isShown()
                    + ", " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1]));
        }
        return find.get();
    }

    /** The first view under root (root included) that the test accepts, else null. */
    public static View find(View root, Predicate<View> test) {
        if (root == null) return null;
        if (test.test(root)) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), test);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text view of the given id under root that shows the given text, else null. */
    public static TextView text(View root, int id, String text) {
        return (TextView) find(root, v -> v.getId() == id && v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The next screen started (from any activity) that is of the given class; others started before it are passed over. */
    public static Intent started(Class<?> screen) {
        // Each call takes an intent off the application's started queue, so skipped intents are
        // gone for any later call.
        for (Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); next != null;
             next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) {
            // Implicit intents have no component and are passed over.
            if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) return next;
        }
        throw new AssertionError(screen.getSimpleName() + " was not started");
    }

    /** A view of the given contract that records each call; answers come from the map, else defaults. */
    static <T> Recorded<T> view(Class<T> contract, Map<String, Function<Object[], Object>> answers) {
        Recorded<T> recorded = new Recorded<>();
        recorded.view = contract.cast(Proxy.newProxyInstance(contract.getClassLoader(), new Class<?>[]{contract},
                (proxy, method, args) -> {
                    // The proxy gets null args for no-argument methods. An empty array keeps
                    // recording and answers uniform.
                    Object[] given = args == null ? new Object[0] : args;
                    recorded.calls.add(method.getName());
                    // Only the latest arguments per method name are kept. Overloads of one name
                    // share an entry.
                    recorded.last.put(method.getName(), given);
                    // A supplied answer takes precedence over every default below.
                    if (answers.containsKey(method.getName())) {
                        return answers.get(method.getName()).apply(given);
                    }
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return true;
                    if (type == int.class) return 0;
                    if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
                    if (method.getName().equals("equals")) return proxy == given[0];
                    return null;
                }));
        return recorded;
    }

    static <T> Recorded<T> view(Class<T> contract) {
        return view(contract, new HashMap<>());
    }

    /**
     * calls lists method names in call order, repeats included.
     */
    static final class Recorded<T> {
        T view;
        final List<String> calls = new ArrayList<>();
        final Map<String, Object[]> last = new HashMap<>();

        /**
         * Throws ArrayIndexOutOfBoundsException if index is past the recorded arguments.
         */
        Object arg(String method, int index) {
            Object[] args = last.get(method);
            if (args == null) {
                throw new AssertionError(method + " was not called; calls: " + calls);
            }
            return args[index];
        }
    }
}
