package com.solvatro.features.buzz.comment;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.buzz_interaction.DeleteBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.DownVoteBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.FlagBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.GetBuzzPostComments;
import com.solvatro.domain.interactor.buzz_interaction.PostNewBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.UpVoteBuzzPostComment;
import com.solvatro.domain.interactor.profile.own.GetUserInformationUseCase;
import com.solvatro.domain.interactor.shared_pref.IsContainSharedPrefValue;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;
import com.solvatro.domain.param.BuzzPostParams;
import com.solvatro.presentation.model.APIError;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

/**
 * Loads a buzz article's comments page by page for {@link BuzzCommentsDialogFragment}, and posts,
 * votes on, flags and deletes comments.
 */
public final class BuzzCommentPresenter implements BuzzCommentsContract.Presenter {

    /**
     * Not final because onDestroy sets it to null to release the view.
     */
    private BuzzCommentsContract.View mBuzzCommentsView;
    //Use cases
    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final GetBuzzPostComments mGetBuzzPostComments;
    private final UpVoteBuzzPostComment mUpVoteBuzzPostComment;
    private final DownVoteBuzzPostComment mDownVoteBuzzPostComment;
    private final FlagBuzzPostComment mFlagBuzzPostComment;
    private final DeleteBuzzPostComment mDeleteBuzzPostComment;
    private final PostNewBuzzPostComment mPostNewBuzzPostComment;
    //RecyclerView pagination usages
    private AtomicInteger currentPage = new AtomicInteger(0);
    /**
     * Root comment total from the latest page received. It stays 0 until the first page arrives.
     */
    private int totalItems;
    /**
     * Page size sent with every request and used to derive the next page from the adapter count.
     */
    private final int perPage = 10;

    @Inject
    public BuzzCommentPresenter(BuzzCommentsContract.View mBuzzCommentsView,
                              IsContainSharedPrefValue mIsContainSharedPrefValue,
                              GetUserInformationUseCase mGetUserInformationUseCase,
                              GetBuzzPostComments mGetBuzzPostComments,
                              UpVoteBuzzPostComment mUpVoteBuzzPostComment,
                              FlagBuzzPostComment mFlagBuzzPostComment,
                              DownVoteBuzzPostComment mDownVoteBuzzPostComment,
                              DeleteBuzzPostComment mDeleteBuzzPostComment,
                              PostNewBuzzPostComment mPostNewBuzzPostComment) {
        this.mBuzzCommentsView = mBuzzCommentsView;
        this.mIsContainSharedPrefValue = mIsContainSharedPrefValue;
        this.mGetUserInformationUseCase = mGetUserInformationUseCase;
        this.mGetBuzzPostComments = mGetBuzzPostComments;
        this.mUpVoteBuzzPostComment = mUpVoteBuzzPostComment;
        this.mDownVoteBuzzPostComment = mDownVoteBuzzPostComment;
        this.mFlagBuzzPostComment = mFlagBuzzPostComment;
        this.mDeleteBuzzPostComment = mDeleteBuzzPostComment;
        this.mPostNewBuzzPostComment = mPostNewBuzzPostComment;
    }

    /**
     * Method injection: Dagger calls this right after construction, so login state is checked
     * before the view receives the presenter.
     */
    @Inject
    public void setupListeners() {
        checkIsLoggedInUser();
        mBuzzCommentsView.setUpAdapterInitValues(this);
    }

    private void checkIsLoggedInUser() {
        // Having the access token stored is all that counts as logged in. A false result skips the
        // user details fetch.
        mIsContainSharedPrefValue.execute(new BuzzCommentPresenter.BooleanObserver() {

            public void onNext(Boolean isContainAccessTokenValue) {
                mBuzzCommentsView.setIsLoggedInUser(isContainAccessTokenValue);
                // User details are fetched only when an access token is stored.
                if (isContainAccessTokenValue) {
                    getUserInformation();
                }
            }

        }, "solvatro_access_token");
    }

    private void getUserInformation() {
        // Errors go to the default observer handling instead of retrofitExceptionHandler, so this
        // presenter shows no toast when the fetch fails.
        mGetUserInformationUseCase.execute(new UserInformationObserver() {
            public void onNext(UserInformation userInformation) {
                mBuzzCommentsView.setLoggedInUserDetails(userInformation);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, true);
    }

    @Override
    public void getPaginatedComments(boolean reload) {
        // The params are built before execute runs, so the page number is fixed when the request
        // starts.
        mGetBuzzPostComments.execute(new BuzzCommentPresenter.PaginatedCommentsObserver() {

            @Override
            public void onNext(PaginatedComments paginatedComments) {
                // Total root comments is stored for getTotalItems before the page is routed to the
                // view.
                totalItems = paginatedComments.getTotal_root_comments();
                int current_page = paginatedComments.getCurrent_page();
                // Page zero replaces the list, or shows the empty layout when the total is zero;
                // later pages are appended.
                if(current_page == 0) {
                    if (totalItems == 0) {
                        mBuzzCommentsView.showEmptyCommentsLayout();
                    } else {
                        mBuzzCommentsView.displayBuzzPostComments(paginatedComments);
                    }
                } else {
                    mBuzzCommentsView.onLoadMoreCommentsCompleted(paginatedComments);
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }

        }, getPaginatedParams(reload));
    }

    /**
     * A response with a non-null comment_id updates nothing and shows no message. The position is
     * passed back unchanged.
     */
    @Override
    public void deleteBuzzPostComment(final Comments comments, final int position) {
        mDeleteBuzzPostComment.execute(new BuzzCommentPresenter.DeleteCommentResponseObserver() {
            @Override
            public void onNext(DeleteCommentResponse deleteCommentResponse) {
                //When comment_id params is null, delete successfully, else failed
                if (deleteCommentResponse.getComment_id() == null) {
                    mBuzzCommentsView.updateDeletedComment(comments, position);
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new BuzzPostParams.BuzzPostParamBuilder()
                .setLocale(mBuzzCommentsView.getBuzzPostLocale())
                .setPostId(mBuzzCommentsView.getBuzzPostId())
                .setCommentId(comments.getId())
                .build());
    }

    @Override
    public void flagBuzzPostComment(Comments comments, String reason) {
        // The response body is not read. Any successful response shows the flagged message.
        mFlagBuzzPostComment.execute(new BuzzCommentPresenter.CommentFlagResponseObserver() {
            @Override
            public void onNext(CommentFlagResponse commentFlagResponse) {
                mBuzzCommentsView.displayCommentFlaggedMessage();
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new BuzzPostParams.BuzzPostParamBuilder()
                .setLocale(mBuzzCommentsView.getBuzzPostLocale())
                .setPostId(mBuzzCommentsView.getBuzzPostId())
                .setCommentId(comments.getId())
                .setFlagReason(reason)
                .build());
    }

    @Override
    public void sendDownVoteUserComment(final Comments comments, final int position) {
        mDownVoteBuzzPostComment.execute(new BuzzCommentPresenter.CommentsObserver() {

            @Override
            public void onNext(Comments updatedComments) {
                // The vote response may lack the highlighted user, so the one already shown is
                // carried over to keep it on screen.
                if (comments.getHighlighted_comment_user() != null) {
                    updatedComments.setHighlighted_comment_user(comments.getHighlighted_comment_user());
                }
                // The view replaces the row at the caller's position with the server's copy of the
                // comment.
                mBuzzCommentsView.updateCommentVoteAction(updatedComments, position);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new BuzzPostParams.BuzzPostParamBuilder()
                .setLocale(mBuzzCommentsView.getBuzzPostLocale())
                .setPostId(mBuzzCommentsView.getBuzzPostId())
                .setCommentId(comments.getId())
                .build());
    }

    @Override
    public void sendUpVoteUserComment(final Comments comments, final int position) {
        mUpVoteBuzzPostComment.execute(new BuzzCommentPresenter.CommentsObserver() {

            @Override
            public void onNext(Comments updatedComments) {
                // Same carry-over as for down votes, so the highlighted user survives the update.
                if (comments.getHighlighted_comment_user() != null) {
                    updatedComments.setHighlighted_comment_user(comments.getHighlighted_comment_user());
                }
                mBuzzCommentsView.updateCommentVoteAction(updatedComments, position);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }

        }, new BuzzPostParams.BuzzPostParamBuilder()
                .setLocale(mBuzzCommentsView.getBuzzPostLocale())
                .setPostId(mBuzzCommentsView.getBuzzPostId())
                .setCommentId(comments.getId())
                .build());
    }

    @Override
    public void postNewBuzzPostComment(String comment_body) {
        mPostNewBuzzPostComment.execute(new BuzzCommentPresenter.CommentsObserver() {
            @Override
            public void onNext(Comments commentFlagResponse) {
                // The view receives the comment returned by the server, not a local copy built
                // from comment_body.
                mBuzzCommentsView.updateSuccessfullyPosted(commentFlagResponse);
            }

            @Override
            public void onError(Throwable e) {
                // The view is told of the failure before the error message toast is shown.
                mBuzzCommentsView.postFilmCommentFail();
                retrofitExceptionHandler(e);
            }
        }, new BuzzPostParams.BuzzPostParamBuilder()
                .setLocale(mBuzzCommentsView.getBuzzPostLocale())
                .setPostId(mBuzzCommentsView.getBuzzPostId())
                .setCommentBody(comment_body)
                .build());
    }

    /**
     * Prefers the server's error body message; falls back to the throwable's own message when the
     * body is absent or cannot be read.
     */
    private void retrofitExceptionHandler(Throwable e) {
        APIError error = null;
        if (e instanceof RetrofitException) {
            try {
                RetrofitException retrofitException = (RetrofitException) e;
                // Reading the body can throw IOException; then error stays null and the fallback
                // message is used.
                error = retrofitException.getErrorBodyAs(APIError.class);
            } catch (IOException e1) {
                // The trace is only printed. The original throwable's message is still shown.
                e1.printStackTrace();
            }
        }

        // Throwable.getMessage() may be null, and that null is passed to the toast unchanged.
        String message = error != null ? error.getMessage() : e.getMessage();
        mBuzzCommentsView.showToastMessage(message);
    }

    @Override
    public int getTotalItems() {
        return totalItems;
    }

    @Override
    public void onDestroy() {
        // Dropping the view first means later callbacks would find no view; each use case is then
        // disposed to stop pending work.
        mBuzzCommentsView = null;
        // Every use case passed to the constructor is disposed here. A use case added to the
        // constructor needs a dispose call here too.
        mIsContainSharedPrefValue.dispose();
        mGetUserInformationUseCase.dispose();
        mGetBuzzPostComments.dispose();
        mUpVoteBuzzPostComment.dispose();
        mDownVoteBuzzPostComment.dispose();
        mFlagBuzzPostComment.dispose();
        mDeleteBuzzPostComment.dispose();
        mPostNewBuzzPostComment.dispose();
    }

    /**
     * Works out the page to request. Reload forces page zero; with fewer than perPage items loaded
     * the previous page value is kept.
     */
    private BuzzPostParams getPaginatedParams(boolean reload) {

        // Reload resets to page 0 even when pages are already loaded, so the reply replaces the
        // list.
        if (reload) {
            currentPage.set(0);
        } else if (mBuzzCommentsView.getTotalNumberOfItemsInAdapter() >= perPage) {
            int remainder = mBuzzCommentsView.getTotalNumberOfItemsInAdapter() % perPage;
            int quotient = mBuzzCommentsView.getTotalNumberOfItemsInAdapter() / perPage;
            // Rounds the page up when the adapter holds a partial page: 25 items with perPage 10
            // gives quotient 2 and remainder 5, so page 3; 20 items gives page 2.
            if (remainder > 0) {
                currentPage.set(quotient + 1);
            } else {
                currentPage.set(quotient);
            }
        }

        // Locale and post id are read from the view on every call, so the view must have them
        // before the first load.
        return new BuzzPostParams.BuzzPostParamBuilder()
                .setLocale(mBuzzCommentsView.getBuzzPostLocale())
                .setPostId(mBuzzCommentsView.getBuzzPostId())
                .setCurrent_page(currentPage.get())
                .setPer_page(perPage)
                .build();
    }

    @Override
    public int getPerPage() {
        // The fixed page size of 10, the same value sent in each request.
        return perPage;
    }

    // Typed observer bases for the use case callbacks
    public class PaginatedCommentsObserver
            extends DefaultObserver<PaginatedComments> {
        /**
         * Private constructors mean only code inside this presenter can subclass these bases. As
         * inner classes, their instances hold a reference to the presenter.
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
