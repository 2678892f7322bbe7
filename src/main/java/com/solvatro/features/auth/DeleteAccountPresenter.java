package com.solvatro.features.auth;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.auth.DeleteAccountUseCase;
import com.solvatro.domain.interactor.auth.GetDeletableStatusUseCase;
import com.solvatro.domain.interactor.auth.UserLogoutUseCase;
import com.solvatro.domain.model.http.response.DeletableStatusResponse;
import com.solvatro.presentation.model.APIError;

import java.io.IOException;

import retrofit2.Response;

/**
 * Checks deletable_status first; the delete request is sent only for a deletable account, and a
 * deleted account is signed out locally.
 */
public final class DeleteAccountPresenter implements DeleteAccountContract.Presenter {

    private DeleteAccountContract.View mView;
    private final GetDeletableStatusUseCase mGetDeletableStatusUseCase;
    private final DeleteAccountUseCase mDeleteAccountUseCase;
    private final UserLogoutUseCase mUserLogoutUseCase;
    /**
     * False until a status reply says the account is deletable. A failed status request leaves the
     * previous value.
     */
    private boolean mIsDeletable;

    public DeleteAccountPresenter(DeleteAccountContract.View view,
                                  GetDeletableStatusUseCase getDeletableStatusUseCase,
                                  DeleteAccountUseCase deleteAccountUseCase,
                                  UserLogoutUseCase userLogoutUseCase) {
        mView = view;
        mGetDeletableStatusUseCase = getDeletableStatusUseCase;
        mDeleteAccountUseCase = deleteAccountUseCase;
        mUserLogoutUseCase = userLogoutUseCase;
    }

    /**
     * Runs once after construction: registers this presenter on the view, which asks for the
     * status once its layout exists.
     */
    public void setupListeners() {
        mView.setPresenter(this);
    }

    @Override
    public void getDeletableStatus() {
        // Offline, no request is made: the no-internet layout is shown and the loading state is
        // left unchanged.
        if (!mView.isInternetAvailable()) {
            mView.showNoInternetLayout(true);
            return;
        }
        mView.showNoInternetLayout(false);
        mView.showLoading(true);
        mGetDeletableStatusUseCase.execute(new DefaultObserver<DeletableStatusResponse>() {
            @Override
            public void onNext(DeletableStatusResponse response) {
                mView.showLoading(false);
                // A null response counts as not deletable.
                mIsDeletable = response != null && response.isDeletable();
                mView.setDeletableStatus(mIsDeletable);
            }

            @Override
            public void onError(Throwable e) {
                mView.showLoading(false);
                retrofitExceptionHandler(e);
            }
        }, null);
    }

    @Override
    public void deleteAccount(String reason) {
        // The delete is never sent for an account the server did not report as deletable.
        if (!mIsDeletable) {
            // Shows the not-deletable state again, so the screen matches mIsDeletable.
            mView.setDeletableStatus(false);
            return;
        }
        mView.showLoading(true);
        mDeleteAccountUseCase.execute(new DefaultObserver<Response<Void>>() {
            @Override
            public void onNext(Response<Void> response) {
                // Only a 2xx reply goes on to the local logout. Any other code clears loading and
                // shows the server's message.
                if (response.isSuccessful()) {
                    userLogout();
                } else {
                    mView.showLoading(false);
                    mView.displayErrorMessage(readErrorMessage(response));
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.showLoading(false);
                retrofitExceptionHandler(e);
            }
        }, reason);
    }

    @Override
    public void onDestroy() {
        // Releases the fragment, then disposes all three use cases.
        mView = null;
        mGetDeletableStatusUseCase.dispose();
        mDeleteAccountUseCase.dispose();
        mUserLogoutUseCase.dispose();
    }

    /**
     * The account is gone on the server; the local session is cleared the same way as a logout.
     */
    private void userLogout() {
        // accountDeleted() runs only after the local logout succeeds. If it fails, the account is
        // already gone on the server and only the error is shown.
        mUserLogoutUseCase.execute(new DefaultObserver<Boolean>() {
            @Override
            public void onNext(Boolean status) {
                mView.showLoading(false);
                mView.accountDeleted();
            }

            @Override
            public void onError(Throwable e) {
                mView.showLoading(false);
                mView.displayErrorMessage(e.getMessage());
            }
        }, null);
    }

    /**
     * Returns the "message" field of a JSON error body. If reading or parsing throws, it returns
     * the exception's message. If there is no body, or the body has no message, it returns the
     * HTTP reason phrase.
     */
    private String readErrorMessage(Response<Void> response) {
        try {
            if (response.errorBody() != null) {
                APIError apiError = new com.google.gson.Gson().fromJson(response.errorBody().string(), APIError.class);
                if (apiError != null && apiError.getMessage() != null) {
                    return apiError.getMessage();
                }
            }
        } catch (IOException | RuntimeException e) {
            return e.getMessage();
        }
        return response.message();
    }

    private void retrofitExceptionHandler(Throwable error) {
        APIError apiError = null;
        if (error instanceof RetrofitException) {
            try {
                RetrofitException retrofitError = (RetrofitException) error;
                // With no response, as on a network failure, the code is 0 and is neither 401 nor
                // 403.
                int statusCode = (retrofitError.getResponse() != null) ? retrofitError.getResponse().code() : 0;
                if (statusCode == 401 || statusCode == 403) {
                    // The error message below is still shown after the expired-token screen
                    // starts.
                    mView.launchTokenExpiredActivity();
                }
                apiError = retrofitError.getErrorBodyAs(APIError.class);
            } catch (IOException ex) {
                // If the body cannot be read, apiError stays null and the exception's own message
                // is shown.
                ex.printStackTrace();
            }
        }
        mView.displayErrorMessage((apiError != null) ? apiError.getMessage() : error.getMessage());
    }
}
