/*
 * Drives the comment reply dialog: each user action from the view goes to one use case, with
 * parameters built from the view's locale, post id and comment ids, and the result or error is
 * pushed back to the view. Right after construction, setupListeners checks the login state and
 * hands the presenter to the view's adapter. Reply pages are numbered by an atomic counter and
 * requested ten at a time. Errors from every request pass through one handler that prefers the
 * message in the response body, and onDestroy drops the view and disposes every use case.
 */
package com.solvatro.presentation.buzz.comment_reply;

import com.solvatro.data.exception.RetrofitException;
import com.solvatro.domain.interactor.DefaultObserver;
import com.solvatro.domain.interactor.buzz_interaction.DeleteBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.DownVoteBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.FlagBuzzPostComment;
import com.solvatro.domain.interactor.buzz_interaction.GetBuzzPostCommentReplies;
import com.solvatro.domain.interactor.buzz_interaction.PostBuzzPostCommentReply;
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

public final class BuzzCommentReplyPresenter implements BuzzCommentReplyContract.Presenter {

	/**
	 * Cleared by onDestroy, which is why it is the only collaborator that is not final.
	 */
	private BuzzCommentReplyContract.View mBuzzCommentReplyView;
	private final IsContainSharedPrefValue mIsContainSharedPrefValue;
	private final GetUserInformationUseCase mGetUserInformationUseCase;
	private final PostBuzzPostCommentReply mPostBuzzPostCommentReply;
	private final GetBuzzPostCommentReplies mGetBuzzPostCommentReplies;
	private final UpVoteBuzzPostComment mUpVoteBuzzPostComment;
	private final DownVoteBuzzPostComment mDownVoteBuzzPostComment;
	private final DeleteBuzzPostComment mDeleteBuzzPostComment;
	private final FlagBuzzPostComment mFlagBuzzPostComment;

	private final int perPage = 10;

	/**
	 * Next page to request, starting at 0; getAndIncrement hands out 0, 1, 2 and so on, and the
	 * error path may step it back by one.
	 */
	private AtomicInteger currentPage = new AtomicInteger(0);

	@Inject
	public BuzzCommentReplyPresenter(BuzzCommentReplyContract.View view,
	                                 IsContainSharedPrefValue isContainSharedPref,
	                                 GetUserInformationUseCase getUserInformation,
	                                 PostBuzzPostCommentReply postBuzzPostCommentReply,
	                                 GetBuzzPostCommentReplies getBuzzPostCommentReplies,
	                                 UpVoteBuzzPostComment upVoteBuzzPostComment,
	                                 DownVoteBuzzPostComment downVoteBuzzPostComment,
	                                 DeleteBuzzPostComment deleteBuzzPostComment,
	                                 FlagBuzzPostComment flagBuzzPostComment) {
		mBuzzCommentReplyView = view;
		mIsContainSharedPrefValue = isContainSharedPref;
		mGetUserInformationUseCase = getUserInformation;
		mPostBuzzPostCommentReply = postBuzzPostCommentReply;
		mGetBuzzPostCommentReplies = getBuzzPostCommentReplies;
		mUpVoteBuzzPostComment = upVoteBuzzPostComment;
		mDownVoteBuzzPostComment = downVoteBuzzPostComment;
		mDeleteBuzzPostComment = deleteBuzzPostComment;
		mFlagBuzzPostComment = flagBuzzPostComment;
	}

	/**
	 * Marked for method injection, so the injector calls it once, right after the constructor has
	 * set the view.
	 */
	@Inject
	public void setupListeners() {
		checkIsLoggedInUser();
		mBuzzCommentReplyView.initializeAdapter(this);
	}

	/**
	 * Queries the use case with the "solvatro_access_token" key; the boolean is stored on the
	 * view, and only a true value leads to fetching the user's details.
	 */
	private void checkIsLoggedInUser() {
		mIsContainSharedPrefValue.execute(new BooleanObserver() {
			@Override
			public void onNext(Boolean isLoggedInUser) {
				mBuzzCommentReplyView.setIsLoggedInUser(isLoggedInUser);
				if (isLoggedInUser) {
					getUserInformation();
				}
			}
		}, "solvatro_access_token");
	}

	private void getUserInformation() {
		// Boolean.TRUE is passed as the use case parameter; the details go straight to the view,
		// and errors are left to the default observer handling.
		mGetUserInformationUseCase.execute(new UserInformationObserver() {
			@Override
			public void onNext(UserInformation userInformation) {
				mBuzzCommentReplyView.setLoggedInUserDetails(userInformation);
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
			}
		}, Boolean.TRUE);
	}

	@Override
	public void getPaginatedCommentReplies() {
		// The page number is rolled back when a request fails, so a retry after an error asks for
		// the same page again.
		final int page = currentPage.getAndIncrement();
		mGetBuzzPostCommentReplies.execute(new PaginatedCommentsObserver() {
			@Override
			public void onNext(PaginatedComments paginatedComments) {
				mBuzzCommentReplyView.onLoadMoreRepliesCompleted(paginatedComments);
			}

			@Override
			public void onError(Throwable e) {
				// Steps back only if the counter still equals page + 1. For example, if page 0
				// fails while the counter is 1, it is reset to 0; if a later call has already
				// raised it to 2, it is left at 2.
				currentPage.compareAndSet(page + 1, page);
				mBuzzCommentReplyView.oneLoadMoreProgressFail();
				retrofitExceptionHandler(e);
			}
		}, new BuzzPostParams.BuzzPostParamBuilder()
				.setLocale(mBuzzCommentReplyView.getBuzzPostLocale())
				.setPostId(mBuzzCommentReplyView.getBuzzPostId())
				.setCommentId(mBuzzCommentReplyView.getParentCommentId())
				.setCurrent_page(page)
				.setPer_page(perPage)
				.build());
	}

	@Override
	public void deleteBuzzPostComment(Comments comment, int position) {
		mDeleteBuzzPostComment.execute(new DeleteCommentResponseObserver() {
			@Override
			public void onNext(DeleteCommentResponse deleteCommentResponse) {
				// The view updates the row only when the response carries no comment id; a
				// non-null id leaves the list untouched.
				if (deleteCommentResponse.getComment_id() == null) {
					mBuzzCommentReplyView.updateDeletedComment(comment, position);
				}
			}

			@Override
			public void onError(Throwable e) {
				retrofitExceptionHandler(e);
			}
		}, new BuzzPostParams.BuzzPostParamBuilder()
				.setLocale(mBuzzCommentReplyView.getBuzzPostLocale())
				.setPostId(mBuzzCommentReplyView.getBuzzPostId())
				.setCommentId(comment.getId())
				.build());
	}

	@Override
	public void flagBuzzPostComment(Comments comment, String value) {
		mFlagBuzzPostComment.execute(new CommentFlagResponseObserver() {
			@Override
			public void onNext(CommentFlagResponse commentFlagResponse) {
				mBuzzCommentReplyView.displayCommentFlaggedMessage();
			}

			@Override
			public void onError(Throwable e) {
				retrofitExceptionHandler(e);
			}
		}, new BuzzPostParams.BuzzPostParamBuilder()
				.setLocale(mBuzzCommentReplyView.getBuzzPostLocale())
				.setPostId(mBuzzCommentReplyView.getBuzzPostId())
				.setCommentId(comment.getId())
				.setFlagReason(value)
				.build());
	}

	@Override
	public void sendDownVoteUserComment(Comments comment, int position) {
		mDownVoteBuzzPostComment.execute(
				new CommentsObserver() {
					@Override
					public void onNext(Comments comments) {
						// The vote response replaces the row in the view, so the highlighted user
						// from the local comment is copied onto it when present; when absent, the
						// response's own value is kept.
						if (comment.getHighlighted_comment_user() != null) {
							comments.setHighlighted_comment_user(comment.getHighlighted_comment_user());
						}
						mBuzzCommentReplyView.updateCommentVoteAction(comments, position);
					}

					@Override
					public void onError(Throwable e) {
						retrofitExceptionHandler(e);
					}
				},
				new BuzzPostParams.BuzzPostParamBuilder()
						.setLocale(mBuzzCommentReplyView.getBuzzPostLocale())
						.setPostId(mBuzzCommentReplyView.getBuzzPostId())
						.setCommentId(comment.getId())
						.build());
	}

	@Override
	public void sendUpVoteUserComment(Comments comment, int position) {
		mUpVoteBuzzPostComment.execute(new CommentsObserver() {
			@Override
			public void onNext(Comments comments) {
				// Same copying as for the down vote, so both vote directions update the row the
				// same way.
				if (comment.getHighlighted_comment_user() != null) {
					comments.setHighlighted_comment_user(comment.getHighlighted_comment_user());
				}
				mBuzzCommentReplyView.updateCommentVoteAction(comments, position);
			}

			@Override
			public void onError(Throwable e) {
				retrofitExceptionHandler(e);
			}
		}, new BuzzPostParams.BuzzPostParamBuilder()
				.setLocale(mBuzzCommentReplyView.getBuzzPostLocale())
				.setPostId(mBuzzCommentReplyView.getBuzzPostId())
				.setCommentId(comment.getId())
				.build());
	}

	@Override
	public void postBuzzPostCommentReply(String comment) {
		// The reply is attached to the view's parent comment id, the same id used when paging
		// replies.
		mPostBuzzPostCommentReply.execute(new CommentsObserver() {
			@Override
			public void onNext(Comments comments) {
				mBuzzCommentReplyView.updateCommentSuccessfullyPosted(comments);
			}

			@Override
			public void onError(Throwable e) {
				mBuzzCommentReplyView.postCommentReplyFail();
				retrofitExceptionHandler(e);
			}
		}, new BuzzPostParams.BuzzPostParamBuilder()
				.setLocale(mBuzzCommentReplyView.getBuzzPostLocale())
				.setPostId(mBuzzCommentReplyView.getBuzzPostId())
				.setCommentId(mBuzzCommentReplyView.getParentCommentId())
				.setCommentBody(comment)
				.build());
	}

	@Override
	public void onDestroy() {
		// The view is cleared first, then all eight use cases are disposed.
		mBuzzCommentReplyView = null;
		mIsContainSharedPrefValue.dispose();
		mGetUserInformationUseCase.dispose();
		mPostBuzzPostCommentReply.dispose();
		mGetBuzzPostCommentReplies.dispose();
		mUpVoteBuzzPostComment.dispose();
		mDownVoteBuzzPostComment.dispose();
		mDeleteBuzzPostComment.dispose();
		mFlagBuzzPostComment.dispose();
	}

	/**
	 * Uses the message parsed from a RetrofitException's error body when it can be read. If
	 * reading throws IOException, or the error is of another type, it falls back to the
	 * throwable's own message, which may be null.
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
		mBuzzCommentReplyView.showToastMessage(apiError != null ? apiError.getMessage() : e.getMessage());
	}

	/**
	 * Private constructors mean only this presenter can subclass these observer types. Each
	 * callback above is an anonymous subclass that, as an inner class, can reach the presenter's
	 * view field.
	 */
	public abstract class BooleanObserver extends DefaultObserver<Boolean> {
		private BooleanObserver() {}
	}

	public abstract class UserInformationObserver extends DefaultObserver<UserInformation> {
		private UserInformationObserver() {}
	}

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

	/**
	 * Exposes the fixed page size of 10 that getPaginatedCommentReplies sends with each request.
	 */
	@Override
	public int getPerPage() {
		return perPage;
	}
}
