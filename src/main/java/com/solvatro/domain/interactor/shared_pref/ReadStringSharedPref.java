package com.solvatro.domain.interactor.shared_pref;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.repository.SharedPreferenceRepository;

import io.reactivex.Observable;

/**
 * Emits the string stored under the given key.
 */
public class ReadStringSharedPref extends UseCase<String, String> {

    private final SharedPreferenceRepository mSharedPreferenceRepository;

    public ReadStringSharedPref(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                SharedPreferenceRepository sharedPreferenceRepository) {
        super(threadExecutor, postExecutionThread);
        mSharedPreferenceRepository = sharedPreferenceRepository;
    }

    @Override
    public Observable<String> buildUseCaseObservable(String params) {
        // A null key throws NullPointerException before the repository is called. An empty key
        // passes through.
        Preconditions.checkNotNull(params);
        // No fallback value is passed, unlike ReadBooleanSharedPref, so what a missing key emits
        // is left to the repository.
        return mSharedPreferenceRepository.readStringSharedPref(params);
    }
}
