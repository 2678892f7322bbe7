package com.solvatro.domain.interactor.shared_pref;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.repository.SharedPreferenceRepository;

import io.reactivex.Observable;

/**
 * Emits the long stored under the given key.
 */
public class ReadLongSharedPref extends UseCase<Long, String> {

    private final SharedPreferenceRepository mSharedPreferenceRepository;

    public ReadLongSharedPref(ThreadExecutor threadExecutor,
                              PostExecutionThread postExecutionThread,
                              SharedPreferenceRepository sharedPreferenceRepository) {
        super(threadExecutor, postExecutionThread);
        mSharedPreferenceRepository = sharedPreferenceRepository;
    }

    @Override
    public Observable<Long> buildUseCaseObservable(String params) {
        // A null key throws NullPointerException before the repository is called. An empty key
        // passes through.
        Preconditions.checkNotNull(params);
        // No fallback value is passed, unlike ReadBooleanSharedPref, so the result for a missing
        // key depends entirely on the repository.
        return mSharedPreferenceRepository.readLongSharedPref(params);
    }
}
