/*
 * Builds the stream for a tag subscription request. It null-checks TagParams, then forwards the
 * tag title, tag type and following flag to TagsRepository.subscriptionRequest. The Observable of
 * SubscriptionResponse that comes back is returned as is. It produces the same response type as
 * SeriesSubscription but takes a tag type in addition to an identifier.
 */
package com.solvatro.domain.interactor.tags;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.SubscriptionResponse;
import com.solvatro.domain.param.TagParams;
import com.solvatro.domain.repository.TagsRepository;

import io.reactivex.Observable;

/**
 * Tag subscription.
 */
public class TagSubscriptionRequest extends UseCase<SubscriptionResponse, TagParams> {
    private final TagsRepository mTagsRepository;

    public TagSubscriptionRequest(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                  TagsRepository mTagsRepository) {
        super(threadExecutor, postExecutionThread);
        this.mTagsRepository = mTagsRepository;
    }
    @Override
    public Observable<SubscriptionResponse> buildUseCaseObservable(TagParams params) {
        // A null params throws NullPointerException here, before any request reaches the tags
        // repository.
        Preconditions.checkNotNull(params);
        // The arguments go in a fixed order: title, then type, then the following flag.
        return this.mTagsRepository.subscriptionRequest(params.getTag_title(),params.getTag_type(),params.isFollowing());
    }
}
