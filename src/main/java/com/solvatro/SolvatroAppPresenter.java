package com.solvatro;

import com.solvatro.domain.Extras;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.ReadStringSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteBooleanSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteIntegerSharedPref;
import com.solvatro.domain.interactor.shared_pref.WriteStringSharedPref;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.param.SharedPrefParams;
import com.solvatro.utils.Utils;

/**
 * Start-up work of the application: loads the signed-in user's own profile into the SDKs, and
 * registers the OneSignal tags again whenever they are missing or out of date (first run, a new
 * feed version, a changed phone locale).
 */
public class SolvatroAppPresenter {
    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final ReadBooleanSharedPref mReadBooleanSharedPref;
    private final ReadStringSharedPref mReadStringSharedPref;
    private final ReadIntegerSharedPref mReadIntegerSharedPref;
    private final WriteIntegerSharedPref mWriteIntegerSharedPref;
    private final WriteBooleanSharedPref mWriteBooleanSharedPref;
    private final WriteStringSharedPref mWriteStringSharedPref;

    public SolvatroAppPresenter(IsContainSharedPrefValue isContainSharedPrefValue,
                                GetUserInformationUseCase getUserInformationUseCase,
                                ReadBooleanSharedPref readBooleanSharedPref,
                                ReadStringSharedPref readStringSharedPref,
                                ReadIntegerSharedPref readIntegerSharedPref,
                                WriteIntegerSharedPref writeIntegerSharedPref,
                                WriteBooleanSharedPref writeBooleanSharedPref,
                                WriteStringSharedPref writeStringSharedPref) {
        mIsContainSharedPrefValue = isContainSharedPrefValue;
        mGetUserInformationUseCase = getUserInformationUseCase;
        mReadBooleanSharedPref = readBooleanSharedPref;
        mReadStringSharedPref = readStringSharedPref;
        mReadIntegerSharedPref = readIntegerSharedPref;
        mWriteIntegerSharedPref = writeIntegerSharedPref;
        mWriteBooleanSharedPref = writeBooleanSharedPref;
        mWriteStringSharedPref = writeStringSharedPref;
    }

    /**
     * The profile load and the tag check do not depend on each other's result.
     */
    public void initialization(SolvatroApplication application) {
        loadOwnUserProfile(application);
        checkOneSignalRegisteredValues(application);
    }

    /**
     * A signed-in user (an access token is stored) gets the profile loaded and passed to the
     * application; without one only Crashlytics is set up, on the device id.
     */
    private void loadOwnUserProfile(SolvatroApplication application) {
        // Signed in means the access-token key exists in the preferences.
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isLoggedIn) {
                if (isLoggedIn) {
                    mGetUserInformationUseCase.execute(new DefaultObserver<UserInformation>() {
                        @Override
                        public void onNext(UserInformation userInformation) {
                            application.setOwnUserProfile(userInformation);
                        }

                        @Override
                        public void onError(Throwable exception) {
                            // A failed profile load falls back to the signed-out Crashlytics
                            // setup.
                            application.setupCrashlytics();
                        }
                    }, true);
                } else {
                    application.setupCrashlytics();
                }
            }
        }, Extras.SOLVATRO_ACCESS_TOKEN);
    }

    /**
     * The tags are sent again unless the stored default-settings flag, feed version and phone
     * locale all match the current ones.
     */
    private void checkOneSignalRegisteredValues(SolvatroApplication application) {
        // The flag reads false when never written, so a first run always registers.
        mReadBooleanSharedPref.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isRegistered) {
                // Each failing check registers and returns, so registration runs at most once per
                // start.
                if (!isRegistered) {
                    application.oneSignalSDKSettings();
                    return;
                }
                mReadIntegerSharedPref.execute(new DefaultObserver<Integer>() {
                    @Override
                    public void onNext(Integer feedVersion) {
                        // Any stored version other than the current one, older or newer, registers
                        // again.
                        if (feedVersion != Extras.USER_ACTIVITY_FEED_VERSION) {
                            application.oneSignalSDKSettings();
                            return;
                        }
                        mReadStringSharedPref.execute(new DefaultObserver<String>() {
                            @Override
                            public void onNext(String locale) {
                                // A locale never stored reads as null, which never equals the
                                // current one, so it registers.
                                if (!Utils.getOneSignalStringLocale().equals(locale))
                                    application.oneSignalSDKSettings();
                            }
                        }, Extras.PREFERENCE_PHONE_LOCALE_WHILE_REGISTERED_ONE_SIGNAL);
                    }
                }, Extras.PREFERENCE_ONE_SIGNAL_USER_FEED_VERSION_UPDATE);
            }
        }, new SharedPrefParams.SharedPrefParamsBuilder()
                .setKey(Extras.PREFERENCE_ONE_SIGNAL_DEFAULT_FIRST_TIME_SETTINGS)
                .setBooleanValue(false).builder());
    }

    /**
     * Recommendation pushes are on unless the user switched them off in the settings.
     */
    public void getRecommendationPushNotificationValue(SolvatroApplication application) {
        // Reads true when never set, so the push is on by default.
        mReadBooleanSharedPref.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isEnabled) {
                application.setOneSignalRecommendationPushNotification(isEnabled);
            }
        }, new SharedPrefParams.SharedPrefParamsBuilder()
                .setKey(Extras.PREFERENCE_DAILY_RECOMMENDATION_NOTIFICATION)
                .setBooleanValue(true).builder());
    }

    /**
     * No stored preference is read for this push.
     */
    public void getSupportPointSystemPushNotificationValue(SolvatroApplication application) {
        application.setSupportPointSystemPushNotificationValue();
    }

    /**
     * Comment (and community) pushes are on unless the user switched them off in the settings.
     */
    public void getCommentPushNotificationValue(SolvatroApplication application) {
        mReadBooleanSharedPref.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isEnabled) {
                application.setOneSignalCommentPushNotification(isEnabled);
            }
        }, new SharedPrefParams.SharedPrefParamsBuilder()
                .setKey(Extras.PREFERENCE_DEVICE_COMMENT_NOTIFICATION)
                .setBooleanValue(true).builder());
    }

    /**
     * Records what the tags were registered with, so the next start can tell whether they are
     * still up to date.
     */
    public void setOneSignalRegisteredValues() {
        // These are the three values the start-up check compares. Until they are written, every
        // start registers again, since the flag reads false.
        mWriteBooleanSharedPref.execute(new BooleanObserver(), new SharedPrefParams.SharedPrefParamsBuilder()
                .setKey(Extras.PREFERENCE_ONE_SIGNAL_DEFAULT_FIRST_TIME_SETTINGS)
                .setBooleanValue(true).builder());
        mWriteIntegerSharedPref.execute(new BooleanObserver(), new SharedPrefParams.SharedPrefParamsBuilder()
                .setKey(Extras.PREFERENCE_ONE_SIGNAL_USER_FEED_VERSION_UPDATE)
                .setIntValue(Extras.USER_ACTIVITY_FEED_VERSION).builder());
        mWriteStringSharedPref.execute(new BooleanObserver(), new SharedPrefParams.SharedPrefParamsBuilder()
                .setKey(Extras.PREFERENCE_PHONE_LOCALE_WHILE_REGISTERED_ONE_SIGNAL)
                .setStringValue(Utils.getOneSignalStringLocale()).builder());
    }

    /**
     * Disposes every use case, including the write ones used by setOneSignalRegisteredValues.
     */
    public void onDestroy() {
        mIsContainSharedPrefValue.dispose();
        mGetUserInformationUseCase.dispose();
        mReadBooleanSharedPref.dispose();
        mReadStringSharedPref.dispose();
        mReadIntegerSharedPref.dispose();
        mWriteIntegerSharedPref.dispose();
        mWriteBooleanSharedPref.dispose();
        mWriteStringSharedPref.dispose();
    }

    /**
     * Adds nothing to DefaultObserver; used where only the call matters, not its result.
     */
    private static class BooleanObserver extends DefaultObserver<Boolean> {
    }
}
