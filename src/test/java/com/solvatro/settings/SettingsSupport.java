package com.solvatro.settings;

import android.content.Context;

import androidx.room.Room;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvatro.data.database.AppDatabase;
import com.solvatro.data.database.SharedPreferencesHelper2;
import com.solvatro.data.exception.RxErrorHandlingCallAdapterFactory;
import com.solvatro.data.source.auth.AuthenticationRepositoryImpl;
import com.solvatro.data.source.auth.local.DiskAuthenticationDataSource;
import com.solvatro.data.source.auth.remote.CloudAuthenticationDataSource;
import com.solvatro.data.source.pin.PinRepositoryImpl;
import com.solvatro.data.source.pin.remote.CloudPinDataSource;
import com.solvatro.data.source.profile.own.UserInformationRepositoryImpl;
import com.solvatro.data.source.profile.own.local.DiskUserInformationDataSource;
import com.solvatro.data.source.profile.own.remote.CloudUserInformationDataSource;
import com.solvatro.data.source.video.details.VideoDetailsRepositoryImpl;
import com.solvatro.data.source.video.details.local.DiskVideoDetailsDataSource;
import com.solvatro.data.source.video.details.remote.CloudVideoDetailsDataSource;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.video.details.RequestCanWatchVideoAPI;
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
 * The app's data layer for the PIN and delete-account presenters (wired as their components wire
 * them), pointed at the backend stand-in, executors that run on the calling thread, and
 * views that record what the presenters tell them.
 */
final class SettingsSupport {
    /**
     * The address always comes from baseUrl(), never from a fixed port.
     */
    final BackendStandIn standIn = BackendStandIn.start(0);
    final Context context = RuntimeEnvironment.getApplication();
    /**
     * Queries are allowed on the main thread because the executor runs everything on the calling
     * thread.
     */
    final AppDatabase db = Room.inMemoryDatabaseBuilder(context, AppDatabase.class).allowMainThreadQueries().build();
    final SharedPreferencesHelper2 preferences = new SharedPreferencesHelper2(context);
    /**
     * Run on the calling thread, and with the trampoline scheduler, a use case has finished before
     * execute returns, so tests check its result on the next line.
     */
    final ThreadExecutor executor = Runnable::run;
    final PostExecutionThread post = Schedulers::trampoline;
    final Gson gson = new Gson();
    final List<String> calls = new ArrayList<>();
    final Map<String, Object[]> last = new HashMap<>();
    final Retrofit retrofit;
    final UserInformationRepositoryImpl users;
    final AuthenticationRepositoryImpl auth;
    final PinRepositoryImpl pins;
    final VideoDetailsRepositoryImpl videos;

    SettingsSupport() {
        // The token is read on every request, so a signIn after construction still authorizes the
        // app's calls; the header matches the one http() sends.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            String token = preferences.getString("solvatro_access_token", null);
            if (token != null) {
                request.header("Authorization", "Token token=\"" + token + "\"");
            }
            return chain.proceed(request.build());
        }).build();
        retrofit = new Retrofit.Builder().baseUrl(standIn.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create()).build();
        users = new UserInformationRepositoryImpl(
                new DiskUserInformationDataSource(executor, preferences, gson), new CloudUserInformationDataSource(retrofit));
        auth = new AuthenticationRepositoryImpl(
                new DiskAuthenticationDataSource(executor, db, preferences, gson), new CloudAuthenticationDataSource(retrofit));
        pins = new PinRepositoryImpl(new CloudPinDataSource(retrofit));
        videos = new VideoDetailsRepositoryImpl(
                new DiskVideoDetailsDataSource(executor, db, preferences, gson), new CloudVideoDetailsDataSource(retrofit));
    }

    /** A view of the given contract that records each call and its arguments. */
    <T> T recordingView(Class<T> type) {
        // A boolean query always answers true. Any other return gets null, which throws on
        // unboxing for a method returning another primitive.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> {
                    calls.add(method.getName());
                    // A call with no arguments is stored as an empty array, so args() can tell
                    // "called with none" from "not called".
                    last.put(method.getName(), args == null ? new Object[0] : args);
                    Class<?> returns = method.getReturnType();
                    if (returns == boolean.class) return true;
                    // hashCode and equals answer by identity, so the view can be compared and kept
                    // in sets; both are recorded in calls too.
                    if (method.getName().equals("hashCode")) return System.identityHashCode(proxy);
                    if (method.getName().equals("equals")) return proxy == args[0];
                    return null;
                }));
    }

    RequestCanWatchVideoAPI canWatch() {
        return new RequestCanWatchVideoAPI(executor, post, videos);
    }

    /** The arguments of the view's last call of this method; fails when it was not called. */
    Object[] args(String method) {
        Object[] args = last.get(method);
        if (args == null) {
            throw new AssertionError(method + " was not called; calls: " + calls);
        }
        return args;
    }

    /**
     * Both are cleared, so args() fails for any method not called since.
     */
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
        // signin_email makes standIn hold a login token for the address; app_token_login trades it
        // for the access token.
        http("POST", "v1/signin_email", "{\"email\":\"" + email + "\"}");
        JsonObject login = http("POST", "v1/mobile/app_token_login",
                "{\"app_token\":\"" + standIn.pendingLoginToken(email) + "\"}");
        preferences.setString("solvatro_access_token", login.get("access_token").getAsString());
    }

    /** A call to the stand-in as the signed-in user, outside the app, to see what it holds. */
    JsonObject http(String method, String path, String json) throws Exception {
        // A plain client without the interceptor, so the token is added here; GET and DELETE calls
        // pass a null body, as OkHttp wants for GET.
        Request.Builder request = new Request.Builder().url(standIn.baseUrl() + path)
                .method(method, json == null ? null : RequestBody.create(MediaType.parse("application/json"), json));
        String token = preferences.getString("solvatro_access_token", null);
        if (token != null) {
            request.header("Authorization", "Token token=\"" + token + "\"");
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(request.build()).execute()) {
            JsonObject o = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // The status is added to the answer's JSON; a body that is not a JSON object throws
            // here.
            o.addProperty("http_status", response.code());
            return o;
        }
    }
}
