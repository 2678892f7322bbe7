/*
 * Drives the user profile screen by running three use cases and sending their results to a view,
 * which is given at construction and learns of this presenter only when setupListeners runs.
 * getUserInformation and loadUserProfile pass their flag to the use case as the disk-data-source
 * choice. loadUserProfile makes at most one extra network request when a disk read returns a user
 * with no vanity. Information errors go through retrofitExceptionHandler, while profile errors
 * show a not-found state. onDestroy disposes every use case and drops the view.
 */
package com.solvatro.presentation.user.profile;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.levels.GetUserLevelsUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.profile.user.GetUserDetailsUseCase;
import com.solvatro.domain.model.User;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.http.response.LevelsResponse;
import com.solvatro.domain.param.UserParams;
import com.solvatro.presentation.model.APIError;
import com.solvatro.utils.ImageLoadingHelper;

import java.io.IOException;

import javax.inject.Inject;

public final class UserProfilePresenter implements UserProfileContract.Presenter {

    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final GetUserDetailsUseCase mGetUserDetailsUseCase;
    private final GetUserLevelsUseCase mGetUserLevelsUseCase;
    /**
     * Never read directly; it is handed along with each profile or not-found display call.
     */
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Set to null by onDestroy; only loadUserPoints checks for that before using it.
     */
    private UserProfileContract.View mUserProfileView;

    @Inject
    public UserProfilePresenter(@NonNull UserProfileContract.View userProfileView,
                                @NonNull ImageLoadingHelper imageLoadingHelper,
                                @NonNull GetUserInformationUseCase getUserInformationUseCase,
                                @NonNull GetUserDetailsUseCase getUserDetailsUseCase,
                                @NonNull GetUserLevelsUseCase getUserLevelsUseCase) {
        this.mUserProfileView = userProfileView;
        this.mGetUserInformationUseCase = getUserInformationUseCase;
        this.mGetUserDetailsUseCase = getUserDetailsUseCase;
        this.mGetUserLevelsUseCase = getUserLevelsUseCase;
        this.mImageLoadingHelper = imageLoadingHelper;
    }

    /**
     * Method injection calls this right after construction, so the view has no presenter until
     * injection has finished.
     */
    @Inject
    public void setupListeners() {
        mUserProfileView.setPresenter(this);
    }

    @Override
    public void getUserInformation(boolean isFromDiskDataSource) {
        this.mGetUserInformationUseCase.execute(new UserInformationObserver() {

            @Override
            public void onNext(@NonNull UserInformation userInformation) {
                // Guard kept even though the parameter is marked @NonNull, so a null result is
                // silently ignored.
                if (userInformation != null) {
                    mUserProfileView.setUserProfileInformation(userInformation, mImageLoadingHelper);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, isFromDiskDataSource);
    }

    @Override
    public void loadUserProfile(boolean isFormDiskDataSource) {
        // The vanity is read from the view when the request is built, so it must be set before
        // this call.
        this.mGetUserDetailsUseCase.execute(new UserObserver() {
            @Override
            public void onNext(@NonNull User user) {
                // A null or empty vanity counts as missing. Example: a disk read returns an empty
                // vanity and the view reports internet, so this calls loadUserProfile(false); if
                // the network user is also empty, the flag is now false and not-found is shown,
                // which ends the retry.
                if (TextUtils.isEmpty(user.getVanity())) {
                    if (isFormDiskDataSource && mUserProfileView.isInternetAvailable()) {
                        loadUserProfile(false);
                    } else {
                        mUserProfileView.displayUserNotFound(mImageLoadingHelper);
                    }
                } else {
                    mUserProfileView.displayUserProfile(user, mImageLoadingHelper);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Every failure, including network errors, ends in the not-found state rather than
                // a toast.
                mUserProfileView.displayUserNotFound(mImageLoadingHelper);
            }
        }, new UserParams.UserParamsBuilder()
                .setUser_vanity(mUserProfileView.getUserVanityString())
                .setFromDiskDataSource(isFormDiskDataSource)
                .build());
    }

    @Override
    public void loadUserPoints() {
        // Only onNext is overridden, so errors reach DefaultObserver's own onError; null is passed
        // as the params.
        this.mGetUserLevelsUseCase.execute(new DefaultObserver<LevelsResponse>() {
            @Override
            public void onNext(@NonNull LevelsResponse levelsResponse) {
                // The null check covers a result that reaches this method after onDestroy has
                // cleared the view.
                if (mUserProfileView != null) mUserProfileView.displayUserPoints(levelsResponse.getExperience_points());
            }
        }, null);
    }

    /**
     * Disposes the use cases before nulling the view, so no callback should arrive to dereference
     * a null view.
     */
    @Override
    public void onDestroy() {
        this.mGetUserInformationUseCase.dispose();
        this.mGetUserDetailsUseCase.dispose();
        this.mGetUserLevelsUseCase.dispose();
        mUserProfileView = null;
    }

    /**
     * Shows a toast for any error and also opens the token-expired screen for HTTP 401 or 403.
     * With no HTTP response the code is 0, so only the toast runs. If parsing the error body
     * throws IOException, error stays null and the throwable's own message is shown. Example: a
     * 403 carrying an APIError body launches the token-expired screen and then shows that body's
     * message.
     */
    private void retrofitExceptionHandler(Throwable e) {
        APIError error = null;
        if (e instanceof RetrofitException) {
            try {
                int responseCode = ((RetrofitException) e).getResponse() != null ? ((RetrofitException) e).getResponse().code() : 0;
                // No Authentication Token sent in the request/Token Expired
                if (responseCode == 401 || responseCode == 403) {
                    mUserProfileView.launchTokenExpiredActivity();
                }
                error = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }
        // General Error Handler
        mUserProfileView.displayToastMessage(error != null ? error.getMessage() : e.getMessage());
    }

    /**
     * The private constructor lets only code inside this presenter subclass it, as the anonymous
     * observers above do.
     */
    public abstract class UserObserver extends DefaultObserver<User> {
        private UserObserver() {
        }
    }

    public abstract class UserInformationObserver extends DefaultObserver<UserInformation> {
        private UserInformationObserver() {
        }
    }
}
