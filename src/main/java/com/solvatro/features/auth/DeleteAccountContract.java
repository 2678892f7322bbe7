package com.solvatro.features.auth;

/**
 * The delete-account screen: it asks the server whether the account can be deleted, and only
 * then offers the confirmed deletion, which signs the user out.
 */
public interface DeleteAccountContract {

    /**
     * Called only by DeleteAccountPresenter. Every request that shows loading also calls
     * showLoading(false) again, on success and on failure.
     */
    interface View {
        void setPresenter(Presenter presenter);

        boolean isInternetAvailable();

        void showLoading(boolean isShow);

        void showNoInternetLayout(boolean isShow);

        /**
         * deletable false: the account cannot be deleted from the app, and no delete is offered.
         */
        void setDeletableStatus(boolean deletable);

        void accountDeleted();

        void displayErrorMessage(String message);

        void launchTokenExpiredActivity();
    }

    interface Presenter {
        void getDeletableStatus();

        /**
         * reason is passed on as the delete use case's parameter; the fragment always sends null.
         */
        void deleteAccount(String reason);

        void onDestroy();
    }
}
