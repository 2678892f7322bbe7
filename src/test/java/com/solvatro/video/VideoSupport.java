package com.solvatro.video;

import android.content.Context;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.exception.RxErrorHandlingCallAdapterFactory;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.local.DiskUserInformationDataSource;
import com.solvatro.data.source.profile.own.remote.CloudUserInformationDataSource;
import com.solvatro.data.source.shared_pref.SharedPreferenceRepositoryImpl;
import com.solvatro.data.source.shared_pref.local.DiskSharedPrefDataSource;
import com.solvatro.data.source.video.details.VideoDetailsRepositoryImpl;
import com.solvatro.data.source.video.details.local.DiskVideoDetailsDataSource;
import com.solvatro.data.source.video.details.remote.CloudVideoDetailsDataSource;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.profile.own.UpdateUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadStringSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteStringSharedPref;
import com.solvatro.domain.interactor.video.details.AddVideoV3NewCommentUseCase;
import com.solvatro.domain.interactor.video.details.DeleteVideoV3CommentUseCase;
import com.solvatro.domain.interactor.video.details.FlagVideoV3CommentUseCase;
import com.solvatro.domain.interactor.video.details.GetPaginatedDrawerVideos;
import com.solvatro.domain.interactor.video.details.GetPaginatedRelatedVideos;
import com.solvatro.domain.interactor.video.details.GetPaginatedVideoV3Comments;
import com.solvatro.domain.interactor.video.details.GetUserVideoInteractionsUseCase;
import com.solvatro.domain.interactor.video.details.GetVideoDetailsByIdUseCase;
import com.solvatro.domain.interactor.video.details.GetVideoSourceTokenUseCase;
import com.solvatro.domain.interactor.video.details.GetVideoSourcesAndSubtitles;
import com.solvatro.domain.interactor.video.details.RequestCanWatchVideoAPI;
import com.solvatro.domain.interactor.video.details.RequestVideoHasQueuedUseCase;
import com.solvatro.domain.interactor.video.details.RequestVideoV3CommentHasLiked;
import com.solvatro.domain.interactor.video.details.RequestVideoV3HasLikedUseCase;
import com.solvatro.domain.interactor.video.details.UpdateVideoV3CommentUseCase;
import com.solvatro.features.video.VideoDetailsContract;
import com.solvatro.features.video.VideoDetailsPresenter;
import com.solvatro.features.video.VideoDetailsPresenter_Factory;
import com.solvatro.features.video.VideoDetailsPresenter_MembersInjector;
import com.solvatro.stubs.backend.BackendStandIn;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The video screen's presenter wired as its component wires it, with the app's data layer pointed
 * at the backend stand-in, executors that run on the calling thread, and a view that records what
 * the presenter tells it.
 */
final class VideoSupport {
    final BackendStandIn standIn = BackendStandIn.start(0);
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Queries run on the test's own thread, because the executor below runs work inline, and Room
     * refuses that without allowMainThreadQueries. The database is in memory, so nothing in it
     * outlives close().
     */
    final AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
    final SharedPreferencesHelper2 preferences = new SharedPreferencesHelper2(context);
    /**
     * Use cases do their work inline and are observed on the trampoline, so this setup adds no
     * thread of its own.
     */
    final ThreadExecutor executor = Runnable::run;
    final PostExecutionThread post = Schedulers::trampoline;
    final Gson gson = new Gson();
    /**
     * Holds every view method called, in order and with repeats. last keeps only the latest
     * arguments per name, so overloads share one entry.
     */
    final List<String> calls = new ArrayList<>();
    final Map<String, Object[]> last = new HashMap<>();
    final VideoDetailsPresenter presenter;
    private final UserInformationRepositoryImpl users;

    VideoSupport() {
        // The token is read on each request, so a sign-in after construction applies to the
        // presenter's later calls. With no token stored, requests go without Authorization.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            String token = preferences.getString("solvatro_access_token", null);
            if (token != null) {
                // http() below sends this same header form, so keep the two in step.
                request.header("Authorization", "Token token=\"" + token + "\"");
            }
            return chain.proceed(request.build());
        }).build();
        // Retrofit rejects a base URL that does not end in '/', so the paths here and in http()
        // are relative, as in "v1/signin_email".
        Retrofit retrofit = new Retrofit.Builder().baseUrl(standIn.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create()).build();
        VideoDetailsRepositoryImpl videos = new VideoDetailsRepositoryImpl(
                new DiskVideoDetailsDataSource(executor, db, preferences, gson), new CloudVideoDetailsDataSource(retrofit));
        SharedPreferenceRepositoryImpl prefs = new SharedPreferenceRepositoryImpl(new DiskSharedPrefDataSource(executor, preferences));
        users = new UserInformationRepositoryImpl(
                new DiskUserInformationDataSource(executor, preferences, gson), new CloudUserInformationDataSource(retrofit));
        VideoDetailsContract.View view = (VideoDetailsContract.View) Proxy.newProxyInstance(
                VideoDetailsContract.View.class.getClassLoader(), new Class<?>[]{VideoDetailsContract.View.class},
                (proxy, method, args) -> {
                    // Every call, hashCode, equals and toString included, is recorded before it is
                    // answered. A method without parameters gets null args, which is stored as an
                    // empty array.
                    calls.add(method.getName());
                    last.put(method.getName(), args == null ? new Object[0] : args);
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) return !method.getName().contains("Background");
                    if (type == int.class || type == long.class) return 0;
                    if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
                    if (method.getName().equals("equals")) return proxy == args[0];
                    return null;
                });
        // The arguments are positional and follow the presenter's injected constructor, so a
        // change there needs this list changed too. A use case passed as null fails with a
        // NullPointerException on any path that calls it.
        presenter = VideoDetailsPresenter_Factory.newInstance(view,
                new ReadStringSharedPref(executor, post, prefs), new ReadBooleanSharedPref(executor, post, prefs),
                new GetUserInformationUseCase(executor, post, users), new GetVideoDetailsByIdUseCase(executor, post, videos),
                new GetUserVideoInteractionsUseCase(executor, post, videos), new RequestCanWatchVideoAPI(executor, post, videos),
                new UpdateUserInformationUseCase(executor, post, users), new GetVideoSourceTokenUseCase(executor, post, videos),
                new GetVideoSourcesAndSubtitles(executor, post, videos), null, null,
                new WriteBooleanSharedPref(executor, post, prefs), new WriteStringSharedPref(executor, post, prefs), null,
                new GetPaginatedRelatedVideos(executor, post, videos), new RequestVideoV3HasLikedUseCase(executor, post, videos),
                new RequestVideoHasQueuedUseCase(executor, post, videos), null, null, null,
                new GetPaginatedVideoV3Comments(executor, post, videos), new RequestVideoV3CommentHasLiked(executor, post, videos),
                new DeleteVideoV3CommentUseCase(executor, post, videos), new FlagVideoV3CommentUseCase(executor, post, videos),
                new AddVideoV3NewCommentUseCase(executor, post, videos), new UpdateVideoV3CommentUseCase(executor, post, videos),
                new GetPaginatedDrawerVideos(executor, post, videos), null, null, null, null);
        // A component calls the presenter's injected method after construction. Calling it here
        // leaves the presenter as its component would.
        VideoDetailsPresenter_MembersInjector.injectSetUpListeners(presenter);
    }

    /** The arguments of the view's last call of this method; fails when it was not called. */
    Object[] args(String method) {
        Object[] args = last.get(method);
        if (args == null) {
            throw new AssertionError(method + " was not called; calls: " + calls);
        }
        return args;
    }

    void reset() {
        calls.clear();
        last.clear();
    }

    void close() {
        db.close();
        standIn.stop();
    }

    /** Signs in by e-mail link as the app does, and keeps the access token where the app does. */
    void signIn(String email) throws Exception {
        // The address goes into the JSON unescaped, so it must hold no quote or backslash. This
        // request comes first, because the token sent next is the one pending for this address.
        http("POST", "v1/signin_email", "{\"email\":\"" + email + "\"}");
        JsonObject login = http("POST", "v1/mobile/app_token_login",
                "{\"app_token\":\"" + standIn.pendingLoginToken(email) + "\"}");
        // A failed sign-in has no access_token and fails here with a NullPointerException. Stored
        // under the interceptor's key, the token authorizes every later call.
        preferences.setString("solvatro_access_token", login.get("access_token").getAsString());
        // the app loads and keeps the own profile once signed in
        users.getUserInformation(false).blockingFirst();
    }

    /** A call to the stand-in as the signed-in user, outside the app, to see what it holds. */
    JsonObject http(String method, String path, String json) throws Exception {
        // Pass null json for GET. OkHttp rejects a GET with a body and a POST without one.
        Request.Builder request = new Request.Builder().url(standIn.baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        // This client lacks the app's interceptor, so the header is added here in the same form.
        String token = preferences.getString("solvatro_access_token", null);
        if (token != null) {
            request.header("Authorization", "Token token=\"" + token + "\"");
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            // The reply must be a JSON object, or parsing throws. A reply field named http_status
            // is overwritten by the status code.
            JsonObject o = JsonParser.parseString(response.body().string()).getAsJsonObject();
            o.addProperty("http_status", response.code());
            return o;
        }
    }
}
