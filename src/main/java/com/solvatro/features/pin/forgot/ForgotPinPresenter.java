package com.solvatro.features.pin.forgot;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.pin.ResetPinUseCase;
import com.solvatro.domain.param.PinParams;
import com.solvatro.features.pin.create_and_update.UpdatePinPresenter;

import java.io.IOException;

import okhttp3.ResponseBody;
import retrofit2.Response;

/**
 * Sends the reset code with the new PIN. A wrong or expired code comes back as an error body with
 * the server's message.
 */
public final class ForgotPinPresenter implements ForgotPinContract.Presenter {

    private ForgotPinContract.View mView;
    private final ResetPinUseCase mResetPinUseCase;

    public ForgotPinPresenter(ForgotPinContract.View view, ResetPinUseCase resetPinUseCase) {
        mView = view;
        mResetPinUseCase = resetPinUseCase;
    }

    /**
     * Runs once after construction: registers this presenter on the view.
     */
    public void setupListeners() {
        mView.setPresenter(this);
    }

    @Override
    public void resetPin(String token, String pin) {
        // Both onNext and onError hide the dialog first, so it is cleared whether the reply
        // succeeds or fails.
        mView.showLoading(true);
        mResetPinUseCase.execute(new DefaultObserver<Response<JsonElement>>() {
            @Override
            public void onNext(Response<JsonElement> response) {
                mView.showLoading(false);
                if (response.isSuccessful()) {
                    JsonElement body = response.body();
                    String message = null;
                    // The message is optional. A non-object body, a missing key or a JSON null all
                    // give null, and the view then skips the toast.
                    if (body != null && body.isJsonObject() && body.getAsJsonObject().has("message")
                            && !body.getAsJsonObject().get("message").isJsonNull()) {
                        message = body.getAsJsonObject().get("message").getAsString();
                    }
                    mView.setSuccessResetPin(message);
                } else {
                    // A non-2xx reply still arrives in onNext, and its message is read from the
                    // error body.
                    mView.displayErrorMessage(readErrorMessage(response.errorBody()));
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.showLoading(false);
                if (e instanceof RetrofitException) {
                    RetrofitException retrofitError = (RetrofitException) e;
                    // Without a response there is no HTTP status, and 0 matches neither 401 nor
                    // 403.
                    int statusCode = (retrofitError.getResponse() != null) ? retrofitError.getResponse().code() : 0;
                    // 401 or 403 also opens the expired-token screen, and the error message below
                    // is shown in every case.
                    if (statusCode == 401 || statusCode == 403) {
                        mView.launchTokenExpiredActivity();
                    }
                }
                mView.displayErrorMessage(e.getMessage());
            }
        }, new PinParams.PinParamsBuilder(token, pin).build());
    }

    @Override
    public void onDestroy() {
        mView = null;
        mResetPinUseCase.dispose();
    }

    private String readErrorMessage(ResponseBody errorBody) {
        if (errorBody == null) {
            return null;
        }
        try {
            Gson gson = new GsonBuilder().create();
            // Uses the same ErrorBody shape as the update form. string() consumes the body, so it
            // can be read only once.
            UpdatePinPresenter.ErrorBody error = gson.fromJson(errorBody.string(), UpdatePinPresenter.ErrorBody.class);
            return error != null ? error.getMessage() : null;
        } catch (IOException | RuntimeException e) {
            return e.getMessage();
        }
    }
}
