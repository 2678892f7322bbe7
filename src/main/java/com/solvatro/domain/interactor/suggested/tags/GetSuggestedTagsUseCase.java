package com.solvatro.domain.interactor.suggested.tags;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.SuggestedTags;
import com.solvatro.domain.repository.TagsRepository;

import io.reactivex.Observable;

/**
 * Emits the suggested tags; the flag asks for the server copy.
 */
public class GetSuggestedTagsUseCase extends UseCase<SuggestedTags[], Boolean> {

    private final TagsRepository mTagsRepository;

    public GetSuggestedTagsUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   TagsRepository tagsRepository) {
        super(threadExecutor, postExecutionThread);
        mTagsRepository = tagsRepository;
    }

    @Override
    public Observable<SuggestedTags[]> buildUseCaseObservable(Boolean params) {
        // A null Boolean throws NullPointerException here instead of reaching the repository as
        // neither true nor false.
        Preconditions.checkNotNull(params);
        // The bare flag is the whole parameter. Per the class comment, true asks for the server
        // copy.
        return mTagsRepository.getSuggestedTags(params);
    }
}
