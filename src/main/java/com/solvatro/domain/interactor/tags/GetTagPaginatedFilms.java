package com.solvatro.domain.interactor.tags;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.domain.param.TagParams;
import com.solvatro.domain.repository.TagsRepository;

import io.reactivex.Observable;

/**
 * Loads one page of the films of a tag, popular or newest as the params say.
 */
public class GetTagPaginatedFilms extends UseCase<PaginatedFilms, TagParams> {

    private final TagsRepository mTagsRepository;

    public GetTagPaginatedFilms(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                TagsRepository tagsRepository) {
        super(threadExecutor, postExecutionThread);
        mTagsRepository = tagsRepository;
    }

    @Override
    public Observable<PaginatedFilms> buildUseCaseObservable(TagParams params) {
        // Only the outer params is checked. A null getPaginatedParams() throws
        // NullPointerException on the next line instead.
        Preconditions.checkNotNull(params);
        // Page, page size and the internet flag come from the nested PaginatedParams. Only the tag
        // title, tag type and the popular switch come from TagParams itself.
        return mTagsRepository.getTagPaginatedFilms(params.getTag_title(), params.getTag_type(), params.isPopular(), params.getPaginatedParams().getCurrent_page(), params.getPaginatedParams().getPer_page(), params.getPaginatedParams().isInternetAvailable());
    }
}
