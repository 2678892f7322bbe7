/*
 * Drives the comment section of a community post. Each public action builds request parameters
 * from the view, runs one interactor with an anonymous observer, and passes the result or an error
 * message back to the view. Paging state lives in currentPage and totalItems: getPaginatedComments
 * derives the page number from how many items the view's adapter already holds, and the response
 * for page 0 sets the totals. Every failure goes through retrofitExceptionHandler, which prefers
 * the server's APIError message. onDestroy drops the view reference and disposes every interactor.
 */
package com.solvatro.presentation.community;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.buzz.GetBuzzArticleDetailsBySlug;
import com.solvatro.domain.interactor.community.comment.DeleteCommunityComment;
import com.solvatro.domain.interactor.community.comment.DownVoteCommunityComment;
import com.solvatro.domain.interactor.community.comment.FlagCommunityComment;
import com.solvatro.domain.interactor.community.comment.GetCommunityPostComments;
import com.solvatro.domain.interactor.community.comment.UpVoteCommunityComment;
import com.solvatro.domain.model.buzz.PaginatedBuzzPosts;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;
import com.solvatro.domain.param.BuzzPostParams;
import com.solvatro.domain.param.CommunityParams;
import com.solvatro.domain.param.PaginatedParams;
import com.solvatro.presentation.model.APIError;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CommunityPostDetailsPresenter implements CommunityPostDetailsContract.Presenter {

    /**
     * This page size is sent with every comment request and is also used to turn the adapter's
     * item count into a page number.
     */
    private final int perPage = 10;
    /**
     * This holds the number of root comments reported by the page 0 response. It stays 0 until
     * that response arrives.
     */
    private int totalItems;
    /**
     * This is the page index for the next comment request. It starts at 0 and changes only once
     * the adapter holds at least perPage items.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);
    private final GetBuzzArticleDetailsBySlug mGetBuzzArticleDetailsBySlug;
    private final GetCommunityPostComments mGetCommunityPostComments;
    private final UpVoteCommunityComment mUpVoteCommunityComment;
    private final DownVoteCommunityComment mDownVoteCommunityComment;
    private final FlagCommunityComment mFlagCommunityComment;
    private final DeleteCommunityComment mDeleteCommunityComment;

    /**
     * The field is not final because onDestroy sets it to null. The observers read it when a
     * result is delivered, not when the request is made.
     */
    private CommunityPostDetailsContract.View mCommunityPostDetailsView;


    public CommunityPostDetailsPresenter(CommunityPostDetailsContract.View communityPostDetailsView,
                                         GetBuzzArticleDetailsBySlug getBuzzArticleDetailsBySlug,
                                         GetCommunityPostComments getCommunityPostComments,
                                         UpVoteCommunityComment upVoteCommunityComment,
                                         FlagCommunityComment flagCommunityComment,
                                         DownVoteCommunityComment downVoteCommunityComment,
                                         DeleteCommunityComment deleteCommunityComment) {
        mCommunityPostDetailsView = communityPostDetailsView;
        mGetBuzzArticleDetailsBySlug = getBuzzArticleDetailsBySlug;
        mGetCommunityPostComments = getCommunityPostComments;
        mUpVoteCommunityComment = upVoteCommunityComment;
        mDownVoteCommunityComment = downVoteCommunityComment;
        mFlagCommunityComment = flagCommunityComment;
        mDeleteCommunityComment = deleteCommunityComment;
    }

    @Override
    public void getPaginatedComments() {
        // Once onDestroy has cleared the view, paging stops here before any request is built.
        if(mCommunityPostDetailsView == null){
            return;
        }
        mGetCommunityPostComments.execute(new PaginatedCommentsObserver() {
            @Override
            public void onNext(PaginatedComments paginatedComments) {

                // Only the page 0 response updates the displayed comment count and totalItems. If
                // that response reports zero root comments, the view shows its empty state instead
                // of receiving an empty list.
                if (paginatedComments.getCurrent_page() == 0) {
                    mCommunityPostDetailsView.setTotalNumberOfComments(paginatedComments.getTotal_comments());
                    totalItems = paginatedComments.getTotal_root_comments();
                    if( totalItems == 0 ) {
                        mCommunityPostDetailsView.setEmptyCommentsView();
                    } else {
                        mCommunityPostDetailsView.onLoadCommentsCompleted(paginatedComments);
                    }


                } else {
                mCommunityPostDetailsView.onLoadCommentsCompleted(paginatedComments);
                }
            }

            @Override
            public void onError(Throwable e) {

                retrofitExceptionHandler(e);
            }
        }, getPaginatedParams());
    }

    @Override
    public void deleteTheComment(final Comments comments, final int pos) {
        mDeleteCommunityComment.execute(new DeleteCommentResponseObserver() {
            @Override
            public void onNext(DeleteCommentResponse deleteCommentResponse) {
                // The view removes the comment at pos only when the response's comment_id is null;
                // any other response leaves the screen unchanged.
                if(deleteCommentResponse.getComment_id() == null){
                    mCommunityPostDetailsView.updateDeletedComment(comments, pos);
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new CommunityParams
                .CommunityParamsBuilder(mCommunityPostDetailsView.getQuestionId())
                .setComment_id(comments.getId())
                .build());

    }

    @Override
    public void flagUserComment(final Comments comment, final String reason) {
         mFlagCommunityComment.execute(new CommentFlagResponseObserver() {
             @Override
             public void onNext(CommentFlagResponse commentFlagResponse) {
                 // The response body is not inspected, so any delivered value shows the flagged
                 // message.
                 mCommunityPostDetailsView.displayCommentFlaggedMessage();
             }

             @Override
             public void onError(Throwable e) {
                 retrofitExceptionHandler(e);
             }
         }, new CommunityParams
                 .CommunityParamsBuilder(mCommunityPostDetailsView.getQuestionId())
                 .setComment_id(comment.getId())
                 .setFlag_reason(reason)
                 .build());
    }

    @Override
    public void sendDownVoteUserComment(final Comments comments, final int pos) {
        mDownVoteCommunityComment.execute(new CommentsObserver() {
            @Override
            public void onNext(Comments votedComments) {

                // If the original comment has a highlighted user, it is copied onto the server's
                // returned comment, overwriting whatever that comment holds, so the value survives
                // when the view replaces the item at pos.
                if(comments.getHighlighted_comment_user()!=null)
                    votedComments.setHighlighted_comment_user(comments.getHighlighted_comment_user());

                mCommunityPostDetailsView.updateCommentVoteAction(votedComments, pos);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, new CommunityParams
                .CommunityParamsBuilder(mCommunityPostDetailsView.getQuestionId())
                .setComment_id(comments.getId())
                .build());
    }

    @Override
    public void sendUpVoteUserComment(final Comments comments, final int pos) {
        mUpVoteCommunityComment.execute(new CommentsObserver() {
            @Override
            public void onNext(Comments votedComments) {

                // This is the same carry-over of the highlighted user as in the down-vote path, so
                // up-votes and down-votes keep the same display state.
                if(comments.getHighlighted_comment_user()!=null)
                    votedComments.setHighlighted_comment_user(comments.getHighlighted_comment_user());

                mCommunityPostDetailsView.updateCommentVoteAction(votedComments, pos);
            }

            @Override
            public void onError(Throwable e) {

                retrofitExceptionHandler(e);

            }
        }, new CommunityParams
                .CommunityParamsBuilder(mCommunityPostDetailsView.getQuestionId())
                .setComment_id(comments.getId())
                .build());
    }

    @Override
    public void getBuzzArticleDetailsBySlug(final String locale, String slug) {
        mGetBuzzArticleDetailsBySlug.execute(new BuzzSlugResponseObserver() {
            @Override
            public void onNext(PaginatedBuzzPosts paginatedBuzzPosts) {
             // The locale is final so the observer can pass it back along with the fetched posts.
             mCommunityPostDetailsView.setBuzzArticleDetailsActivity(locale, paginatedBuzzPosts);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, getBuzzPostParams(locale, slug));
    }

    @Override
    public int getPerPage() {
        return perPage;
    }

    @Override
    public int getTotalItems() {
        // This returns 0 until the first page has arrived. It counts root comments only, unlike
        // the total passed to setTotalNumberOfComments.
        return totalItems;
    }

    @Override
    public void onDestroy() {
        // Clearing the view reference lets the view be released. Disposing each of the six
        // interactors ends its pending work.
        mCommunityPostDetailsView = null;
        mGetBuzzArticleDetailsBySlug.dispose();
        mGetCommunityPostComments.dispose();
        mUpVoteCommunityComment.dispose();
        mDownVoteCommunityComment.dispose();
        mFlagCommunityComment.dispose();
        mDeleteCommunityComment.dispose();
    }

    /**
     * This method is empty. The factory calls it once after construction through the members
     * injector.
     */
    public void setupListeners() {

    }

    /**
     * Builds the article request from the locale, the view's connectivity at this moment and the
     * slug.
     */
    private BuzzPostParams getBuzzPostParams(String locale, String slug){
        BuzzPostParams buzzPostParams =  new BuzzPostParams(locale,
                mCommunityPostDetailsView.isInternetAvailable());

        buzzPostParams.setSlug(slug);

        return buzzPostParams;
    }

    /**
     * Rounds the adapter size up to a page count. With perPage 10, 25 items give 25 / 10 = 2 with
     * remainder 5, so page 3; 20 items give page 2. Below 10 items currentPage is left unchanged,
     * which is 0 on the first load.
     */
    private PaginatedParams getPaginatedParams() {

        if(mCommunityPostDetailsView.getTotalNumberOfItemsInAdapter() >= perPage) {

            //check to see if there is a remainder
            int remainder = (mCommunityPostDetailsView.getTotalNumberOfItemsInAdapter() % perPage);

            //next, get current page by dividing
            // getTotalNumberOfItemsInAdapter() by perPage
            int number = (mCommunityPostDetailsView.getTotalNumberOfItemsInAdapter() / perPage);
            //if there is a remainder, add 1
            if(remainder > 0) {
                currentPage.set(number + 1);
            } else {
                currentPage.set(number);
            }
        }

        // The question id is read from the view again here, so the request targets whichever post
        // the view reports at this moment.
        return new PaginatedParams.PaginatedParamsBuilder(currentPage.get(),
                perPage, true)
                .setQuestionId(mCommunityPostDetailsView.getQuestionId())
                .build();
    }

    /**
     * Each observer subclass fixes one response type for its call sites. Its private constructor
     * means only code inside this presenter can create instances, as the anonymous observers above
     * do.
     */
    public abstract class CommentFlagResponseObserver extends DefaultObserver<CommentFlagResponse> {
        private CommentFlagResponseObserver() {}
    }

    public abstract class CommentsObserver extends DefaultObserver<Comments> {
        private CommentsObserver() {}
    }

    public class PaginatedCommentsObserver extends DefaultObserver<PaginatedComments> {
        private PaginatedCommentsObserver() {}
    }

    public class BuzzSlugResponseObserver extends DefaultObserver<PaginatedBuzzPosts> {
        private BuzzSlugResponseObserver() {}
    }

    public abstract class DeleteCommentResponseObserver extends DefaultObserver<DeleteCommentResponse> {
        private DeleteCommentResponseObserver() {}
    }

    /**
     * Shows the server's message when the exception is a RetrofitException whose error body parses
     * as APIError. Otherwise it falls back to the exception's own message.
     */
    private void retrofitExceptionHandler(Throwable e){
        APIError error = null;
        if (e instanceof RetrofitException) {
            try {
                error = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException ioException) {
                ioException.printStackTrace();
            }
        }

        mCommunityPostDetailsView.showToastMessage(error != null ? error.getMessage() : e.getMessage());
    }
}
