package com.solvatro.domain.interactor.buzz;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.repository.BuzzPostRepository;

import io.reactivex.Observable;

/**
 * Emits the buzz localisations JSON; the flag asks for the remote copy.
 */
public class GetBuzzPostLocalisations extends UseCase<String, Boolean> {

    private final BuzzPostRepository mBuzzPostRepository;

    public GetBuzzPostLocalisations(ThreadExecutor threadExecutor,
                                    PostExecutionThread postExecutionThread,
                                    BuzzPostRepository buzzPostRepository) {
        super(threadExecutor, postExecutionThread);
        mBuzzPostRepository = buzzPostRepository;
    }

    @Override
    public Observable<String> buildUseCaseObservable(Boolean params) {
        // A null Boolean is rejected with NullPointerException instead of being passed on, so the
        // repository always gets true or false.
        Preconditions.checkNotNull(params);
        // The flag goes through unchanged. The repository decides what each value selects.
        return mBuzzPostRepository.getBuzzPostLocalisations(params);
    }
}
