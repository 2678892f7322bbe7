/*
 * Drives the film comment screen: each action starts one domain use case with an observer that
 * passes the result to the view or, on failure, shows a toast built from the server error body.
 * Setup runs once after construction. It checks the stored login state, loads the user's details
 * when logged in, and then registers the presenter with the view. Paging state is kept here, with
 * the next page derived from how many items the view already holds, and onDestroy drops the view
 * and disposes every use case.
 */
package com.solvatro.presentation.film.comment;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.film.comment.DeleteVideoComment;
import com.solvatro.domain.interactor.film.comment.DownVoteVideoComment;
import com.solvatro.domain.interactor.film.comment.FlagVideoComment;
import com.solvatro.domain.interactor.film.comment.GetVideoComments;
import com.solvatro.domain.interactor.film.comment.PostNewVideoComment;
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

import javax.inject.Inject;

public final class FilmCommentPresenter implements FilmCommentContract.Presenter {

    private final IsContainSharedPrefValue mIsContainSharedPrefValue;
    private FilmCommentContract.View mFilmCommentView;
    private final GetUserInformationUseCase mGetUserInformationUseCase;
    private final GetVideoComments mGetVideoComments;
    private final DeleteVideoComment mDeleteVideoComment;
    private final FlagVideoComment mFlagVideoComment;
    private final DownVoteVideoComment mDownVoteVideoComment;
    private final UpVoteVideoComment mUpVoteVideoComment;
    private final PostNewVideoComment mPostNewVideoComment;
    /**
     * Zero-based page index last requested; it stays unchanged when the view holds fewer than
     * perPage items and no refresh is asked for.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);
    /**
     * Page size sent with each comment request and used to derive the next page.
     */
    private final int perPage = 10;

    /**
     * Root comment count from the most recent page response, returned by getTotalItems.
     */
    private int totalComments = 0;

    public FilmCommentPresenter(FilmCommentContract.View view,
                                IsContainSharedPrefValue isContainSharedPrefValue,
                                final GetUserInformationUseCase getUserInformationUseCase,
                                final GetVideoComments getVideoComments,
                                final DeleteVideoComment deleteVideoComment,
                                final FlagVideoComment flagVideoComment,
                                final DownVoteVideoComment downVoteVideoComment,
                                final UpVoteVideoComment upVoteVideoComment,
                                final PostNewVideoComment postNewVideoComment
                                ) {
        mFilmCommentView = view;
        mIsContainSharedPrefValue = isContainSharedPrefValue;
        mGetUserInformationUseCase = getUserInformationUseCase;
        mGetVideoComments = getVideoComments;
        mDeleteVideoComment = deleteVideoComment;
        mFlagVideoComment = flagVideoComment;
        mDownVoteVideoComment = downVoteVideoComment;
        mUpVoteVideoComment = upVoteVideoComment;
        mPostNewVideoComment = postNewVideoComment;
    }

    /**
     * Method injection runs this right after the constructor, so the login check starts before the
     * view receives the presenter.
     */
    @Inject
    public void setupListeners() {
        checkUserLoggedOrNot();
        mFilmCommentView.setUpPresenter(this);
    }

    private void checkUserLoggedOrNot() {
        // The presence flag for the stored access token is passed to the view as the login state,
        // and only a true result goes on to load the user's details.
        mIsContainSharedPrefValue.execute(new BooleanObserver() {
            @Override
            public void onNext(Boolean aBoolean) {
                mFilmCommentView.setIsLoggedInUser(aBoolean);
                if (aBoolean) getUserInformation();
            }
        }, "solvatro_access_token");
    }

    private void getUserInformation() {
        // The true argument is passed unchanged to the use case; on error only the base observer
        // handling runs, so the view gets no details.
        mGetUserInformationUseCase.execute(new UserInformationObserver() {
            @Override
            public void onNext(UserInformation information) {
                mFilmCommentView.setLoggedInUserDetails(information);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, true);
    }

    @Override
    public void getPaginatedComments(boolean pullToRefresh) {
        // A response with current_page 0 is a first page: it shows the empty layout when there are
        // no root comments and otherwise initializes the list. Any other page goes to
        // onLoadMoreCommentsCompleted. Errors go to the toast handler.
        mGetVideoComments.execute(new PaginatedCommentsObserver() {

            @Override
            public void onNext(PaginatedComments comments) {
                // Stored before branching so getTotalItems reflects even an empty first page.
                totalComments = comments.getTotal_root_comments();
                if (comments.getCurrent_page() == 0) {
                    if (totalComments == 0) {
                        mFilmCommentView.showEmptyCommentsLayout();
                    } else {
                        mFilmCommentView.initializeList(comments);
                    }
                } else {
                    mFilmCommentView.onLoadMoreCommentsCompleted(comments);
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, getPaginatedParams(pullToRefresh));
    }

    @Override
    public void deleteOwnComment(Comments comments, int passback) {
        mDeleteVideoComment.execute(new DeleteCommentResponseObserver() {

            @Override
            public void onNext(DeleteCommentResponse response) {
                // The view is updated with the comment and its position only when the response has
                // no comment id; otherwise the result is ignored.
                if (response.getComment_id() == null) {
                    mFilmCommentView.updateDeletedComment(comments, passback);
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideosParams.VideosParamsBuilder(mFilmCommentView.getVideoUUID())
                .setComment_id(comments.getId())
                .build());
    }

    @Override
    public void flagVideoComment(Comments comments, String reason) {
        // Any successful response shows the flagged message; the response body itself is not read.
        mFlagVideoComment.execute(new CommentFlagResponseObserver() {

            @Override
            public void onNext(CommentFlagResponse response) {
                mFilmCommentView.displayCommentFlaggedMessage();
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideosParams.VideosParamsBuilder(mFilmCommentView.getVideoUUID())
                .setComment_id(comments.getId())
                .setFlag_reason(reason)
                .build());
    }

    @Override
    public void sendDownVoteVideoComment(final Comments comments, final int position) {
        mDownVoteVideoComment.execute(new CommentsObserver() {

            // The comment returned by the server updates the row at position. When the local
            // comment has a highlighted user, it is copied onto the returned one first, so the row
            // keeps it.
            @Override
            public void onNext(Comments comment) {
                if (comments.getHighlighted_comment_user() != null) {
                    comment.setHighlighted_comment_user(comments.getHighlighted_comment_user());
                }
                mFilmCommentView.updateVideoCommentVoteAction(comment, position);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new VideosParams.VideosParamsBuilder(mFilmCommentView.getVideoUUID())
                .setComment_id(comments.getId()).build());
    }

    @Override
    public void sendUpVoteVideoComment(final Comments comments, final int position) {
        mUpVoteVideoComment.execute(new CommentsObserver() {

            // Same merge as the down vote: the local highlighted user is carried onto the returned
            // comment before the row at position is updated.
            @Override
            public void onNext(Comments comment) {
                if (comments.getHighlighted_comment_user() != null) {
                    comment.setHighlighted_comment_user(comments.getHighlighted_comment_user());
                }
                mFilmCommentView.updateVideoCommentVoteAction(comment, position);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }

        }, new VideosParams.VideosParamsBuilder(mFilmCommentView.getVideoUUID())
                .setComment_id(comments.getId()).build());
    }

    @Override
    public void postNewFilmComment(String comment) {
        mPostNewVideoComment.execute(new CommentsObserver() {
            @Override
            public void onNext(Comments comments) {
                mFilmCommentView.updateCommentSuccessfullyPosted(comments);
            }

            @Override
            public void onError(Throwable e) {
                // Both the failure callback and the error toast run, in that order.
                mFilmCommentView.postFilmCommentFail();
                retrofitExceptionHandler(e);
            }
        }, new VideosParams.VideosParamsBuilder(mFilmCommentView.getVideoUUID())
                .setComment_body(comment)
                .build());
    }

    @Override
    public int getTotalItems() {
        return totalComments;
    }

    @Override
    public void onDestroy() {
        // Clears the view reference first, then disposes all eight use cases.
        mFilmCommentView = null;
        mIsContainSharedPrefValue.dispose();
        mGetUserInformationUseCase.dispose();
        mGetVideoComments.dispose();
        mDeleteVideoComment.dispose();
        mFlagVideoComment.dispose();
        mDownVoteVideoComment.dispose();
        mUpVoteVideoComment.dispose();
        mPostNewVideoComment.dispose();
    }

    /**
     * Prefers the message from an APIError parsed from a RetrofitException's error body. If the
     * throwable is another type or parsing throws IOException, the throwable's own message is
     * shown instead.
     */
    private void retrofitExceptionHandler(Throwable e) {
        APIError error = null;
        if (e instanceof RetrofitException) {
            try {
                error = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
        mFilmCommentView.showToastMessage(error == null ? e.getMessage() : error.getMessage());
    }

    // Stuff for pagination
    private PaginatedParams getPaginatedParams(boolean pullToRefresh){
        // A refresh restarts at page 0. Otherwise the next page is the item count divided by
        // perPage, rounded up: 10 items give page 1, and 25 items give 2 remainder 5, so page 3.
        // Fewer than 10 items leave currentPage as it was.
        if (pullToRefresh){
            currentPage.set(0);
        } else {
            if(mFilmCommentView.getTotalNumberOfItemsInAdapter() >= perPage){
                int modulus = mFilmCommentView.getTotalNumberOfItemsInAdapter() % perPage;
                int quotient = mFilmCommentView.getTotalNumberOfItemsInAdapter() / perPage;
                if (modulus > 0) {
                    currentPage.set(++quotient);
                } else {
                    currentPage.set(quotient);
                }
            }
        }
        // Builds the request from the chosen page, the page size and the view's video id; the
        // boolean flag is passed through as given.
        return new PaginatedParams.PaginatedParamsBuilder(currentPage.get(), perPage, true)
                .setVideo_uid(mFilmCommentView.getVideoUUID())
                .build();
    }

    @Override
    public int getPerPage() {
        return perPage;
    }

    // region Observer
    private abstract class UserInformationObserver extends DefaultObserver<UserInformation> {
    }
    /**
     * Each abstract observer subclass fixes DefaultObserver's type, so the anonymous observers
     * above override only the callbacks they need.
     */
    private abstract class PaginatedCommentsObserver extends DefaultObserver<PaginatedComments> {
    }
    private abstract class BooleanObserver extends DefaultObserver<Boolean> {
    }
    private abstract class CommentsObserver extends DefaultObserver<Comments> {
    }

    private abstract class CommentFlagResponseObserver extends DefaultObserver<CommentFlagResponse> {
    }

    private abstract class DeleteCommentResponseObserver extends DefaultObserver<DeleteCommentResponse> {
    }
    // endregion
}
