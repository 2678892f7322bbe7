/*
 * Drives a screen that shows one parent comment under a video and a paginated list of its replies,
 * with actions to delete, flag, vote on and post replies. Each public action runs one injected use
 * case with an anonymous observer: success forwards the result to the view, and failure goes
 * through retrofitExceptionHandler, which shows a toast. The view supplies the video UUID and
 * parent comment id when each request is built. The only mutable state is the reply page counter
 * and the view reference, which onDestroy clears, so no method may run after onDestroy.
 */
package com.solvatro.presentation.film.comment_reply;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.film.comment.DeleteVideoComment;
import com.solvatro.domain.interactor.film.comment.DownVoteVideoComment;
import com.solvatro.domain.interactor.film.comment.FlagVideoComment;
import com.solvatro.domain.interactor.film.comment.GetVideoCommentDetails;
import com.solvatro.domain.interactor.film.comment.GetVideoCommentReplies;
import com.solvatro.domain.interactor.film.comment.PostVideoCommentReply;
import com.solvatro.domain.interactor.film.comment.UpVoteVideoComment;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.domain.param.VideosParams;
import com.solvatro.presentation.model.APIError;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class ReplyCommentPresenter implements ReplyCommentContract.Presenter {

    /**
     * Page size of 10, sent with every replies request and returned unchanged by getPerPage.
     */
    private final int perPage = 10;
    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final GetVideoCommentDetails mGetVideoCommentDetails;
    private final GetVideoCommentReplies mGetVideoCommentReplies;
    private final DeleteVideoComment mDeleteVideoComment;
    private final FlagVideoComment mFlagVideoComment;
    private final DownVoteVideoComment mDownVoteVideoComment;
    private final UpVoteVideoComment mUpVoteVideoComment;
    private final PostVideoCommentReply mPostVideoCommentReply;
    /**
     * Number of the next reply page to request, starting at 0. The first load asks for page 0 and
     * leaves 1 here.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);
    /**
     * Not final because onDestroy sets it to null; every callback and request builder dereferences
     * it.
     */
    private ReplyCommentContract.View mReplyCommentView;

    /**
     * Only stores its collaborators; no request starts until setupListeners or an action method is
     * called.
     */
    public ReplyCommentPresenter(ReplyCommentContract.View mReplyCommentView, IsContainSharedPrefValue isContainSharedPrefValue,
                                 GetUserInformationUseCase getUserInformationUseCase, GetVideoCommentDetails getVideoCommentDetails,
                                 GetVideoCommentReplies getVideoCommentReplies, DeleteVideoComment deleteVideoComment,
                                 FlagVideoComment flagVideoComment, DownVoteVideoComment downVoteVideoComment,
                                 UpVoteVideoComment upVoteVideoComment, PostVideoCommentReply postVideoCommentReply) {
        this.mReplyCommentView = mReplyCommentView;
        this.mIsContainSharedPrefValue = isContainSharedPrefValue;
        this.mGetUserInformationUseCase = getUserInformationUseCase;
        this.mGetVideoCommentDetails = getVideoCommentDetails;
        this.mGetVideoCommentReplies = getVideoCommentReplies;
        this.mDeleteVideoComment = deleteVideoComment;
        this.mFlagVideoComment = flagVideoComment;
        this.mDownVoteVideoComment = downVoteVideoComment;
        this.mUpVoteVideoComment = upVoteVideoComment;
        this.mPostVideoCommentReply = postVideoCommentReply;
    }

    /**
     * Runs the login check and then has the view initialize its list with this presenter. The
     * factory calls it right after construction.
     */
    public void setupListeners() {
        checkUserLoggedOrNot();
        mReplyCommentView.initializeList(this);
    }

    private void checkUserLoggedOrNot() {

        // The login flag depends only on whether the "solvatro_access_token" preference exists;
        // user details are fetched only when it is present.
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isLoggedIn) {
                mReplyCommentView.setIsLoggedInUser(isLoggedIn);
                if (isLoggedIn) {
                    getUserInformation();
                }
            }
        }, "solvatro_access_token");
    }

    /**
     * Only reached when the access-token preference exists. Failure is passed to the default
     * observer handling only, so unlike the other requests it produces no toast.
     */
    private void getUserInformation() {

        mGetUserInformationUseCase.execute(new UserInformationObserver() {
            @Override
            public void onNext(UserInformation userInformation) {
                mReplyCommentView.setLoggedInUserDetails(userInformation);
            }

            @Override
            public void onError(Throwable exception) {
                super.onError(exception);
            }
        }, true);
    }

    @Override
    public void getParentCommentDetails(int comment_id) {

        mGetVideoCommentDetails.execute(new CommentsObserver() {
            @Override
            public void onNext(Comments comments) {
                mReplyCommentView.setParentCommentDetails(comments);
                mReplyCommentView.initializeList(ReplyCommentPresenter.this);
            }

            @Override
            public void onError(Throwable exception) {
                retrofitExceptionHandler(exception);
            }
        }, comment_id);
    }

    @Override
    public void getPaginatedCommentReplies() {

        // The page number is taken before the request completes and handed back if the request
        // fails, so the same page is asked for again on the next load.
        final int page = currentPage.getAndIncrement();
        mGetVideoCommentReplies.execute(new PaginatedCommentObserver() {
            @Override
            public void onNext(PaginatedComments paginatedComments) {
                mReplyCommentView.onLoadMoreRepliesCompleted(paginatedComments);
            }

            @Override
            public void onError(Throwable exception) {
                // The rollback succeeds only if no later load moved the counter on. With the
                // counter at 2, a load requests page 2 and leaves 3; on failure the counter goes
                // back to 2. If a second load had already raised it to 4, the compare fails and
                // page 2 is not requested again.
                currentPage.compareAndSet(page + 1, page);
                mReplyCommentView.onLoadMoreProgressFail();
                retrofitExceptionHandler(exception);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(page, perPage, true)
                .setVideo_uid(mReplyCommentView.getVideoUUID())
                .setComment_id(mReplyCommentView.getParentCommentId())
                .build());
    }

    @Override
    public void deleteOwnComment(final Comments comments, final int position) {

        mDeleteVideoComment.execute(new DeleteCommentResponseObserver() {
            @Override
            public void onNext(DeleteCommentResponse deleteCommentResponse) {
                if (deleteCommentResponse.getComment_id() == null) {
                    mReplyCommentView.updateDeletedComment(comments, position);
                }
            }

            @Override
            public void onError(Throwable exception) {
                retrofitExceptionHandler(exception);
            }
        }, new VideosParams.VideosParamsBuilder(mReplyCommentView.getVideoUUID())
                .setComment_id(comments.getId())
                .build());
    }

    @Override
    public void flagVideoComment(Comments comments, String reason) {

        mFlagVideoComment.execute(new CommentFlagResponseObserver() {
            @Override
            public void onNext(CommentFlagResponse commentFlagResponse) {
                mReplyCommentView.displayCommentFlaggedMessage();
            }

            @Override
            public void onError(Throwable exception) {
                retrofitExceptionHandler(exception);
            }
        }, new VideosParams.VideosParamsBuilder(mReplyCommentView.getVideoUUID())
                .setComment_id(comments.getId())
                .setFlag_reason(reason).build());
    }

    @Override
    public void sendDownVoteVideoUserComment(final Comments pressedComment, final int itemPosition) {

        mDownVoteVideoComment.execute(new CommentsObserver() {
            @Override
            public void onNext(Comments updatedComment) {
                if (pressedComment.getHighlighted_comment_user() != null) {
                    updatedComment.setHighlighted_comment_user(pressedComment.getHighlighted_comment_user());
                }
                mReplyCommentView.updateVideoCommentVoteAction(updatedComment, itemPosition);
            }

            @Override
            public void onError(Throwable exception) {
                retrofitExceptionHandler(exception);
            }
        }, new VideosParams.VideosParamsBuilder(mReplyCommentView.getVideoUUID())
                .setComment_id(pressedComment.getId())
                .build());
    }

    @Override
    public void sendUpVoteVideoUserComment(final Comments pressedComment, final int itemPosition) {

        mUpVoteVideoComment.execute(new CommentsObserver() {
            @Override
            public void onNext(Comments updatedComment) {

                if (pressedComment.getHighlighted_comment_user() != null) {
                    updatedComment.setHighlighted_comment_user(pressedComment.getHighlighted_comment_user());
                }
                mReplyCommentView.updateVideoCommentVoteAction(updatedComment, itemPosition);
            }

            @Override
            public void onError(Throwable exception) {
                retrofitExceptionHandler(exception);
            }
        }, new VideosParams.VideosParamsBuilder(mReplyCommentView.getVideoUUID())
                .setComment_id(pressedComment.getId())
                .build());
    }

    @Override
    public void postFilmCommentReply(String commentReply) {

        mPostVideoCommentReply.execute(new CommentsObserver() {
            @Override
            public void onNext(Comments videoComments) {
                mReplyCommentView.updateCommentSuccessfullyPosted(videoComments);
            }

            @Override
            public void onError(Throwable exception) {
                mReplyCommentView.postCommentReplyFail();
                retrofitExceptionHandler(exception);
            }
        }, new VideosParams.VideosParamsBuilder(mReplyCommentView.getVideoUUID())
                .setParent_comment_id(mReplyCommentView.getParentCommentId())
                .setComment_reply_body(commentReply)
                .build());
    }

    @Override
    public void onDestroy() {
        mReplyCommentView = null;
        mIsContainSharedPrefValue.dispose();
        mGetUserInformationUseCase.dispose();
        mGetVideoCommentDetails.dispose();
        mGetVideoCommentReplies.dispose();
        mDeleteVideoComment.dispose();
        mFlagVideoComment.dispose();
        mDownVoteVideoComment.dispose();
        mUpVoteVideoComment.dispose();
        mPostVideoCommentReply.dispose();
    }

    /**
     * Chooses the toast text. A RetrofitException whose error body parses as APIError gives that
     * error's message. Any other throwable, a parse IOException or a null parse result falls back
     * to the throwable's own message. The load-more failure hook is also called whenever the
     * parent comment's user is null.
     */
    private void retrofitExceptionHandler(Throwable exception) {

        APIError error = null;
        if (exception instanceof RetrofitException) {
            try {
                error = ((RetrofitException) exception).getErrorBodyAs(APIError.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        mReplyCommentView.showToastMessage(error != null ? error.getMessage() : exception.getMessage());

        if (mReplyCommentView.getParentCommentDetails().getUser() == null) {
            mReplyCommentView.onLoadMoreProgressFail();
        }
    }

    /**
     * These abstract inner observer types only fix DefaultObserver's type parameter. Their private
     * constructors mean instances exist only as the anonymous subclasses created in this
     * presenter.
     */
    public abstract class BooleanObserver extends DefaultObserver<Boolean> {
        private BooleanObserver() {}
    }

    public abstract class UserInformationObserver extends DefaultObserver<UserInformation> {
        private UserInformationObserver() {}
    }

    public abstract class PaginatedCommentObserver extends DefaultObserver<PaginatedComments> {
        private PaginatedCommentObserver() {}
    }

    public abstract class CommentsObserver extends DefaultObserver<Comments> {
        private CommentsObserver() {}
    }

    public abstract class CommentFlagResponseObserver extends DefaultObserver<CommentFlagResponse> {
        private CommentFlagResponseObserver() {}
    }

    public abstract class DeleteCommentResponseObserver extends DefaultObserver<DeleteCommentResponse> {
        private DeleteCommentResponseObserver() {}
    }

    /**
     * Always 10, the same value sent as the page size of every replies request.
     */
    @Override
    public int getPerPage() {
        return this.perPage;
    }
}
