/*
 * Posts a reply under an existing video comment: buildUseCaseObservable reads the video uid,
 * parent comment id and reply body from a VideosParams and returns the repository's Comments
 * stream.
 */
package com.solvatro.domain.interactor.film.comment;

import com.google.common.base.Preconditions;
import com.solvatro.domain.executor.PostExecutionThread;
import com.solvatro.domain.executor.ThreadExecutor;
import com.solvatro.domain.interactor.UseCase;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.param.VideosParams;
import com.solvatro.domain.repository.FilmCommentRepository;

import io.reactivex.Observable;

public class PostVideoCommentReply extends UseCase<Comments, VideosParams> {

    private final FilmCommentRepository mFilmCommentRepository;

    public PostVideoCommentReply(ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread,
                                 FilmCommentRepository filmCommentRepository) {
        super(threadExecutor, postExecutionThread);
        mFilmCommentRepository = filmCommentRepository;
    }

    @Override
    public Observable<Comments> buildUseCaseObservable(VideosParams params) {
        Preconditions.checkNotNull(params);
        // Reads parent_comment_id and comment_reply_body, not comment_id or comment_body. Params
        // filled the way the delete or new-comment use cases expect would leave these fields unset
        // when they reach the repository.
        return mFilmCommentRepository.postVideoCommentReply(params.getVideo_uid(), params.getParent_comment_id(), params.getComment_reply_body());
    }
}
