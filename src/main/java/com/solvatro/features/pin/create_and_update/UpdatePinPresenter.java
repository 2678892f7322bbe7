package com.solvatro.features.pin.create_and_update;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.pin.SendResetPinUseCase;
import com.solvatro.domain.interactor.pin.UpdatePinUseCase;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.param.PinParams;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Loads the own profile (whether a PIN is set), saves a new PIN and asks for the PIN reset mail.
 * The PIN replies carry their status code: 200 is success, an error body holds the server's
 * message.
 */
public final class UpdatePinPresenter implements UpdatePinContract.Presenter {

    private UpdatePinContract.View mView;
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final UpdatePinUseCase mUpdatePinUseCase;
    private final SendResetPinUseCase mSendResetPinUseCase;

    public UpdatePinPresenter(UpdatePinContract.View view,
                              GetUserInformationUseCase getUserInformationUseCase,
                              UpdatePinUseCase updatePinUseCase,
                              SendResetPinUseCase sendResetPinUseCase) {
        mView = view;
        mGetUserInformationUseCase = getUserInformationUseCase;
        mUpdatePinUseCase = updatePinUseCase;
        mSendResetPinUseCase = sendResetPinUseCase;
    }

    /**
     * Runs once after construction: registers this presenter on the view and loads the profile.
     */
    public void setupListeners() {
        mView.setPresenter(this);
        loadUserInformation();
    }

    @Override
    public void loadUserInformation() {
        // The profile comes from the server, so has_pin_set is current.
        mView.showLoading(true);
        // The flag passed is the inverse of connectivity: it is true when no connection is
        // available.
        mGetUserInformationUseCase.execute(new DefaultObserver<UserInformation>() {
            @Override
            public void onNext(UserInformation userInformation) {
                mView.showLoading(false);
                mView.setUserInformation(userInformation);
            }

            @Override
            public void onError(Throwable e) {
                mView.showLoading(false);
                retrofitExceptionHandler(e);
            }
        }, !mView.isInternetAvailable());
    }

    @Override
    public void updatePin(String pin, String newPin) {
        mView.showLoading(true);
        // For a first PIN, pin is null, so the params are built with no current PIN.
        mUpdatePinUseCase.execute(new DefaultObserver<Response<JsonElement>>() {
            @Override
            public void onNext(Response<JsonElement> response) {
                mView.showLoading(false);
                // isSuccessful covers any 2xx status. The toast text comes from the body's
                // "message" field.
                if (response.isSuccessful()) {
                    mView.setSuccessUpdatePin(readMessage(response.body()));
                } else {
                    mView.displayErrorMessage(readErrorMessage(response.errorBody()));
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.showLoading(false);
                retrofitExceptionHandler(e);
            }
        }, new PinParams.PinParamsBuilder(pin, newPin).build());
    }

    @Override
    public void sendResetPin() {
        mView.showLoading(true);
        // The reset request carries no PIN values, only the platform tag "android_mobile".
        mSendResetPinUseCase.execute(new DefaultObserver<Response<JsonElement>>() {
            @Override
            public void onNext(Response<JsonElement> response) {
                mView.showLoading(false);
                if (response.isSuccessful()) {
                    mView.setSuccessSendResetPin();
                } else {
                    mView.displayErrorMessage(readErrorMessage(response.errorBody()));
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.showLoading(false);
                retrofitExceptionHandler(e);
            }
        }, new PinParams.PinParamsBuilder(null, null)
                .setPlatform("android_mobile")
                .build());
    }

    @Override
    public void onDestroy() {
        // The view reference is dropped so the presenter no longer holds the destroyed fragment.
        mView = null;
        mGetUserInformationUseCase.dispose();
        mUpdatePinUseCase.dispose();
        mSendResetPinUseCase.dispose();
    }

    /**
     * Returns the "message" string only when the body is a JSON object whose message is not null.
     * {"message":"Saved"} gives "Saved"; {} or [] give null.
     */
    private String readMessage(JsonElement body) {
        if (body != null && body.isJsonObject() && body.getAsJsonObject().has("message")
                && !body.getAsJsonObject().get("message").isJsonNull()) {
            return body.getAsJsonObject().get("message").getAsString();
        }
        return null;
    }

    /**
     * The error body is read as { code, message }; an unreadable body gives the read failure's
     * message.
     */
    private String readErrorMessage(ResponseBody errorBody) {
        if (errorBody == null) {
            return null;
        }
        try {
            Gson gson = new GsonBuilder().create();
            // string() reads the whole error body. A body that is not valid JSON throws, and that
            // exception's message is shown instead.
            ErrorBody error = gson.fromJson(errorBody.string(), ErrorBody.class);
            return error != null ? error.getMessage() : null;
        } catch (IOException | RuntimeException e) {
            return e.getMessage();
        }
    }

    private void retrofitExceptionHandler(Throwable error) {
        if (error instanceof RetrofitException) {
            RetrofitException retrofitError = (RetrofitException) error;
            // A failure with no HTTP response, such as a network error, counts as status 0 and
            // only shows its message.
            int statusCode = (retrofitError.getResponse() != null) ? retrofitError.getResponse().code() : 0;
            // 401 and 403 are both treated as an expired token. The error message is still shown
            // afterwards in every case.
            if (statusCode == 401 || statusCode == 403) {
                mView.launchTokenExpiredActivity();
            }
        }
        mView.displayErrorMessage(error.getMessage());
    }

    /**
     * Shape of a PIN error body: a code and a message.
     */
    public static class ErrorBody {
        /**
         * Gson fills these from the JSON keys "code" and "message"; a missing key leaves the field
         * null.
         */
        private String code;
        private String message;

        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
