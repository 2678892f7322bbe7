package com.solvatro.features.user.transaction;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.levels.GetUserLevelsUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.profile.user.GetUserDetailsUseCase;
import com.solvatro.domain.interactor.user.point.GetUserPointsUseCase;
import com.solvatro.domain.interactor.user.transaction.GetUserTransaction;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.CurrenciesResponse;
import com.solvatro.domain.model.http.response.LevelsResponse;
import com.solvatro.domain.model.http.response.UserTransactionResponse;
import com.solvatro.domain.param.PaginatedV3MissionParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;

import javax.inject.Inject;

/**
 * The wallet: the own information, the token balance, the level and the transactions, all read
 * from the server.
 */
public final class UserTransactionPresenter implements UserTransactionContract.Presenter {

    private final GetUserTransaction mGetUserTransaction;
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final GetUserDetailsUseCase mGetUserDetailsUseCase;
    private final GetUserPointsUseCase mGetUserPointsUseCase;
    private final GetUserLevelsUseCase mGetUserLevelsUseCase;
    private final ImageLoadingHelper mImageLoadingHelper;
    private UserTransactionContract.View mView;

    @Inject
    public UserTransactionPresenter(UserTransactionContract.View view,
                                    GetUserTransaction getUserTransaction,
                                    GetUserInformationUseCase getUserInformationUseCase,
                                    GetUserDetailsUseCase getUserDetailsUseCase,
                                    GetUserPointsUseCase getUserPointsUseCase,
                                    GetUserLevelsUseCase getUserLevelsUseCase,
                                    ImageLoadingHelper imageLoadingHelper) {
        mView = view;
        mGetUserTransaction = getUserTransaction;
        mGetUserInformationUseCase = getUserInformationUseCase;
        mGetUserDetailsUseCase = getUserDetailsUseCase;
        mGetUserPointsUseCase = getUserPointsUseCase;
        mGetUserLevelsUseCase = getUserLevelsUseCase;
        mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * Injection calls this right after construction, so the view holds the presenter before
     * loadWallet can run.
     */
    @Inject
    public void setupListeners() {
        mView.setPresenter(this);
    }

    @Override
    public void loadWallet() {
        if (mView == null) return;
        // The own information is requested before the connectivity check, so it is asked for even
        // offline. Its failures never reach retrofitExceptionHandler.
        mGetUserInformationUseCase.execute(new DefaultObserver<UserInformation>() {
            @Override
            public void onNext(UserInformation userInformation) {
                if (mView != null) mView.displayUserInformation(userInformation, mImageLoadingHelper);
            }
        }, true);
        // Offline, points, levels and transactions are all skipped, and only the no-internet
        // layout is shown.
        if (!mView.isInternetAvailable()) {
            mView.displayNoInternetLayout();
            return;
        }
        mGetUserPointsUseCase.execute(new DefaultObserver<CurrenciesResponse>() {
            @Override
            public void onNext(CurrenciesResponse currenciesResponse) {
                // A response without currencies leaves the token display untouched.
                if (mView != null && currenciesResponse.getCurrencies() != null) {
                    mView.displayUserTokens(currenciesResponse.getCurrencies().getTokens());
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, null);
        // Level failures are not reported. Only points and transactions reach
        // retrofitExceptionHandler.
        mGetUserLevelsUseCase.execute(new DefaultObserver<LevelsResponse>() {
            @Override
            public void onNext(LevelsResponse levelsResponse) {
                if (mView != null) mView.displayUserLevels(levelsResponse);
            }
        }, null);
        // First page only: offset 0, 20 transactions.
        mGetUserTransaction.execute(new DefaultObserver<UserTransactionResponse>() {
            @Override
            public void onNext(UserTransactionResponse userTransactionResponse) {
                if (mView != null) mView.displayTransactionCount(userTransactionResponse.getItem_count(),
                        userTransactionResponse.getItems());
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new PaginatedV3MissionParams.PaginatedV3MissionParamsBuilder(true, 0, 20).build());
    }

    @Override
    public void onDestroy() {
        // Every use case is disposed and mView is cleared. Each callback checks mView before
        // touching it.
        mGetUserTransaction.dispose();
        mGetUserInformationUseCase.dispose();
        mGetUserDetailsUseCase.dispose();
        mGetUserPointsUseCase.dispose();
        mGetUserLevelsUseCase.dispose();
        mView = null;
    }

    /**
     * Points and transactions each call this, so each failure gives its own toast. A 401 or 403
     * also opens the token-expired screen. Without a response, the code is 0.
     */
    private void retrofitExceptionHandler(Throwable e) {
        if (mView == null) return;
        APIError error = null;
        if (e instanceof RetrofitException) {
            try {
                int code = ((RetrofitException) e).getResponse() != null ? ((RetrofitException) e).getResponse().code() : 0;
                if (code == 401 || code == 403) {
                    mView.launchTokenExpiredActivity();
                }
                // If the body can't be read as APIError, the IOException is caught and the toast
                // falls back to e.getMessage().
                error = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
        mView.displayToastMessage(error != null ? error.getMessage() : e.getMessage());
    }
}
