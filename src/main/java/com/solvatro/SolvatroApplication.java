/*
 * Sets up process-wide services when the Android application starts and holds shared clients and
 * flags. onCreate() stores the application context statically, starts Firebase, runs dependency
 * injection to fill mPresenter, starts Branch and, outside instant apps, OneSignal, then hands
 * over to the presenter and installs the Play Services security provider. Once a profile is known,
 * setOwnUserProfile() spreads the user id to Intercom, Branch, OneSignal, Crashlytics, Firebase
 * Analytics and the SnowPlowTracker, with slower work posted to a single lazily started background
 * thread. Static getters build and cache clients and rely on sContext, which is null before
 * onCreate() and after onTerminate().
 */
package com.solvatro;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.instantapps.InstantApps;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.onesignal.OneSignal;
import com.solvatro.data.logger.Lg;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.internal.di.components.ApplicationComponent;
import com.solvatro.internal.di.components.DaggerApplicationComponent;
import com.solvatro.internal.di.components.DaggerSolvatroAppComponent;
import com.solvatro.internal.di.modules.ApplicationModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.notification.OneSignalNotificationOpenedHandler;
import com.solvatro.notification.OneSignalNotificationService;
import com.solvatro.transport.DataBaseClient;
import com.solvatro.utils.EnableTLSv12OnPreLollipop;
import com.solvatro.utils.SharedPreferencesHelper;
import com.solvatro.utils.Utils;

import io.branch.referral.Branch;
import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.identity.Registration;

import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

public class SolvatroApplication extends MultiDexApplication {

    /**
     * Process-wide flags held as AtomicBoolean so any thread can read and set them without
     * locking; within this class only IS_INTERCOM_INITIALIZED changes, set true in
     * setUpIntercomSDK() and reset in onTerminate().
     */
    public final static AtomicBoolean IS_VIMEO_HOST_SWITCHED = new AtomicBoolean(false);
    public final static AtomicBoolean IS_LOGGED_IN_STATUS_CHANGED = new AtomicBoolean(false);
    public final static AtomicBoolean IS_EMAIL_TOKEN_PROCESSED_SUCCESS = new AtomicBoolean(false);
    public final static AtomicBoolean IS_TOKEN_EXPIRED_ACTIVITY_ALIVE = new AtomicBoolean(false);
    public final static AtomicBoolean IS_MAIN_ACTIVITY_ALIVE = new AtomicBoolean(false);
    public final static AtomicBoolean IS_WEB_ACTIVITY_ALIVE = new AtomicBoolean(false);
    public final static AtomicBoolean IS_INTERCOM_INITIALIZED = new AtomicBoolean(false);
    private static final String STATUS_INSTANT = "instant";
    private static final String STATUS_INSTALLED = "installed";
    private static final String ANALYTICS_USER_PROP = "app_type";
    /**
     * Holds the application context, not an activity, so the static reference lives as long as the
     * process; getContext() returns null until onCreate() assigns it.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context sContext;
    private static OkHttpClient sOkHttpClient;
    private static com.squareup.okhttp.OkHttpClient sHttpClient;
    private static SnowPlowTracker mSnowPlowTracker;
    private Handler mBackgroundHandler;
    /**
     * Filled by inject(this) in initializeApplicationComponent(); the null checks before each use
     * cover the case where injection did not run.
     */
    @Inject
    public SolvatroAppPresenter mPresenter;
    private Branch mBranch;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private ApplicationComponent mApplicationComponent;
    private static FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Static user id; a value of 0 or below means no known user, which several methods check
     * before sending it. Written by setOwnUserProfile() and by every getSnowPlowTracker() call.
     */
    private static int mUserId;

    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before anything else because the instant-app check below and every static
        // getter read it through getContext().
        sContext = getApplicationContext();
        // FirebaseInitProvider starts the default FirebaseApp before onCreate; where no content
        // provider has run (a Robolectric host installs none), start it here. When it already
        // runs, this returns it unchanged.
        FirebaseApp.initializeApp(this);
        // Injection has to finish before the mPresenter call further down; otherwise mPresenter
        // stays null and its initialization is skipped.
        initializeApplicationComponent();

        mBranch = Branch.getAutoInstance(this);

        // The same instant-app check guards every OneSignal call in this class.
        if (!InstantApps.getPackageManagerCompat(getContext()).isInstantApp()) {
            // Don't enable Onesignal for Instant app
            OneSignal.initWithContext(this);
            OneSignal.setNotificationOpenedHandler(new OneSignalNotificationOpenedHandler());
            OneSignal.setAppId(getString(R.string.onesignal_app_id_prod));
            OneSignal.setNotificationWillShowInForegroundHandler(osNotificationReceivedEvent -> OneSignalNotificationService.onForegroundExecuted(sContext, osNotificationReceivedEvent));
            OneSignal.disablePush(false);
        }

        if (mPresenter != null) mPresenter.initialization(this);

        Lg.init(sContext);

        // Updates the security provider through Play Services; if Play Services is missing or
        // needs repair, only the stack trace is printed, and startup continues either way.
        try {
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    private void initializeApplicationComponent() {
        // The ApplicationComponent is built first and kept for getApplicationComponent(); the
        // second component is built on top of it and injects this application, which fills
        // mPresenter.
        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(getApplicationContext()))
                .build();

        DaggerSolvatroAppComponent.builder()
                .applicationComponent(mApplicationComponent)
                .userInformationModule(new UserInformationModule())
                .sharedPreferenceModule(new SharedPreferenceModule())
                .build()
                .inject(this);
    }

    public ApplicationComponent getApplicationComponent() {
        return mApplicationComponent;
    }

    /**
     * Example: id 42 registers the user with Intercom, posts the device-id task and sets "42" in
     * Crashlytics, Analytics and the tracker. Id 0 skips Intercom and the device-id task, and
     * Crashlytics falls back to the device id. Analytics and the tracker receive the id here only
     * if they already exist.
     */
    public void setOwnUserProfile(UserInformation userInformation) {
        mUserId = userInformation.getId();
        setUpIntercomSDK(this, mUserId);
        if (mUserId != 0) setUserDeviceIdValues();
        setupCrashlytics();

        if (mFirebaseAnalytics != null) mFirebaseAnalytics.setUserId(String.valueOf(mUserId));
        if (mSnowPlowTracker != null) mSnowPlowTracker.getSnowPlowTracker().getSubject().setUserId(String.valueOf(mUserId));
    }

    private void setUserDeviceIdValues() {
        // Runs off the main thread on the shared background handler; the thread name matters only
        // for the first post, because getBackgroundHandler() reuses one thread afterwards.
        getBackgroundHandler("branch_").post(() -> {
            String udid = Utils.getDeviceID(getApplicationContext());
            mBranch.setIdentity(udid);
            if (!InstantApps.getPackageManagerCompat(getContext()).isInstantApp())
                OneSignal.sendTag("user_udid", udid);
        });
    }

    /**
     * Static, but it reads getContext(), so it needs onCreate() to have run first. Each call with
     * a positive id initializes Intercom again, and the flag is set before the user is registered.
     */
    public static void setUpIntercomSDK(Application application, int userId) {
        boolean isInstantApp = InstantApps.getPackageManagerCompat(getContext()).isInstantApp();
        if (userId > 0 && !isInstantApp) {
            Intercom.initialize(application, getContext().getResources().getString(R.string.intercom_io_api_key), getContext().getResources().getString(R.string.intercom_io_app_id));
            IS_INTERCOM_INITIALIZED.set(true);

            Registration registration = Registration.create().withUserId(String.valueOf(userId));
            Intercom.client().registerIdentifiedUser(registration);
        }
    }

    public static void updateWithUserInformation(Application application, UserInformation userInformation) {

        // A null expiry leaves any previously stored value in place instead of clearing it.
        if (userInformation.getAccess_token_expiry() != null) {
            SharedPreferencesHelper.setString("solvatro_access_token_expiry_date", userInformation.getAccess_token_expiry());
        }

        setUpIntercomSDK(application, userInformation.getId());
    }

    public void setupCrashlytics() {
        // The lambda reads mUserId when it runs, not when it is posted, so Crashlytics gets
        // whatever value the static holds at that moment.
        getBackgroundHandler("crashlytics_").post(() -> {
            FirebaseCrashlytics firebaseCrashlytics = FirebaseCrashlytics.getInstance();
            firebaseCrashlytics.setCustomKey("Locale", Locale.getDefault().toString());
            if (mUserId > 0) {
                firebaseCrashlytics.setUserId(String.valueOf(mUserId));
                firebaseCrashlytics.setCustomKey("UserId", mUserId);
            } else {
                firebaseCrashlytics.setUserId(Utils.getDeviceID(getApplicationContext()));
            }
            firebaseCrashlytics.setCustomKey("OS", Build.VERSION.RELEASE);
            firebaseCrashlytics.setCustomKey("Phone-Model", Build.MODEL);
            firebaseCrashlytics.setCustomKey("Phone-Manufacturer", Build.MANUFACTURER);
            firebaseCrashlytics.setCustomKey("Phone-Brand", Build.BRAND);
        });
    }

    public void oneSignalSDKSettings() {
        if (!InstantApps.getPackageManagerCompat(getContext()).isInstantApp()) {
            // Three tags are sent first; then the presenter methods run, receiving this
            // application, before the registered values are set.
            String API_VERSION = "feed-version";
            OneSignal.sendTag(API_VERSION, String.valueOf(3));
            OneSignal.sendTag("time_zone", TimeZone.getDefault().getID());
            OneSignal.sendTag("device_locale", Utils.getOneSignalStringLocale());

            if (mPresenter != null) {
                mPresenter.getRecommendationPushNotificationValue(this);
                mPresenter.getSupportPointSystemPushNotificationValue(this);
                mPresenter.getCommentPushNotificationValue(this);
                mPresenter.setOneSignalRegisteredValues();
            }
        }
    }

    public void setOneSignalRecommendationPushNotification(boolean isOneSignalValueEnabled) {
        if (!InstantApps.getPackageManagerCompat(getContext()).isInstantApp()) {
            OneSignal.sendTag("recommendation_push", String.valueOf(isOneSignalValueEnabled));
        }
    }

    public void setSupportPointSystemPushNotificationValue() {
        if (!InstantApps.getPackageManagerCompat(getContext()).isInstantApp()) {
            OneSignal.sendTag("supports_points_system", String.valueOf(getResources().getString(R.string.one_signal_supports_points_system)));
        }
    }

    /**
     * One flag drives two tags, comment_push and community_push, so both always carry the same
     * value; a null Boolean is sent as the text "null".
     */
    public void setOneSignalCommentPushNotification(Boolean isOneSignalValueEnabled) {
        if (!InstantApps.getPackageManagerCompat(getContext()).isInstantApp()) {
            OneSignal.sendTag("comment_push", String.valueOf(isOneSignalValueEnabled));
            OneSignal.sendTag("community_push", String.valueOf(isOneSignalValueEnabled));
        }
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * Built on the first call with 15-second connect, write and read timeouts; if building throws,
     * the exception is printed, null is returned, and the next call tries again.
     */
    public static OkHttpClient getOkHttpClient() {
        if (sOkHttpClient == null) {
            try {
                final long TIMEOUT = 15;
                OkHttpClient.Builder builder = new OkHttpClient.Builder()
                        .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .writeTimeout(TIMEOUT, TimeUnit.SECONDS)
                        .readTimeout(TIMEOUT, TimeUnit.SECONDS);

                sOkHttpClient = EnableTLSv12OnPreLollipop.enableTls12OnPreLollipop(builder).build();

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return sOkHttpClient;
    }

    /**
     * The OkHttp 2 client of the old transport requests (OkUrlFactory), built once.
     */
    public static synchronized com.squareup.okhttp.OkHttpClient getHttpClient() {
        // Synchronized on the class so two first calls cannot both create a client; the 15-second
        // timeouts match getOkHttpClient().
        if (sHttpClient == null) {
            sHttpClient = new com.squareup.okhttp.OkHttpClient();
            sHttpClient.setConnectTimeout(15, TimeUnit.SECONDS);
            sHttpClient.setWriteTimeout(15, TimeUnit.SECONDS);
            sHttpClient.setReadTimeout(15, TimeUnit.SECONDS);
        }
        return sHttpClient;
    }

    public static FirebaseAnalytics getDefaultFireBaseAnalytics() {
        // Created on the first call only, so the user id (when already positive) and the app_type
        // property of instant or installed are set once; later calls return the cached instance
        // unchanged.
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
            if (mUserId > 0) mFirebaseAnalytics.setUserId(String.valueOf(mUserId));

            if (InstantApps.getPackageManagerCompat(getContext()).isInstantApp()) {
                mFirebaseAnalytics.setUserProperty(ANALYTICS_USER_PROP, STATUS_INSTANT);
            } else {
                mFirebaseAnalytics.setUserProperty(ANALYTICS_USER_PROP, STATUS_INSTALLED);
            }
        }

        return mFirebaseAnalytics;
    }

    public static SnowPlowTracker getSnowPlowTracker() {
        if (mSnowPlowTracker == null) {
            mSnowPlowTracker = new SnowPlowTracker(getContext());
        }
        // Include the stored user id with every tracking request.
        mUserId = DataBaseClient.getInstance().getUserInformation().getId();
        // Unlike the analytics getter, this reloads mUserId from the database on every call,
        // replacing whatever setOwnUserProfile() stored.
        if (mUserId > 0)
            mSnowPlowTracker.getSnowPlowTracker().getSubject().setUserId(String.valueOf(mUserId));

        return mSnowPlowTracker;
    }

    public FirebaseRemoteConfig getFireBaseRemoteConfig() {
        // Defaults are applied first so values exist before any fetch; the fetch allows cached
        // values up to 12 hours old (43,200 seconds), and fetched values take effect only when a
        // successful fetch calls activate(), so reads right after this call may still return
        // defaults.
        if (mFirebaseRemoteConfig == null) {
            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            mFirebaseRemoteConfig.fetch(TimeUnit.HOURS.toSeconds(12))
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) mFirebaseRemoteConfig.activate();
                    });
        }
        return mFirebaseRemoteConfig;
    }

    @Override
    public void onTerminate() {
        if (mPresenter != null) mPresenter.onDestroy();
        // quitSafely() lets messages already due finish before the looper stops; below API 18 only
        // quit() exists, which drops pending messages. Nulling the handler lets
        // getBackgroundHandler() start a fresh thread.
        if (mBackgroundHandler != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                mBackgroundHandler.getLooper().quitSafely();
            } else {
                mBackgroundHandler.getLooper().quit();
            }
            mBackgroundHandler = null;
        }
        // After this, getContext() returns null for every static getter that runs later.
        sContext = null;
        IS_INTERCOM_INITIALIZED.set(false);
        super.onTerminate();
    }

    private Handler getBackgroundHandler(String threadName) {
        // One thread serves all callers: the name from the first call ("branch_" or
        // "crashlytics_") is kept, and names passed later are ignored.
        if (mBackgroundHandler == null) {
            HandlerThread mHandlerThread = new HandlerThread(threadName);
            mHandlerThread.start();
            mBackgroundHandler = new Handler(mHandlerThread.getLooper());
        }
        return mBackgroundHandler;
    }
}
