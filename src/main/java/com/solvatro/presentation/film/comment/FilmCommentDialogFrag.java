/*
 * Shows a video's comments in a dialog, with pull-to-refresh, paging as the list scrolls, and a
 * box for posting a new comment. An injected presenter does the data work and calls back into the
 * view methods here. Those methods switch between the loading, no-internet, empty and list states
 * and update the adapter. Taps on rows for like, reply, profile and more options are routed to the
 * presenter, or to the login screen for a logged-out user. Most results are also passed on to the
 * host through CommentDialogFragmentCallback. State is set on fields by getInstance rather than
 * through arguments, so an instance recreated by the system has no video and closes itself in
 * onCreate.
 */
package com.solvatro.presentation.film.comment;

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
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.comments.UserVote;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.internal.di.components.DaggerFilmCommentDFComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.FilmCommentModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.features.adapter.CommentRVAdapter;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.dialogs.CommentMoreOptionDialog;
import com.solvatro.presentation.dialogs.FlagUserCommentDialog;
import com.solvatro.presentation.film.collection.FilmDetailsFragmentActivity;
import com.solvatro.presentation.film.details.FilmDetailsActivity;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the presenter's view and as the adapter's row callback, so both paths meet in the shared
 * fields below.
 */
public class FilmCommentDialogFrag extends DialogFragment implements FilmCommentContract.View, CommentRVAdapter.CommentAdapterCallback {

    public static final String TAG = FilmCommentDialogFrag.class.getSimpleName();

    //Layouts
    private View loadingView;
    /**
     * The four views below form one state group: the show methods and setUpPresenter make exactly
     * one of them visible at a time.
     */
    private View noInternetView;
    private View emptyLayout;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;

    //Layout for posting comments
    private EditText commentsEditTxt;
    /**
     * Visible only while the comment box holds non-blank text, and hidden during a post to block
     * double submits.
     */
    private AppCompatImageView postCommentBtn;

    //Dependency Injected attributes
    public FilmCommentPresenter mPresenter;

    /**
     * Seeds the adapter. It is filled from getInstance and replaced by initializeList, and it may
     * hold the single posted comment when no adapter existed yet.
     */
    private List<Comments> mCommentsList = new ArrayList<>();

    /**
     * Fetched in onAttach and used by onResume to raise the keyboard.
     */
    private InputMethodManager imm;
    /**
     * Set only by getInstance, so it is null after the system recreates the fragment.
     * getBaseActivity then falls back to the hosting activity.
     */
    private BaseActivity mBaseActivity;
    private CommentRVAdapter mRecyclerViewAdapter;
    private ImageLoadingHelper mImageLoadingHelper;
    private Video mVideo;
    private CommentDialogFragmentCallback mCommentDialogFragmentCallback;
    /**
     * Pushed in by the presenter through setIsLoggedInUser. It decides whether an action runs or
     * opens the login screen.
     */
    private boolean mIsLoggedInUser;
    private UserInformation mUserInformation;
    /**
     * True from the moment onLoadMore asks for a page until the adapter finishes appending it or
     * showToastMessage reports a failure. The scroll listener will not start another load while it
     * is set.
     */
    private boolean startDownloading;

    private int previousTotal = 0; // The total number of items in the dataset after the last load
    private boolean loading = true; // True if we are still waiting for the last set of data to load.
    private int visibleThreshold = 1; // The minimum amount of items to have below your current scroll position before loading more.
    /**
     * Scratch values refreshed on every scroll event; they carry no meaning between events.
     */
    private int firstVisibleItem, visibleItemCount, totalItemCount;

    /**
     * Chooses the dialog's enter and exit animation in onActivityCreated.
     */
    private boolean isFromCommentReply;

    /**
     * Fields are assigned directly instead of through setArguments, so none of them survive
     * recreation. The given comments are appended to the list, so an empty list makes
     * setUpPresenter request the first page.
     */
    public static FilmCommentDialogFrag getInstance(BaseActivity baseActivity, Video video, List<Comments> commentsList,
                                                    ImageLoadingHelper imageLoadingHelper, CommentDialogFragmentCallback callback,
                                                    boolean isFromCommentReply) {
        FilmCommentDialogFrag mFilmCommentDialogFrag = new FilmCommentDialogFrag();
        mFilmCommentDialogFrag.mBaseActivity = baseActivity;
        mFilmCommentDialogFrag.mVideo = video;
        mFilmCommentDialogFrag.mCommentsList.addAll(commentsList);
        mFilmCommentDialogFrag.mCommentDialogFragmentCallback = callback;
        mFilmCommentDialogFrag.mImageLoadingHelper = imageLoadingHelper;
        mFilmCommentDialogFrag.isFromCommentReply = isFromCommentReply;

        return mFilmCommentDialogFrag;
    }

    private BaseActivity getBaseActivity() {
        // Prefers the activity passed to getInstance and uses the attached activity otherwise.
        return mBaseActivity != null ? mBaseActivity : (BaseActivity) getActivity();
    }

    @Override
    public void onClickCommentReply(Comments commentItem, int commentPosition) {
        // Hands the reply to the host and then dismisses without calling onScreenViewDismissed,
        // unlike the Done button and onCancel.
        mCommentDialogFragmentCallback.onClickCommentReply(commentItem, commentPosition);
        dismiss();
    }

    @Override
    public void displayMoreOptionDialog(Comments commentItem, final int position) {

        // Logged-out users get the "login-required" label on the event and are sent to login
        // instead of the options dialog.
        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/dialog/comments/items", getCommentBaseUri() + "/comments/" + commentItem.getId(), "comment-item", "more-options", -1, -1, mIsLoggedInUser ? null : "login-required", null);

        FlurryEvents.actionVideoOptionsComment(mVideo.getTitle());
        if (!mIsLoggedInUser) {
            launchLoginActivity();
        } else {
            // The anonymous callback gives the options dialog the current user, so it can tell
            // which actions apply, and routes delete and flag back to the helpers in this
            // fragment.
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
                public void deleteComment(Comments deletedComment, int position) {
                    AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/dialog/comments/items", getCommentBaseUri() + "/comments/" + deletedComment.getId(), "comment-item", "delete", -1, -1, null, null);
                    deleteCommentClick(deletedComment, position);
                }

                @Override
                public void flagComment(Comments flaggedComment) {
                    AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/dialog/comments/items", getCommentBaseUri() + "/comments/" + flaggedComment.getId(), "comment-item", "flag", -1, -1, null, null);
                    flagCommentClick(flaggedComment);
                }
            }, commentItem).show(getChildFragmentManager(), CommentMoreOptionDialog.TAG);
        }
    }

    @Override
    public void onClickLikeComment(Comments commentItem, int position) {

        // The offline check runs first, so an offline tap shows a toast and sends no analytics
        // event.
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        } else {
            if (mIsLoggedInUser) {
                UserVote userVote = commentItem.getUser_vote();
                // A vote of 1 means the user already liked the comment, so a second tap withdraws
                // it through a down vote. A null vote or any other value counts as a new like.
                if (userVote != null && userVote.getVote() == 1) {
                    AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/dialog/comments/items", getCommentBaseUri() + "/comments/" + commentItem.getId(), "comment-item", "unlike", -1, -1, null, null);
                    if (mPresenter != null) {
                        mPresenter.sendDownVoteVideoComment(commentItem, position);
                    }
                } else {
                    AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/dialog/comments/items", getCommentBaseUri() + "/comments/" + commentItem.getId(), "comment-item", "like", -1, -1, null, null);
                    FlurryEvents.actionLikeCommentFlurryEvent(mVideo.getUid(), mVideo.getTitle());
                    if (mPresenter != null) {
                        mPresenter.sendUpVoteVideoComment(commentItem, position);
                    }
                }
            } else {
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/dialog/comments/items", getCommentBaseUri() + "/comments/" + commentItem.getId(), "comment-item", "like", -1, -1, "login-required", null);
                FlurryEvents.actionLoginLikeCommentFlurryEvent(mVideo.getUid(), mVideo.getTitle());
                launchLoginActivity();
            }
        }

    }

    @Override
    public void onClickCommentUserProfile(User user, Comments comments) {

        // Profiles open only for users flagged as having one; other users get a toast.
        if (user.isHas_profile()) {

            AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/dialog/comments/items/profile", "users/" + user.getVanity(), "comment-item", "profile", -1, 0, null, getCommentBaseUri() + "/comments/" + comments.getId());

            FlurryEvents.logFlurryEvent("user-profile-comments-click");

            UserProfileActivity.start(getBaseActivity(), user.getVanity());
        } else {
            showToastMessage(getBaseActivity().getResources().getString(R.string.profile_is_not_found_txt));
        }
    }

    @Override
    public String getCommentBaseUri() {
        // Root of every analytics path here, for example a comment with id 42 gives
        // "videos/<uid>/comments/42". It dereferences mVideo, so it must not run on an instance
        // without a video.
        return "videos/" + mVideo.getUid();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The window animation is set here, before super and while the dialog window exists, so
        // that it applies to this dialog.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                if (isFromCommentReply) {
                    window.getAttributes().windowAnimations = R.style.SlideInFromLeftSlideOutToBottomAnimation;
                } else {
                    window.getAttributes().windowAnimations = R.style.SlideUpAnimation;
                }
            }
        }
        // Injection fills mPresenter and hands this fragment to the view module. Until this has
        // run, mPresenter is null, which is why the handlers check it.
        DaggerFilmCommentDFComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .activityModule(new ActivityModule(getBaseActivity()))
                .filmCommentModule(new FilmCommentModule())
                .filmCommentDFViewModule(new FilmCommentDFViewModule(this))
                .sharedPreferenceModule(new SharedPreferenceModule())
                .userInformationModule(new UserInformationModule())
                .build().inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Goes through getBaseActivity, which may be the activity from getInstance rather than the
        // context passed in.
        imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (commentsEditTxt != null) {
            // Only logged-in users get automatic focus and keyboard. For others, focusing the box
            // would trigger the login prompt below.
            if (mIsLoggedInUser) {
                // Posting the request defers it until the view is laid out and attached, since
                // showSoftInput does nothing for an unattached view.
                commentsEditTxt.post(() -> {
                    commentsEditTxt.requestFocus();
                    if (imm != null) {
                        imm.showSoftInput(commentsEditTxt, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        CommentDialogFragmentBinding commentDialogFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_comment, container, false);

        mSwipeRefreshLayout = commentDialogFragmentBinding.commentsSwipeRefreshLayout;
        mRecyclerView = commentDialogFragmentBinding.commentListRecyclerView;
        Toolbar mToolbar = commentDialogFragmentBinding.commentToolbar;
        TextView mDoneTxt = commentDialogFragmentBinding.doneTxt;
        loadingView = commentDialogFragmentBinding.commentsLoadingLayout;
        noInternetView = commentDialogFragmentBinding.noInternetLayout;
        emptyLayout = commentDialogFragmentBinding.commentEmptyLayout;

        commentsEditTxt = commentDialogFragmentBinding.commentsEditTxt;
        postCommentBtn = commentDialogFragmentBinding.postCommentImg;

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mToolbar.setTitle(getBaseActivity().getResources().getString(R.string.parent_comment_fragment_title_txt));

        // A pull while offline just stops the spinner. Otherwise it asks the presenter for a
        // refreshed first page.
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (!isInternetAvailable()) {
                mSwipeRefreshLayout.setRefreshing(false);
            } else if (mPresenter != null) {
                mPresenter.getPaginatedComments(true);
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                // Endless-scroll check with visibleThreshold 1. With 10 items loaded and
                // previousTotal 0, 10 > 1 clears loading and stores 10. Later, with 5 rows visible
                // from position 4, the gap 10 - 5 = 5 is at most 4 + 1, so a load starts and
                // loading is set again. It clears only once the item count passes 11.
                if (loading) {
                    if (totalItemCount > previousTotal + visibleThreshold) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }

                // startDownloading also blocks loads, since loading alone can be cleared early by
                // a failure in showToastMessage.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold) && !startDownloading) {
                    onLoadMore();
                    loading = true;
                }
            }
        });

        mDoneTxt.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/dialog/comments/top-bar", null, null, "done", -1, -1, null, null);
            // The Done button tells the host and then dismisses. A plain dismiss does not go
            // through onCancel, so the host callback is made here.
            mCommentDialogFragmentCallback.onScreenViewDismissed();
            dismiss();
        });

        commentsEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Hides the post button for whitespace-only input, so a blank comment can't be
                // submitted.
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


        //prompt a logged-out user to log in shortly after the comment box gains focus
        commentsEditTxt.setOnFocusChangeListener((v, hasFocus) -> commentsEditTxt.postDelayed(() -> {
            if (hasFocus && !mIsLoggedInUser) {
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/dialog/comments", null, null, "write-comment", -1, -1, "login-required", null);
                FlurryEvents.actionLoginPostCommentFlurryEvent(mVideo.getUid(), mVideo.getTitle());
                // Focus is cleared before launching login, so returning to the dialog does not
                // prompt again at once.
                commentsEditTxt.clearFocus();
                launchLoginActivity();
            }
        }, 500));

        postCommentBtn.setOnClickListener(v -> {
            if (!isInternetAvailable()) {
                showToastMessage(getBaseActivity().getResources().getString(R.string.comments_post_no_internet_connection_txt));
            } else {

                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/dialog/comments", null, null, "post-comment", -1, -1, mIsLoggedInUser ? null : "login-required", null);

                if (!mIsLoggedInUser) {
                    launchLoginActivity();
                } else if (mPresenter != null) {
                    // The button stays hidden and a progress dialog stays up until the presenter
                    // reports success, which clears the text, or failure, which restores the
                    // button.
                    postCommentBtn.setVisibility(View.GONE);
                    getBaseActivity().showDialog(getString(R.string.progressing));
                    hideSoftKeyBoard();
                    mPresenter.postNewFilmComment(commentsEditTxt.getText().toString().trim());
                }
            }
        });

        // The screen name follows the host activity type: the collection details activity is named
        // as such, and any other host is logged under FilmDetailsActivity.
        if (getBaseActivity() instanceof FilmDetailsFragmentActivity) {
            AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), getCommentBaseUri(), FilmDetailsFragmentActivity.class.getSimpleName() + "/" + "film-comment");
        } else {
            AnalyticsUtils.sendFirebaseScreenView(getBaseActivity(), getCommentBaseUri(), FilmDetailsActivity.class.getSimpleName() + "/" + "film-comment");
        }

        return commentDialogFragmentBinding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // request a window without the title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title-less style is set here in onCreate because setStyle has to run before the
        // dialog is built.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppCommentsDialogFragmentTheme);
        // A dialog recreated on rotation or restore has no video or callback; it just closes.
        if (mVideo == null) {
            // Without a video, the analytics and presenter calls would dereference null.
            dismiss();
        }
    }

    private void onLoadMore() {
        if (isInternetAvailable()) {
            // Nothing happens before the adapter exists, that is, before the first page is shown.
            if (mPresenter != null && mRecyclerViewAdapter != null) {

                //stop when all available items have already been loaded
                if (mPresenter.getTotalItems() > 0 && mPresenter.getTotalItems() <= getTotalNumberOfItemsInAdapter()) {
                    return;
                }

                // A first page shorter than the page size means there are no more pages. For
                // example, with a page size of 20 and 12 items shown, it returns.
                if (mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter()) {
                    return;
                }

                // The placeholder item shows a progress row at the bottom. It is removed when the
                // page arrives or when a failure reaches showToastMessage.
                mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress(); //show load more progress when scroll down

                // Stays true until the adapter has finished appending the page, or until
                // showToastMessage reports that the load failed. This blocks
                // overlapping load-more requests from the scroll listener.
                startDownloading = true;

                // false asks for the next page rather than a refresh from the start.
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
        // Each state method stops the pull-to-refresh spinner so it does not keep spinning over
        // the new state.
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
    public String getVideoUUID() {
        return mVideo.getUid();
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        // Returns 0 before the adapter exists. Once it exists, the count may include the load-more
        // placeholder row.
        return mRecyclerViewAdapter != null ? mRecyclerViewAdapter.getItemCount() : 0;
    }

    @Override
    public void setUpPresenter(FilmCommentContract.Presenter presenter) {

        // With no comments held, it only requests the first page; the presenter argument is not
        // used otherwise. With comments, it shows the list and builds a new adapter over
        // mCommentsList, replacing any earlier one.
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
            // A new adapter holds no pending page, so the load-more lock is released.
            startDownloading = false;
        }

    }

    @Override
    public void initializeList(PaginatedComments paginatedComments) {

        // Replacing the data also resets the scroll tracking, so the listener waits for the new
        // count to pass previousTotal + visibleThreshold before paging again.
        mCommentsList.clear();
        mCommentsList.addAll(Arrays.asList(paginatedComments.getComments()));
        previousTotal = 0;
        loading = true;
        setUpPresenter(mPresenter);
        mCommentDialogFragmentCallback.onLoadMoreItemsAdded(paginatedComments);
    }

    @Override
    public void onLoadMoreCommentsCompleted(PaginatedComments paginatedComments) {

        // The placeholder is removed before the new rows are appended, so they follow the last
        // real comment.
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();

        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(Arrays.asList(paginatedComments.getComments()), () -> {
            // The lock is released only once the adapter reports that the rows are in, which keeps
            // the scroll listener from asking for the same next page early.
            startDownloading = false;
        });

        mCommentDialogFragmentCallback.onLoadMoreItemsAdded(paginatedComments);

    }

    @Override
    public void setIsLoggedInUser(boolean isLoggedIn) {
        mIsLoggedInUser = isLoggedIn;
    }

    @Override
    public void setLoggedInUserDetails(UserInformation userInformation) {
        mUserInformation = userInformation;
    }

    @Override
    public void showToastMessage(String message) {
        getBaseActivity().displayToastMessage(message);
        if (startDownloading) {
            startDownloading = false;
            loading = false;
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        }
    }

    @Override
    public void updateDeletedComment(Comments deletedComment, final int commentPosition) {
        if (mRecyclerViewAdapter != null) {
            // The row stays in place and its text is replaced with the deleted-comment string, so
            // positions held by the host stay valid.
            mRecyclerViewAdapter.updateDeletedComment(commentPosition, getBaseActivity().getResources().getString(R.string.deleted_comment_body_txt));
        }

        mCommentDialogFragmentCallback.onUserCommentDeleted(deletedComment, commentPosition);


    }

    @Override
    public void updateVideoCommentVoteAction(Comments commentItem, int position) {

        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.updateCommentDetails(commentItem, position);
        }

        mCommentDialogFragmentCallback.onCommentAdapterItemUpdated(commentItem, position);
    }

    @Override
    public void displayCommentFlaggedMessage() {
        showToastMessage(getBaseActivity().getResources().getString(R.string.user_comment_flag_success_msg));
    }

    @Override
    public void updateCommentSuccessfullyPosted(Comments commentItem) {

        // Clearing the text fires the TextWatcher, which hides the post button again.
        commentsEditTxt.getText().clear();
        getBaseActivity().hideDialog();

        // When the list was empty there is no adapter yet, so the comment goes into the list and
        // setUpPresenter builds the adapter around it.
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.insertNewlyAddedComment(commentItem, () -> {
                // Scrolls to the top after the insert finishes, which suggests the new comment is
                // placed first.
                mRecyclerView.scrollToPosition(0);
            });
        } else {
            mCommentsList.add(commentItem);
            setUpPresenter(mPresenter);
        }

        mCommentDialogFragmentCallback.onUserCommentInserted(commentItem);
    }

    @Override
    public void postFilmCommentFail() {
        showToastMessage(getBaseActivity().getResources().getString(R.string.community_question_flag_failure_txt));
        getBaseActivity().hideDialog();
        postCommentBtn.setVisibility(View.VISIBLE);
    }

    private void launchLoginActivity() {
        LoginScreenActivity.start(getBaseActivity(), "login_from_comments_screen", true);
    }

    private void hideSoftKeyBoard() {
        // Uses a fresh service lookup and the activity's current focus, so nothing happens when no
        // view holds focus.
        InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && getBaseActivity().getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getBaseActivity().getCurrentFocus().getWindowToken(), 0);
        }
    }

    private UserInformation getLoggedInUserDetails() {
        return mUserInformation;
    }

    private void deleteCommentClick(Comments deletedComment, int position) {

        // Unlike the options dialog, the delete path sends its analytics only when it is online
        // and the presenter exists.
        if (isInternetAvailable()) {
            if (mPresenter != null) {
                AnalyticsUtils.sendAnalyticsNonUIEvent("comment", "delete", getCommentBaseUri() + "/comments/" + deletedComment.getId(), null);
                FlurryEvents.actionDeleteCommentFlurryEvent(mVideo.getUid(), mVideo.getTitle());
                mPresenter.deleteOwnComment(deletedComment, position);
            }
        } else {
            showToastMessage(getBaseActivity().getString(R.string.no_internet_to_continue_alert_message));
        }
    }

    private void flagCommentClick(final Comments flaggedComment) {
        // The flag reason is chosen in a child dialog, and the connectivity check runs only once
        // the user confirms.
        FlagUserCommentDialog.getInstance(getBaseActivity(), flaggedComment, (commentItem, flagReason) -> {
            FlurryEvents.actionVideoFlagComment(mVideo.getTitle());
            if (!isInternetAvailable()) {
                showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
            } else if (mPresenter != null) {
                AnalyticsUtils.sendAnalyticsNonUIEvent("comment", "flag", getCommentBaseUri() + "/comments/" + flaggedComment.getId(), null);
                mPresenter.flagVideoComment(flaggedComment, flagReason);
            }
        }).show(getChildFragmentManager(), FlagUserCommentDialog.TAG);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        mCommentDialogFragmentCallback.onScreenViewDismissed();
        super.onCancel(dialog);
    }

    @Override
    public void onDestroy() {
        // Releases the presenter with the fragment; the null check covers an instance that closed
        // before injection.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Mirrors each change in this dialog back to the host, so the host's own list of comments can
     * stay in step. Positions refer to the adapter rows at the time of the event.
     */
    public interface CommentDialogFragmentCallback {

        void onClickCommentReply(Comments commentItem, int position);

        void onScreenViewDismissed();

        void onUserCommentInserted(Comments commentItem);

        void onCommentAdapterItemUpdated(Comments commentItem, int position);

        void onUserCommentDeleted(Comments deletedComment, int position);

        void onLoadMoreItemsAdded(PaginatedComments paginatedComments);

    }
}
