/*
 * Builds and shares ExoPlayer components: a renderers factory, OkHttp-backed HTTP data source
 * factories, and a cache data source factory that reads from an on-disk download cache but never
 * writes to it. Each getter lazily creates a static instance under the class lock, so the cache,
 * its database provider and its directory are created once per process and then reused.
 * getDataSourceFactory puts the HTTP factory upstream of the cache reader. The cookie overload
 * replaces both shared factories with new ones whose requests carry the given cookies, and later
 * calls to the no-argument getters return those replacements.
 */
package com.solvatro.features.video.exoplayer2;

import android.content.Context;
import android.os.Build;

import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.database.DatabaseProvider;
import com.google.android.exoplayer2.database.ExoDatabaseProvider;
import com.google.android.exoplayer2.ext.okhttp.OkHttpDataSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.solvatro.utils.EnableTLSv12OnPreLollipop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

public final class ExoPlayerUtil {

    // Generic
    public static boolean useExtensionRenderers() {
        // Returns a constant false, so buildRenderersFactory always ends up with
        // EXTENSION_RENDERER_MODE_OFF and its preference argument changes nothing.
        return false;
    }

    public static RenderersFactory buildRenderersFactory(Context context, boolean preferExtensionRenderer) {
        // With extension renderers enabled, preferExtensionRenderer=true selects PREFER, which
        // tries extension decoders before platform ones, and false selects ON; otherwise the mode
        // is OFF.
        @DefaultRenderersFactory.ExtensionRendererMode int extensionRendererMode = useExtensionRenderers()
                ? (preferExtensionRenderer ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        // The application context is used so the factory does not keep a reference to a caller's
        // activity.
        return new DefaultRenderersFactory(context.getApplicationContext())
                .setExtensionRendererMode(extensionRendererMode);
    }

    // Data source factories
    private static final String USER_AGENT = "ExoPlayerFilmsite/2.10.14 (Linux; Android " + Build.VERSION.RELEASE
            + ") 211";
    /**
     * Shared by every caller and guarded by the class lock through the synchronized getters. It is
     * set lazily by the no-argument getter and overwritten each time the cookie variant runs.
     */
    private static HttpDataSource.Factory httpDataSourceFactory;
    private static DataSource.Factory dataSourceFactory;

    /**
     * Creates the client only once, with 60-second connect and read timeouts and redirects
     * followed across HTTP and HTTPS. The builder goes through the TLS helper before build() is
     * called.
     */
    public static synchronized HttpDataSource.Factory getHttpDataSourceFactory() {
        if (httpDataSourceFactory == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .followSslRedirects(true)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS);

            httpDataSourceFactory = new OkHttpDataSource.Factory(
                    EnableTLSv12OnPreLollipop.enableTls12OnPreLollipop(builder).build())
                    .setUserAgent(USER_AGENT);
        }
        return httpDataSourceFactory;
    }

    /**
     * Unlike the public getter, this always builds a fresh client and overwrites the shared field.
     * The map is captured by reference and read on every request, so entries changed later show up
     * in later requests.
     */
    private static synchronized HttpDataSource.Factory getHttpDataSourceFactory(HashMap<String, String> hostedHLSCookies) {
        //disconnect with existing source factory before creating a new one
        if (httpDataSourceFactory != null) {
            httpDataSourceFactory = null;
        }
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .followSslRedirects(true)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);

        // Cookies sent by servers are dropped because saveFromResponse does nothing.
        // loadForRequest returns the same list for every URL.
        builder.cookieJar(new CookieJar() {
            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {}

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = new ArrayList<>();

                // A map of {a=1, b=2} yields two cookies, a=1 and b=2, in HashMap iteration order,
                // which is unspecified.
                for(String key : hostedHLSCookies.keySet()) {
                    Cookie cookie = createNonPersistentCookie(key, hostedHLSCookies.get(key));
                    cookies.add(cookie);
                }

                return cookies;
            }
        });

        httpDataSourceFactory = new OkHttpDataSource.Factory(
                EnableTLSv12OnPreLollipop.enableTls12OnPreLollipop(builder).build())
                .setUserAgent(USER_AGENT);

        return httpDataSourceFactory;
    }

    /**
     * No expiry is set, so OkHttp treats the cookie as session-only. secure() limits it to HTTPS,
     * and the domain is a fixed host rather than the request URL.
     */
    private static Cookie createNonPersistentCookie(String name, String value) {
        return new Cookie.Builder()
                .domain("videos.filmsite.example") //for all video domains
                .name(name)
                .value(value)
                .secure()
                .build();
    }

    /**
     * Built once. DefaultDataSourceFactory serves file, asset and content URIs itself and hands
     * http(s) URIs to the HTTP factory; the result is wrapped in the cache reader. If the cookie
     * overload ran earlier, its factory is the one returned.
     */
    public static synchronized DataSource.Factory getDataSourceFactory(Context context) {
        if (dataSourceFactory == null) {
            DefaultDataSourceFactory upstreamFactory =
                    new DefaultDataSourceFactory(context.getApplicationContext(), getHttpDataSourceFactory());
            dataSourceFactory = buildReadOnlyCacheDataSource(upstreamFactory, getDownloadCache(context));
        }
        return dataSourceFactory;
    }

    /**
     * Always rebuilds on top of the cookie-bearing HTTP factory, so both shared factory fields
     * change together while the download cache instance is reused.
     */
    public static synchronized DataSource.Factory getDataSourceFactory(Context context, HashMap<String, String> hostedHLSCookies) {
        //disconnect with existing source factory before creating a new one
        if(dataSourceFactory != null) {
            dataSourceFactory = null;
        }

        DefaultDataSourceFactory upstreamFactory =
                new DefaultDataSourceFactory(context.getApplicationContext(), getHttpDataSourceFactory(hostedHLSCookies));
        dataSourceFactory = buildReadOnlyCacheDataSource(upstreamFactory, getDownloadCache(context));
        return dataSourceFactory;
    }

    // Cache
    private static final String DOWNLOAD_CONTENT_DIRECTORY = "downloads";
    /**
     * Only one instance is kept because SimpleCache locks its folder and refuses a second instance
     * on the same directory.
     */
    private static Cache downloadCache;
    private static File downloadDirectory;
    private static DatabaseProvider databaseProvider;

    /**
     * The cache lives in a "downloads" folder under getDownloadDirectory. NoOpCacheEvictor never
     * removes entries, and the index is stored through the shared database provider.
     */
    public static synchronized Cache getDownloadCache(Context context) {
        if (downloadCache == null) {
            File downloadContentDirectory = new File(getDownloadDirectory(context), DOWNLOAD_CONTENT_DIRECTORY);
            downloadCache =
                    new SimpleCache(downloadContentDirectory, new NoOpCacheEvictor(), getDatabaseProvider(context));
        }
        return downloadCache;
    }

    public static synchronized DatabaseProvider getDatabaseProvider(Context context) {
        if (databaseProvider == null) {
            databaseProvider = new ExoDatabaseProvider(context);
        }
        return databaseProvider;
    }

    /**
     * Prefers app-specific external storage. getExternalFilesDir returns null when that storage is
     * unavailable, so internal storage is used instead. The first choice is cached, so a later
     * mount of external storage does not change it.
     */
    public static synchronized File getDownloadDirectory(Context context) {
        if (downloadDirectory == null) {
            downloadDirectory = context.getExternalFilesDir(null);
            if (downloadDirectory == null) {
                downloadDirectory = context.getFilesDir();
            }
        }
        return downloadDirectory;
    }

    /**
     * A null write sink means data fetched from upstream is not written to the cache, which is
     * only read. FLAG_IGNORE_CACHE_ON_ERROR makes the rest of a request bypass the cache and read
     * upstream after a cache read error.
     */
    public static CacheDataSource.Factory buildReadOnlyCacheDataSource(
            DataSource.Factory upstreamFactory, Cache cache) {
        return new CacheDataSource.Factory()
                .setCache(cache)
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setCacheWriteDataSinkFactory(null)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    /**
     * The private constructor blocks instances; every member is static.
     */
    private ExoPlayerUtil() {}
}
