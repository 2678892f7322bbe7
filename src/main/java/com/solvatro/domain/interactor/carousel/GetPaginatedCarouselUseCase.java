package com.solvatro.domain.interactor.carousel;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.Carousel;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.repository.CarouselRepository;

import io.reactivex.Observable;

/**
 * Loads one page of feed carousels.
 */
public class GetPaginatedCarouselUseCase extends UseCase<Carousel[], PaginatedParams> {

    private final CarouselRepository mCarouselRepository;

    public GetPaginatedCarouselUseCase(ThreadExecutor threadExecutor,
                                       PostExecutionThread postExecutionThread,
                                       CarouselRepository carouselRepository) {
        super(threadExecutor, postExecutionThread);
        mCarouselRepository = carouselRepository;
    }

    @Override
    public Observable<Carousel[]> buildUseCaseObservable(PaginatedParams params) {
        // Null params throw NullPointerException before the repository call.
        Preconditions.checkNotNull(params);
        // The page and page size pass unchanged, with no bounds check. The connectivity flag is
        // forwarded, and any choice it drives belongs to the repository.
        return mCarouselRepository.getPaginatedCarousels(params.getCurrent_page(), params.getPer_page(), params.isInternetAvailable());
    }
}
