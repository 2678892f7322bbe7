package com.solvatro.features.user.transaction;

import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.LevelsResponse;
import com.solvatro.domain.model.http.response.UserTransactionResponse;
import com.solvatro.domain.model.point_reward.Points;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

/**
 * Contract between the wallet screen and its presenter.
 */
public interface UserTransactionContract {

    /**
     * Implemented by the wallet screen. The presenter calls it only while it still holds the view,
     * never after onDestroy.
     */
    interface View {

        void setPresenter(Presenter presenter);

        void displayUserInformation(UserInformation userInformation, ImageLoadingHelper imageLoadingHelper);

        /**
         * The token balance held on the server.
         */
        void displayUserTokens(Points tokens);

        void displayUserLevels(LevelsResponse levelsResponse);

        /**
         * Count and list come from the same response. The list holds only the first page the
         * presenter asks for, 20 items.
         */
        void displayTransactionCount(int transactionCount, List<UserTransactionResponse.Transaction> transactions);

        void displayNoInternetLayout();

        void displayToastMessage(String message);

        void launchTokenExpiredActivity();

        boolean isInternetAvailable();
    }

    /**
     * After onDestroy the presenter has dropped its view, and loadWallet does nothing.
     */
    interface Presenter {

        void loadWallet();

        void onDestroy();
    }
}
