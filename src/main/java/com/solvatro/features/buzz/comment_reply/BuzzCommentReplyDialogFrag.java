/*
 * Shows the replies to one comment on a buzz post as a full-screen dialog and acts as the view
 * side of the buzz comment-reply presenter contract. getInstance stores the post, parent comment,
 * its position in the caller's list, the image helper and the caller callback straight into
 * fields. onActivityCreated builds the Dagger component and injects the presenter. User actions
 * (like, more options, load more, post reply, profile tap) check connectivity and login state,
 * send analytics, then delegate to the presenter. The contract callbacks apply results to the
 * reply adapter and push parent-comment changes back to the caller through
 * CommentReplyDialogCallback.
 */
package com.solvatro.features.buzz.comment_reply;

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
import com.solvatro.domain.model.buzz.Post;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.comments.HighlightedCommentUser;
import com.solvatro.domain.model.comments.UserVote;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.features.adapter.CommentReplyRVAdapter;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.buzz.details.BuzzPostDetailsActivity;
import com.solvatro.features.dialogs.CommentMoreOptionDialog;
import com.solvatro.presentation.dialogs.FlagUserCommentDialog;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.internal.di.components.DaggerBuzzCommentReplyDialogFragComponent;
import com.solvatro.internal.di.modules.BuzzInteractionModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.presentation.buzz.comment_reply.BuzzCommentReplyContract;
import com.solvatro.presentation.buzz.comment_reply.BuzzCommentReplyPresenter;
import com.solvatro.presentation.buzz.comment_reply.BuzzCommentReplyViewModule;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * a screen to view comment replies of buzz posts
 */

public final class BuzzCommentReplyDialogFrag extends DialogFragment implements BuzzCommentReplyContract
        .View, CommentReplyRVAdapter.CommentReplyAdapterCallback {

    /**
     * Simple class name, usable as a fragment tag when showing this dialog.
     */
    public static final String TAG = BuzzCommentReplyDialogFrag.class.getSimpleName();

    /**
     * Stays null until onActivityCreated runs the Dagger injection, which is why every use below
     * checks it for null first.
     */
    @Inject
    public BuzzCommentReplyPresenter mPresenter;

    /**
     * Set only by getInstance; getBaseActivity falls back to the host activity when it is null.
     */
    private BaseActivity mBaseActivity;
    private RecyclerView mRecyclerView;
    private CommentReplyRVAdapter mRecyclerViewAdapter;
    private ImageLoadingHelper mImageLoadingHelper;
    private CommentReplyDialogCallback mCommentReplyDialogCallback;
    private String mBuzzPostLocale;
    private Post mPost;
    /**
     * Null here means the fragment was not built through getInstance, and onCreate dismisses it in
     * that case.
     */
    private Comments mParentComment;
    /**
     * Written by the presenter through setIsLoggedInUser; it decides whether likes, options,
     * posting and keyboard focus go ahead or redirect to login.
     */
    private boolean mIsLoggedInUser;
    private UserInformation mUserInformation;

    private AppCompatImageView postCommentReplyBtn;
    private EditText commentReplyEditTxt;
    /**
     * Index of the parent comment in the caller's own list, handed back in
     * onCommentAdapterItemUpdated so the caller can refresh that row.
     */
    private int parentCommentPosition;
    private InputMethodManager imm;
    /**
     * When true, onActivityCreated uses the slide-in-from-right animation; when false, the
     * slide-up animation.
     */
    private boolean isSlideUpAnimation;

    /**
     * creates a new instance of the screen
     *
     * @param activity                     - caller's activity object
     * @param buzzPostLocale               a locale language of a post
     * @param post                         an object of a selected post
     * @param parentComment                an object of a comment which user selected on the
     *                                     passed post object
     * @param commentPosition              position of a selected comment on the post list
     * @param imageLoadingHelper           a library which will load image into UI
     * @param commentReplyDialogCallback   a callback interface between caller activity and a this
     * @param isSlideUpAnimationNeededFlag flag to enable slide up animation
     * @return new instance of BuzzCommentReplyDialogFrag
     */
    public static BuzzCommentReplyDialogFrag getInstance(BaseActivity activity,
                                                         String buzzPostLocale,
                                                         Post post,
                                                         Comments parentComment,
                                                         int commentPosition,
                                                         ImageLoadingHelper imageLoadingHelper,
                                                         CommentReplyDialogCallback commentReplyDialogCallback,
                                                         boolean isSlideUpAnimationNeededFlag) {
        // Fields are set directly instead of through arguments, so after the system recreates this
        // fragment they are all null and onCreate closes the dialog.
        BuzzCommentReplyDialogFrag buzzCommentReplyDialogFrag = new BuzzCommentReplyDialogFrag();
        buzzCommentReplyDialogFrag.mBaseActivity = activity;
        buzzCommentReplyDialogFrag.mBuzzPostLocale = buzzPostLocale;
        buzzCommentReplyDialogFrag.mPost = post;
        buzzCommentReplyDialogFrag.mParentComment = parentComment;
        buzzCommentReplyDialogFrag.parentCommentPosition = commentPosition;
        buzzCommentReplyDialogFrag.mCommentReplyDialogCallback = commentReplyDialogCallback;
        buzzCommentReplyDialogFrag.mImageLoadingHelper = imageLoadingHelper;
        buzzCommentReplyDialogFrag.isSlideUpAnimation = isSlideUpAnimationNeededFlag;
        return buzzCommentReplyDialogFrag;
    }

    @Override
    public void displayMoreOptionDialog(final Comments comment, final int commentPosition) {
        // Logs the tap in every case and adds the "login-required" label only when the user is
        // logged out.
        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                "ui/dialog/comments/replies",
                getCommentBaseUri() + "/comments/" + comment.getId(),
                null,
                "more-options",
                -1,
                0,
                mIsLoggedInUser ? null : "login-required",
                null);

        // but if the user is currently in logged out state.. redirect user to login screen
        if (!mIsLoggedInUser) {
            // Logged-out users go to the login screen instead of seeing the options dialog.
            launchLoginActivity();
        }

        // the user is logged in
        else {
            // The options dialog reads user details from the value set by setLoggedInUserDetails.
            // Its delete and flag actions log analytics and then continue in deleteCommentClick or
            // flagCommentClick.
            CommentMoreOptionDialog
                    .getInstance(getBaseActivity(), new CommentMoreOptionDialog
                            .CommentMoreOptionCallback() {

                        @Override
                        public UserInformation getUserInformation() {
                            return getLoggedInUserDetails();
                        }

                        @Override
                        public int getCommentPosition() {
                            // Returns the position captured from the outer call, so delete acts on
                            // the row that opened the dialog.
                            return commentPosition;
                        }

                        @Override
                        public void deleteComment(Comments comment, int commentPosition) {
                            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                                    "ui/dialog/comments/replies",
                                    getCommentBaseUri() + "/comments/" + comment.getId(),
                                    "comment-item",
                                    "delete",
                                    -1,
                                    0,
                                    null,
                                    null);
                            deleteCommentClick(comment, commentPosition);
                        }

                        @Override
                        public void flagComment(Comments comment) {
                            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                                    "ui/dialog/comments/replies",
                                    getCommentBaseUri() + "/comments/" + comment.getId(),
                                    "comment-item",
                                    "flag",
                                    -1,
                                    0,
                                    null,
                                    null);
                            flagCommentClick(comment);
                        }
                    }, comment)
                    .show(getChildFragmentManager(), CommentMoreOptionDialog.TAG);
        }

    }

    @Override
    public void onClickLikeComment(Comments comment, int commentPosition) {
        // check for internet
        if (!isInternetAvailable()) {
            // When offline, the method stops before any analytics or vote request is sent.
            showToastMessage(getBaseActivity().getResources()
                    .getString(R.string.no_internet_to_continue_alert_message));
            return;
        }

        // Stays 0 for logged-out users and for comments whose user_vote is null, so those fall
        // into the up-vote branch.
        int currentUserVoteAction = 0;

        // if the current user is in logged in state...
        if (mIsLoggedInUser) {
            // Example: user_vote 1 sends a down-vote (unlike), while 0 or any other value sends an
            // up-vote.
            UserVote userVote = comment.getUser_vote();
            if (userVote != null) {
                currentUserVoteAction = userVote.getVote();
            }

            // user clicked on like button
            // but if the user already liked the comment, clicking the like button again vote the
            // comment down
            if (currentUserVoteAction == 1) {
                AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                        "ui/dialog/comments/replies",
                        getCommentBaseUri() + "/comments/" + comment.getId(),
                        "comment-item",
                        "unlike",
                        -1,
                        0,
                        null,
                        null);

                // If the presenter is not injected yet, the tap only logs analytics and changes
                // nothing.
                if (mPresenter != null) {
                    mPresenter.sendDownVoteUserComment(comment, commentPosition);
                }
            }

            // user clicked on like button
            // but if the user currently has no vote or already voted down the comment, clicking the
            // like button vote the comment up
            else {
                AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                        "ui/dialog/comments/replies",
                        getCommentBaseUri() + "/comments/" + comment.getId(),
                        "comment-item",
                        "like",
                        -1,
                        0,
                        null,
                        null);
                if (mPresenter != null) {
                    mPresenter.sendUpVoteUserComment(comment, commentPosition);
                }
            }

        }
        // the user is currently in logged out state. redirect user to login screen
        else {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                    "ui/dialog/comments/replies",
                    getCommentBaseUri() + "/comments/" + comment.getId(),
                    "comment-item",
                    "like",
                    -1,
                    0,
                    "login-required",
                    null);
            // Logged-out like taps open the same community-comments login entry that
            // launchLoginActivity uses.
            LoginScreenActivity.startCommunityComments(getBaseActivity(), true, true);
        }
    }

    @Override
    public void loadMoreReplies() {
        // on internet failure
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources()
                    .getString(R.string.no_internet_to_continue_alert_message));
            return;
        }

        // A null placeholder row is added before the request so the adapter shows a progress row.
        // onLoadMoreRepliesCompleted or oneLoadMoreProgressFail removes it.
        if (mPresenter != null && mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
            mPresenter.getPaginatedCommentReplies();
        }
    }

    @Override
    public void onClickCommentUserProfile(User user, Comments comment) {
        // Users without a profile get a toast instead of opening the profile screen.
        if (user.isHas_profile()) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item",
                    "ui/dialog/comments/replies/comments/profile",
                    "users/"
                            + user.getVanity(),
                    "comment-item",
                    "profile",
                    -1,
                    0,
                    null,
                    getCommentBaseUri() + "/comments/" + comment.getId());
            UserProfileActivity.start(getBaseActivity(), user.getVanity());
        } else {
            showToastMessage(getBaseActivity().getResources()
                    .getString(R.string.profile_is_not_found_txt));
        }
    }

    @Override
    public String getCommentBaseUri() {
        //  eg :   buzz/posts/sg-en/1832
        return "buzz/posts/" + mPost.getPostURLLanguage() + "/" +
                mPost.getID();
    }

    private BaseActivity getBaseActivity() {
        // Falls back to the host activity when the field is null. The cast assumes the host
        // extends BaseActivity.
        return mBaseActivity != null ? mBaseActivity : (BaseActivity) getActivity();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Sets the window animation before super so it is in place for the dialog's show and hide
        // transitions.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                if (isSlideUpAnimation) {
                    window.getAttributes().windowAnimations = R.style
                            .SlideInFromRightSlideOutToRightAnimation;
                } else {
                    window.getAttributes().windowAnimations = R.style
                            .SlideUpAnimation;
                }
            }
        }
        // Injection needs the application component from the activity. Passing this to
        // BuzzCommentReplyViewModule gives the presenter its view.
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
        // Cached so onResume can show the keyboard without looking the service up again.
        imm = (InputMethodManager) getBaseActivity().getSystemService(Context
                .INPUT_METHOD_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logged-in users get automatic focus and the keyboard. Posting to the view defers
        // the request until the view can take focus.
        if (commentReplyEditTxt != null && mIsLoggedInUser) {
            commentReplyEditTxt.post(() -> {
                commentReplyEditTxt.requestFocus();
                if (imm != null) {
                    imm.showSoftInput(commentReplyEditTxt, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        // The layout is inflated through data binding, and every widget below is read from the
        // binding.
        CommentReplyDialogFragmentBinding commentReplyDialogFragmentBinding =
                DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_comment_reply, container,
                        false);

        //back button implementation for comment reply screen
        Button repliesCommentBackButton = commentReplyDialogFragmentBinding.repliesCommentBackButton;
        TextView replyDoneTxt = commentReplyDialogFragmentBinding.replyDoneTxt;
        mRecyclerView = commentReplyDialogFragmentBinding.commentReplyRecyclerView;
        // initialize widget of comment reply box
        commentReplyEditTxt = commentReplyDialogFragmentBinding.commentReplyEditTxt;
        postCommentReplyBtn = commentReplyDialogFragmentBinding.postCommentReplyImageView;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity(),
                LinearLayoutManager.VERTICAL, false));
        repliesCommentBackButton.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                    "ui/dialog/comments/replies/top-bar",
                    null,
                    null,
                    "cancel",
                    -1,
                    -1,
                    null,
                    null);
            hideSoftKeyBoard();
            // Back reopens the caller's comments list, whereas the Done button reports a plain
            // dismissal. Both hide the keyboard before dismissing.
            mCommentReplyDialogCallback.openCommentsFromCommentReply();
            dismiss();
        });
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

        //comment reply EditText view focus implementation
        commentReplyEditTxt.setOnFocusChangeListener((view, focused) ->

                commentReplyEditTxt.postDelayed(() -> {
                    if (focused && !mIsLoggedInUser) {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                                "ui/dialog/comments/replies/bottom-bar",
                                null,
                                null,
                                "write-comment",
                                -1,
                                0,
                                "login-required",
                                null);
                        commentReplyEditTxt.clearFocus();
                        //launch login screen
                        LoginScreenActivity.start(getBaseActivity(), true, true);
                    }
                }, 500));


        // show the post button only while the reply has text
        commentReplyEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trims before checking, so text made only of spaces keeps the post button hidden.
                if (commentReplyEditTxt.getText().toString().trim().length() > 0) {
                    postCommentReplyBtn.setVisibility(View.VISIBLE);
                } else {
                    postCommentReplyBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // when post comment reply button clicked
        postCommentReplyBtn.setOnClickListener(v -> {
            // Offline taps stop here with a toast, before analytics and before the login check.
            if (!isInternetAvailable()) {
                showToastMessage(getBaseActivity().getResources()
                        .getString(R.string.comments_post_no_internet_connection_txt));
                return;
            }

            AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                    "ui/dialog/comments/replies/bottom-bar",
                    null,
                    null,
                    "post-comment",
                    -1,
                    0,
                    mIsLoggedInUser ? null : "login-required",
                    null);

            // but if the user is currently in logged out state.. redirect user to login screen
            if (!mIsLoggedInUser) {
                launchLoginActivity();
            }

            // the user is logged in
            else {
                // Shows the progress dialog, hides the keyboard and hides the button to block
                // repeat taps, then sends the trimmed text. updateCommentSuccessfullyPosted or
                // postCommentReplyFail undoes this.
                if (mPresenter != null) {
                    getBaseActivity().showDialog(getBaseActivity()
                            .getResources()
                            .getString(R.string.progressing));
                    hideSoftKeyBoard();
                    postCommentReplyBtn.setVisibility(View.GONE);
                    mPresenter.postBuzzPostCommentReply(commentReplyEditTxt.getText()
                            .toString()
                            .trim());
                }
            }
        });
        // analytics tracking for firebase screen view

        AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(),
                "buzz/posts/"
                        + mPost.getPostURLLanguage() + "/" +
                        mPost.getID()
                        + "/comments/" + mParentComment.getId(),
                BuzzPostDetailsActivity.class.getSimpleName()
                        + "/buzz-comment-reply");
        return commentReplyDialogFragmentBinding.getRoot();
    }

    // hides the virtual keyboard
    private void hideSoftKeyBoard() {
        // Without a context or view there is no window token to hide the keyboard from.
        if (getContext() == null || getView() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
        }
    }


    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Removes the title bar so only the inflated layout shows.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is created for it to take effect.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppCommentsDialogFragmentTheme);
        // A dialog recreated on rotation or restore has no comment or callback; it just closes.
        if (mParentComment == null) {
            // A missing parent comment means the fields from getInstance are gone, so the screen
            // closes.
            dismiss();
        }
    }


    @Override
    public boolean isInternetAvailable() {
        // Delegates to the activity, so this needs getBaseActivity to return a non-null value.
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
        // Requires mPost, which only getInstance sets.
        return mPost.getID();
    }

    @Override
    public int getParentCommentId() {
        return mParentComment.getId();
    }

    @Override
    public void setIsLoggedInUser(boolean state) {
        // Read by every click handler, so a value set later changes how taps already allowed by
        // the UI behave.
        this.mIsLoggedInUser = state;
    }

    @Override
    public void onLoadMoreRepliesCompleted(PaginatedComments comments) {
        // Removes the progress placeholder first, so it also disappears when the page is empty.
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        // An empty page adds nothing and no load-more row, so paging stops.
        if (comments.getComments().length <= 0) {
            return;
        }
        List<Comments> paginatedCommentList = new ArrayList<Comments>(Arrays.asList(comments.getComments()));
        // Appends a load-more marker row only for a full page with more pages left. Example: per
        // page 10, 10 items, current_page 0, total_pages 3 gives 1 < 3, so the row is added. With
        // current_page 2 it gives 3 < 3, so no row is added.
        if (paginatedCommentList.size() == mPresenter.getPerPage() &&
                (comments.getCurrent_page() + 1) < comments.getTotal_pages()) {
            Comments singleLoadMoreObject = new Comments();
            singleLoadMoreObject.setLoadMore(true);
            paginatedCommentList.add(paginatedCommentList.size(), singleLoadMoreObject);
        }

        mRecyclerViewAdapter.addCommentReplies(paginatedCommentList);
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        // Reports 0 before initializeAdapter has created the adapter.
        return mRecyclerViewAdapter != null ? mRecyclerViewAdapter.getItemCount() : 0;
    }

    @Override
    public void initializeAdapter(BuzzCommentReplyContract.Presenter presenter) {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter is seeded with the parent comment. updateCommentVoteAction treats position 0
        // as that parent row.
        mRecyclerViewAdapter = new CommentReplyRVAdapter(mParentComment, mImageLoadingHelper,
                this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        // When offline, the adapter stays attached with no replies and no request is made.
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources()
                    .getString(R.string.no_internet_to_continue_alert_message));
            return;
        }
        // Shows the progress placeholder, then requests the first page through the presenter that
        // was passed in.
        mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
        presenter.getPaginatedCommentReplies();
    }

    @Override
    public void updateDeletedComment(Comments comments, int commentPosition) {
        // Keeps the row in place and replaces its body with the deleted-comment text.
        mRecyclerViewAdapter.updateDeletedComment(commentPosition, getBaseActivity().getResources
                ().getString(R.string.deleted_comment_body_txt));
    }

    @Override
    public void updateCommentVoteAction(Comments comment, int commentPosition) {
        // Position 0 is the parent comment. Its new vote is copied onto mParentComment and sent to
        // the caller, so the caller's list matches this screen.
        if (commentPosition == 0) {
            mParentComment.setUser_vote(comment.getUser_vote());
            mCommentReplyDialogCallback.onCommentAdapterItemUpdated(mParentComment, parentCommentPosition);
        }
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.updateCommentVoteAction(comment, commentPosition);
        }
    }

    @Override
    public void displayCommentFlaggedMessage() {
        showToastMessage(getBaseActivity().getResources()
                .getString(R.string.user_comment_flag_success_msg));
    }

    @Override
    public void updateCommentSuccessfullyPosted(Comments newlyAddedComment) {
        // Clearing the text fires the TextWatcher, which keeps the post button hidden.
        commentReplyEditTxt.getText().clear();
        getBaseActivity().hideDialog();

        // custom code to update referring feed parent comment
        HighlightedCommentUser highlightedCommentUser = new HighlightedCommentUser();
        User newlyAddedCommentUser = newlyAddedComment.getUser();
        highlightedCommentUser.setFirst_name(Utils.getFirstNameWithHTMLCharacters(newlyAddedCommentUser.getFirst_name()));
        highlightedCommentUser.setLast_name(Utils.getLastNameWithHTMLCharacters(newlyAddedCommentUser.getLast_name()));
        if (newlyAddedCommentUser.getProfile_image_url() != null) {
            highlightedCommentUser.setProfile_image_url(newlyAddedCommentUser.getProfile_image_url());
        }
        highlightedCommentUser.setId(newlyAddedCommentUser.getId());
        mParentComment.setHighlighted_comment_user(highlightedCommentUser);
        // Raises the parent's reply count by one before sending the updated parent to the caller.
        mParentComment.setComment_count(mParentComment.getComment_count() + 1);
        mCommentReplyDialogCallback.onCommentAdapterItemUpdated(mParentComment, parentCommentPosition);

        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.insertNewlyAddedCommentReply(newlyAddedComment);
            // Scrolls to the last row so the newly inserted reply is visible.
            mRecyclerView.scrollToPosition(mRecyclerViewAdapter.getItemCount() - 1);
        }
    }

    @Override
    public void postCommentReplyFail() {
        // The typed text is not cleared, so after the toast the user can tap the restored button
        // to retry.
        showToastMessage(getBaseActivity().getResources()
                .getString(R.string.community_question_flag_failure_txt));

        getBaseActivity().hideDialog();
        postCommentReplyBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void oneLoadMoreProgressFail() {
        // Only the progress placeholder is removed; replies already loaded stay.
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        }
    }

    @Override
    public void setLoggedInUserDetails(UserInformation userInformation) {
        // Stored for the options dialog, which reads it through getLoggedInUserDetails.
        this.mUserInformation = userInformation;
    }

    // get details of currently logged in user.. (if any)
    private UserInformation getLoggedInUserDetails() {
        return mUserInformation;
    }

    /**
     * Shared login redirect used by the options dialog and the post button.
     */
    private void launchLoginActivity() {
        //launch login screen
        LoginScreenActivity.startCommunityComments(getBaseActivity(), true, true);
    }

    /**
     * The presenter reports the deletion back through updateDeletedComment with the same position.
     */
    private void deleteCommentClick(Comments comment, int commentPosition) {
        // check for internet
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources()
                    .getString(R.string.no_internet_to_continue_alert_message));
            return;
        }
        AnalyticsUtils.sendAnalyticsNonUIEvent("comment",
                "delete",
                getCommentBaseUri() + "/comments/" + comment.getId(),
                null);
        if (mPresenter != null) {
            mPresenter.deleteBuzzPostComment(comment, commentPosition);
        }
    }

    private void flagCommentClick(Comments comment) {
        // The reason picked in the flag dialog goes to the presenter. Success comes back through
        // displayCommentFlaggedMessage.
        FlagUserCommentDialog.getInstance(getBaseActivity(), comment, (userComment, selectedReasonId) -> {
            // check for internet
            if (!isInternetAvailable()) {
                showToastMessage(getBaseActivity().getResources()
                        .getString(R.string.no_internet_to_continue_alert_message));
                return;
            }
            AnalyticsUtils.sendAnalyticsNonUIEvent("comment",
                    "flag",
                    getCommentBaseUri() + "/comments/" + comment.getId(),
                    null);
            if (mPresenter != null) {
                mPresenter.flagBuzzPostComment(comment, selectedReasonId);
            }
        }).show(getChildFragmentManager(), FlagUserCommentDialog.TAG);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Cancelling with back or an outside tap reports the same dismissal as the Done button.
        mCommentReplyDialogCallback.onScreenViewDismissed();
        super.onCancel(dialog);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            // Lets the presenter release its resources before the fragment itself is destroyed.
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * callback between parent screen to communicate with a this screen.
     */
    public interface CommentReplyDialogCallback {
        /**
         * Called by the back button before this dialog dismisses, so the caller can show the
         * comments list again.
         */
        void openCommentsFromCommentReply();

        /**
         * Receives the updated parent comment and its index in the caller's list after a vote on
         * the parent or a new reply.
         */
        void onCommentAdapterItemUpdated(Comments updatedComment, int commentPosition);

        /**
         * Called from the Done button and from onCancel when the screen closes without returning
         * to comments.
         */
        void onScreenViewDismissed();
    }

}
