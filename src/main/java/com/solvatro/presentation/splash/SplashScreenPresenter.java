package com.solvatro.presentation.splash;

import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.shared_pref.ReadBooleanSharedPref;
import com.solvatro.domain.param.SharedPrefParams;

/**
 * Reads "first_time_solvatro_user", which is set once the user has reached the main screen
 * (signed in or as a guest): until then every start shows the tutorial.
 */
public class SplashScreenPresenter implements SplashScreenContract.Presenter {
    /**
     * A true value under this key means a returning user. The key's text reads the other way, but
     * it has to be used exactly as it stands.
     */
    private static final String IS_NOT_FIRST_TIME_SOLVATRO_USER = "first_time_solvatro_user";

    private final SplashScreenContract.View mSplashScreenView;
    private final ReadBooleanSharedPref mReadBooleanSharedPref;

    public SplashScreenPresenter(SplashScreenContract.View splashScreenView,
                                 ReadBooleanSharedPref readBooleanSharedPref) {
        mSplashScreenView = splashScreenView;
        mReadBooleanSharedPref = readBooleanSharedPref;
    }

    @Override
    public void setupListeners() {
        // The presenter is given to the view before the read starts, so the view already holds it
        // when a start method is called.
        mSplashScreenView.setPresenter(this);
        mReadBooleanSharedPref.execute(new DefaultObserver<Boolean>() {
            @Override
            public void onNext(Boolean isNotFirstTimeUser) {
                if (isNotFirstTimeUser) {
                    mSplashScreenView.startMainScreen();
                } else {
                    mSplashScreenView.startTutorialScreen();
                }
            }

            @Override
            public void onError(Throwable exception) {
                // A failed read counts as a first run, so the user still leaves the splash and
                // sees the tutorial.
                mSplashScreenView.startTutorialScreen();
            }
        }, new SharedPrefParams.SharedPrefParamsBuilder()
                .setKey(IS_NOT_FIRST_TIME_SOLVATRO_USER)
                .setBooleanValue(false).builder());
    }

    @Override
    public void onDestroy() {
        // Ends the read started in setupListeners.
        mReadBooleanSharedPref.dispose();
    }
}
