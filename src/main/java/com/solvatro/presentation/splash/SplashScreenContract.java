package com.solvatro.presentation.splash;

/**
 * The launcher: it sends a first run to the tutorial and a later one straight to the main screen.
 */
public interface SplashScreenContract {

    interface View {
        void setPresenter(Presenter presenter);

        void startTutorialScreen();

        void startMainScreen();
    }

    interface Presenter {
        /**
         * Also hands the presenter to the view and starts the first-run check.
         */
        void setupListeners();

        void onDestroy();
    }
}
