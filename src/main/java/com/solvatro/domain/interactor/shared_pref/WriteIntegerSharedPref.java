package com.solvatro.domain.interactor.shared_pref;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.param.SharedPrefParams;
import com.solvatro.domain.repository.SharedPreferenceRepository;

import io.reactivex.Observable;

/**
 * Stores an int under the key and emits whether it was stored.
 */
public class WriteIntegerSharedPref extends UseCase<Boolean, SharedPrefParams> {

    private final SharedPreferenceRepository mSharedPreferenceRepository;

    public WriteIntegerSharedPref(ThreadExecutor threadExecutor,
                                  PostExecutionThread postExecutionThread,
                                  SharedPreferenceRepository sharedPreferenceRepository) {
        super(threadExecutor, postExecutionThread);
        mSharedPreferenceRepository = sharedPreferenceRepository;
    }

    @Override
    public Observable<Boolean> buildUseCaseObservable(SharedPrefParams params) {
        // Only params itself is checked. A null key inside it is not caught here and reaches the
        // repository.
        Preconditions.checkNotNull(params);
        // Only getIntValue() is stored. A params filled in for another type writes whatever its
        // int field holds.
        return mSharedPreferenceRepository.writeIntegerSharedPref(params.getKey(), params.getIntValue());
    }
}
