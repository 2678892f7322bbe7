package com.solvatro.data.source.film.comment;

import com.solvatro.data.model.request.FlagCommentRequestBody;
import com.solvatro.data.source.Local;
import com.solvatro.data.source.Remote;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;
import com.solvatro.domain.repository.FilmCommentRepository;

import io.reactivex.Observable;

/**
 * Film comments live on the server only: every call goes to the remote source. The disk source
 * keeps nothing, so it is held but never asked.
 */
public class FilmCommentRepositoryImpl implements FilmCommentRepository {

    private final FilmCommentDataSource mDiskFilmCommentDataSource;
    private final FilmCommentDataSource mCloudFilmCommentDataSource;

    /**
     * The qualifiers choose the bindings. Both parameters share one type, so a swap would compile
     * and send every call to the disk source.
     */
    public FilmCommentRepositoryImpl(@Local FilmCommentDataSource diskFilmCommentDataSource,
                                     @Remote FilmCommentDataSource cloudFilmCommentDataSource) {
        this.mDiskFilmCommentDataSource = diskFilmCommentDataSource;
        this.mCloudFilmCommentDataSource = cloudFilmCommentDataSource;
    }

    /**
     * page and pageSize pass through unchanged, and videoUid is sent where the source expects the
     * slug.
     */
    @Override
    public Observable<PaginatedComments> getVideoComments(String videoUid, int page, int pageSize) {
        return mCloudFilmCommentDataSource.getVideoComments(videoUid, page, pageSize);
    }

    @Override
    public Observable<PaginatedComments> getVideoCommentReplies(String videoUid, int commentId, int page, int pageSize) {
        return mCloudFilmCommentDataSource.getVideoCommentReplies(videoUid, commentId, page, pageSize);
    }

    /**
     * Looks a comment up by its id alone, with no video.
     */
    @Override
    public Observable<Comments> getCommentDetailsById(int commentId) {
        return mCloudFilmCommentDataSource.getVideoCommentDetailsById(commentId);
    }

    @Override
    public Observable<Comments> postNewVideoComment(String videoUid, String content) {
        return mCloudFilmCommentDataSource.postNewVideoComment(videoUid, content);
    }

    @Override
    public Observable<Comments> postVideoCommentReply(String videoUid, int parentId, String content) {
        return mCloudFilmCommentDataSource.postVideoCommentReply(videoUid, parentId, content);
    }

    @Override
    public Observable<DeleteCommentResponse> deleteVideoComment(String videoUid, int commentId) {
        return mCloudFilmCommentDataSource.deleteVideoComment(videoUid, commentId);
    }

    @Override
    public Observable<Comments> upVoteVideoComment(String videoUid, int commentId) {
        return mCloudFilmCommentDataSource.upVoteVideoComment(videoUid, commentId);
    }

    @Override
    public Observable<Comments> downVoteVideoComment(String videoUid, int commentId) {
        return mCloudFilmCommentDataSource.downVoteVideoComment(videoUid, commentId);
    }

    /**
     * flaggedBy is wrapped in the same body that carries flag reasons elsewhere, and it is the
     * only value sent.
     */
    @Override
    public Observable<CommentFlagResponse> flagVideoComment(String videoUid, int commentId, String flaggedBy) {
        return mCloudFilmCommentDataSource.flagVideoComment(videoUid, commentId, new FlagCommentRequestBody(flaggedBy));
    }
}
