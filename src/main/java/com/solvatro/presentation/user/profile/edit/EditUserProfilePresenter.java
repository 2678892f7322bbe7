/*
 * Drives the edit-profile screen by running domain use cases and sending their results to the
 * view. Each request builds an anonymous observer: onNext updates the view, and onError goes
 * through retrofitExceptionHandler. A successful update, Facebook connect or Facebook disconnect
 * starts getUpdatedUserInfoFromCloud, which hands a freshly fetched UserInformation to
 * notifyUserInformationObjectUpdated. The view reference is shared by every callback;
 * setupListeners must run after construction to register the presenter with the view, and
 * onDestroy clears the view and disposes all five use cases.
 */
package com.solvatro.presentation.user.profile.edit;

import android.text.TextUtils;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.auth.FacebookConnectUseCase;
import com.solvatro.domain.interactor.auth.FacebookDisconnect;
import com.solvatro.domain.interactor.auth.SendEmailVerification;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.profile.own.UpdateUserInformationUseCase;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.FacebookConnectResponse;
import com.solvatro.domain.model.http.response.GenericResponse;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;

public final class EditUserProfilePresenter implements EditUserProfileContract.Presenter {

    /**
     * Held for the presenter's whole life; onDestroy disposes each of these five.
     */
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final UpdateUserInformationUseCase mUpdateUserInformationUseCase;
    private final FacebookConnectUseCase mFacebookConnectUseCase;
    private final FacebookDisconnect mFacebookDisconnectUseCase;
    private final SendEmailVerification mSendEmailVerification;

    /**
     * Not final because onDestroy sets it to null; every observer reads it when its callback runs,
     * not when it subscribes.
     */
    private EditUserProfileContract.View mEditUserProfileView;
    /**
     * Only passed on to the view in displayUserInformation.
     */
    private ImageLoadingHelper mImageLoadingHelper;

    public EditUserProfilePresenter(EditUserProfileContract.View view,
                                    GetUserInformationUseCase getUserInformationUseCase,
                                    UpdateUserInformationUseCase updateUserInformationUseCase,
                                    FacebookConnectUseCase facebookConnectUseCase,
                                    FacebookDisconnect facebookDisconnectUseCase,
                                    SendEmailVerification sendEmailVerification,
                                    ImageLoadingHelper imageLoadingHelper) {
        mEditUserProfileView = view;
        mGetUserInformationUseCase = getUserInformationUseCase;
        mUpdateUserInformationUseCase = updateUserInformationUseCase;
        mFacebookConnectUseCase = facebookConnectUseCase;
        mFacebookDisconnectUseCase = facebookDisconnectUseCase;
        mSendEmailVerification = sendEmailVerification;
        mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * Hands this presenter to the view; the factory calls it right after construction through the
     * members injector.
     */
    public void setupListeners() {
        mEditUserProfileView.setPresenter(this);
    }

    /**
     * Forwards fetchFromLocalCache unchanged and shows the result with displayUserInformation,
     * unlike the refresh path, which uses notifyUserInformationObjectUpdated.
     */
    @Override
    public void loadOwnUserProfile(boolean fetchFromLocalCache) {
        mGetUserInformationUseCase.execute(new UserInformationObserver() {
            @Override
            public void onNext(UserInformation userInformation) {
                mEditUserProfileView.displayUserInformation(userInformation, mImageLoadingHelper);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, fetchFromLocalCache);
    }

    @Override
    public void updateUserInformation(UserInformation userInformation) {
        mUpdateUserInformationUseCase.execute(new GenericResponseObserver() {
            @Override
            public void onNext(GenericResponse response) {
                // TextUtils.isEmpty is true for null and for "", so a response with no success
                // text triggers neither a refresh nor a message.
                if (!TextUtils.isEmpty(response.getSuccess())) {
                    getUpdatedUserInfoFromCloud();
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, userInformation);
    }

    @Override
    public void facebookConnectRequest(String facebookToken) {
        mFacebookConnectUseCase.execute(new FacebookConnectResponseObserver() {
            @Override
            public void onNext(FacebookConnectResponse response) {
                // A null response is ignored silently: no success flag and no refresh.
                if (response != null) {
                    mEditUserProfileView.setSuccessfullyFacebookConnect();
                    getUpdatedUserInfoFromCloud();
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, facebookToken);
    }

    @Override
    public void facebookDisconnectRequest() {
        // The use case gets null as its parameter.
        mFacebookDisconnectUseCase.execute(new GenericResponseObserver() {
            @Override
            public void onNext(GenericResponse response) {
                // A non-null error field wins: its text is shown as a toast and no refresh
                // follows; only when error is null is success reported and the profile fetched
                // again.
                if (response.getError() != null) {
                    mEditUserProfileView.displayToastMessage(response.getError());
                } else {
                    mEditUserProfileView.setSuccessfullyFacebookDisconnected();
                    getUpdatedUserInfoFromCloud();
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, null);
    }

    @Override
    public void requestResendEmailVerification() {
        mSendEmailVerification.execute(new GenericResponseObserver() {
            @Override
            public void onNext(GenericResponse response) {
                // The response contents are not inspected; any onNext counts as sent.
                mEditUserProfileView.notifyResendEmailConfirmation();
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, null);
    }

    /**
     * Passes false for fetchFromLocalCache, whereas loadOwnUserProfile passes whatever its caller
     * gives.
     */
    private void getUpdatedUserInfoFromCloud() {
        mGetUserInformationUseCase.execute(new UserInformationObserver() {
            @Override
            public void onNext(UserInformation userInformation) {
                mEditUserProfileView.notifyUserInformationObjectUpdated(userInformation);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, false);
    }

    @Override
    public void onDestroy() {
        // The view is cleared before the use cases are disposed.
        mEditUserProfileView = null;
        mGetUserInformationUseCase.dispose();
        mUpdateUserInformationUseCase.dispose();
        mFacebookConnectUseCase.dispose();
        mFacebookDisconnectUseCase.dispose();
        mSendEmailVerification.dispose();
    }

    /**
     * Shows exactly one toast per error. For a RetrofitException, a 401 or 403 status also
     * launches the token-expired screen, and the error body is parsed as APIError, whose message
     * is preferred. Example: a 403 whose body parse throws IOException launches the screen, prints
     * the stack trace and toasts e.getMessage().
     */
    private void retrofitExceptionHandler(Throwable e) {
        APIError apiError = null;
        if (e instanceof RetrofitException) {
            try {
                // With no response the code becomes 0, which matches neither status below.
                int errorCode = ((RetrofitException) e).getResponse() != null ? ((RetrofitException) e).getResponse().code() : 0;
                // 401/403 mean the session token is no longer accepted
                if (errorCode == 401 || errorCode == 403) {
                    mEditUserProfileView.launchTokenExpiredActivity();
                }
                // Parsed after the status check, so an IOException here cannot stop the
                // token-expired launch.
                apiError = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        // Falls back to the exception's own message, which may be null, when there is no parsed
        // APIError.
        mEditUserProfileView.displayToastMessage(apiError != null ? apiError.getMessage() : e.getMessage());
    }

    /**
     * Private constructors mean only code inside this presenter can subclass these typed
     * observers; each call site uses an anonymous subclass that overrides onNext and onError.
     */
    public abstract class UserInformationObserver extends DefaultObserver<UserInformation> {
        private UserInformationObserver() {}
    }

    public class FacebookConnectResponseObserver extends DefaultObserver<FacebookConnectResponse> {
        private FacebookConnectResponseObserver() {}
    }

    public class GenericResponseObserver extends DefaultObserver<GenericResponse> {
        private GenericResponseObserver() {}
    }
}
