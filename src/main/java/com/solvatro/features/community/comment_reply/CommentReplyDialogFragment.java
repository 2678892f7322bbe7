/*
 * Shows the replies under one parent comment of a community question in a dialog, and lets the
 * user post a reply, like or unlike, delete or flag comments and open profiles. getInstance sets
 * the question, parent comment, host callback and helpers directly on the fields. onCreateView
 * wires the views, and onActivityCreated then injects the presenter with this fragment as its
 * view, so handlers check mPresenter for null. The contract overrides take results back into the
 * adapter and the input bar. mIsLoggedInUser, set through setIsLoggedInUser, gates each write
 * action; the host callback hears of closes and of changes to the parent comment.
 */
package com.solvatro.features.community.comment_reply;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.CommentReplyDialogFragmentBinding;
import com.solvatro.domain.model.User;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.comments.HighlightedCommentUser;
import com.solvatro.domain.model.comments.UserVote;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.community.Question;
import com.solvatro.features.adapter.CommentReplyRVAdapter;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.community.collection.CommunityCollectionActivity;
import com.solvatro.features.community.details.CommunityDetailsActivity;
import com.solvatro.features.dialogs.CommentMoreOptionDialog;
import com.solvatro.presentation.dialogs.FlagUserCommentDialog;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.internal.di.components.DaggerCommentReplyDialogFragmentComponent;
import com.solvatro.internal.di.modules.CommunityModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.presentation.community.comment_reply.CommentReplyContract;
import com.solvatro.presentation.community.comment_reply.CommentReplyPresenter;
import com.solvatro.presentation.community.comment_reply.CommunityCommentReplyViewModule;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public final class CommentReplyDialogFragment extends DialogFragment implements CommentReplyContract.View,
        CommentReplyRVAdapter.CommentReplyAdapterCallback {

    /**
     * Implemented by the host screen; the dialog reports back through it when it closes, when the
     * user returns to the full comment list, and when the parent comment's vote or reply count
     * changes.
     */
    public interface CommentReplyDialogCallback {
        void openCommentsFromCommentReply();
        void onScreenViewDismissed();
        void onCommentAdapterItemUpdated(Comments updatedItem, int itemPosition);
    }

    @Inject
    public CommentReplyPresenter mPresenter;

    public static final String TAG = CommentReplyDialogFragment.class.getSimpleName();

    /**
     * Preferred over getActivity() by getBaseActivity(); it stays null in an instance not made by
     * getInstance.
     */
    private BaseActivity mBaseActivity;
    private Question mQuestion;
    private Comments mParentComment;
    private CommentReplyDialogCallback mCommentReplyDialogCallback;
    /**
     * Index of the parent comment in the host's list, handed back unchanged through
     * onCommentAdapterItemUpdated so the host can refresh that row.
     */
    private int parentCommentPosition;
    private CommentReplyRVAdapter mRecyclerViewAdapter;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * True selects the slide-in-from-right window style and false selects the slide-up style in
     * onActivityCreated.
     */
    private boolean isSlideUpAnimation;

    private RecyclerView mRecyclerView;
    private EditText commentReplyEditTxt;
    private AppCompatImageView postCommentReplyBtn;

    private InputMethodManager imm;

    private UserInformation mUserInformation;

    /**
     * Stays false until setIsLoggedInUser runs; while false, focusing the input, posting, voting
     * and the more-options menu all open the login screen instead.
     */
    private boolean mIsLoggedInUser;

    /**
     * State goes into fields rather than a Bundle, so none of it survives recreation; onCreate
     * closes such an instance.
     */
    public static CommentReplyDialogFragment getInstance(BaseActivity baseActivity, Question question,
                                                         Comments parentComment, int parentCommentPosition,
                                                         ImageLoadingHelper imageLoadingHelper,
                                                         CommentReplyDialogCallback commentReplyDialogCallback,
                                                         boolean isSlideUpAnimation) {

        CommentReplyDialogFragment commentReplyDialogFragment = new CommentReplyDialogFragment();
        commentReplyDialogFragment.mBaseActivity = baseActivity;
        commentReplyDialogFragment.mQuestion = question;
        commentReplyDialogFragment.mParentComment = parentComment;
        commentReplyDialogFragment.parentCommentPosition = parentCommentPosition;
        commentReplyDialogFragment.mCommentReplyDialogCallback = commentReplyDialogCallback;
        commentReplyDialogFragment.mImageLoadingHelper = imageLoadingHelper;
        commentReplyDialogFragment.isSlideUpAnimation = isSlideUpAnimation;

        return commentReplyDialogFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                if (isSlideUpAnimation) {
                    window.getAttributes().windowAnimations = R.style.SlideInFromRightSlideOutToRightAnimation;
                } else {
                    window.getAttributes().windowAnimations = R.style.SlideUpAnimation;
                }
            }
        }

        // Runs after onCreateView, so mPresenter is still null while the views and listeners are
        // built.
        DaggerCommentReplyDialogFragmentComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .communityCommentReplyViewModule(new CommunityCommentReplyViewModule(this))
                .communityModule(new CommunityModule())
                .sharedPreferenceModule(new SharedPreferenceModule())
                .userInformationModule(new UserInformationModule())
                .build()
                .inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Resolved through getBaseActivity, so it uses the activity passed to getInstance when
        // there is one.
        imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logged-in users get the keyboard raised on resume; focusing the input for a
        // logged-out user would trigger the login redirect in the focus listener.
        if(commentReplyEditTxt != null && mIsLoggedInUser) {
            // Posted to the view's queue so focus is requested after the pending layout work
            // instead of during onResume.
            commentReplyEditTxt.post(() -> {
                commentReplyEditTxt.requestFocus();
                if(imm != null) {
                    imm.showSoftInput(commentReplyEditTxt, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // The callback is set only by getInstance; a recreated fragment, which has none, closes in
        // onCreate before it can be cancelled.
        mCommentReplyDialogCallback.onScreenViewDismissed();
        super.onCancel(dialog);
    }

    @Override
    public void onDestroy() {
        if(mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        CommentReplyDialogFragmentBinding commentReplyDialogFragmentBinding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_fragment_comment_reply, container, false);

        Button repliesCommentBackButton = commentReplyDialogFragmentBinding.repliesCommentBackButton;
        TextView replyDoneTxt = commentReplyDialogFragmentBinding.replyDoneTxt;
        mRecyclerView = commentReplyDialogFragmentBinding.commentReplyRecyclerView;
        commentReplyEditTxt = commentReplyDialogFragmentBinding.commentReplyEditTxt;
        postCommentReplyBtn = commentReplyDialogFragmentBinding.postCommentReplyImageView;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity(),
                RecyclerView.VERTICAL, false);

        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Back returns to the full comment list through openCommentsFromCommentReply, while Done
        // only reports a dismissal.
        repliesCommentBackButton.setOnClickListener(v -> {

            AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                    "ui/dialog/comments/replies/top-bar", null,
                    null, "cancel",
                    -1, -1, null, null);

            hideSoftKeyBoard();
            mCommentReplyDialogCallback.openCommentsFromCommentReply();
            dismiss();
        });


        replyDoneTxt.setOnClickListener(v -> {

            AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                    "ui/dialog/comments/replies/top-bar", null,
                    null, "done",
                    -1, -1, null, null);

            hideSoftKeyBoard();
            mCommentReplyDialogCallback.onScreenViewDismissed();
            dismiss();
        });


        commentReplyEditTxt.setOnFocusChangeListener((v, hasFocus) -> {

            // The login check runs 500 ms later and uses the hasFocus value captured at the moment
            // of the focus change; a logged-out user loses focus and is sent to login.
            commentReplyEditTxt.postDelayed(() -> {

                if(hasFocus && !mIsLoggedInUser) {

                    AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                            "ui/dialog/comments/replies/bottom-bar", null,
                            null, "write-comment",
                            -1, 0, "login-required", null);

                    commentReplyEditTxt.clearFocus();
                    launchLoginActivity();
                }

            }, 500);
            // For a locked question the input stops being focusable and a toast explains why; this
            // runs right away, ahead of the delayed login check.
            if (mQuestion != null && mQuestion.isLocked()) {
                commentReplyEditTxt.setFocusable(false);
                hideSoftKeyBoard();
                showToastMessage(getBaseActivity().getResources()
                        .getString(R.string.community_comments_layout_discussion_locked_to_comment_txt));
                if (imm != null && imm.isActive()) {
                    commentReplyEditTxt.clearFocus();
                }
            }
        });

        commentReplyEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Whitespace counts as empty: "  " hides the post button and " a " shows it.
                if(commentReplyEditTxt.getText().toString().trim().length() > 0) {
                    postCommentReplyBtn.setVisibility(View.VISIBLE);
                } else {
                    postCommentReplyBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        postCommentReplyBtn.setOnClickListener(v -> {

            // The connection check comes before the analytics event, so offline taps are not
            // recorded.
            if (!isInternetAvailable()) {
                showToastMessage(getBaseActivity().getResources()
                        .getString(R.string.comments_post_no_internet_connection_txt));
                return;
            }

            AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                    "ui/dialog/comments/replies/bottom-bar", null,
                    null, "post-comment",
                    -1, 0, mIsLoggedInUser ? null : "login-required", null);

            if(!mIsLoggedInUser) {
                launchLoginActivity();
            } else if (mPresenter != null) {
                getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.progressing));
                hideSoftKeyBoard();
                // Hiding the button blocks a second post while the request runs;
                // postCommentReplyFail shows it again.
                postCommentReplyBtn.setVisibility(View.GONE);
                mPresenter.postCommunityCommentReply(commentReplyEditTxt.getText().toString().trim());
            }
        });

        // The screen name follows the host type; any host other than CommunityCollectionActivity
        // is reported as CommunityDetailsActivity. With question 42 and parent comment 7 the path
        // is "community/questions/42/comments/7".
        if(getBaseActivity() instanceof CommunityCollectionActivity) {

            AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(),
                    getCommentBaseUri() + "/comments/" + mParentComment.getId(),
                    "" + CommunityCollectionActivity.class.getSimpleName() + "/community-comment-reply" );

        } else {

            AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(),
                    getCommentBaseUri() + "/comments/" + mParentComment.getId(),
                    "" + CommunityDetailsActivity.class.getSimpleName() + "/community-comment-reply" );
        }

        return commentReplyDialogFragmentBinding.getRoot();

    }

    private void hideSoftKeyBoard() {
        // Does nothing once the fragment is detached or its view is gone, since the window token
        // comes from getView().
        if (getContext() != null && getView() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    @Override
    public String getCommentBaseUri() {
        // Question id 42 gives "community/questions/42", the prefix of every analytics path here.
        return "community/questions/" + mQuestion.getId();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppCommentsDialogFragmentTheme);
        // A dialog recreated on rotation or restore has no comment or callback; it just closes.
        if (mParentComment == null) {
            dismiss();
        }
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void showToastMessage(String message) {
        getBaseActivity().displayToastMessage(message);
    }

    @Override
    public int getQuestionId() {
        // Returns 0 when no question was supplied.
        if(mQuestion == null) {
            return 0;
        }
        return mQuestion.getId();
    }

    @Override
    public int getParentCommentId() {
        return mParentComment.getId();
    }

    @Override
    public void setIsLoggedInUser(boolean isLoggedInUser) {
        mIsLoggedInUser = isLoggedInUser;
    }

    @Override
    public void onLoadMoreRepliesCompleted(PaginatedComments paginatedComments) {
        // The loading placeholder is removed first, so the spinner goes away even when the page is
        // empty.
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();

        if(paginatedComments.getComments().length > 0) {

            // Copied into an ArrayList because the list from Arrays.asList has a fixed size and
            // cannot take the marker added below.
            List<Comments> mLoadMorePaginatedComment = new ArrayList<>(Arrays.asList(paginatedComments.getComments()));

            // A load-more marker is added only for a full page with more pages left: with 10 per
            // page, 10 replies, current_page 1 and total_pages 3, 2 < 3 adds it; with current_page
            // 2, 3 < 3 does not, so paging stops.
            if(mLoadMorePaginatedComment.size() == mPresenter.getPerPage() &&
                    (paginatedComments.getCurrent_page() + 1) < paginatedComments.getTotal_pages()) {

                Comments loadMoreCommentItemModel = new Comments();
                loadMoreCommentItemModel.setLoadMore(true);
                mLoadMorePaginatedComment.add(mLoadMorePaginatedComment.size(), loadMoreCommentItemModel);
            }

            mRecyclerViewAdapter.addCommentReplies(mLoadMorePaginatedComment);
        }
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        if(mRecyclerViewAdapter != null) {
            return mRecyclerViewAdapter.getItemCount();
        }
        return 0;
    }

    @Override
    public void initializeAdapter(CommentReplyContract.Presenter presenter) {
        // Builds the adapter around the parent comment; the placeholder row goes in before the
        // first fetch so a spinner shows while it loads.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerViewAdapter = new CommentReplyRVAdapter(mParentComment, mImageLoadingHelper, this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);

        // Offline, only a toast is shown: no placeholder and no fetch, so the list holds just what
        // the adapter was built with.
        if(!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        } else {

            mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
            presenter.getPaginatedCommentReplies();
        }

    }

    @Override
    public void loadMoreReplies() {
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
            return;
        }

        if(mPresenter != null && mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
            mPresenter.getPaginatedCommentReplies();
        }
    }

    @Override
    public void onLoadMoreProgressFail() {
        if(mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        }
    }

    @Override
    public void updateDeletedComment(@NonNull Comments deletedComment, int commentPositionInAdapter) {
        // The row is kept and only its body is replaced with the localized deleted-comment text,
        // so adapter positions do not shift.
        mRecyclerViewAdapter.updateDeletedComment(commentPositionInAdapter,
                getBaseActivity().getResources().getString(R.string.deleted_comment_body_txt));
    }

    @Override
    public void updateCommentVoteAction(Comments comment, int itemPosition) {

        // Position 0 is treated as the parent comment, so its new vote is copied onto
        // mParentComment and passed to the host.
        if(itemPosition == 0) {
            mParentComment.setUser_vote(comment.getUser_vote());
            mCommentReplyDialogCallback.onCommentAdapterItemUpdated(mParentComment, parentCommentPosition);
        }

        if(mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.updateCommentVoteAction(comment, itemPosition);
        }
    }

    @Override
    public void onClickLikeComment(Comments comments, int itemPosition) {

        if(!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
            return;
        }

        if(!mIsLoggedInUser) {

            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                    "ui/dialog/comments/replies",
                    getCommentBaseUri() + "/comments/" + comments.getId(),
                    "comment-item", "like",
                    -1, 0, "login-required", null);

            launchLoginActivity();
        } else {

            UserVote userVote = comments.getUser_vote();
            // A vote value of 1 means the comment is already liked, so the tap sends a down vote;
            // a null vote or any other value sends an up vote.
            if (userVote != null && userVote.getVote() == 1) {

                AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                        "ui/dialog/comments/replies",
                        getCommentBaseUri() + "/comments/" + comments.getId(),
                        "comment-item", "unlike",
                        -1, 0, null, null);

                if (mPresenter != null) {
                    mPresenter.sendDownVoteUserComment(comments, itemPosition);
                }
            }  else {

                AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                        "ui/dialog/comments/replies",
                        getCommentBaseUri() + "/comments/" + comments.getId(),
                        "comment-item", "like",
                        -1, 0, null, null);

                if (mPresenter != null) {
                    mPresenter.sendUpVoteUserComment(comments, itemPosition);
                }
            }
        }
    }

    @Override
    public void onClickCommentUserProfile(User user, Comments comments) {

        // Users without a profile get a toast instead of navigation; the profile is opened by
        // vanity name.
        if(user.isHas_profile()) {

            AnalyticsUtils.sendAnalyticsUIEvents("click-item",
                    "ui/dialog/comments/replies/comments/profile",
                    "users/" + user.getVanity(),
                    "comment-item", "profile",
                    -1, 0, null,
                    getCommentBaseUri() + "/comments/" + comments.getId());

            UserProfileActivity.start(getBaseActivity(), user.getVanity());
        } else {
            showToastMessage(getBaseActivity().getResources().getString(R.string.profile_is_not_found_txt));
        }

    }

    @Override
    public void displayMoreOptionDialog(Comments comments, int position) {

        // The event is sent before the login check, tagged "login-required" for logged-out users.
        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                "ui/dialog/comments/replies",
                getCommentBaseUri() + "/comments/" + comments.getId(),
                null, "more-options",
                -1, 0, mIsLoggedInUser ? null : "login-required", null);

        if(!mIsLoggedInUser) {
            launchLoginActivity();
        } else {
            // Shown in the child fragment manager, which ties the options dialog to this dialog;
            // getUserInformation returns whatever setLoggedInUserDetails last stored, or null if
            // it was never called.
            CommentMoreOptionDialog.getInstance(getBaseActivity(), new CommentMoreOptionDialog.CommentMoreOptionCallback() {
                @Override
                public UserInformation getUserInformation() {
                    return getLoggedInUserDetails();
                }

                @Override
                public int getCommentPosition() {
                    return position;
                }

                @Override
                public void deleteComment(Comments comments, int position) {

                    AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                            "ui/dialog/comments/replies",
                            getCommentBaseUri() + "/comments/" + comments.getId(),
                            "comment-item", "delete",
                            -1, 0, null, null);

                    deleteCommentClick(comments, position);
                }

                @Override
                public void flagComment(Comments comments) {

                    AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                            "ui/dialog/comments/replies",
                            getCommentBaseUri() + "/comments/" + comments.getId(),
                            "comment-item", "flag",
                            -1, 0, null, null);

                    flagCommentClick(comments);
                }
            }, comments).show(getChildFragmentManager(), CommentMoreOptionDialog.TAG);
        }

    }

    @Override
    public void displayCommentFlaggedMessage() {
        showToastMessage(getBaseActivity().getResources().getString(R.string.user_comment_flag_success_msg));
    }

    @Override
    public void updateCommentSuccessfullyPosted(Comments comments) {
        // Clearing the text also fires the text watcher, which keeps the post button hidden.
        commentReplyEditTxt.getText().clear();

        getBaseActivity().hideDialog();

        // Builds the parent's highlighted-user summary from the new reply's author, keeping the
        // current profile image when the author has none.
        HighlightedCommentUser highlightedCommentUser = new HighlightedCommentUser();
        User user = comments.getUser();
        highlightedCommentUser.setFirst_name(Utils.getFirstNameWithHTMLCharacters(user.getFirst_name()));
        highlightedCommentUser.setLast_name(Utils.getLastNameWithHTMLCharacters(user.getLast_name()));

        if(user.getProfile_image_url() != null) {
            highlightedCommentUser.setProfile_image_url(user.getProfile_image_url());
        }

        highlightedCommentUser.setId(user.getId());

        mParentComment.setHighlighted_comment_user(highlightedCommentUser);
        // The parent's reply count goes up by one, for example 3 to 4, before the host is told to
        // refresh that row.
        mParentComment.setComment_count(mParentComment.getComment_count() + 1);
        mCommentReplyDialogCallback.onCommentAdapterItemUpdated(mParentComment, parentCommentPosition);

        if(mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.insertNewlyAddedCommentReply(comments);
            // Scrolls to the last item, the place where the new reply is shown.
            mRecyclerView.scrollToPosition(mRecyclerViewAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void postCommentReplyFail() {
        showToastMessage(getBaseActivity().getResources().getString(R.string.community_question_flag_failure_txt));
        getBaseActivity().hideDialog();
        // The typed text is kept and the button returns, so the user can post again.
        postCommentReplyBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void setLoggedInUserDetails(UserInformation userInformation) {
        mUserInformation = userInformation;
    }

    private UserInformation getLoggedInUserDetails() {
        return mUserInformation;
    }

    private BaseActivity getBaseActivity() {
        if(mBaseActivity != null) {
            return mBaseActivity;
        }
        // Falls back to the hosting activity, cast to BaseActivity, when none was passed to
        // getInstance.
        return (BaseActivity) getActivity();
    }

    private void launchLoginActivity() {
        LoginScreenActivity.start(getContext(), "login_from_comments_screen", true);
    }

    private void deleteCommentClick(Comments comments, int itemViewHolderPosition) {

        // Connectivity is checked when the user confirms the delete in the options dialog, not
        // when the menu opens.
        if(!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
            return;
        }

        if(mPresenter != null) {

            AnalyticsUtils.sendAnalyticsNonUIEvent(
                    "comment",
                    "delete",
                    getCommentBaseUri() + "/comments/" + comments.getId(), null);

            mPresenter.deleteCommunityComment(comments, itemViewHolderPosition);
        }
    }

    private void flagCommentClick(Comments comments) {
        // Connectivity is checked after the user picks a flag reason; the flag request uses the
        // comment this method received.
        FlagUserCommentDialog.getInstance(getBaseActivity(),
                comments, (selectedComment, flagId) -> {
                    if(!isInternetAvailable()) {
                        showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
                        return;
                    }

                    if(mPresenter != null) {

                        AnalyticsUtils.sendAnalyticsNonUIEvent(
                                "comment",
                                "flag",
                                getCommentBaseUri() + "/comments/" + comments.getId(), null);

                        mPresenter.flagCommunityComment(comments, flagId);
                    }

                }).show(getChildFragmentManager(), FlagUserCommentDialog.TAG);
    }

}
