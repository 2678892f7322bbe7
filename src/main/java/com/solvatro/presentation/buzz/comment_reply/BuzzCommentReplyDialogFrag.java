/*
 * Shows the replies to one parent comment of a buzz post in a dialog, and lets the user like or
 * unlike, delete, flag, page through and post replies. The host supplies the post, parent comment,
 * its list position and a callback through getInstance. onActivityCreated then injects the
 * presenter through Dagger; until then mPresenter is null, which is why many calls are guarded.
 * The presenter answers through the contract methods (initializeAdapter,
 * onLoadMoreRepliesCompleted, updateCommentSuccessfullyPosted and the rest), which update the
 * adapter. Changes to the parent comment are reported back to the host with parentCommentPosition.
 * Actions that need an account send the user to login while mIsLoggedInUser is false.
 */
package com.solvatro.presentation.buzz.comment_reply;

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
import com.solvatro.domain.model.buzz.Post;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.comments.HighlightedCommentUser;
import com.solvatro.domain.model.comments.UserVote;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.internal.di.components.DaggerBuzzCommentReplyDialogFragComponent;
import com.solvatro.internal.di.modules.BuzzInteractionModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.presentation.adapter.CommentReplyRVAdapter;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.presentation.buzz.collection.BuzzPostCollectionActivity;
import com.solvatro.presentation.buzz.details.BuzzPostDetailsActivity;
import com.solvatro.presentation.dialogs.CommentMoreOptionDialog;
import com.solvatro.presentation.dialogs.FlagUserCommentDialog;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Dialog Frag for viewing and replying to the comments of the selected comments
 */

public final class BuzzCommentReplyDialogFrag extends DialogFragment implements BuzzCommentReplyContract.View, CommentReplyRVAdapter.CommentReplyAdapterCallback {

    /**
     * Set by the Dagger inject call in onActivityCreated, so it is null in onCreate, onCreateView
     * and onAttach.
     */
    @Inject
    public BuzzCommentReplyPresenter mPresenter;

    /**
     * Tag under which callers can add this dialog to a fragment manager.
     */
    public static final String TAG = BuzzCommentReplyDialogFrag.class.getSimpleName();
    /**
     * May be null for a recreated fragment; getBaseActivity then falls back to the attached
     * activity.
     */
    private BaseActivity mBaseActivity;

    private RecyclerView mRecyclerView;
    /**
     * Created in initializeAdapter, so methods that can run before it exists check it for null.
     */
    private CommentReplyRVAdapter mRecyclerViewAdapter;
    private EditText commentReplyEditTxt;
    private AppCompatImageView postCommentReplyBtn;
    private String mBuzzPostLocale;
    private Post mPost;
    private Comments mParentComment;
    private CommentReplyDialogCallback mCommentReplyDialogCallback;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Stays false until the presenter calls setIsLoggedInUser, so every login check treats the
     * user as logged out before that.
     */
    private boolean mIsLoggedInUser;
    /**
     * The parent comment's index in the host's list, passed back unchanged in
     * onCommentAdapterItemUpdated so the host can refresh that row.
     */
    private int parentCommentPosition;
    /**
     * True selects the slide-in-from-right window animation in onActivityCreated, false the
     * slide-up one.
     */
    private boolean isSlideUpAnimation;
    /**
     * Filled by the presenter and handed to the more-options dialog through getUserInformation.
     */
    private UserInformation mUserInformation;
    private InputMethodManager imm;

    /**
     * Factory the host must use, because every value the dialog needs is set here and none comes
     * from arguments.
     */
    public static BuzzCommentReplyDialogFrag getInstance(BaseActivity baseActivity, String buzzPostLocale, Post post,
                                                         Comments parentComment,
                                                         int parentCommentPosition,
                                                         ImageLoadingHelper imageLoadingHelper,
                                                         CommentReplyDialogCallback commentReplyDialogCallback,
                                                         boolean isSlideUpAnimation) {
        // State is passed through plain fields, not arguments, so a fragment recreated by the
        // system after process death or a configuration change has null mPost, mParentComment and
        // callback, and onCreate then closes the dialog.
        BuzzCommentReplyDialogFrag buzzCommentReplyDialogFrag = new BuzzCommentReplyDialogFrag();
        buzzCommentReplyDialogFrag.mBaseActivity = baseActivity;
        buzzCommentReplyDialogFrag.mBuzzPostLocale = buzzPostLocale;
        buzzCommentReplyDialogFrag.mPost = post;
        buzzCommentReplyDialogFrag.mParentComment = parentComment;
        buzzCommentReplyDialogFrag.parentCommentPosition = parentCommentPosition;
        buzzCommentReplyDialogFrag.mCommentReplyDialogCallback = commentReplyDialogCallback;
        buzzCommentReplyDialogFrag.mImageLoadingHelper = imageLoadingHelper;
        buzzCommentReplyDialogFrag.isSlideUpAnimation = isSlideUpAnimation;
        return buzzCommentReplyDialogFrag;
    }

    @Override
    public void displayMoreOptionDialog(Comments comments, int commentReplyPosition) {
        // The login-required label is sent only when the user is logged out, matching the branch
        // taken below.
        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/dialog/comments/replies", getCommentBaseUri() + "/comments/" + comments.getId(), null, "more-options", -1, 0, mIsLoggedInUser ? null : "login-required", null);
        FlurryEvents.actionBuzzOptionsComment(mPost.getPost_title());
        // Logged-out users go to login instead of seeing options; otherwise the options dialog is
        // shown in the child fragment manager, so it belongs to this dialog, and its delete and
        // flag actions are routed to deleteCommentClick and flagCommentClick.
        if (!mIsLoggedInUser)
            launchLoginActivity();
        else CommentMoreOptionDialog.getInstance(
                getBaseActivity(),
                new CommentMoreOptionDialog.CommentMoreOptionCallback() {
                    @Override
                    public int getCommentPosition() {
                        // Captures the tapped reply's adapter position so a later delete can
                        // update that same row.
                        return commentReplyPosition;
                    }

                    @Override
                    public UserInformation getUserInformation() {
                        return getLoggedInUserDetails();
                    }

                    @Override
                    public void deleteComment(Comments comment, int position) {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/dialog/comments/replies", getCommentBaseUri() + "/comments/" + comment.getId(), "comment-item", "delete", -1, 0, null, null);
                        deleteCommentClick(comment, position);
                    }

                    @Override
                    public void flagComment(Comments comment) {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/dialog/comments/replies", getCommentBaseUri() + "/comments/" + comment.getId(), "comment-item", "flag", -1, 0, null, null);
                        flagCommentClick(comment);
                    }
                }, comments).show(getChildFragmentManager(), CommentMoreOptionDialog.TAG);
    }

    @Override
    public void onClickLikeComment(Comments comment, int commentPosition) {
        // Connectivity is checked before login, so an offline user who is logged out sees the
        // toast and not the login screen.
        if (!isInternetAvailable()) {
            showToastMessage(
                    getBaseActivity()
                            .getResources()
                            .getString(R.string.no_internet_to_continue_alert_message));
            return;
        }
        if (!mIsLoggedInUser) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/dialog/comments/replies", getCommentBaseUri() + "/comments/" + comment.getId(), "comment-item", "like", -1, 0, "login-required", null);
            FlurryEvents.actionBuzzLoginLikeComment(mPost.getPost_title());
            LoginScreenActivity.startCommunityComments(getBaseActivity(), true, true);
            return;
        }
        UserVote userVote = comment.getUser_vote();
        // A vote value of 1 means the user already liked this comment, so the tap removes the
        // like; any other vote, or no vote, adds one.
        if (userVote != null && userVote.getVote() == 1) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/dialog/comments/replies", getCommentBaseUri() + "/comments/" + comment.getId(), "comment-item", "unlike", -1, 0, null, null);
            if (mPresenter != null) mPresenter.sendDownVoteUserComment(comment, commentPosition);
        } else {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/dialog/comments/replies", getCommentBaseUri() + "/comments/" + comment.getId(), "comment-item", "like", -1, 0, null, null);
            FlurryEvents.actionBuzzLikeComment(mPost.getPost_title());
            if (mPresenter != null) mPresenter.sendUpVoteUserComment(comment, commentPosition);
        }
    }

    @Override
    public void loadMoreReplies() {
        if (!isInternetAvailable()) {
            showToastMessage(
                    getBaseActivity()
                            .getResources()
                            .getString(R.string.no_internet_to_continue_alert_message));
            return;
        }
        if (mPresenter != null && mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
            mPresenter.getPaginatedCommentReplies();
        }
    }

    @Override
    public void onClickCommentUserProfile(User user, Comments comment) {
        if (user.isHas_profile()) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item","ui/dialog/comments/replies/comments/profile","users/" + user.getVanity(), "comment-item", "profile", -1, 0, null, getCommentBaseUri()+ "/comments/" + comment.getId());
            FlurryEvents.logFlurryEvent("user-profile-buzz-comments-click");
            UserProfileActivity.start(getBaseActivity(), user.getVanity());
        } else
            showToastMessage(
                    getBaseActivity()
                            .getResources()
                            .getString(R.string.profile_is_not_found_txt));
    }

    @Override
    public String getCommentBaseUri() {
        // Builds the resource path used in analytics; for example, URL language en and ID 42 give
        // buzz/posts/en/42, to which callers add /comments/ and the comment ID.
        return "buzz/posts/" + mPost.getPostURLLanguage() + "/" + mPost.getID();
    }

    private BaseActivity getBaseActivity() {
        if (mBaseActivity != null) {
            return mBaseActivity;
        } else
            return (BaseActivity) getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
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
        DaggerBuzzCommentReplyDialogFragComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .buzzCommentReplyViewModule(new BuzzCommentReplyViewModule(this))
                .buzzInteractionModule(new BuzzInteractionModule())
                .sharedPreferenceModule(new SharedPreferenceModule())
                .userInformationModule(new UserInformationModule())
                .build()
                .inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Cached here so onResume can raise the keyboard without looking up the service again.
        imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is raised only for logged-in users, because focusing the box while logged
        // out fires the login redirect in the focus listener. The post waits until the view is
        // laid out, so the focus request takes effect.
        if (commentReplyEditTxt != null && mIsLoggedInUser) {
            commentReplyEditTxt.post(() -> {
                commentReplyEditTxt.requestFocus();
                if (imm != null) {
                    imm.showSoftInput(commentReplyEditTxt, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommentReplyDialogFragmentBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_comment_reply, container, false);
        Button repliesCommentBackButton = binding.repliesCommentBackButton;
        TextView replyDoneTxt = binding.replyDoneTxt;
        mRecyclerView = binding.commentReplyRecyclerView;
        commentReplyEditTxt = binding.commentReplyEditTxt;
        postCommentReplyBtn = binding.postCommentReplyImageView;
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        // Back returns the host to the full comment list, while Done reports a plain dismissal;
        // both hide the keyboard first, while the view still has a window token.
        repliesCommentBackButton.setOnClickListener(view -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/dialog/comments/replies/top-bar", null, null, "cancel", -1, -1, null, null);
            hideSoftKeyBoard();
            mCommentReplyDialogCallback.openCommentsFromCommentReply();
            dismiss();
        });

        replyDoneTxt.setOnClickListener(view -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/dialog/comments/replies/top-bar", null, null, "done", -1, -1, null, null);
            hideSoftKeyBoard();
            mCommentReplyDialogCallback.onScreenViewDismissed();
            dismiss();
        });

        // The check runs 500 ms after the focus change. If the box was focused while logged out,
        // focus is cleared and login opens; losing focus does nothing.
        commentReplyEditTxt.setOnFocusChangeListener((view, b) -> commentReplyEditTxt.postDelayed(() -> {
            if (b && !mIsLoggedInUser) {
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/dialog/comments/replies/bottom-bar", null, null, "write-comment", -1, 0, "login-required", null);
                FlurryEvents.actionBuzzLoginComment(mPost.getPost_title());
                commentReplyEditTxt.clearFocus();
                LoginScreenActivity.start(getBaseActivity(), true, true);
            }
        }, 500));

        commentReplyEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The send button is shown only when the trimmed text is non-empty, so whitespace
                // alone cannot be posted.
                String text = commentReplyEditTxt.getText().toString().trim();
                if (text.length() > 0) {
                    postCommentReplyBtn.setVisibility(View.VISIBLE);
                } else {
                    postCommentReplyBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        postCommentReplyBtn.setOnClickListener(view -> {
            // Offline taps return before any analytics are sent.
            if (!isInternetAvailable()) {
                showToastMessage(getBaseActivity()
                        .getResources()
                        .getString(R.string.comments_post_no_internet_connection_txt));
                return;
            }
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/dialog/comments/replies/bottom-bar", null, null, "post-comment", -1, 0, mIsLoggedInUser ? null : "login-required", null);
            FlurryEvents.actionBuzzPostCommentReply(mPost.getPost_title());
            if (!mIsLoggedInUser) launchLoginActivity();
            else {
                if (mPresenter != null) {
                    // A progress dialog is shown and the send button hidden, so the reply cannot
                    // be sent twice while the request runs; postCommentReplyFail shows the button
                    // again and updateCommentSuccessfullyPosted clears the text.
                    getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.progressing));
                    hideSoftKeyBoard();
                    postCommentReplyBtn.setVisibility(View.GONE);
                    mPresenter.postBuzzPostCommentReply(commentReplyEditTxt.getText()
                            .toString()
                            .trim());
                }
            }
        });
        // The screen view is named after whichever host activity opened the dialog, with the
        // collection screen checked first and any other host reported as the details screen.
        if (getBaseActivity() instanceof BuzzPostCollectionActivity) {
            AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), "buzz/posts/" + mPost.getPostURLLanguage() + "/" + mPost.getID() + "/comments/" + mParentComment.getId(), BuzzPostCollectionActivity.class.getSimpleName() + "/buzz-comment-reply");
        } else
            AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), "buzz/posts/" + mPost.getPostURLLanguage() + "/" + mPost.getID() + "/comments/" + mParentComment.getId(), BuzzPostDetailsActivity.class.getSimpleName() + "/buzz-comment-reply");
        return binding.getRoot();
    }

    private void hideSoftKeyBoard() {
        // Does nothing once the fragment is detached or has no view, because the window token
        // comes from the view.
        if (getContext() != null && getView() != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar, so the layout's own top bar with Back and Done is the only
        // header.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the comments dialog theme without a title.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppCommentsDialogFragmentTheme);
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
    public String getBuzzPostLocale() {
        return mBuzzPostLocale;
    }

    @Override
    public int getBuzzPostId() {
        return mPost.getID();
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
    public void onLoadMoreRepliesCompleted(PaginatedComments paginationForComments) {
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        if (paginationForComments.getComments().length <= 0) return;
        Comments[] commentReps = paginationForComments.getComments();
        List<Comments> commentsList = new ArrayList<>(Arrays.asList(commentReps));
        if (commentsList.size() == mPresenter.getPerPage() && paginationForComments.getCurrent_page() + 1 < paginationForComments.getTotal_pages()) {
            Comments comments = new Comments();
            comments.setLoadMore(true);
            commentsList.add(commentsList.size(), comments);
        }
        mRecyclerViewAdapter.addCommentReplies(commentsList);
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        // Returns 0 before initializeAdapter has run.
        if (mRecyclerViewAdapter != null)
            return mRecyclerViewAdapter.getItemCount();
        else return 0;
    }

    @Override
    public void initializeAdapter(BuzzCommentReplyContract.Presenter presenter) {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerViewAdapter = new CommentReplyRVAdapter(mParentComment, mImageLoadingHelper, this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        if (!isInternetAvailable())
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        else {
            mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
            presenter.getPaginatedCommentReplies();
        }
    }

    @Override
    public void updateDeletedComment(Comments comment, int position) {
        // The row is kept in place and its body replaced with the deleted-comment text.
        mRecyclerViewAdapter.updateDeletedComment(position, getBaseActivity().getResources()
                .getString(R.string.deleted_comment_body_txt));
    }

    @Override
    public void updateCommentVoteAction(Comments parentComment, int commentPosition) {
        // Position 0 is the parent comment, so its new vote is copied to mParentComment and the
        // host is told to refresh that row in its own list.
        if (commentPosition == 0) {
            mParentComment.setUser_vote(parentComment.getUser_vote());
            mCommentReplyDialogCallback.onCommentAdapterItemUpdated(mParentComment, parentCommentPosition);
        }
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.updateCommentVoteAction(parentComment, commentPosition);
        }
    }

    @Override
    public void displayCommentFlaggedMessage() {
        showToastMessage(getBaseActivity().getResources().getString(R.string.user_comment_flag_success_msg));
    }

    @Override
    public void updateCommentSuccessfullyPosted(Comments createdComment) {
        commentReplyEditTxt.getText().clear();
        getBaseActivity().hideDialog();
        HighlightedCommentUser highlightedCommentUser = new HighlightedCommentUser();
        User user = createdComment.getUser();
        // Names pass through Utils helpers that handle HTML characters before they are stored.
        highlightedCommentUser.setFirst_name(Utils.getFirstNameWithHTMLCharacters(user.getFirst_name()));
        highlightedCommentUser.setLast_name(Utils.getLastNameWithHTMLCharacters(user.getLast_name()));
        // The profile image is copied only when present, so a missing URL leaves the new object's
        // default unchanged.
        if (user.getProfile_image_url() != null)
            highlightedCommentUser.setProfile_image_url(user.getProfile_image_url());
        highlightedCommentUser.setId(user.getId());
        mParentComment.setHighlighted_comment_user(highlightedCommentUser);
        mParentComment.setComment_count(mParentComment.getComment_count()+1);
        mCommentReplyDialogCallback.onCommentAdapterItemUpdated(mParentComment, parentCommentPosition);
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.insertNewlyAddedCommentReply(createdComment);
            mRecyclerView.scrollToPosition(mRecyclerViewAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void postCommentReplyFail() {
        showToastMessage(getBaseActivity().getResources().getString(R.string.community_question_flag_failure_txt));
        getBaseActivity().hideDialog();
        postCommentReplyBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void oneLoadMoreProgressFail() {
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        }
    }

    @Override
    public void setLoggedInUserDetails(UserInformation userInformation) {
        mUserInformation = userInformation;
    }

    private UserInformation getLoggedInUserDetails(){
        return mUserInformation;
    }

    private void launchLoginActivity() {
        {
            // Opens the community-comments login flow with both flags true, the same call made for
            // a logged-out like.
            LoginScreenActivity.startCommunityComments(getBaseActivity(), true,
                    true);
        }
    }

    /**
     * Sends analytics and asks the presenter to delete only when online; the presenter later
     * answers through updateDeletedComment with the same position.
     */
    private void deleteCommentClick(Comments comment, int position) {
        if (!isInternetAvailable())
            showToastMessage(
                    getBaseActivity()
                            .getResources()
                            .getString(R.string.no_internet_to_continue_alert_message));
        else {
            AnalyticsUtils.sendAnalyticsNonUIEvent("comment", "delete", getCommentBaseUri() + "/comments/" + comment.getId(), null);
            FlurryEvents.actionBuzzDeleteComment(mPost.getPost_title());
            if (mPresenter != null) mPresenter.deleteBuzzPostComment(comment, position);
        }
    }

    private void flagCommentClick(final Comments comment) {
        // The flag dialog returns the chosen flag type, which is passed with the comment to the
        // presenter; success is confirmed by displayCommentFlaggedMessage.
        FlagUserCommentDialog.getInstance(getBaseActivity(), comment, (flaggedUserComment, selectedFlagType) -> {
            FlurryEvents.actionBuzzFlagComment(mPost.getPost_title());
            if (!isInternetAvailable()) {
                showToastMessage(
                        getBaseActivity()
                                .getResources()
                                .getString(R.string.no_internet_to_continue_alert_message));
            } else {
                AnalyticsUtils.sendAnalyticsNonUIEvent("comment", "flag", getCommentBaseUri() + "/comments/" + comment.getId(), null);
                if (mPresenter != null)
                    mPresenter.flagBuzzPostComment(comment, selectedFlagType);
            }
        }).show(getChildFragmentManager(), FlagUserCommentDialog.TAG);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        mCommentReplyDialogCallback.onScreenViewDismissed();
        super.onCancel(dialog);
    }

    @Override
    public void onDestroy() {
        // Lets the presenter release its work before the fragment is destroyed; it is skipped if
        // injection never happened.
        if (mPresenter != null)
            mPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Implemented by the host to keep its comment list in step with this dialog and to learn how
     * the dialog was closed.
     */
    public interface CommentReplyDialogCallback {
        void onCommentAdapterItemUpdated(Comments parentComment, int commentPosition);

        void onScreenViewDismissed();

        void openCommentsFromCommentReply();
    }
}
