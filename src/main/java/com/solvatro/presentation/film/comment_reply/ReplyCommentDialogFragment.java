/*
 * Shows a dialog listing the replies to one parent comment on a video, and lets the user post,
 * vote on, flag or delete replies. getInstance stores the activity, video, parent comment, the
 * parent's row in the caller's list, and the callback directly in fields. onActivityCreated then
 * builds the injection component that fills mPresenter, and the presenter reports back through the
 * View methods. Whenever the reply count, highlighted user or vote of the parent changes, the
 * caller is told through CommentReplyDialogCallback with the stored row position. Guests who try
 * to like, open more options, focus the reply box or post are sent to the login screen instead.
 */
package com.solvatro.presentation.film.comment_reply;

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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.databinding.CommentReplyDialogFragmentBinding;
import com.solvatro.domain.model.User;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.comments.HighlightedCommentUser;
import com.solvatro.domain.model.comments.UserVote;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.internal.di.components.DaggerFilmReplyCommentDFComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.FilmCommentModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.features.adapter.CommentReplyRVAdapter;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.dialogs.CommentMoreOptionDialog;
import com.solvatro.presentation.dialogs.FlagUserCommentDialog;
import com.solvatro.presentation.film.collection.FilmDetailsFragmentActivity;
import com.solvatro.presentation.film.details.FilmDetailsActivity;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;

import javax.inject.Inject;

public class ReplyCommentDialogFragment extends DialogFragment implements ReplyCommentContract.View, CommentReplyRVAdapter.CommentReplyAdapterCallback {

    public static final String TAG = ReplyCommentDialogFragment.class.getSimpleName();

    /**
     * Filled in onActivityCreated, after onCreateView has wired the click handlers, so those
     * handlers check it for null before use.
     */
    @Inject
    public ReplyCommentPresenter mPresenter;

    /**
     * Set only by getInstance. getBaseActivity falls back to getActivity() when it is null.
     */
    private BaseActivity mBaseActivity;

    private Video mVideo;
    private Comments mParentComment;
    /**
     * The parent's row in the caller's list, handed back unchanged in every
     * onCommentAdapterItemUpdated call.
     */
    private int mParentCommentPosition;
    /**
     * Set by the presenter through setIsLoggedInUser. It defaults to false, so until it is set
     * every guarded action is treated as a guest action.
     */
    private boolean mIsLoggedInUser;
    /**
     * When true, onActivityCreated chooses the slide-in-from-right window animation; when false,
     * it chooses the slide-up one.
     */
    private boolean isSlideUpAnimation;
    /**
     * Supplied by the presenter and handed to CommentMoreOptionDialog through its callback.
     */
    private UserInformation mUserInformation;
    private CommentReplyDialogCallback mCommentReplyDialogCallback;
    private ImageLoadingHelper mImageLoadingHelper;
    private CommentReplyRVAdapter mRecyclerViewAdapter;
    private RecyclerView mRecyclerView;
    private EditText commentReplyEditTxt;
    private AppCompatImageView postCommentReplyBtn;
    /**
     * Obtained in onAttach and used in onResume to open the keyboard.
     */
    private InputMethodManager imm;

    /**
     * The values are kept in plain fields rather than an arguments Bundle. A system-recreated
     * instance therefore has none of them, which is what the null check in onCreate handles.
     */
    public static ReplyCommentDialogFragment getInstance(final BaseActivity baseActivity,
                                                         final Video video,
                                                         Comments parentComment,
                                                         final int adapterPosition,
                                                         final ImageLoadingHelper imageLoadingHelper,
                                                         final CommentReplyDialogCallback commentReplyDialogCallback,
                                                         final boolean isSlideUpAnimation) {
        ReplyCommentDialogFragment replyCommentDialogFragment = new ReplyCommentDialogFragment();
        replyCommentDialogFragment.mBaseActivity = baseActivity;
        replyCommentDialogFragment.mVideo = video;
        replyCommentDialogFragment.mParentComment = parentComment;
        replyCommentDialogFragment.mParentCommentPosition = adapterPosition;
        replyCommentDialogFragment.mCommentReplyDialogCallback = commentReplyDialogCallback;
        replyCommentDialogFragment.mImageLoadingHelper = imageLoadingHelper;
        replyCommentDialogFragment.isSlideUpAnimation = isSlideUpAnimation;

        return replyCommentDialogFragment;
    }

    @Override
    public void displayCommentFlaggedMessage() {
        showToastMessage(getBaseActivity().getResources().getString(R.string.user_comment_flag_success_msg));
    }

    @Override
    public void onClickCommentUserProfile(final User user, final Comments videoComment) {

    }

    @Override
    public void displayMoreOptionDialog(final Comments videoComment, final int adapterPosition) {
        // The event is sent before the login check, so taps by guests are recorded too, labelled
        // "login-required".
        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/dialog/comments/replies",
                getCommentBaseUri() + "/comments/" + videoComment.getId(),
                null,
                "more-options",
                -1,
                0,
                mIsLoggedInUser ? null : "login-required",
                null);
        FlurryEvents.actionVideoOptionsComment(mVideo.getTitle());
        // Logged-in users get the options dialog. Its callback exposes the user's details and the
        // tapped row position, and it routes delete and flag through the connectivity-checked
        // helpers below.
        if (!mIsLoggedInUser)
            launchLoginActivity();
        else
            CommentMoreOptionDialog.getInstance(getBaseActivity(), new CommentMoreOptionDialog.CommentMoreOptionCallback() {
                @Override
                public UserInformation getUserInformation() {
                    return getLoggedInUserDetails();
                }

                @Override
                public int getCommentPosition() {
                    return adapterPosition;
                }

                @Override
                public void deleteComment(final Comments comment, final int position) {
                    AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/dialog/comments/replies",
                            getCommentBaseUri() + "/comments/" + comment.getId(),
                            "comment-item",
                            "delete",
                            -1,
                            0,
                            null,
                            null);
                    deleteCommentClick(comment, position);
                }

                @Override
                public void flagComment(final Comments comment) {
                    AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/dialog/comments/replies",
                            getCommentBaseUri() + "/comments/" + comment.getId(),
                            "comment-item",
                            "flag",
                            -1,
                            0,
                            null,
                            null);
                    flagCommentClick(comment);
                }
            }, videoComment).show(getChildFragmentManager(), CommentMoreOptionDialog.TAG);
    }

    @Override
    public void onClickLikeComment(final Comments videoComment, final int mCommentPosition) {
        // When offline, a toast is shown and no vote is sent.
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        } else {
            if (mIsLoggedInUser) {

                // An existing up-vote toggles to a down-vote
                UserVote currentUserVote = videoComment.getUser_vote();
                // A vote value of 1 counts as an up-vote. Any other value, or no vote object at
                // all, results in an up-vote request.
                if (currentUserVote != null && currentUserVote.getVote() == 1) {
                    // mPresenter can still be null if the tap arrives before injection in
                    // onActivityCreated.
                    if (mPresenter != null) {
                        mPresenter.sendDownVoteVideoUserComment(videoComment, mCommentPosition);
                    }
                } else {
                    if (mPresenter != null) {
                        mPresenter.sendUpVoteVideoUserComment(videoComment, mCommentPosition);
                    }
                }

            } else {
                // Guests are logged as attempting to like, then sent to login. No vote is sent.
                FlurryEvents.actionLoginLikeCommentFlurryEvent(mVideo.getUid(), mVideo.getTitle());
                launchLoginActivity();
            }
        }
    }

    @Override
    public String getCommentBaseUri() {
        // Prefix for analytics paths. For example, a video with uid "abc" and comment 42 gives
        // "videos/abc/comments/42".
        return "videos/" + mVideo.getUid();
    }

    @Override
    public void loadMoreReplies() {
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        } else if (mPresenter != null && mRecyclerViewAdapter != null) {
            // The placeholder row makes the adapter show progress. The presenter later calls
            // onLoadMoreRepliesCompleted or onLoadMoreProgressFail, and both remove it again.
            mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
            mPresenter.getPaginatedCommentReplies();
        }
    }

    private BaseActivity getBaseActivity() {
        // Covers instances whose activity was not passed to getInstance.
        return mBaseActivity != null ? mBaseActivity : (BaseActivity) getActivity();
    }

    @Override
    public void onActivityCreated(final Bundle arg0) {
        // The dialog already exists at this point because onCreateDialog runs earlier in the
        // lifecycle, so its window attributes can take the animation style.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                if (isSlideUpAnimation)
                    window.getAttributes().windowAnimations = R.style.SlideInFromRightSlideOutToRightAnimation;
                else
                    window.getAttributes().windowAnimations = R.style.SlideUpAnimation;
            }
        }

        // Builds the component with this fragment as the view, then injects mPresenter. Everything
        // in onCreateView ran before this point.
        DaggerFilmReplyCommentDFComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .replyCommentViewModule(new ReplyCommentViewModule(this))
                .filmCommentModule(new FilmCommentModule())
                .sharedPreferenceModule(new SharedPreferenceModule())
                .activityModule(new ActivityModule(getBaseActivity()))
                .userInformationModule(new UserInformationModule())
                .build().inject(this);
        super.onActivityCreated(arg0);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, so getActivity() is non-null even when mBaseActivity was
        // never set.
        imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logged-in users get automatic focus, because the focus listener sends guests to
        // login. The focus and keyboard request are posted to the view's queue so they run after
        // onResume returns.
        if(commentReplyEditTxt != null && mIsLoggedInUser)
            commentReplyEditTxt.post(() -> {
                commentReplyEditTxt.requestFocus();
                if (imm != null)
                    imm.showSoftInput(commentReplyEditTxt, InputMethodManager.SHOW_IMPLICIT);
            });
    }

    @Override
    public android.view.View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final CommentReplyDialogFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_comment_reply, container, false);

        final Button repliesCommentBackButton = binding.repliesCommentBackButton;

        final TextView replyDoneTxt = binding.replyDoneTxt;

        mRecyclerView = binding.commentReplyRecyclerView;

        commentReplyEditTxt = binding.commentReplyEditTxt;
        postCommentReplyBtn = binding.postCommentReplyImageView;

        // Replies are listed vertically in normal order.
        final RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        // Back hides the keyboard, asks the caller to reopen the full comment list, then closes
        // this dialog.
        repliesCommentBackButton.setOnClickListener(v -> {
            hideSoftKeyBoard();
            mCommentReplyDialogCallback.openCommentsFromCommentReply();
            dismiss();
        });

        // Done hides the keyboard, reports the screen as dismissed to the caller, and closes the
        // dialog.
        replyDoneTxt.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                    "ui/dialog/comments/replies/top-bar",
                    null,
                    null,
                    "done",
                    -1,
                    -1,
                    null,
                    null);
            hideSoftKeyBoard();
            mCommentReplyDialogCallback.onScreenViewDismissed();
            dismiss();
        });

        // Guests who focus the reply box are sent to the login screen
        commentReplyEditTxt.setOnFocusChangeListener((view, hasFocus) -> commentReplyEditTxt.postDelayed(() -> {
            if (hasFocus) {
                if (!mIsLoggedInUser) {
                    FlurryEvents.actionLoginPostCommentFlurryEvent(mVideo.getUid(), mVideo.getTitle());
                    commentReplyEditTxt.clearFocus();
                    launchLoginActivity();
                }
            }
        }, 500));

        commentReplyEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The post button appears only for non-blank text. For example, "  hi " trims to
                // "hi" and shows it, while "   " trims to "" and hides it.
                String commentString = commentReplyEditTxt.getText().toString().trim();
                if (commentString.length() > 0)
                    postCommentReplyBtn.setVisibility(android.view.View.VISIBLE);
                else
                    postCommentReplyBtn.setVisibility(android.view.View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        postCommentReplyBtn.setOnClickListener(view -> {

            // When offline, the tap is ignored without a toast, unlike the other actions here.
            if (!isInternetAvailable()) {
                return;
            }

            if (!mIsLoggedInUser)
                launchLoginActivity();
            else if (mPresenter != null) {
                // The progress dialog stays up until postCommentReplyFail or
                // updateCommentSuccessfullyPosted calls hideDialog.
                getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.progressing));
                hideSoftKeyBoard();
                // Hiding the button blocks repeat taps while the request runs. The failure path
                // shows it again; on success the text is cleared, so the watcher keeps it hidden.
                postCommentReplyBtn.setVisibility(View.GONE);
                mPresenter.postFilmCommentReply(commentReplyEditTxt.getText().toString().trim());
            }
        });

        // The screen-view name depends on which of the two film activities hosts the dialog.
        if (getBaseActivity() instanceof FilmDetailsFragmentActivity)
            AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), getCommentBaseUri() + "/comments/" + mParentComment.getId(), FilmDetailsFragmentActivity.class.getSimpleName() + "/film-comment-reply");
        else
            AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), getCommentBaseUri() + "/comments/" + mParentComment.getId(), FilmDetailsActivity.class.getSimpleName() + "/film-comment-reply");

        return binding.getRoot();
    }

    private void hideSoftKeyBoard() {
        // Does nothing when the fragment is detached or has no view, since the root view's window
        // token is needed.
        if (getContext() != null && getView() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        Dialog mDialog = super.onCreateDialog(savedInstanceState);
        // Removes the dialog's title bar.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return mDialog;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppCommentsDialogFragmentTheme);
        // A dialog recreated on rotation or restore has no comment or callback; it just closes.
        if (mParentComment == null) {
            dismiss();
        }
    }

    @Override
    public void postCommentReplyFail() {
        // Hides the progress dialog and shows the post button again. The reply text is left in the
        // box, so the user can retry.
        showToastMessage(getBaseActivity().getResources().getString(R.string.community_question_flag_failure_txt));
        getBaseActivity().hideDialog();
        postCommentReplyBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void showToastMessage(final String message) {
        getBaseActivity().displayToastMessage(message);
    }

    @Override
    public String getVideoUUID() {
        return mVideo.getUid();
    }

    @Override
    public int getParentCommentId() {
        return mParentComment.getId();
    }

    @Override
    public Comments getParentCommentDetails() {
        return mParentComment;
    }

    @Override
    public void setIsLoggedInUser(boolean isLoggedInUser) {
        mIsLoggedInUser = isLoggedInUser;
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        // Returns 0 before initializeList has created the adapter.
        return mRecyclerViewAdapter != null ? mRecyclerViewAdapter.getItemCount() : 0;
    }

    @Override
    public void setParentCommentDetails(Comments parentComment) {
        mParentComment = parentComment;
    }

    /**
     * Uses the presenter passed in, which shadows the mPresenter field. When offline, a toast is
     * shown and nothing is requested.
     */
    @Override
    public void initializeList(ReplyCommentContract.Presenter mPresenter) {

        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        }

        // With the parent's user known, the adapter is built around the parent comment and the
        // first reply page is requested behind a progress placeholder. Without the user, only the
        // parent's details are fetched by id.
        if (mParentComment.getUser() != null) {
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerViewAdapter = new CommentReplyRVAdapter(mParentComment, mImageLoadingHelper, this);
            mRecyclerView.setAdapter(mRecyclerViewAdapter);
            if (isInternetAvailable()) {
                mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
                mPresenter.getPaginatedCommentReplies();
            }
        } else {
            if (isInternetAvailable())
                mPresenter.getParentCommentDetails(mParentComment.getId());
        }
    }

    @Override
    public void onLoadMoreProgressFail() {
        if (mRecyclerViewAdapter != null) {
            // Removes only the progress placeholder; rows already loaded stay.
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        }
    }

    @Override
    public void onLoadMoreRepliesCompleted(PaginatedComments paginatedComments) {

        // The placeholder added before the request is removed first, even when the page is empty.
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();

        if (paginatedComments.getComments().length <= 0) {
            return;
        }

        final ArrayList<Comments> mPaginatedComments = new ArrayList<>(Arrays.asList(paginatedComments.getComments()));

        // A full page with more pages left gets a trailing "load more" placeholder
        if (mPaginatedComments.size() == mPresenter.getPerPage() && paginatedComments.getCurrent_page() + 1 < paginatedComments.getTotal_pages()) {
            Comments loadMoreDal = new Comments();
            loadMoreDal.setLoadMore(true);
            mPaginatedComments.add(mPaginatedComments.size(), loadMoreDal);
        }


        mRecyclerViewAdapter.addCommentReplies(mPaginatedComments);
    }

    @Override
    public void setLoggedInUserDetails(final UserInformation mUserInformation) {
        this.mUserInformation = mUserInformation;
    }

    private UserInformation getLoggedInUserDetails() {
        return mUserInformation;
    }

    @Override
    public void updateCommentSuccessfullyPosted(final Comments videoComment) {

        // Clearing the text fires the watcher, which keeps the post button hidden.
        commentReplyEditTxt.getText().clear();

        getBaseActivity().hideDialog();

        User mUserDetails = videoComment.getUser();

        HighlightedCommentUser mHighlightedCommentUser = new HighlightedCommentUser();
        // The highlighted user is built from the posted reply's author, with names passed through
        // the HTML-character helpers.
        mHighlightedCommentUser.setFirst_name(Utils.getFirstNameWithHTMLCharacters(mUserDetails.getFirst_name()));
        mHighlightedCommentUser.setLast_name(Utils.getLastNameWithHTMLCharacters(mUserDetails.getLast_name()));

        // The image URL is copied only when present, so a null URL is never set.
        if(mUserDetails.getProfile_image_url() != null)
            mHighlightedCommentUser.setProfile_image_url(mUserDetails.getProfile_image_url());

        mHighlightedCommentUser.setId(mUserDetails.getId());

        mParentComment.setHighlighted_comment_user(mHighlightedCommentUser);
        // Marks the newest reply's author and adds one to the parent's reply count. The caller is
        // then told, using the parent's original row position.
        mParentComment.setComment_count(mParentComment.getComment_count() + 1);

        mCommentReplyDialogCallback.onCommentAdapterItemUpdated(mParentComment, mParentCommentPosition);

        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.insertNewlyAddedCommentReply(videoComment);
            // Scrolls to the last row so the new reply is visible.
            mRecyclerView.scrollToPosition(mRecyclerViewAdapter.getItemCount() - 1);
        }

    }

    @Override
    public void updateDeletedComment(Comments comment, int position) {
        // Hands the adapter the row position and the localized deleted-comment text.
        mRecyclerViewAdapter.updateDeletedComment(position, getBaseActivity().getResources().getString(R.string.deleted_comment_body_txt));
    }

    @Override
    public void updateVideoCommentVoteAction(Comments comment, int position) {
        // Row 0 is the parent comment. Its vote is copied onto the held parent and the caller's
        // row is refreshed before the adapter row is updated.
        if (position == 0) {
            mParentComment.setUser_vote(comment.getUser_vote());
            mCommentReplyDialogCallback.onCommentAdapterItemUpdated(mParentComment, mParentCommentPosition);
        }

        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.updateCommentVoteAction(comment, position);
        }
    }

    private void launchLoginActivity() {
        // Opens login for a comment-screen source. It is the common exit for every guest action.
        LoginScreenActivity.start(getContext(), "login_from_comments_screen", true);
    }

    private void deleteCommentClick(Comments videoComment, final int mCommentPosition) {
        // Same offline handling as the other actions: a toast is shown and no request is sent.
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        } else {
            if (mPresenter != null) {
                AnalyticsUtils.sendAnalyticsNonUIEvent("comment", "delete", getCommentBaseUri() + "/comments/" + videoComment.getId(), null);
                FlurryEvents.actionDeleteCommentFlurryEvent(mVideo.getUid(), mVideo.getTitle());
                mPresenter.deleteOwnComment(videoComment, mCommentPosition);
            }
        }
    }

    private void flagCommentClick(final Comments videoComment) {
        // The flag-type dialog opens first. Connectivity is checked only after a type is picked,
        // and the Flurry event is sent even when offline.
        FlagUserCommentDialog.getInstance(getBaseActivity(), videoComment, (flaggedComment, flagType) -> {
            FlurryEvents.actionVideoFlagComment(mVideo.getTitle());
            if (!isInternetAvailable()) {
                showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
            } else {
                if (mPresenter != null) {
                    AnalyticsUtils.sendAnalyticsNonUIEvent("comment", "flag", getCommentBaseUri() + "/comments/" + videoComment.getId(), null);
                    mPresenter.flagVideoComment(videoComment, flagType);
                }
            }
        }).show(getChildFragmentManager(), FlagUserCommentDialog.TAG);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling by back press or an outside tap reports dismissal the same way the Done
        // button does.
        mCommentReplyDialogCallback.onScreenViewDismissed();
        super.onCancel(dialog);
    }

    @Override
    public void onDestroy() {
        // The presenter is released only if injection ever happened.
        if (mPresenter != null)
            mPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Implemented by the host that opens the dialog, so it can keep its own comment list in step
     * with changes made here.
     */
    public interface CommentReplyDialogCallback {

        /**
         * position is the parent's row in the host's list, as given to getInstance.
         */
        void onCommentAdapterItemUpdated(final Comments videoComment, final int position);

        void openCommentsFromCommentReply();

        void onScreenViewDismissed();

    }
}
