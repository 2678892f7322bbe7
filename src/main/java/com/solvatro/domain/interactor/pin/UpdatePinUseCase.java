package com.solvatro.domain.interactor.pin;

import com.google.common.base.Preconditions;
import com.google.gson.JsonElement;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.param.PinParams;
import com.solvatro.domain.repository.PinRepository;

import retrofit2.Response;

import io.reactivex.Observable;

/**
 * Creates the PIN, or replaces it when the current one is given.
 */
public class UpdatePinUseCase extends UseCase<Response<JsonElement>, PinParams> {

    /**
     * Final and the only collaborator. It is fixed in the constructor.
     */
    private final PinRepository mPinRepository;

    public UpdatePinUseCase(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread,
                            PinRepository pinRepository) {
        super(threadExecutor, postExecutionThread);
        mPinRepository = pinRepository;
    }

    /**
     * getPin() goes first and getNewPin() second. Neither is checked here, so an absent current
     * PIN is passed through exactly as it stands.
     */
    @Override
    public Observable<Response<JsonElement>> buildUseCaseObservable(PinParams params) {
        // Guava throws NullPointerException on null params, before any request.
        Preconditions.checkNotNull(params);
        return mPinRepository.updatePin(params.getPin(), params.getNewPin());
    }
}
