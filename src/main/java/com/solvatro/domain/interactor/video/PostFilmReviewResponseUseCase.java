package com.solvatro.domain.interactor.video;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.FilmReviewRequestResponse;
import com.solvatro.domain.param.FilmReviewReqParams;
import com.solvatro.domain.repository.VideoDetailsRepository;

import io.reactivex.Observable;

/**
 * Sends the user's answers to a film review.
 */
public class PostFilmReviewResponseUseCase extends UseCase<FilmReviewRequestResponse, FilmReviewReqParams> {

    private final VideoDetailsRepository mVideoDetailsRepository;

    public PostFilmReviewResponseUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         VideoDetailsRepository videoDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mVideoDetailsRepository = videoDetailsRepository;
    }

    @Override
    public Observable<FilmReviewRequestResponse> buildUseCaseObservable(FilmReviewReqParams params) {
        // Null params fail here with NullPointerException. The video id and request body inside
        // are forwarded unchecked, so the answers are not validated in this class.
        Preconditions.checkNotNull(params);
        return mVideoDetailsRepository.postFilmReviewResponse(params.getVideoId(), params.getFilmReviewRequestBody());
    }
}
