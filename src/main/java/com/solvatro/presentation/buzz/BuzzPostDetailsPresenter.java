/*
 * Drives the buzz post details screen. Each public method builds a BuzzPostParams from the view's
 * locale and post id, adding a comment id, reaction or flag reason where needed. It then runs the
 * matching use case with an anonymous observer and passes the result back to the view. Errors from
 * every call except the locale lookup go through one handler, which shows a toast with the API
 * error message or the throwable's message. Comment paging state lives here, and the next page is
 * worked out from how many items the view's adapter holds. Dagger calls setupListeners after
 * construction to register this presenter with the view, and onDestroy drops the view and disposes
 * every use case.
 */
package com.solvatro.presentation.buzz;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.buzz.GetBuzzPostLocalisations;
import com.solvatro.domain.interactor.buzz_interaction.DeleteBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.DownVoteBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.FlagBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.GetBuzzPostComments;
import com.solvatro.domain.interactor.buzz_interaction.GetBuzzPostReactions;
import com.solvatro.domain.interactor.buzz_interaction.PostBuzzPostReaction;
import com.solvatro.domain.interactor.buzz_interaction.UpVoteBuzzPostComment;
import com.solvatro.domain.model.buzz.BuzzPostReactionResponse;
import com.solvatro.domain.model.comments.CommentFlagResponse;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.http.response.DeleteCommentResponse;
import com.solvatro.domain.param.BuzzPostParams;
import com.solvatro.presentation.model.APIError;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public final class BuzzPostDetailsPresenter implements BuzzPostDetailsContract.Presenter {

    private final GetBuzzPostLocalisations mGetBuzzPostLocalisations;
    private final GetBuzzPostReactions mGetBuzzPostReactions;
    private final PostBuzzPostReaction mPostBuzzPostReaction;
    private final GetBuzzPostComments mGetBuzzPostComments;

    private BuzzPostDetailsContract.View mBuzzPostDetailsView;
    private final DeleteBuzzPostComment mDeleteBuzzPostComment;
    private final UpVoteBuzzPostComment mUpVoteBuzzPostComment;
    private final DownVoteBuzzPostComment mDownVoteBuzzPostComment;
    private final FlagBuzzPostComment mFlagBuzzPostComment;

    /**
     * Page index sent with the next comments request. It starts at 0 and is only reassigned in
     * getBuzzPostParams, once the adapter holds at least one full page.
     */
    private AtomicInteger currentPage = new AtomicInteger(0);
    /**
     * Page size used both as the per_page request value and as the divisor in the page
     * calculation.
     */
    private final int perPage = 10;
    /**
     * Root comment count taken from the first page's response. It stays 0 until that response
     * arrives and is never changed by later pages.
     */
    private int totalItems;

    /**
     * Stores the view and the eight use cases. Registering this presenter with the view is left to
     * setupListeners.
     */
    public BuzzPostDetailsPresenter(BuzzPostDetailsContract.View mBuzzPostDetailsView,
                                    GetBuzzPostLocalisations mGetBuzzPostLocalisations,
                                    GetBuzzPostReactions mGetBuzzPostReactions,
                                    PostBuzzPostReaction mPostBuzzPostReaction,
                                    GetBuzzPostComments mGetBuzzPostComments,
                                    UpVoteBuzzPostComment mUpVoteBuzzPostComment,
                                    DownVoteBuzzPostComment mDownVoteBuzzPostComment,
                                    DeleteBuzzPostComment mDeleteBuzzPostComment,
                                    FlagBuzzPostComment mFlagBuzzPostComment) {
        this.mBuzzPostDetailsView = mBuzzPostDetailsView;
        this.mGetBuzzPostLocalisations = mGetBuzzPostLocalisations;
        this.mGetBuzzPostReactions = mGetBuzzPostReactions;
        this.mPostBuzzPostReaction = mPostBuzzPostReaction;
        this.mGetBuzzPostComments = mGetBuzzPostComments;
        this.mUpVoteBuzzPostComment = mUpVoteBuzzPostComment;
        this.mDownVoteBuzzPostComment = mDownVoteBuzzPostComment;
        this.mDeleteBuzzPostComment = mDeleteBuzzPostComment;
        this.mFlagBuzzPostComment = mFlagBuzzPostComment;
    }

    /**
     * Method injection runs this right after construction, so the view receives this presenter.
     */
    @Inject
    public void setupListeners() {
        mBuzzPostDetailsView.setPresenter(this);
    }

    @Override
    public void getGetBuzzPostLocalisations() {
        // The false argument is the parameter this use case takes. The result is stored in the
        // view, and later requests read it back through getBuzzPostLocale.
        mGetBuzzPostLocalisations.execute(new StringObserver() {
            @Override
            public void onNext(String locale) {
                mBuzzPostDetailsView.setBuzzPostLocale(locale);
            }

            // Unlike the other calls, a locale failure only goes to DefaultObserver's handling,
            // and no toast is shown.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        }, false);
    }

    @Override
    public void getBuzzPostReactions() {
        // Locale and post id are read from the view when this method is called, not cached in the
        // presenter.
        BuzzPostParams buzzPostParams = new BuzzPostParams.BuzzPostParamBuilder()
                .setLocale(mBuzzPostDetailsView.getBuzzPostLocale())
                .setPostId(mBuzzPostDetailsView.getBuzzPostId())
                .build();

        mGetBuzzPostReactions.execute(new BuzzPostReactionResponseObserver() {
            @Override
            public void onNext(BuzzPostReactionResponse payload) {
                mBuzzPostDetailsView.setBuzzPostReactions(payload);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, buzzPostParams);
    }

    @Override
    public void sendBuzzPostReactionRequest(String reaction) {
        BuzzPostParams buzzPostParams = new BuzzPostParams.BuzzPostParamBuilder()
                .setLocale(mBuzzPostDetailsView.getBuzzPostLocale())
                .setPostId(mBuzzPostDetailsView.getBuzzPostId())
                .setReaction(reaction)
                .build();

        // The post call returns the same response type as the fetch, so the view's reactions are
        // replaced with what the server sends back.
        mPostBuzzPostReaction.execute(new BuzzPostReactionResponseObserver() {
            @Override
            public void onNext(BuzzPostReactionResponse payload) {
                mBuzzPostDetailsView.setBuzzPostReactions(payload);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, buzzPostParams);
    }

    @Override
    public void getPaginatedComments() {
        mGetBuzzPostComments.execute(new PaginatedCommentsObserver() {
            @Override
            public void onNext(PaginatedComments paginatedComments) {
                // Page 0 is the first page. Only that response sets the comment total and
                // totalItems and decides whether to show the empty state.
                if (paginatedComments.getCurrent_page() == 0) {
                    mBuzzPostDetailsView.setTotalNumberOfComments(paginatedComments.getTotal_comments());
                    totalItems = paginatedComments.getTotal_root_comments();
                    // Zero root comments shows the empty view instead of handing an empty page to
                    // the adapter.
                    if (totalItems == 0) {
                        mBuzzPostDetailsView.setEmptyCommentsView();
                    } else {
                        mBuzzPostDetailsView.onLoadCommentsCompleted(paginatedComments);
                    }
                } else {
                    // Later pages go straight to the view without touching totalItems.
                    mBuzzPostDetailsView.onLoadCommentsCompleted(paginatedComments);
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        }, getBuzzPostParams());
    }

    @Override
    public void deleteTheComment(Comments userComment, int infoPosition) {
        BuzzPostParams buzzPostParams = new BuzzPostParams.BuzzPostParamBuilder()
                .setLocale(mBuzzPostDetailsView.getBuzzPostLocale())
                .setPostId(mBuzzPostDetailsView.getBuzzPostId())
                .setCommentId(userComment.getId())
                .build();


        mDeleteBuzzPostComment.execute(new DeleteCommentResponseObserver() {
            @Override
            public void onNext(DeleteCommentResponse deleteCommentResponse) {
                // The view drops the row only when the response's comment id is null. A response
                // that has an id leaves the list unchanged.
                if(deleteCommentResponse.getComment_id() == null) {
                    mBuzzPostDetailsView.updateDeletedComment(userComment,infoPosition);
                }
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);

            }
        },buzzPostParams);
    }

    @Override
    public void flagUserComment(Comments userComment, String flagReason) {
        BuzzPostParams buzzPostParams = new BuzzPostParams.BuzzPostParamBuilder()
                .setLocale(mBuzzPostDetailsView.getBuzzPostLocale())
                .setPostId(mBuzzPostDetailsView.getBuzzPostId())
                .setCommentId(userComment.getId())
                .setFlagReason(flagReason)
                .build();


        mFlagBuzzPostComment.execute(new CommentFlagResponseObserver() {
            @Override
            public void onNext(CommentFlagResponse commentFlagResponse) {
                // The response body is not used. Any successful response just shows the flagged
                // message.
                mBuzzPostDetailsView.displayCommentFlaggedMessage();
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        },buzzPostParams);

    }

    @Override
    public void sendDownVoteUserComment(Comments userComment, int position) {
        BuzzPostParams buzzPostParams = new BuzzPostParams.BuzzPostParamBuilder()
                .setLocale(mBuzzPostDetailsView.getBuzzPostLocale())
                .setPostId(mBuzzPostDetailsView.getBuzzPostId())
                .setCommentId(userComment.getId())
                .build();


        mDownVoteBuzzPostComment.execute(new CommentsObserver() {
            @Override
            public void onNext(Comments latestComment) {
               // The server's returned comment replaces the row. The local copy's highlighted user
               // is copied onto it when present, so that value is kept on the updated row.
               if(userComment.getHighlighted_comment_user() != null) {
                   latestComment.setHighlighted_comment_user(userComment.getHighlighted_comment_user());
               }
                mBuzzPostDetailsView.updateCommentVoteAction(latestComment,position);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        },buzzPostParams);

    }

    @Override
    public void sendUpVoteUserComment(Comments userComment, int position) {
        BuzzPostParams buzzPostParams = new BuzzPostParams.BuzzPostParamBuilder()
                .setLocale(mBuzzPostDetailsView.getBuzzPostLocale())
                .setPostId(mBuzzPostDetailsView.getBuzzPostId())
                .setCommentId(userComment.getId())
                .build();


        mUpVoteBuzzPostComment.execute(new CommentsObserver() {
            @Override
            public void onNext(Comments latestComment) {
                // Same merge as the downvote path: the local highlighted user, if any, is carried
                // onto the returned comment before the row is updated.
                if(userComment.getHighlighted_comment_user() != null) {
                    latestComment.setHighlighted_comment_user(userComment.getHighlighted_comment_user());
                }
                mBuzzPostDetailsView.updateCommentVoteAction(latestComment,position);
            }

            @Override
            public void onError(Throwable e) {
                retrofitExceptionHandler(e);
            }
        },buzzPostParams);
    }

    @Override
    public int getTotalItems() {
        return totalItems;
    }

    @Override
    public void onDestroy() {
        // Drops the view reference and then disposes all eight use cases. Every other method reads
        // mBuzzPostDetailsView, so they depend on it being set.
        mBuzzPostDetailsView = null;

        mGetBuzzPostLocalisations.dispose();
        mGetBuzzPostReactions.dispose();
        mPostBuzzPostReaction.dispose();
        mGetBuzzPostComments.dispose();

        mUpVoteBuzzPostComment.dispose();
        mDownVoteBuzzPostComment.dispose();
        mDeleteBuzzPostComment.dispose();
        mFlagBuzzPostComment.dispose();
    }

    /**
     * Uses the message from the parsed API error body when the throwable is a RetrofitException
     * and the body parses. Otherwise it falls back to the throwable's own message.
     */
    private void retrofitExceptionHandler(Throwable e) {
        APIError apiError = null;


        if (e instanceof RetrofitException) {
            try {
                apiError = ((RetrofitException) e).getErrorBodyAs(APIError.class);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }

        String errorMessage = apiError != null ? apiError.getMessage() : e.getMessage();
        mBuzzPostDetailsView.showToastMessage(errorMessage);
    }

    private BuzzPostParams getBuzzPostParams() {
        // With fewer than 10 adapter items, currentPage keeps its previous value (0 at first). For
        // example, 25 items gives a remainder of 5 and a quotient of 2, so page 3 is requested. 20
        // items gives a remainder of 0 and a quotient of 2, so page 2 is requested.
        if (mBuzzPostDetailsView.getTotalNumberOfItemsInAdapter() >= perPage) {
            int remainingComments = mBuzzPostDetailsView.getTotalNumberOfItemsInAdapter() % perPage;
            int quotient = mBuzzPostDetailsView.getTotalNumberOfItemsInAdapter() / perPage;
            if(remainingComments > 0) {
                currentPage.set(quotient + 1);
            } else {
                currentPage.set(quotient);
            }
        }

        final BuzzPostParams.BuzzPostParamBuilder buzzPostParamBuilder = new BuzzPostParams.BuzzPostParamBuilder();
        buzzPostParamBuilder.setLocale(mBuzzPostDetailsView.getBuzzPostLocale());
        buzzPostParamBuilder.setPostId(mBuzzPostDetailsView.getBuzzPostId());
        buzzPostParamBuilder.setCurrent_page(currentPage.get());
        buzzPostParamBuilder.setPer_page(perPage);

        return buzzPostParamBuilder.build();
    }

    @Override
    public int getPerPage() {
        return perPage;
    }

    /**
     * The private constructors mean only code inside this presenter can subclass these observers.
     * Each class just fixes DefaultObserver's item type for the anonymous observers above.
     */
    public abstract class StringObserver extends DefaultObserver<String> {
        private StringObserver() {}
    }

    public abstract class BuzzPostReactionResponseObserver extends DefaultObserver<BuzzPostReactionResponse> {
        private BuzzPostReactionResponseObserver() {}
    }

    /**
     * Unlike the others, this class is not abstract, but its constructor is still private.
     */
    public class PaginatedCommentsObserver extends DefaultObserver<PaginatedComments> {
        private PaginatedCommentsObserver() {}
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
}
