/*
 * Drives a comment thread: each view action becomes a parameter object keyed by the view's
 * question id, runs the matching use case with an anonymous observer, and pushes results or an
 * error toast back to the view. Right after injection it checks whether an access token is stored,
 * tells the view, and loads the user's details only when one is. Paging state lives in currentPage
 * and totalItems, and the page to request is derived from how many items the view's adapter
 * already holds. onDestroy clears the view reference and disposes all eight use cases.
 */
package com.solvatro.presentation.community.comment;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.community.comment.DeleteCommunityComment;
import com.solvatro.domain.interactor.community.comment.DownVoteCommunityComment;
import com.solvatro.domain.interactor.community.comment.FlagCommunityComment;
import com.solvatro.domain.interactor.community.comment.GetCommunityPostComments;
import com.solvatro.domain.interactor.community.comment.PostNewCommunityComment;
import com.solvatro.domain.interactor.community.comment.UpVoteCommunityComment;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;
import com.solvatro.domain.param.CommunityParams;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.presentation.model.APIError;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public final class CommunityCommentPresenter implements CommunityCommentContract.Presenter {

    /**
     * Not final because onDestroy sets it to null; every observer callback reads it when its use
     * case delivers.
     */
    private CommunityCommentContract.View mCommunityCommentView;
    //Use cases
    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final GetCommunityPostComments mGetCommunityPostComments;
    private final UpVoteCommunityComment mUpVoteCommunityComment;
    private final DownVoteCommunityComment mDownVoteCommunityComment;
    private final FlagCommunityComment mFlagCommunityComment;
    private final DeleteCommunityComment mDeleteCommunityComment;
    private final PostNewCommunityComment mPostNewCommunityComment;
    //RecyclerView pagination usages
    private AtomicInteger currentPage = new AtomicInteger(0);
    /**
     * Root-comment total from the most recent page response, whichever page that was; it stays 0
     * until the first response arrives.
     */
    private int totalItems;
    /**
     * Fixed page size, sent with every page request and used to derive the next page index from
     * the adapter count.
     */
    private final int perPage = 10;

    /**
     * The parameters put the flag use case before the down-vote one, and the factory's newInstance
     * passes its arguments in this same order.
     */
    @Inject
    public CommunityCommentPresenter(CommunityCommentContract.View mCommunityCommentView,
                              IsContainSharedPrefValue mIsContainSharedPrefValue,
                              GetUserInformationUseCase mGetUserInformationUseCase,
                              GetCommunityPostComments mGetCommunityPostComments,
                              UpVoteCommunityComment mUpVoteCommunityComment,
                              FlagCommunityComment mFlagCommunityComment,
                              DownVoteCommunityComment mDownVoteCommunityComment,
                              DeleteCommunityComment mDeleteCommunityComment,
                              PostNewCommunityComment mPostNewCommunityComment) {
        this.mCommunityCommentView = mCommunityCommentView;
        this.mIsContainSharedPrefValue = mIsContainSharedPrefValue;
        this.mGetUserInformationUseCase = mGetUserInformationUseCase;
        this.mGetCommunityPostComments = mGetCommunityPostComments;
        this.mUpVoteCommunityComment = mUpVoteCommunityComment;
        this.mDownVoteCommunityComment = mDownVoteCommunityComment;
        this.mFlagCommunityComment = mFlagCommunityComment;
        this.mDeleteCommunityComment = mDeleteCommunityComment;
        this.mPostNewCommunityComment = mPostNewCommunityComment;
    }

    @Inject
    public void setupListeners() {
        checkIsLoggedInUser();
        mCommunityCommentView.setUpAdapterInitValues(this);
    }

    private void checkIsLoggedInUser() {
        // Asks whether the stored preferences contain the access-token key; the boolean result is
        // forwarded to the view and also gates the user-details request, so a logged-out user
        // never triggers that request.
        mIsContainSharedPrefValue.execute(new CommunityCommentPresenter.BooleanObserver() {

            public void onNext(Boolean isContainAccessTokenValue) {
                mCommunityCommentView.setIsLoggedInUser(isContainAccessTokenValue);
                if (isContainAccessTokenValue) {
                    getUserInformation();
                }
            }

        }, "solvatro_access_token");
    }

    private void getUserInformation() {
        // The true argument goes to the use case as its parameter, and the error override only
        // defers to the base observer.
        mGetUserInformationUseCase.execute(new UserInformationObserver() {
            public void onNext(UserInformation userInformation) {
                mCommunityCommentView.setLoggedInUserDetails(userInformation);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, true);
    }

    @Override
    public void getPaginatedComments(boolean reload) {
        mGetCommunityPostComments.execute(new CommunityCommentPresenter.PaginatedCommentsObserver() {

            @Override
            public void onNext(PaginatedComments paginatedComments) {
                // The branch uses the page index from the response, not currentPage. Page 0
                // replaces the list, or shows the empty layout when the root total is 0; any later
                // page is appended.
                totalItems = paginatedComments.getTotal_root_comments();
                int current_page = paginatedComments.getCurrent_page();
                if(current_page == 0) {
                    if (totalItems == 0) {
                        mCommunityCommentView.showEmptyCommentsLayout();
                    } else {
                        mCommunityCommentView.displayCommunityComments(paginatedComments);
                    }
                } else {
                    mCommunityCommentView.onLoadMoreCommentsCompleted(paginatedComments);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failure on any page only shows the error toast, and totalItems keeps its
                // previous value.
                retrofitExceptionHandler(e);
            }

        }, getPaginatedParams(reload));
    }

    @Override
    public void deleteCommunityComment(final Comments comments, final int position) {
        // The position captured at call time is handed back so the view removes that row. A
        // response that still carries a comment id is dropped without any message to the user.
        mDeleteCommunityComment.execute(new CommunityCommentPresenter.DeleteCommentResponseObserver() {
            @Override
            public void onNext(DeleteCommentResponse deleteCommentResponse) {
                //When comment_id params is null, delete successfully, else failed
                if (deleteCommentResponse.getComment_id() == null) {
                    mCommunityCommentView.updateDeletedComment(comments, position);
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new CommunityParams.CommunityParamsBuilder(mCommunityCommentView.getQuestionId())
                .setComment_id(comments.getId())
                .build());
    }

    @Override
    public void flagCommunityComment(Comments comments, String reason) {
        // The response body is never inspected: any delivered response counts as a successful
        // flag.
        mFlagCommunityComment.execute(new CommunityCommentPresenter.CommentFlagResponseObserver() {
            @Override
            public void onNext(CommentFlagResponse commentFlagResponse) {
                mCommunityCommentView.displayCommentFlaggedMessage();
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new CommunityParams.CommunityParamsBuilder(mCommunityCommentView.getQuestionId())
                .setComment_id(comments.getId())
                .setFlag_reason(reason)
                .build());
    }

    @Override
    public void sendDownVoteUserComment(final Comments comments, final int position) {
        mDownVoteCommunityComment.execute(new CommunityCommentPresenter.CommentsObserver() {

            @Override
            public void onNext(Comments updatedComments) {
                // When the original comment has a highlighted comment user, it overrides whatever
                // the server's updated copy holds. The row at the captured position is then
                // replaced.
                if (comments.getHighlighted_comment_user() != null) {
                    updatedComments.setHighlighted_comment_user(comments.getHighlighted_comment_user());
                }
                mCommunityCommentView.updateCommentVoteAction(updatedComments, position);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new CommunityParams.CommunityParamsBuilder(mCommunityCommentView.getQuestionId())
                .setComment_id(comments.getId())
                .build());
    }

    @Override
    public void sendUpVoteUserComment(final Comments comments, final int position) {
        mUpVoteCommunityComment.execute(new CommunityCommentPresenter.CommentsObserver() {

            @Override
            public void onNext(Comments updatedComments) {
                // Same highlighted-user carry-over as the down-vote path, so the two must stay in
                // step.
                if (comments.getHighlighted_comment_user() != null) {
                    updatedComments.setHighlighted_comment_user(comments.getHighlighted_comment_user());
                }
                mCommunityCommentView.updateCommentVoteAction(updatedComments, position);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }

        }, new CommunityParams.CommunityParamsBuilder(mCommunityCommentView.getQuestionId())
                .setComment_id(comments.getId())
                .build());
    }

    @Override
    public void postNewCommunityComment(String comment_body) {
        mPostNewCommunityComment.execute(new CommunityCommentPresenter.CommentsObserver() {
            @Override
            public void onNext(Comments commentFlagResponse) {
                mCommunityCommentView.updateSuccessfullyPosted(commentFlagResponse);
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the other actions, a failed post also tells the view through
                // postFilmCommentFail, and only then shows the toast.
                mCommunityCommentView.postFilmCommentFail();
                retrofitExceptionHandler(e);
            }
        }, new CommunityParams.CommunityParamsBuilder(mCommunityCommentView.getQuestionId())
                .setComment_body(comment_body)
                .build());
    }

    /**
     * Prefers the server's message. For a RetrofitException it tries to parse the error body as
     * APIError; if that throws IOException, the stack trace is printed and the throwable's own
     * message is used instead. Any other throwable goes straight to its own message.
     */
    private void retrofitExceptionHandler(Throwable e) {
        APIError error = null;
        if (e instanceof RetrofitException) {
            try {
                RetrofitException retrofitException = (RetrofitException) e;
                error = retrofitException.getErrorBodyAs(APIError.class);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        String message = error != null ? error.getMessage() : e.getMessage();
        mCommunityCommentView.showToastMessage(message);
    }

    @Override
    public int getTotalItems() {
        return totalItems;
    }

    @Override
    public void onDestroy() {
        // After this line the view reference is null, and then each of the eight use cases is
        // disposed.
        mCommunityCommentView = null;
        mIsContainSharedPrefValue.dispose();
        mGetUserInformationUseCase.dispose();
        mGetCommunityPostComments.dispose();
        mUpVoteCommunityComment.dispose();
        mDownVoteCommunityComment.dispose();
        mFlagCommunityComment.dispose();
        mDeleteCommunityComment.dispose();
        mPostNewCommunityComment.dispose();
    }

    /**
     * Chooses the page index: reload resets it to 0; otherwise, once the adapter holds at least
     * perPage items, the index becomes count divided by perPage, rounded up. For example, 20 items
     * give quotient 2 and remainder 0, so page 2; 25 items give quotient 2 and remainder 5, so
     * page 3. Below perPage without reload, currentPage keeps its last value, which starts at 0.
     */
    private PaginatedParams getPaginatedParams(boolean reload) {

        if (reload) {
            currentPage.set(0);
        } else if (mCommunityCommentView.getTotalNumberOfItemsInAdapter() >= perPage) {
            int remainder = mCommunityCommentView.getTotalNumberOfItemsInAdapter() % perPage;
            int quotient = mCommunityCommentView.getTotalNumberOfItemsInAdapter() / perPage;
            if (remainder > 0) {
                currentPage.set(quotient + 1);
            } else {
                currentPage.set(quotient);
            }
        }

        // The builder receives the page, perPage and a true flag, then the view's question id.
        return new PaginatedParams.PaginatedParamsBuilder(currentPage.get(), perPage, true)
                .setQuestionId(mCommunityCommentView.getQuestionId())
                .build();
    }

    @Override
    public int getPerPage() {
        return perPage;
    }

    // Typed observer bases for the use case callbacks
    public class PaginatedCommentsObserver
            extends DefaultObserver<PaginatedComments> {
        /**
         * These private constructors mean only code inside the presenter can create these
         * observers. PaginatedCommentsObserver is the one concrete base; the rest are abstract.
         */
        private PaginatedCommentsObserver() {}
    }

    public abstract class DeleteCommentResponseObserver
            extends DefaultObserver<DeleteCommentResponse> {
        private DeleteCommentResponseObserver() {}
    }

    public abstract class CommentFlagResponseObserver
            extends DefaultObserver<CommentFlagResponse> {
        private CommentFlagResponseObserver() {}
    }

    public abstract class CommentsObserver
            extends DefaultObserver<Comments> {
        private CommentsObserver() {}
    }

    public abstract class UserInformationObserver extends
            DefaultObserver<UserInformation> {
        private UserInformationObserver() {}
    }

    public abstract class BooleanObserver extends
            DefaultObserver<Boolean> {
        private BooleanObserver() {}
    }
}
