/*
 * Shows a dialog listing the comments of one buzz post, with pull-to-refresh, paging as the user
 * scrolls, liking, replying, profile opening, deleting, flagging and posting new comments. The
 * host builds it through getInstance with the post, any comments it already has and a
 * CommentDialogFragmentCallback. The injected presenter does the network work, and the
 * BuzzCommentsContract.View methods here update the screen with its results by showing exactly one
 * of four views: loading, no-internet, empty or the list. Each change to the comments is passed to
 * the host through the callback so the host's own copy stays in step. Paging depends on the
 * loading, previousTotal and startDownloading fields, which the scroll listener, onLoadMore and
 * setUpAdapterInitValues read and reset together.
 */
package com.solvatro.presentation.buzz.comment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.databinding.CommentDialogFragmentBinding;
import com.solvatro.domain.model.User;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.buzz.Post;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.comments.UserVote;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.internal.di.components.DaggerBuzzPostCommentsDialogFragComponent;
import com.solvatro.internal.di.modules.BuzzInteractionModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.presentation.adapter.CommentRVAdapter;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.presentation.buzz.collection.BuzzPostCollectionActivity;
import com.solvatro.presentation.buzz.details.BuzzPostDetailsActivity;
import com.solvatro.presentation.dialogs.CommentMoreOptionDialog;
import com.solvatro.presentation.dialogs.FlagUserCommentDialog;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves both the presenter, through the view contract, and the comment adapter, through its
 * row-click callback. Row actions such as like, reply and more options come in here and are
 * checked for login and connectivity before any presenter call.
 */
public final class BuzzCommentsDialogFragment extends DialogFragment implements
        BuzzCommentsContract.View, CommentRVAdapter.CommentAdapterCallback {

    public static final String TAG = BuzzCommentsDialogFragment.class.getSimpleName();
    /**
     * Filled only by the Dagger injection in onActivityCreated, so it is null while onCreateView
     * runs. That is why each use of it is guarded.
     */
    @Inject
    public BuzzCommentPresenter mPresenter;
    /**
     * Set only by getInstance. A fragment recreated by the system has it null, so getBaseActivity
     * falls back to the attached activity.
     */
    private BaseActivity mBaseActivity;
    private ImageLoadingHelper mImageLoadingHelper;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    /**
     * Seeds the adapter, which is built over this list. displayBuzzPostComments clears and refills
     * it before the adapter is rebuilt.
     */
    private List<Comments> mCommentsList = new ArrayList<>();
    private Post mPost;
    private String mBuzzPostLocale;
    private View loadingView, emptyLayout, noInternetView;
    private EditText commentsEditTxt;
    private AppCompatImageView postCommentBtn;
    private CommentDialogFragmentCallback mCommentDialogFragmentCallback;
    /**
     * Chooses the window animation in onActivityCreated: slide in from the left when set, slide up
     * otherwise.
     */
    private boolean isFromCommentReply;
    /**
     * previousTotal is the item count at which the scroll listener last accepted that a page had
     * arrived. setUpAdapterInitValues resets it to 0 when a new adapter is installed.
     */
    private int visibleItemCount, totalItemCount, firstVisibleItem, previousTotal = 0;
    /**
     * While true, the scroll listener waits for the item count to grow by more than one row past
     * previousTotal before it allows another page request.
     */
    private boolean loading = true;
    /**
     * With a value of 1, a new page is requested once no more than one row is left below the
     * visible window.
     */
    private int visibleThreshold = 1;
    /**
     * True from the moment onLoadMore sends a page request until the adapter finishes appending
     * that page. It blocks duplicate requests in the meantime.
     */
    private boolean startDownloading;
    private CommentRVAdapter mRecyclerViewAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * Set by the presenter through setIsLoggedInUser. It decides whether like, post, focus and
     * more-options actions go ahead or send the user to login.
     */
    private boolean mIsLoggedInUser;
    private InputMethodManager imm;
    private UserInformation mUserInformation;

    /**
     * Hands the values over through fields rather than an arguments bundle, so none of them
     * survive recreation; onCreate dismisses the dialog in that case. The comments are copied into
     * the fragment's own list with addAll, so a null list throws here.
     */
    public static BuzzCommentsDialogFragment getInstance(BaseActivity baseActivity, String postLocale,
                                                         Post post, List<Comments> comments,
                                                         ImageLoadingHelper imageLoadingHelper,
                                                         CommentDialogFragmentCallback fragmentCallback,
                                                         boolean isFromCommentReply) {
        BuzzCommentsDialogFragment commentsDialogFragment = new BuzzCommentsDialogFragment();
        commentsDialogFragment.mBaseActivity = baseActivity;
        commentsDialogFragment.mBuzzPostLocale = postLocale;
        commentsDialogFragment.mPost = post;
        commentsDialogFragment.mCommentsList.addAll(comments);
        commentsDialogFragment.mCommentDialogFragmentCallback = fragmentCallback;
        commentsDialogFragment.mImageLoadingHelper = imageLoadingHelper;
        commentsDialogFragment.isFromCommentReply = isFromCommentReply;
        return commentsDialogFragment;
    }

    /**
     * Prefers the activity passed to getInstance. The fallback casts the attached activity, so a
     * host that is not a BaseActivity would throw ClassCastException.
     */
    private BaseActivity getBaseActivity() {
        if (mBaseActivity != null) {
            return mBaseActivity;
        }
        return (BaseActivity) getActivity();
    }

    /**
     * The event is logged with a "login-required" label for logged-out users, who are then sent to
     * login instead of seeing the options dialog. For logged-in users, the anonymous callback
     * gives the dialog the user details and the clicked position, and sends delete and flag
     * choices back here.
     */
    @Override
    public void displayMoreOptionDialog(final Comments clickedItem, final int clickedItemPosition) {
        AnalyticsUtils.sendAnalyticsUIEvents(
                "click-item-button",
                "ui/dialog/comments/items",
                getCommentBaseUri() + "/comments/" + clickedItem.getId(),
                "comment-item",
                "more-options",
                -1,
                -1,
                mIsLoggedInUser ? null : "login-required",
                null
        );
        FlurryEvents.actionBuzzOptionsComment(mPost.getPost_title());
        if (!mIsLoggedInUser) {
            launchLoginActivity();
        } else {
            CommentMoreOptionDialog commentMoreOptionDialog = CommentMoreOptionDialog.getInstance(getBaseActivity(),
                    new CommentMoreOptionDialog.CommentMoreOptionCallback() {
                        @Override
                        public UserInformation getUserInformation() {
                            return getLoggedInUserDetails();
                        }

                        @Override
                        public int getCommentPosition() {
                            return clickedItemPosition;
                        }

                        @Override
                        public void deleteComment(final Comments comment, final int position) {
                            AnalyticsUtils.sendAnalyticsUIEvents(
                                    "click-item-button",
                                    "ui/dialog/comments/items",
                                    getCommentBaseUri() + "/comments/" + comment.getId(),
                                    "comment-item",
                                    "delete",
                                    -1,
                                    -1,
                                    null,
                                    null
                            );
                            deleteCommentClick(comment, position);
                        }

                        @Override
                        public void flagComment(final Comments comment) {
                            AnalyticsUtils.sendAnalyticsUIEvents(
                                    "click-item-button",
                                    "ui/dialog/comments/items",
                                    getCommentBaseUri() + "/comments/" + comment.getId(),
                                    "comment-item",
                                    "flag",
                                    -1,
                                    -1,
                                    null,
                                    null
                            );
                            flagCommentClick(comment);
                        }
                    }, clickedItem);
            commentMoreOptionDialog.show(getChildFragmentManager(), CommentMoreOptionDialog.TAG);
        }
    }

    @Override
    public void onClickCommentReply(Comments comment, int mCommentPosition) {
        mCommentDialogFragmentCallback.onClickCommentReply(comment, mCommentPosition);
        dismiss();
    }

    @Override
    public void onClickLikeComment(final Comments mComment, final int mCommentPosition) {
        if (isInternetAvailable()) {
            if (mIsLoggedInUser) {
                final UserVote userVote = mComment.getUser_vote();
                if (userVote != null && userVote.getVote() == 1) {
                    AnalyticsUtils.sendAnalyticsUIEvents(
                            "click-button",
                            "ui/dialog/comments/items",
                            getCommentBaseUri() + "/comments/" + mComment.getId(),
                            "comment-item",
                            "unlike",
                            -1,
                            -1,
                            null,
                            null
                    );
                    if (mPresenter != null) {
                        mPresenter.sendDownVoteUserComment(mComment, mCommentPosition);
                    }
                } else {
                    AnalyticsUtils.sendAnalyticsUIEvents(
                            "click-button",
                            "ui/dialog/comments/items",
                            getCommentBaseUri() + "/comments/" + mComment.getId(),
                            "comment-item",
                            "like",
                            -1,
                            -1,
                            null,
                            null
                    );
                    FlurryEvents.actionBuzzLikeComment(mPost.getPost_title());
                    if (mPresenter != null) {
                        mPresenter.sendUpVoteUserComment(mComment, mCommentPosition);
                    }
                }
            } else {
                // Logged-out users are sent to login. No vote is sent and nothing is queued.
                AnalyticsUtils.sendAnalyticsUIEvents(
                        "click-button",
                        "ui/dialog/comments/items",
                        getCommentBaseUri() + "/comments/" + mComment.getId(),
                        "comment-item",
                        "like",
                        -1,
                        -1,
                        "login-required",
                        null
                );
                FlurryEvents.actionBuzzLoginLikeComment(mPost.getPost_title());
                LoginScreenActivity.startCommunityComments(getBaseActivity(), true, true);
            }
        } else {
            Resources resources = getBaseActivity().getResources();
            String alertMessage = resources.getString(R.string.no_internet_to_continue_alert_message);
            showToastMessage(alertMessage);
        }
    }

    @Override
    public void onClickCommentUserProfile(final User mUser, Comments comments) {
        if (mUser.isHas_profile()) {
            AnalyticsUtils.sendAnalyticsUIEvents(
                    "click-item",
                    "ui/dialog/comments/items/profile",
                    "users/" + mUser.getVanity(),
                    "comment-item",
                    "profile",
                    -1,
                    0,
                    null,
                    getCommentBaseUri() + "/comments/" + comments.getId()
            );
            FlurryEvents.logFlurryEvent("user-profile-buzz-comments-click");
            UserProfileActivity.start(getBaseActivity(), mUser.getVanity());
        } else {
            Resources resources = getBaseActivity().getResources();
            String alertMessage = resources.getString(R.string.profile_is_not_found_txt);
            showToastMessage(alertMessage);
        }
    }

    @Override
    public String getCommentBaseUri() {
        return "buzz/posts/" + mPost.getPostURLLanguage() + "/" + mPost.getID();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        if (getDialog() != null) {
            final Window window = getDialog().getWindow();
            if (window != null) {
                if (isFromCommentReply) {
                    window.getAttributes().windowAnimations = R.style.SlideInFromLeftSlideOutToBottomAnimation;
                } else {
                    window.getAttributes().windowAnimations = R.style.SlideUpAnimation;
                }
            }
        }
        DaggerBuzzPostCommentsDialogFragComponent
                .builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .buzzCommentsViewModule(new BuzzCommentsViewModule(this))
                .sharedPreferenceModule(new SharedPreferenceModule())
                .userInformationModule(new UserInformationModule())
                .buzzInteractionModule(new BuzzInteractionModule())
                .build()
                .inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (commentsEditTxt != null && mIsLoggedInUser) {
            // show soft keyboard
            commentsEditTxt.post(() -> {
                commentsEditTxt.requestFocus();
                if (imm != null) {
                    imm.showSoftInput(commentsEditTxt, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        CommentDialogFragmentBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_fragment_comment, container, false);

        mSwipeRefreshLayout = binding.commentsSwipeRefreshLayout;
        mRecyclerView = binding.commentListRecyclerView;
        Toolbar commentToolbar = binding.commentToolbar;
        TextView doneTxt = binding.doneTxt;
        loadingView = binding.commentsLoadingLayout;
        noInternetView = binding.noInternetLayout;
        emptyLayout = binding.commentEmptyLayout;
        commentsEditTxt = binding.commentsEditTxt;
        postCommentBtn = binding.postCommentImg;

        mLayoutManager = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        Resources resources = getBaseActivity().getResources();
        String title = resources.getString(R.string.parent_comment_fragment_title_txt);
        commentToolbar.setTitle(title);

        // Setup refresh listener which triggers new data loading
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (!isInternetAvailable()) {
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                if (mPresenter != null) {
                    mPresenter.getPaginatedComments(true);
                }
            }

        });

        // Init Load more
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                if (loading && (totalItemCount > previousTotal + 1)) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && !startDownloading) {
                    onLoadMore();
                    loading = startDownloading;
                }
            }
        });

        // The Done button informs the host and closes the dialog. Back or outside taps reach the
        // host through onCancel instead, so both ways out notify it.
        doneTxt.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents(
                    "click-button",
                    "ui/dialog/comments/top-bar",
                    null,
                    null,
                    "done",
                    -1,
                    -1,
                    null,
                    null
            );
            mCommentDialogFragmentCallback.onScreenViewDismissed();
            dismiss();
        });

        commentsEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // The send button appears only when the trimmed text is non-empty, so text made only
            // of spaces keeps it hidden.
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (commentsEditTxt.getText().toString().trim().length() > 0) {
                    postCommentBtn.setVisibility(View.VISIBLE);
                } else {
                    postCommentBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The check runs 500 ms after the focus change, using the hasFocus value from the moment
        // of the change. A logged-out user has focus cleared and is sent to login, so the keyboard
        // does not stay open for a comment that cannot be posted.
        commentsEditTxt.setOnFocusChangeListener((view, hasFocus) -> {
            commentsEditTxt.postDelayed(() -> {
                if (hasFocus && !mIsLoggedInUser) {
                    AnalyticsUtils.sendAnalyticsUIEvents(
                            "click-button",
                            "ui/dialog/comments",
                            null,
                            null,
                            "write-comment",
                            -1,
                            -1,
                            "login-required",
                            null
                    );
                    FlurryEvents.actionBuzzLoginComment(mPost.getPost_title());
                    commentsEditTxt.clearFocus();
                    LoginScreenActivity.start(getBaseActivity(), true, true);
                }
            }, 500);
        });

        // Logged-in users trigger hiding of the button, which blocks a second submit, then a
        // progress dialog, then the keyboard closing, and only then is the trimmed text handed to
        // the presenter. updateSuccessfullyPosted and postFilmCommentFail both dismiss the
        // progress dialog, and only the failure path shows the button again.
        postCommentBtn.setOnClickListener(v -> {
            if (!isInternetAvailable()) {
                Resources commentsTitleResources = getBaseActivity().getResources();
                String noInternetConnectionMsg = commentsTitleResources.getString(R.string.comments_post_no_internet_connection_txt);
                showToastMessage(noInternetConnectionMsg);
            } else {
                AnalyticsUtils.sendAnalyticsUIEvents(
                        "click-button",
                        "ui/dialog/comments",
                        null,
                        null,
                        "post-comment",
                        -1,
                        -1,
                        mIsLoggedInUser ? null : "login-required",
                        null
                );
                FlurryEvents.actionBuzzPostComment(mPost.getPost_title());
                if (!mIsLoggedInUser) {
                    LoginScreenActivity.start(getContext(), "login_from_comments_screen", true);
                } else {
                    if (mPresenter != null) {
                        postCommentBtn.setVisibility(View.GONE);
                        getBaseActivity().showDialog(getString(R.string.progressing));
                        hideSoftKeyBoard();
                        mPresenter.postNewBuzzPostComment(commentsEditTxt.getText().toString().trim());
                    }
                }
            }
        });

        // The screen-view label takes its name from the host activity. Any host other than
        // BuzzPostDetailsActivity is reported under BuzzPostCollectionActivity.
        if (getBaseActivity() instanceof BuzzPostDetailsActivity) {
            AnalyticsUtils.sendFirebaseScreenView(
                    getBaseActivity(),
                    "buzz/posts/" + mPost.getPostURLLanguage() + "/" + mPost.getID(),
                    BuzzPostDetailsActivity.class.getSimpleName() + "/buzz-comment");
        } else {
            AnalyticsUtils.sendFirebaseScreenView(
                    getBaseActivity(),
                    "buzz/posts/" + mPost.getPostURLLanguage() + "/" + mPost.getID(),
                    BuzzPostCollectionActivity.class.getSimpleName() + "/buzz-comment");
        }

        return binding.getRoot();
    }

    /**
     * Uses whichever view currently has focus in the activity. It does nothing when no view is
     * focused.
     */
    private void hideSoftKeyBoard() {
        InputMethodManager imm = (InputMethodManager)
                getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getBaseActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getBaseActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // setStyle has to run here, before the dialog is created, for the theme to take effect.
        super.onCreate(savedInstanceState);
        // remove title bar
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppCommentsDialogFragmentTheme);
        // A dialog recreated on rotation or restore has no post or callback; it just closes.
        if (mPost == null) {
            dismiss();
        }
    }

    /**
     * Without a connection this does nothing and startDownloading stays false, so loading stays
     * false and a later scroll retries.
     */
    private void onLoadMore() {
        if (isInternetAvailable()) {
            if (mPresenter != null && mRecyclerViewAdapter != null) {
                // Stops when the presenter reports a known total that the adapter already holds.
                // For example, a total of 35 with 35 rows loaded fetches nothing.
                if (mPresenter.getTotalItems() > 0 && mPresenter.getTotalItems() <= getTotalNumberOfItemsInAdapter()) {
                    return;
                }
                // Also stops when the adapter holds fewer rows than getPerPage returns. For
                // example, 12 rows against a page size of 20 are treated as having no further
                // page.
                if (mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter()) {
                    return;
                }
                // The placeholder row is added before the request, and onLoadMoreCommentsCompleted
                // removes it. Setting startDownloading blocks further triggers until that page is
                // appended.
                mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
                startDownloading = true;
                mPresenter.getPaginatedComments(false);
            }
        }
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void showLoadingIndicator() {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        loadingView.setVisibility(View.VISIBLE);
        noInternetView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showNoInternetMessage() {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        loadingView.setVisibility(View.GONE);
        noInternetView.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyCommentsLayout() {
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
        loadingView.setVisibility(View.GONE);
        noInternetView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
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
        if (mPost != null) {
            return mPost.getID();
        }
        return 0;
    }

    @Override
    public void setIsLoggedInUser(boolean isLoggedInUser) {
        mIsLoggedInUser = isLoggedInUser;
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        if (mRecyclerViewAdapter != null) {
            return mRecyclerViewAdapter.getItemCount();
        }
        return 0;
    }

    @Override
    public void setUpAdapterInitValues(BuzzCommentsContract.Presenter presenter) {
        if (mCommentsList.size() == 0) {
            presenter.getPaginatedComments(false);
        } else {
            if (mSwipeRefreshLayout.isRefreshing()) {
                mSwipeRefreshLayout.setRefreshing(false);
            }
            loadingView.setVisibility(View.GONE);
            noInternetView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);

            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerViewAdapter = new CommentRVAdapter(mImageLoadingHelper, mCommentsList, this);
            mRecyclerView.setAdapter(mRecyclerViewAdapter);
            startDownloading = false;
            previousTotal = 0;
            loading = true;
        }
    }

    @Override
    public void setLoggedInUserDetails(UserInformation userInformation) {
        mUserInformation = userInformation;
    }

    @Override
    public void displayBuzzPostComments(final PaginatedComments paginatedComments) {
        mCommentsList.clear();
        mCommentsList.addAll(Arrays.asList(paginatedComments.getComments()));
        setUpAdapterInitValues(mPresenter);
        mCommentDialogFragmentCallback.onLoadMoreItemsAdded(paginatedComments);
    }

    @Override
    public void onLoadMoreCommentsCompleted(final PaginatedComments paginatedComments) {
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(Arrays.asList(paginatedComments.getComments()),
                () -> startDownloading = false);
        mCommentDialogFragmentCallback.onLoadMoreItemsAdded(paginatedComments);
    }

    @Override
    public void updateDeletedComment(Comments updatedDeletedComment, final int position) {
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.updateDeletedComment(position, getBaseActivity().getResources().getString(R.string.deleted_comment_body_txt));
        }
        mCommentDialogFragmentCallback.onUserCommentDeleted(updatedDeletedComment, position);
    }

    @Override
    public void updateCommentVoteAction(Comments updatedComment, final int position) {
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.updateCommentDetails(updatedComment, position);
        }
        mCommentDialogFragmentCallback.onCommentAdapterItemUpdated(updatedComment, position);
    }

    @Override
    public void displayCommentFlaggedMessage() {
        Resources resources = getBaseActivity().getResources();
        String flagMessage = resources.getString(R.string.user_comment_flag_success_msg);
        showToastMessage(flagMessage);
    }

    @Override
    public void updateSuccessfullyPosted(Comments comment) {
        commentsEditTxt.getText().clear();
        getBaseActivity().hideDialog();
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.insertNewlyAddedComment(comment, () -> mRecyclerView.scrollToPosition(0));
        } else {
            mCommentsList.add(comment);
            setUpAdapterInitValues(mPresenter);
        }
        mCommentDialogFragmentCallback.onUserCommentInserted(comment);
    }

    @Override
    public void postFilmCommentFail() {
        Resources resources = getBaseActivity().getResources();
        String alertMessage = resources.getString(R.string.community_question_flag_failure_txt);
        showToastMessage(alertMessage);
        getBaseActivity().hideDialog();
        postCommentBtn.setVisibility(View.VISIBLE);
    }

    private UserInformation getLoggedInUserDetails() {
        return mUserInformation;
    }

    private void launchLoginActivity() {
        LoginScreenActivity.startCommunityComments(getBaseActivity(), true, true);
    }

    private void deleteCommentClick(Comments mComment, int postionToBeDeleted) {
        // The delete event and Flurry event are sent before the connectivity check, so they are
        // logged even when no request follows.
        AnalyticsUtils.sendAnalyticsNonUIEvent("comment", "delete", getCommentBaseUri()
                + "/comments/" + mComment.getId(), null);
        FlurryEvents.actionBuzzDeleteComment(mPost.getPost_title());
        if (!isInternetAvailable()) {
            Resources resources = getBaseActivity().getResources();
            String alertMessage = resources.getString(R.string.no_internet_to_continue_alert_message);
            showToastMessage(alertMessage);
        } else {
            if (mPresenter != null) {
                mPresenter.deleteBuzzPostComment(mComment, postionToBeDeleted);
            }
        }
    }

    private void flagCommentClick(final Comments mComment) {
        // The reason dialog's listener gets the chosen reason. The analytics event and the
        // presenter call happen only when a connection exists and the presenter has been injected.
        FlagUserCommentDialog flagUserCommentDialog
                = FlagUserCommentDialog.getInstance(getBaseActivity(), mComment,
                (flaggedComment, reason) -> {
                    FlurryEvents.actionBuzzFlagComment(mPost.getPost_title());
                    if (!isInternetAvailable()) {
                        Resources resources = getBaseActivity().getResources();
                        String alertMessage = resources.getString(R.string.no_internet_to_continue_alert_message);
                        showToastMessage(alertMessage);
                    } else {
                        if (mPresenter != null) {
                            AnalyticsUtils.sendAnalyticsNonUIEvent("comment", "flag", getCommentBaseUri()
                                    + "/comments/" + mComment.getId(), null);
                            mPresenter.flagBuzzPostComment(mComment, reason);
                        }
                    }
                });

        flagUserCommentDialog.show(getChildFragmentManager(), FlagUserCommentDialog.TAG);
    }

    @Override
    public void onCancel(final DialogInterface dialog) {
        mCommentDialogFragmentCallback.onScreenViewDismissed();
        super.onCancel(dialog);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Hooks the host implements to follow what happens in the dialog: dismissal, pages loaded, a
     * reply request, and comments inserted, updated or deleted, along with their positions.
     */
    public interface CommentDialogFragmentCallback {
        void onScreenViewDismissed();

        void onLoadMoreItemsAdded(PaginatedComments paginatedComments);

        void onClickCommentReply(Comments parentComment, int clickedCommentPosition);

        void onUserCommentInserted(Comments mComment);

        void onCommentAdapterItemUpdated(Comments mComment, int commentPosition);

        void onUserCommentDeleted(Comments mComment, int commentPosition);
    }
}
