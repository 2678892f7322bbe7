package com.solvatro.domain.interactor.video;

import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.http.response.FilmReviewQuestions;
import com.solvatro.domain.repository.VideoDetailsRepository;

import io.reactivex.Observable;

/**
 * Loads the film review questions.
 */
public class GetFilmReviewQuestionsUseCase extends UseCase<FilmReviewQuestions, Void> {

    private final VideoDetailsRepository mVideoDetailsRepository;

    public GetFilmReviewQuestionsUseCase(ThreadExecutor threadExecutor,
                                         PostExecutionThread postExecutionThread,
                                         VideoDetailsRepository videoDetailsRepository) {
        super(threadExecutor, postExecutionThread);
        mVideoDetailsRepository = videoDetailsRepository;
    }

    /**
     * The Void argument can only be null and is never read; each call makes the same repository
     * request.
     */
    @Override
    public Observable<FilmReviewQuestions> buildUseCaseObservable(Void unused) {
        return mVideoDetailsRepository.getFilmReviewQuestions();
    }
}
