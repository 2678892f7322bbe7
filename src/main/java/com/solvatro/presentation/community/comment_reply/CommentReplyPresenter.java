/*
 * Drives the comment-reply screen: it turns view actions into use-case calls and pushes each
 * result or failure back to the view held in mCommentReplyView. Every request is built from the
 * view's question id, plus the comment or parent-comment id where needed, and runs through an
 * execute(observer, params) call whose anonymous observer overrides onNext and onError.
 * setupListeners must run first, since it starts the login check and hands this presenter to the
 * view's adapter. Reply pages are then fetched through the shared currentPage cursor. Failures go
 * through retrofitExceptionHandler, which prefers a parsed server error message over the
 * exception's own, and onDestroy drops the view and disposes the use cases.
 */
package com.solvatro.presentation.community.comment_reply;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.community.comment.DeleteCommunityComment;
import com.solvatro.domain.interactor.community.comment.DownVoteCommunityComment;
import com.solvatro.domain.interactor.community.comment.FlagCommunityComment;
import com.solvatro.domain.interactor.community.comment.GetCommunityCommentReplies;
import com.solvatro.domain.interactor.community.comment.PostCommunityCommentReply;
import com.solvatro.domain.interactor.community.comment.UpVoteCommunityComment;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;
import com.solvatro.domain.param.CommunityParams.CommunityParamsBuilder;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.presentation.model.APIError;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public class CommentReplyPresenter implements CommentReplyContract.Presenter{

    /**
     * Not final because onDestroy clears it; the result callbacks below reach the view through
     * this field.
     */
    private CommentReplyContract.View mCommentReplyView;
    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final GetCommunityCommentReplies mGetCommunityCommentReplies;
    private final UpVoteCommunityComment mUpVoteCommunityComment;
    private final DownVoteCommunityComment mDownVoteCommunityComment;
    private final FlagCommunityComment mFlagCommunityComment;
    private final DeleteCommunityComment mDeleteCommunityComment;
    private final PostCommunityCommentReply mPostCommunityCommentReply;

    /**
     * Page size sent with each reply request and exposed to the view through getPerPage.
     */
    private final int perPage = 10;
    /**
     * Zero-based page cursor; each call to getPaginatedCommentReplies takes the current value and
     * advances it, and a failed request steps it back so the same page is asked for again.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);

    /**
     * Stores the view and the eight use cases without calling any of them; work starts only with
     * setupListeners.
     */
    public CommentReplyPresenter(CommentReplyContract.View mCommentReplyView,
                                 IsContainSharedPrefValue mIsContainSharedPrefValue,
                                 GetUserInformationUseCase mGetUserInformationUseCase,
                                 GetCommunityCommentReplies mGetCommunityCommentReplies,
                                 UpVoteCommunityComment mUpVoteCommunityComment,
                                 DownVoteCommunityComment mDownVoteCommunityComment,
                                 FlagCommunityComment mFlagCommunityComment,
                                 DeleteCommunityComment mDeleteCommunityComment,
                                 PostCommunityCommentReply mPostCommunityCommentReply)
    {
        this.mCommentReplyView = mCommentReplyView;
        this.mIsContainSharedPrefValue = mIsContainSharedPrefValue;
        this.mGetUserInformationUseCase = mGetUserInformationUseCase;
        this.mGetCommunityCommentReplies = mGetCommunityCommentReplies;
        this.mUpVoteCommunityComment = mUpVoteCommunityComment;
        this.mDownVoteCommunityComment = mDownVoteCommunityComment;
        this.mFlagCommunityComment = mFlagCommunityComment;
        this.mDeleteCommunityComment = mDeleteCommunityComment;
        this.mPostCommunityCommentReply = mPostCommunityCommentReply;
    }

    /**
     * Runs right after construction when the presenter is built by
     * CommentReplyPresenter_Factory.get, so the view passed to the constructor must already accept
     * these calls.
     */
    public void setupListeners() {
        checkIsLoggedInUser();
        mCommentReplyView.initializeAdapter(this);
    }

    /**
     * User details are fetched only when the stored "solvatro_access_token" preference is present;
     * a logged-out user never triggers the second request.
     */
    private void checkIsLoggedInUser()
    {
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean isUserLoggedIn) {
                // The view is told the login state, true or false, before any user details are
                // requested.
                mCommentReplyView.setIsLoggedInUser(isUserLoggedIn);
                if(isUserLoggedIn)
                    getUserInformation();
            }
        }, "solvatro_access_token");
    }

    private void getUserInformation()
    {
        // Reached only from checkIsLoggedInUser after a positive login check; on success the
        // details go straight to the view.
        mGetUserInformationUseCase.execute(new UserInformationObserver() {
            @Override
            public void onNext(UserInformation userInformation) {
                mCommentReplyView.setLoggedInUserDetails(userInformation);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, true);
    }

    @Override
    public int getPerPage() {
        return this.perPage;
    }

    @Override
    public void getPaginatedCommentReplies()
    {
        boolean isFirstPage = true;
        // Fetches one page of replies under the view's parent comment. The page index is read from
        // currentPage and advanced in one step while the params are built, so three quick calls
        // send pages 0, 1 and 2 and leave the cursor at 3. If the last of those fails, the cursor
        // drops back to 2 and the next call asks for page 2 again.
        mGetCommunityCommentReplies.execute(new PaginatedCommentsObserver() {
            @Override
            public void onNext(PaginatedComments paginatedComments) {
                mCommentReplyView.onLoadMoreRepliesCompleted(paginatedComments);
            }

            @Override
            public void onError(Throwable e) {
                // Stepped back before the view is told, so any retry the view starts from
                // onLoadMoreProgressFail already asks for the failed page again.
                currentPage.decrementAndGet();
                mCommentReplyView.onLoadMoreProgressFail();
                retrofitExceptionHandler(e);
            }
        }, new PaginatedParams.PaginatedParamsBuilder(currentPage.getAndIncrement(), perPage,isFirstPage)
                .setQuestionId(mCommentReplyView.getQuestionId())
                .setComment_id(mCommentReplyView.getParentCommentId())
                .build());
    }

    @Override
    public void deleteCommunityComment(Comments comments, int position) {
        mDeleteCommunityComment.execute(new DeleteCommentResponseObserver() {
            @Override
            public void onNext(DeleteCommentResponse deleteCommentResponse) {
                // A null comment id in the response counts as a successful delete and removes the
                // comment at position; with a non-null id the view is left unchanged and no
                // message is shown.
                boolean commentDeleteSuccessfully = deleteCommentResponse.getComment_id() == null;
                if(commentDeleteSuccessfully)
                    mCommentReplyView.updateDeletedComment(comments,position);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new CommunityParamsBuilder(mCommentReplyView.getQuestionId())
                .setComment_id(comments.getId()).build());
    }

    @Override
    public void flagCommunityComment(Comments comments, String flag_reason) {
        // Sends the comment id with the free-text reason; the response body is not read, and any
        // successful emission just shows the flagged message.
        mFlagCommunityComment.execute(new CommentFlagResponseObserver() {
            @Override
            public void onNext(CommentFlagResponse commentFlagResponse) {
                mCommentReplyView.displayCommentFlaggedMessage();
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new CommunityParamsBuilder(mCommentReplyView.getQuestionId())
                .setComment_id(comments.getId())
                .setFlag_reason(flag_reason).build());
    }

    @Override
    public void sendDownVoteUserComment(final Comments comments, final int position) {
        // The vote use case returns the updated comment, which replaces the one at position in the
        // view.
        mDownVoteCommunityComment.execute(new CommentsObserver() {
            @Override
            public void onNext(Comments receivedComments) {
                // The highlighted user on the local comment is copied onto the returned one before
                // the view swaps it in, so the refresh keeps it; a null local value leaves
                // whatever the response carried.
                if(comments.getHighlighted_comment_user() != null)
                    receivedComments.setHighlighted_comment_user(comments.getHighlighted_comment_user());
                mCommentReplyView.updateCommentVoteAction(receivedComments,position);
            }
            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new CommunityParamsBuilder(mCommentReplyView.getQuestionId())
                .setComment_id(comments.getId())
                .build());
    }

    @Override
    public void sendUpVoteUserComment(final Comments comments, final int position) {
        // Same flow as sendDownVoteUserComment, only through the up-vote use case.
        mUpVoteCommunityComment.execute(new CommentsObserver() {
            @Override
            public void onNext(Comments receivedComments) {
                if(comments.getHighlighted_comment_user() != null)
                    receivedComments.setHighlighted_comment_user(comments.getHighlighted_comment_user());
                mCommentReplyView.updateCommentVoteAction(receivedComments,position);
            }
            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new CommunityParamsBuilder(mCommentReplyView.getQuestionId())
                .setComment_id(comments.getId())
                .build());
    }

    @Override
    public void postCommunityCommentReply(String comment_body) {
        // Posts a reply under the view's parent comment; on success the created comment goes to
        // the view, and on failure postCommentReplyFail runs before the error toast.
        mPostCommunityCommentReply.execute(new CommentsObserver() {
            @Override
            public void onNext(Comments comments) {
                mCommentReplyView.updateCommentSuccessfullyPosted(comments);
            }
            @Override
            public void onError(Throwable e) {
                mCommentReplyView.postCommentReplyFail();
                retrofitExceptionHandler(e);
            }
        }, new CommunityParamsBuilder(mCommentReplyView.getQuestionId())
                .setParent_comment_id(mCommentReplyView.getParentCommentId())
                .setComment_reply_body(comment_body)
                .build());
    }

    @Override
    public void onDestroy() {
        // Clears the view reference and disposes all eight use cases; call it only once the view
        // is gone, since the result callbacks here write to the view.
        mCommentReplyView = null;
        mIsContainSharedPrefValue.dispose();
        mGetUserInformationUseCase.dispose();
        mGetCommunityCommentReplies.dispose();
        mUpVoteCommunityComment.dispose();
        mDownVoteCommunityComment.dispose();
        mFlagCommunityComment.dispose();
        mDeleteCommunityComment.dispose();
        mPostCommunityCommentReply.dispose();
    }

    private void retrofitExceptionHandler(Throwable throwable)
    {
        // Builds the toast text: for a RetrofitException the error body is parsed as APIError and
        // its message used. If parsing throws IOException, the trace is printed and the
        // throwable's own message is shown instead, as it is for any other error type.
        APIError error = null;
        if (throwable instanceof RetrofitException) {
            try {
                error = ((RetrofitException) throwable).getErrorBodyAs(APIError.class);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        mCommentReplyView.showToastMessage(error != null ? error.getMessage() : throwable.getMessage());
    }

    /**
     * Typed observer bases for the anonymous observers above; the private constructors mean
     * subclasses can only be written inside this presenter, and as inner classes each instance is
     * bound to the presenter that created it.
     */
    public abstract class BooleanObserver extends DefaultObserver<Boolean> { private BooleanObserver() {} }
    public abstract class UserInformationObserver extends DefaultObserver<UserInformation> { private UserInformationObserver() {} }
    public class PaginatedCommentsObserver extends DefaultObserver<PaginatedComments> { private PaginatedCommentsObserver() {} }
    public abstract class CommentsObserver extends DefaultObserver<Comments> { private CommentsObserver() {} }
    public abstract class CommentFlagResponseObserver extends DefaultObserver<CommentFlagResponse> { private CommentFlagResponseObserver() {} }
    public abstract class DeleteCommentResponseObserver extends DefaultObserver<DeleteCommentResponse> { private DeleteCommentResponseObserver() {} }
}
