package com.solvatro.domain.interactor.shared_pref;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.repository.SharedPreferenceRepository;

import io.reactivex.Observable;

/**
 * Removes the value stored under the given key and emits whether it was removed.
 */
public class RemoveSharedPrefValue extends UseCase<Boolean, String> {

    private final SharedPreferenceRepository mSharedPreferenceRepository;

    public RemoveSharedPrefValue(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 SharedPreferenceRepository sharedPreferenceRepository) {
        super(threadExecutor, postExecutionThread);
        mSharedPreferenceRepository = sharedPreferenceRepository;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(String params) {
        // A null key throws NullPointerException before the repository runs. An empty key is not
        // rejected.
        Preconditions.checkNotNull(params);
        // Emits the repository's flag as it comes. Whether removing a key that was never stored
        // counts as success is decided there.
        return mSharedPreferenceRepository.removeSharedPrefValue(params);
    }
}
