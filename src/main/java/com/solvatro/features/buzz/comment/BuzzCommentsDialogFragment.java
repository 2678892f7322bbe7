/*
 * Shows the comments of one buzz post in a full-screen dialog. Users can page through the
 * comments, post new ones, like or unlike, delete, flag, reply and open a commenter's profile.
 * getInstance seeds the post, an initial comment list and a host callback. onActivityCreated
 * injects a presenter wired to this view, and the presenter reports back through the
 * BuzzCommentsContract.View methods. Each change made here is mirrored to the host through
 * CommentDialogFragmentCallback. Paging is driven by the scroll listener and shares the
 * previousTotal, loading and startDownloading flags with onLoadMore, showToastMessage and
 * setUpAdapterInitValues, while mIsLoggedInUser decides whether an action runs or sends the user
 * to login.
 */
package com.solvatro.features.buzz.comment;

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
import android.widget.EditText;
import android.widget.TextView;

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
import com.solvatro.R;
import com.solvatro.databinding.CommentDialogFragmentBinding;
import com.solvatro.domain.model.User;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.buzz.Post;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.comments.UserVote;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.features.adapter.CommentRVAdapter;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.buzz.details.BuzzPostDetailsActivity;
import com.solvatro.features.dialogs.CommentMoreOptionDialog;
import com.solvatro.presentation.dialogs.FlagUserCommentDialog;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.internal.di.components.DaggerBuzzPostCommentsDialogFragComponent;
import com.solvatro.internal.di.modules.BuzzInteractionModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts both as the presenter's view and as the adapter's row-click handler, so the row actions and
 * the presenter results all meet in this one instance.
 */
public final class BuzzCommentsDialogFragment extends DialogFragment implements BuzzCommentsContract.View,
        CommentRVAdapter.CommentAdapterCallback {
    public static final String TAG = BuzzCommentsDialogFragment.class.getSimpleName();
    private String mBuzzPostLocale;
    /**
     * Stays false until setIsLoggedInUser is called, so until then every gated action (like, post,
     * more options, writing) redirects to login.
     */
    private boolean mIsLoggedInUser;
    private UserInformation mUserInformation;
    /**
     * Set only by getInstance; getBaseActivity falls back to the attached activity when this is
     * null.
     */
    private BaseActivity mBaseActivity;
    /**
     * Null when the system recreates the fragment without going through getInstance; onCreate
     * dismisses in that case, and getCommentBaseUri relies on it being non-null.
     */
    private Post mPost;
    /**
     * The adapter is built directly over this list in setUpAdapterInitValues, and
     * displayBuzzPostComments clears and refills it before rebuilding the adapter.
     */
    private List<Comments> mCommentsList = new ArrayList<>();
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * Used without null checks in several places (reply, done, cancel, every presenter result), so
     * getInstance must receive a non-null callback.
     */
    private CommentDialogFragmentCallback mCommentDialogFragmentCallback;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private CommentRVAdapter mRecyclerViewAdapter;
    private LinearLayoutManager mLayoutManager;
    /**
     * loadingView, noInternetView, emptyLayout and the recycler are switched so that at most one
     * of them is visible at a time.
     */
    private View loadingView;
    private View noInternetView;
    private View emptyLayout;
    /**
     * Chooses the window animation in onActivityCreated.
     */
    private boolean isFromCommentReply;
    private EditText commentsEditTxt;
    private AppCompatImageView postCommentBtn;
    @Inject
    public BuzzCommentPresenter mPresenter;
    /**
     * Item count recorded the last time a page was seen to arrive; the scroll listener compares
     * against it to tell when a pending load has landed.
     */
    private int previousTotal = 0;
    /**
     * True while waiting for the item count to grow past previousTotal + 1; it starts true so the
     * first scroll records the initial count.
     */
    private boolean loading = true;
    /**
     * A load starts once the last item is within this many rows of the visible range.
     */
    private int visibleThreshold = 1;
    private int firstVisibleItem, visibleItemCount, totalItemCount;
    private InputMethodManager imm;
    /**
     * True from the moment a placeholder row is added and a page request sent until that page is
     * bound or the load fails; it stops the scroll listener from firing a second request.
     */
    private boolean startDownloading;

    /**
     * Sets fields directly instead of using an arguments bundle, which is why a recreated instance
     * has no post. The given list is copied into this instance's own list.
     */
    public static BuzzCommentsDialogFragment getInstance(BaseActivity baseActivity, String buzzPostLocale, Post post, List<Comments> commentsList,
                                                         ImageLoadingHelper imageLoadingHelper, CommentDialogFragmentCallback commentDialogFragmentCallback,
                                                         boolean isFromCommentReply) {
        final BuzzCommentsDialogFragment commentDialogFragment = new BuzzCommentsDialogFragment();
        commentDialogFragment.mBaseActivity = baseActivity;
        commentDialogFragment.mBuzzPostLocale = buzzPostLocale;
        commentDialogFragment.mPost = post;
        commentDialogFragment.mCommentsList.addAll(commentsList);
        commentDialogFragment.mCommentDialogFragmentCallback = commentDialogFragmentCallback;
        commentDialogFragment.mImageLoadingHelper = imageLoadingHelper;
        commentDialogFragment.isFromCommentReply = isFromCommentReply;
        return commentDialogFragment;
    }

    /**
     * Prefers the activity passed to getInstance, otherwise casts the attached activity, which
     * therefore must be a BaseActivity.
     */
    private BaseActivity getBaseActivity() {
        return mBaseActivity != null ? mBaseActivity : (BaseActivity) getActivity();
    }

    @Override
    public void displayMoreOptionDialog(final Comments comment, final int position) {
        // The login-required label is sent only when the user is logged out, so the same event
        // distinguishes blocked clicks.
        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                "ui/dialog/comments/items",
                getCommentBaseUri() + "/comments/" + comment.getId(),
                "comment-item",
                "more-options", -1, -1,
                (mIsLoggedInUser ? null : "login-required"),
                null);
        if (!mIsLoggedInUser) {
            launchLoginActivity();
        } else {
            CommentMoreOptionDialog commentMoreOptionDialog = CommentMoreOptionDialog.getInstance(getBaseActivity(), new CommentMoreOptionDialog.CommentMoreOptionCallback() {
                @Override
                public UserInformation getUserInformation() {
                    return getLoggedInUserDetails();
                }

                @Override
                public int getCommentPosition() {
                    return position;
                }

                @Override
                public void deleteComment(Comments updatedComment, int position) {
                    AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                            "ui/dialog/comments/items",
                            getCommentBaseUri() + "/comments/" + updatedComment.getId(),
                            "comment-item",
                            "delete", -1, -1, null, null);
                    deleteCommentClick(updatedComment, position);
                }

                @Override
                public void flagComment(Comments updatedComment) {
                    AnalyticsUtils.sendAnalyticsUIEvents("click-item-button",
                            "ui/dialog/comments/items",
                            getCommentBaseUri() + "/comments/" + updatedComment.getId(),
                            "comment-item",
                            "flag", -1, -1, null, null);
                    flagCommentClick(updatedComment);
                }

            }, comment);
            // Using the child fragment manager ties the options dialog to this dialog rather than
            // to the activity.
            commentMoreOptionDialog.show(getChildFragmentManager(), CommentMoreOptionDialog.TAG);
        }

    }

    @Override
    public void onClickCommentReply(Comments commentDetails, int position) {
        mCommentDialogFragmentCallback.onClickCommentReply(commentDetails, position);
        dismiss();
    }

    @Override
    public void onClickLikeComment(Comments commentDetails, int position) {
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
            return;
        }
        if (mIsLoggedInUser) {
            UserVote userVote = commentDetails.getUser_vote();
            if (userVote != null && userVote.getVote() == 1) {
                AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                        "ui/dialog/comments/items",
                        getCommentBaseUri() + "/comments/" + commentDetails.getId(),
                        "comment-item",
                        "unlike", -1, -1, null, null);
                if (null != mPresenter) {
                    mPresenter.sendDownVoteUserComment(commentDetails, position);
                }
            } else {
                AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                        "ui/dialog/comments/items",
                        getCommentBaseUri() + "/comments/" + commentDetails.getId(),
                        "comment-item",
                        "like", -1, -1, null, null);
                if (null != mPresenter) {
                    mPresenter.sendUpVoteUserComment(commentDetails, position);
                }
            }
        } else {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                    "ui/dialog/comments/items",
                    getCommentBaseUri() + "/comments/" + commentDetails.getId(),
                    "comment-item",
                    "like", -1, -1,
                    "login-required", null);
            // Uses the same login entry point as launchLoginActivity.
            LoginScreenActivity.startCommunityComments(getBaseActivity(), true, true);
        }
    }

    @Override
    public void onClickCommentUserProfile(User commentedUser, Comments comments) {
        if (commentedUser.isHas_profile()) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item",
                    "ui/dialog/comments/items/profile",
                    "users/" + commentedUser.getVanity(),
                    "comment-item",
                    "profile", -1, 0, null,
                    getCommentBaseUri() + "/comments/" + comments.getId());
            UserProfileActivity.start(getBaseActivity(), commentedUser.getVanity());
        } else {
            showToastMessage(getBaseActivity().getResources().getString(R.string.profile_is_not_found_txt));
        }
    }

    @Override
    public String getCommentBaseUri() {
        return "buzz/posts/" + mPost.getPostURLLanguage() + "/" + mPost.getID();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                if (isFromCommentReply) {
                    window.getAttributes().windowAnimations = R.style.SlideInFromLeftSlideOutToBottomAnimation;
                } else {
                    window.getAttributes().windowAnimations = R.style.SlideUpAnimation;
                }
            }
        }
        // The view module receives this fragment, so the presenter built here talks back to this
        // instance through the contract methods.
        DaggerBuzzPostCommentsDialogFragComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .buzzCommentsViewModule(new BuzzCommentsViewModule(this))
                .sharedPreferenceModule(new SharedPreferenceModule())
                .userInformationModule(new UserInformationModule())
                .buzzInteractionModule(new BuzzInteractionModule())
                .build().inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != commentsEditTxt && mIsLoggedInUser) {
            commentsEditTxt.post(() -> {
                commentsEditTxt.requestFocus();
                if (null != imm) {
                    imm.showSoftInput(commentsEditTxt, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final CommentDialogFragmentBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_fragment_comment, container, false);
        mSwipeRefreshLayout = binding.commentsSwipeRefreshLayout;
        mRecyclerView = binding.commentListRecyclerView;
        final Toolbar toolbar = binding.commentToolbar;
        final TextView doneTxt = binding.doneTxt;
        loadingView = binding.commentsLoadingLayout;
        noInternetView = binding.noInternetLayout;
        emptyLayout = binding.commentEmptyLayout;
        commentsEditTxt = binding.commentsEditTxt;
        postCommentBtn = binding.postCommentImg;
        mLayoutManager = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        toolbar.setTitle(getBaseActivity().getResources().getString(R.string.parent_comment_fragment_title_txt));
        //Init Swipe Refresh Layout
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (!isInternetAvailable()) {
                mSwipeRefreshLayout.setRefreshing(false);
            } else {
                if (null != mPresenter) {
                    mPresenter.getPaginatedComments(true);
                }
            }
        });
        //Init scroll listener
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Child count is the number of rows currently on screen; item count is the full
                // adapter size, including any placeholder row.
                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                // The +1 skips the placeholder row. For example, after a 20-item setup the first
                // scroll sees 20 > 0 + 1, so it clears loading and records 20. onLoadMore then
                // adds a placeholder (21), and 21 is not greater than 21, so loading stays set
                // until the next 20 arrive and 40 > 21.
                if (loading) {
                    if (totalItemCount > previousTotal + 1) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }

                // For example, total 20, 6 visible and first visible 13 give 14 <= 14, so a load
                // starts when the last row comes within one of the screen.
                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && !startDownloading) {
                    onLoadMore();
                    // This follows startDownloading, so it is set only when onLoadMore actually
                    // added a placeholder and started a request. An early return leaves loading
                    // clear so a later scroll can try again.
                    loading = startDownloading;
                }
            }
        });
        // dismiss does not trigger onCancel, so the host is told about the dismissal explicitly
        // here.
        doneTxt.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                    "ui/dialog/comments/top-bar",
                    null, null,
                    "done", -1, -1, null, null);
            mCommentDialogFragmentCallback.onScreenViewDismissed();
            dismiss();
        });
        //AddTextChangeListener
        commentsEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed text decides visibility, so whitespace-only input keeps the post
                // button hidden.
                if (commentsEditTxt.getText().toString().trim().length() > 0) {
                    postCommentBtn.setVisibility(View.VISIBLE);
                } else {
                    postCommentBtn.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        commentsEditTxt.setOnFocusChangeListener((v, hasFocus) -> {
            // Runs 500 ms later but uses the hasFocus value captured at the change. A logged-out
            // user who taps the field loses focus and is sent to login.
            commentsEditTxt.postDelayed(() -> {
                if (hasFocus) {
                    if (!mIsLoggedInUser) {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                                "ui/dialog/comments", null, null,
                                "write-comment", -1, -1,
                                "login-required", null);
                        commentsEditTxt.clearFocus();
                        LoginScreenActivity.start(getBaseActivity(), true, true);
                    }
                }
            }, 500);
        });
        // Checks internet first and login second. The button is hidden and a progress dialog shown
        // until updateSuccessfullyPosted or postFilmCommentFail hides the dialog, and the failure
        // path brings the button back.
        postCommentBtn.setOnClickListener(v -> {
            if (!isInternetAvailable()) {
                showToastMessage(getBaseActivity().getResources().getString(R.string.comments_post_no_internet_connection_txt));
                return;
            }
            AnalyticsUtils.sendAnalyticsUIEvents("click-button",
                    "ui/dialog/comments", null, null,
                    "post-comment", -1, -1,
                    (mIsLoggedInUser ? null : "login-required"), null);
            if (!mIsLoggedInUser) {
                // Uses a different login entry point and source label from the other login
                // redirects in this class.
                LoginScreenActivity.start(getContext(), "login_from_comments_screen", true);
                return;
            }
            if (null != mPresenter) {
                postCommentBtn.setVisibility(View.GONE);
                getBaseActivity().showDialog(getString(R.string.progressing));
                hideSoftKeyBoard();
                mPresenter.postNewBuzzPostComment(commentsEditTxt.getText().toString().trim());
            }
        });
        // Reports the screen view under the same post path that getCommentBaseUri builds.
        AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), "buzz/posts/" + mPost.getPostURLLanguage() + "/" + mPost.getID(),
                BuzzPostDetailsActivity.class.getSimpleName() + "/buzz-comment");
        return binding.getRoot();
    }

    private void hideSoftKeyBoard() {
        // Hides the keyboard from whatever view has focus in the activity; if nothing has focus,
        // nothing happens.
        InputMethodManager inputManager = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null && getBaseActivity().getCurrentFocus() != null) {
            inputManager.hideSoftInputFromWindow(getBaseActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Removes the window title so only the layout's own toolbar is shown.
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppCommentsDialogFragmentTheme);
        // A dialog recreated on rotation or restore has no post or callback; it just closes.
        if (mPost == null) {
            dismiss();
        }
    }

    /**
     * Does nothing offline, with no presenter or adapter, when the presenter's total (if known) is
     * already reached, or when the adapter holds fewer items than one page. For example, perPage
     * 20 and 12 items means the only page was short. In every early return startDownloading stays
     * false, so the scroll listener clears loading again.
     */
    private void onLoadMore() {
        if (isInternetAvailable()) {
            if (null == mPresenter || null == mRecyclerViewAdapter) {
                return;
            }
            if (mPresenter.getTotalItems() > 0 && mPresenter.getTotalItems() <= getTotalNumberOfItemsInAdapter()) {
                return;
            }
            if (mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter()) {
                return;
            }
            mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
            // This blocks further scroll-triggered loads until the appended items are bound. It is
            // cleared in the completion callback of addMoreItemsAtTheBottomOfTheList, in
            // showToastMessage when the load fails, or when setUpAdapterInitValues rebuilds it.
            startDownloading = true;
            mPresenter.getPaginatedComments(false);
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
    public void showToastMessage(String messageContent) {
        getBaseActivity().displayToastMessage(messageContent);
        if (startDownloading) {
            startDownloading = false;
            loading = false;
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        }
    }

    @Override
    public String getBuzzPostLocale() {
        return mBuzzPostLocale;
    }

    @Override
    public int getBuzzPostId() {
        // Returns 0 when there is no post.
        return mPost != null ? mPost.getID() : 0;
    }

    @Override
    public void setIsLoggedInUser(boolean isLoggedInUser) {
        mIsLoggedInUser = isLoggedInUser;
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        return (mRecyclerViewAdapter != null) ? mRecyclerViewAdapter.getItemCount() : 0;
    }

    @Override
    public void setUpAdapterInitValues(BuzzCommentsContract.Presenter presenter) {
        if (mCommentsList.size() == 0) {
            presenter.getPaginatedComments(false);
            return;
        }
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

    @Override
    public void setLoggedInUserDetails(UserInformation userInformation) {
        mUserInformation = userInformation;
    }

    @Override
    public void displayBuzzPostComments(PaginatedComments paginatedComments) {
        mCommentsList.clear();
        mCommentsList.addAll(Arrays.asList(paginatedComments.getComments()));
        setUpAdapterInitValues(mPresenter);
        mCommentDialogFragmentCallback.onLoadMoreItemsAdded(paginatedComments);
    }

    @Override
    public void onLoadMoreCommentsCompleted(PaginatedComments paginatedComments) {
        // The placeholder is removed before appending so new comments follow the last real
        // comment. startDownloading is cleared only in the adapter's completion callback, so no
        // new load starts before the items are in.
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(Arrays.asList(paginatedComments.getComments()), () -> startDownloading = false);
        mCommentDialogFragmentCallback.onLoadMoreItemsAdded(paginatedComments);
    }

    @Override
    public void updateDeletedComment(Comments comment, int position) {
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.updateDeletedComment(position, getBaseActivity().getResources().getString(R.string.deleted_comment_body_txt));
        }
        mCommentDialogFragmentCallback.onUserCommentDeleted(comment, position);
    }

    @Override
    public void updateCommentVoteAction(Comments updatedCommentDetails, int position) {
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.updateCommentDetails(updatedCommentDetails, position);
        }
        mCommentDialogFragmentCallback.onCommentAdapterItemUpdated(updatedCommentDetails, position);
    }

    @Override
    public void displayCommentFlaggedMessage() {
        showToastMessage(getBaseActivity().getResources().getString(R.string.user_comment_flag_success_msg));
    }

    @Override
    public void updateSuccessfullyPosted(Comments comments) {
        commentsEditTxt.getText().clear();
        getBaseActivity().hideDialog();
        if (null != mRecyclerViewAdapter) {
            mRecyclerViewAdapter.insertNewlyAddedComment(comments, () -> mRecyclerView.scrollToPosition(0));
        } else {
            mCommentsList.add(comments);
            setUpAdapterInitValues(mPresenter);
        }
        mCommentDialogFragmentCallback.onUserCommentInserted(comments);
    }

    @Override
    public void postFilmCommentFail() {
        showToastMessage(getBaseActivity().getResources().getString(R.string.community_question_flag_failure_txt));
        getBaseActivity().hideDialog();
        postCommentBtn.setVisibility(View.VISIBLE);
    }

    private UserInformation getLoggedInUserDetails() {
        return mUserInformation;
    }

    private void launchLoginActivity() {
        LoginScreenActivity.startCommunityComments(getBaseActivity(), true, true);
    }

    private void deleteCommentClick(final Comments comments, final int position) {
        // The analytics event is sent before the internet check, so it is recorded even when no
        // delete request goes out.
        AnalyticsUtils.sendAnalyticsNonUIEvent("comment", "delete",
                (getCommentBaseUri() + "/comments/" + comments.getId()), null);
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
            return;
        }
        if (null != mPresenter) {
            mPresenter.deleteBuzzPostComment(comments, position);
        }
    }

    private void flagCommentClick(final Comments comments) {
        // The flag event is sent only when a request actually goes out. The comment from the outer
        // call is what gets flagged, together with the content entered in the flag dialog.
        final FlagUserCommentDialog flagUserCommentDialog = FlagUserCommentDialog.getInstance(getBaseActivity(), comments,
                (comment, content) -> {
                    if (!isInternetAvailable()) {
                        showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
                        return;
                    }
                    if (null != mPresenter) {
                        AnalyticsUtils.sendAnalyticsNonUIEvent("comment", "flag",
                                (getCommentBaseUri() + "/comments/" + comments.getId()), null);
                        mPresenter.flagBuzzPostComment(comments, content);
                    }
                });
        flagUserCommentDialog.show(getChildFragmentManager(), FlagUserCommentDialog.TAG);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        mCommentDialogFragmentCallback.onScreenViewDismissed();
        super.onCancel(dialog);
    }

    @Override
    public void onDestroy() {
        if (null != mPresenter) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Lets the host keep its own copy of the comments and its screen state in step with what
     * happens in this dialog.
     */
    public interface CommentDialogFragmentCallback {
        void onLoadMoreItemsAdded(PaginatedComments paginatedComments);

        void onUserCommentInserted(Comments comment);

        void onUserCommentDeleted(Comments comment, int itemPosition);

        void onCommentAdapterItemUpdated(Comments comment, int itemPosition);

        void onClickCommentReply(Comments comments, int position);

        void onScreenViewDismissed();
    }
}
