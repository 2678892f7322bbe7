/*
 * Shows one community question (body, link preview, link host and comment count) above a paged
 * comment list, and passes comment actions such as like, reply, delete, flag and profile taps to
 * an injected presenter and to dialog fragments. The host activity comes from getInstance or from
 * getActivity, and the login and user-information lookups cast it to CommunityCollectionActivity
 * or CommunityDetailsActivity. Comments load lazily: startTimerToLoadComments builds the adapter
 * with a null placeholder row for the progress indicator and starts a countdown whose finish asks
 * the presenter for the first page, while scrolling to the bottom asks for later pages. The
 * startDownloading flag keeps requests from overlapping, and the presenter is injected only in
 * onActivityCreated, after the view exists.
 */
package com.solvatro.features.community;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.CommunityPostDetailsFragmentBinding;
import com.solvatro.domain.model.User;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.buzz.PaginatedBuzzPosts;
import com.solvatro.domain.model.comments.Comments;
import com.solvatro.domain.model.comments.UserVote;
import com.solvatro.domain.model.community.Link_metadata;
import com.solvatro.domain.model.community.PaginatedComments;
import com.solvatro.domain.model.community.Question;
import com.solvatro.features.adapter.CommentRVAdapter;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.buzz.details.BuzzPostDetailsActivity;
import com.solvatro.features.community.collection.CommunityCollectionActivity;
import com.solvatro.features.community.comment.CommunityCommentDialogFrag;
import com.solvatro.features.community.comment_reply.CommentReplyDialogFragment;
import com.solvatro.features.community.details.CommunityDetailsActivity;
import com.solvatro.features.dialogs.CommentMoreOptionDialog;
import com.solvatro.presentation.dialogs.FlagUserCommentDialog;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.internal.di.components.DaggerCommunityPostDetailsFragmentComponent;
import com.solvatro.internal.di.modules.BuzzArticleModule;
import com.solvatro.internal.di.modules.CommunityModule;
import com.solvatro.presentation.community.CommunityPostDetailsContract;
import com.solvatro.presentation.community.CommunityPostDetailsPresenter;
import com.solvatro.presentation.community.CommunityPostDetailsViewModule;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;
import com.solvatro.utils.chrome.custom.tab.CustomTabActivityHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CommunityPostDetailsFragment extends Fragment implements CommunityPostDetailsContract.View,
        CommentRVAdapter.CommentAdapterCallback {

    private View descriptionDivider;
    private TextView countCommentsTxt;
    private TextView communityQuestionBodyTxt;
    private ImageView linkMetaDataImage;
    private TextView embeddedLinkTitleTxt;
    private TextView embeddedLinkDescriptionTxt;
    private LinearLayout embeddedLinkLayout;
    private TextView embeddedLinkTxt;

    private RecyclerView mRecyclerView;
    private CommentRVAdapter mRecyclerViewAdapter;

    private ImageLoadingHelper mImageLoadingHelper;
    private Question mQuestion;
    /**
     * Filled by Dagger injection in onActivityCreated, so it is null during onCreateView and until
     * then.
     */
    public CommunityPostDetailsPresenter mPresenter;
    private BaseActivity mBaseActivity;
    /**
     * True while a comment page request is pending. onLoadMore and the timer's onFinish set it,
     * and only the completion callback in onLoadCommentsCompleted clears it. While it is true,
     * scroll paging and startTimerToLoadComments both do nothing.
     */
    private boolean startDownloading;

    /**
     * Last value from setUserVisibleHint. It is combined with the CommunityDetailsActivity check
     * to decide whether comments load on view creation and when the timer fires.
     */
    private boolean mIsVisibleToUser;
    /**
     * Pending first-page countdown. It is cancelled and cleared on every visibility change and in
     * onDestroy.
     */
    private StartDownloadingComments mStartDownloadingComments;


    /**
     * The three values are stored only in fields, not in the arguments bundle, so they exist only
     * on the instance built here.
     */
    public static CommunityPostDetailsFragment getInstance(BaseActivity mBaseActivity, Question mQuestion, ImageLoadingHelper mImageLoadingHelper) {
        CommunityPostDetailsFragment fragment = new CommunityPostDetailsFragment();
        fragment.mBaseActivity = mBaseActivity;
        fragment.mQuestion = mQuestion;
        fragment.mImageLoadingHelper = mImageLoadingHelper;
        return fragment;
    }

    @Override
    public void displayMoreOptionDialog(Comments comment, final int position) {
        // The event is sent before the login check, so a click that leads to the login screen is
        // still recorded, tagged "login-required".
        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments", getCommentBaseUri() + "/comments/" + comment.getId(), "comment-item", "more-options", -1, -1, isLoggedInUser() ? null : "login-required", null);
        if (!isLoggedInUser()) {
            launchLoginActivity();
            return;
        }
        // The callback gives the dialog the signed-in user's information and this row's position.
        // Delete and flag each log their own event before calling the fragment's handler.
        CommentMoreOptionDialog.getInstance(getBaseActivity(), new CommentMoreOptionDialog.CommentMoreOptionCallback() {
            @Override
            public UserInformation getUserInformation() {
                return getOwnUserInformation();
            }

            @Override
            public int getCommentPosition() {
                return position;
            }

            @Override
            public void deleteComment(Comments comment, int position) {
                AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments", getCommentBaseUri() + "/comments/" + comment.getId(), "comment-item", "delete", -1, -1, null, null);
                deleteCommentClick(comment, position);
            }

            @Override
            public void flagComment(Comments comment) {
                AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments", getCommentBaseUri() + "/comments/" + comment.getId(), "comment-item", "flag", -1, -1, null, null);
                flagCommentClick(comment);
            }
        }, comment)
                .show(getChildFragmentManager(), CommentMoreOptionDialog.TAG);
    }


    @Override
    public void onClickCommentReply(Comments comment, int position) {
        openCommentReplyDialogFragment(comment, position, false);
    }


    @Override
    public void onClickLikeComment(Comments comment, int position) {
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
            return;
        }
        // Both the login state and an injected presenter are required. The single & evaluates
        // isLoggedInUser even when the presenter is null.
        if ((isLoggedInUser() & mPresenter != null)) {
            UserVote user_vote = comment.getUser_vote();
            // A current vote of 1 means the comment is already liked, so the tap sends a down vote
            // to undo it. Any other state, including no vote object, sends an up vote.
            if (user_vote != null && user_vote.getVote() == 1) {
                AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments", getCommentBaseUri() + "/comments/" + comment.getId(), "comment-item", "unlike", -1, -1, null, null);
                mPresenter.sendDownVoteUserComment(comment, position);
            } else {
                AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments", getCommentBaseUri() + "/comments/" + comment.getId(), "comment-item", "like", -1, -1, null, null);
                mPresenter.sendUpVoteUserComment(comment, position);
            }
        } else {
            // This branch is reached when the user is logged out or the presenter is not injected
            // yet. It logs the like as login-required and opens the login screen.
            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments", getCommentBaseUri() + "/comments/" + comment.getId(),  "comment-item", "like", -1, -1, "login-required", null);
            LoginScreenActivity.startCommunityComments(getBaseActivity(), true, true);
        }
    }

    @Override
    public void onClickCommentUserProfile(User user, Comments comment) {
        if (user.isHas_profile()) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/comment-section/comment-item/profile", "users/" + user.getVanity(), "comment-item", "profile", -1, 0, null, getCommentBaseUri() + "/comments/" + comment.getId());
            UserProfileActivity.start(getBaseActivity(), user.getVanity());
        } else {
            // Show toast message
            showToastMessage(getBaseActivity().getResources().getString(R.string.profile_is_not_found_txt));
        }
    }

    @Override
    public String getCommentBaseUri() {
        // For question id 42 this gives "community/questions/42"; the analytics calls append
        // "/comments/" and the comment id to it.
        return "community/questions/" + mQuestion.getId();
    }

    /**
     * Prefers the activity passed to getInstance and otherwise casts the attached activity, so the
     * host must be a BaseActivity.
     */
    private BaseActivity getBaseActivity() {
        if (mBaseActivity != null) {
            return mBaseActivity;
        }
        return (BaseActivity) getActivity();
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        // Any pending countdown is cancelled first, so repeated visibility changes never leave two
        // timers running. A fresh timer starts only on becoming visible, and
        // startTimerToLoadComments itself returns early if a request is running or the adapter
        // already holds comments.
        this.mIsVisibleToUser = isVisibleToUser;
        if (mStartDownloadingComments != null) {
            mStartDownloadingComments.cancel();
            mStartDownloadingComments = null;
        }

        if (isVisibleToUser) {
            startTimerToLoadComments();
        }

        // App indexing follows visibility only when the host is CommunityCollectionActivity.
        if (getBaseActivity() instanceof CommunityCollectionActivity && mQuestion != null) {
            ((CommunityCollectionActivity) getBaseActivity()).setFireBaseAppIndexing(isVisibleToUser, mQuestion);
        }
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection runs here, after onCreateView, so a timer started during view creation can
        // finish before or after mPresenter is set; onFinish checks for null.
        DaggerCommunityPostDetailsFragmentComponent.builder()
                .applicationComponent(getBaseActivity().getApplicationComponent())
                .communityPostDetailsViewModule(new CommunityPostDetailsViewModule(this))
                .communityModule(new CommunityModule())
                .buzzArticleModule(new BuzzArticleModule())
                .build()
                .inject(this);
        // Called after inject so the presenter is present before the rest of the lifecycle
        // continues.
        super.onActivityCreated(savedInstanceState);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CommunityPostDetailsFragmentBinding mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_community_post_details, container, false);

        // Binding the fragment as listener lets layout expressions call its public methods.
        mBinding.setListener(this);

        NestedScrollView rootNestedScrollView = mBinding.rootNestedScrollView;

        communityQuestionBodyTxt = mBinding.communityQuestionBodyTxt;
        linkMetaDataImage = mBinding.linkMetadataImageView;
        embeddedLinkTitleTxt = mBinding.embeddedLinkTitleTxt;
        embeddedLinkDescriptionTxt = mBinding.embeddedLinkDescriptionTxt;
        embeddedLinkLayout = mBinding.embeddedLinkLayout;
        embeddedLinkTxt = mBinding.embeddedLinkTxt;
        countCommentsTxt = mBinding.countCommentsTxt;
        descriptionDivider = mBinding.descriptionDivider;

        mRecyclerView = mBinding.communityPostRecycleView;

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Load the next page once scrolled down to the bottom of the content
        rootNestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The view counts as scrolled to the bottom when scrollY reaches the last child's
            // height minus the viewport height. For example, a 2400 px child in a 1600 px viewport
            // triggers at scrollY 800 or more. Only downward scrolls count, and only while no page
            // is pending.
            if (v.getChildAt(v.getChildCount() - 1) != null) {
                if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) &&
                        scrollY > oldScrollY && !startDownloading) {
                    onLoadMore();
                }
            }
        });

        // Question views are filled at once. Comments start loading here only when the page is
        // visible or the host is CommunityDetailsActivity; otherwise setUserVisibleHint starts
        // them later.
        setQuestionDetailsView();
        if (mIsVisibleToUser || getBaseActivity() instanceof CommunityDetailsActivity) {
            startTimerToLoadComments();
        }
        return mBinding.getRoot();
    }

    /**
     * Stops when offline, or when the total is known and the adapter already holds that many rows.
     * With total 45 and 45 rows nothing is requested. It also stops when the adapter holds fewer
     * rows than one page: with perPage 20 and 15 rows, the last page was short. Otherwise it
     * appends a placeholder row, marks the download pending and asks the presenter for the next
     * page.
     */
    private void onLoadMore() {
        if (!isInternetAvailable()) {
            return;
        }
        if ((mPresenter.getTotalItems() > 0) && (mPresenter.getTotalItems() <= getTotalNumberOfItemsInAdapter())) {
            return;
        }
        if (mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter()) {
            return;
        }
        mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
        startDownloading = true;
        mPresenter.getPaginatedComments();
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        // The count includes any null placeholder row, which the paging checks in onLoadMore
        // compare against.
        return mRecyclerViewAdapter != null ? mRecyclerViewAdapter.getItemCount() : 0;
    }

    /**
     * Offline taps only show a toast. Otherwise the delete is logged and handed to the presenter,
     * and the adapter changes through updateDeletedComment.
     */
    private void   deleteCommentClick(Comments comment, int position) {
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
            return;
        }
        AnalyticsUtils.sendAnalyticsNonUIEvent("comment", "delete", "community/questions/" + mQuestion.getId() + "/comments/" + comment.getId(), null);
        if (mPresenter != null) {
            mPresenter.deleteTheComment(comment, position);
        }
    }

    private void flagCommentClick(Comments comment) {
        // Connectivity is checked when the flag dialog is submitted, not when it opens. The reason
        // text from the dialog goes to the presenter along with the comment captured from the
        // outer method.
        FlagUserCommentDialog.getInstance(getBaseActivity(), comment, (comments, message) -> {
            if (!isInternetAvailable()) {
                showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
                return;
            }
            AnalyticsUtils.sendAnalyticsNonUIEvent("comment", "flag", "community/questions/" + mQuestion.getId() + "/comments/" + comment.getId(), null);
            if (mPresenter != null) {
                mPresenter.flagUserComment(comment, message);
            }
        }).show(getChildFragmentManager(), FlagUserCommentDialog.TAG);
    }

    /**
     * Any host other than CommunityCollectionActivity is cast to CommunityDetailsActivity, so only
     * these two hosts work here.
     */
    private boolean isLoggedInUser() {
        if (getBaseActivity() instanceof CommunityCollectionActivity) {
            return ((CommunityCollectionActivity) getBaseActivity()).isLoggedInUser();
        } else {
            return ((CommunityDetailsActivity) getBaseActivity()).isLoggedInUser();
        }
    }

    public UserInformation getOwnUserInformation() {
        if (getBaseActivity() instanceof CommunityCollectionActivity) {
            return ((CommunityCollectionActivity) getBaseActivity()).getUserInformation();
        } else {
            return ((CommunityDetailsActivity) getBaseActivity()).getUserInformation();
        }
    }

    private void setQuestionDetailsView() {
        // Without a question every detail view is hidden and the count is set to zero, which also
        // hides the divider.
        if (mQuestion == null) {
            communityQuestionBodyTxt.setVisibility(View.GONE);
            linkMetaDataImage.setVisibility(View.GONE);
            embeddedLinkTitleTxt.setVisibility(View.GONE);
            embeddedLinkDescriptionTxt.setVisibility(View.GONE);
            embeddedLinkLayout.setVisibility(View.GONE);
            setTotalNumberOfComments(0);
        } else {
            if (!TextUtils.isEmpty(mQuestion.getBody())) {
                communityQuestionBodyTxt.setVisibility(View.VISIBLE);
                // Newlines become <br> before Html.fromHtml because HTML parsing collapses raw
                // newlines into spaces.
                communityQuestionBodyTxt.setText(Html.fromHtml(mQuestion.getBody().replace("\n", "<br>")));
            } else {
                communityQuestionBodyTxt.setVisibility(View.GONE);
            }

            Link_metadata mLinkMetadata = mQuestion.getLink_metadata();
            // Each preview part, the image, title and description, is shown only when its own
            // value is non-empty. A missing metadata object hides all three, but the link row is
            // handled separately below.
            if (mLinkMetadata != null) {
                if (!TextUtils.isEmpty(mLinkMetadata.getImage_url())) {
                    mImageLoadingHelper.load(mLinkMetadata.getImage_url(), linkMetaDataImage);
                    linkMetaDataImage.setVisibility(View.VISIBLE);
                } else {
                    linkMetaDataImage.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(mLinkMetadata.getTitle())) {
                    embeddedLinkTitleTxt.setVisibility(View.VISIBLE);
                    embeddedLinkTitleTxt.setText(Html.fromHtml(mLinkMetadata.getTitle().replace("\n", "<br>")));
                } else {
                    embeddedLinkTitleTxt.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(mLinkMetadata.getDescription())) {
                    embeddedLinkDescriptionTxt.setVisibility(View.VISIBLE);
                    embeddedLinkDescriptionTxt.setText(Html.fromHtml(mLinkMetadata.getDescription().replace("\n", "<br>")));
                } else {
                    embeddedLinkDescriptionTxt.setVisibility(View.GONE);
                }
            } else {
                linkMetaDataImage.setVisibility(View.GONE);
                embeddedLinkTitleTxt.setVisibility(View.GONE);
                embeddedLinkDescriptionTxt.setVisibility(View.GONE);
            }

            String mLink = mQuestion.getLink();
            // Only the host of the link is shown, for example "buzz.solvatro.com". Parse errors
            // hide the whole link row.
            if (mLink != null) {
                try {
                    Uri mUri = Uri.parse(mLink);
                    embeddedLinkTxt.setText(mUri.getHost());
                    embeddedLinkLayout.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    embeddedLinkLayout.setVisibility(View.GONE);
                }
            } else {
                embeddedLinkLayout.setVisibility(View.GONE);
            }
            setTotalNumberOfComments(mQuestion.getComment_count());
        }
    }

    @Override
    public int getQuestionId() {
        // Returns 0 when no question is set.
        return mQuestion == null ? 0 : mQuestion.getId();
    }

    @Override
    public void launchLoginActivity() {
        LoginScreenActivity.startCommunityComments(getBaseActivity(), true, true);
    }


    @Override
    public void showToastMessage(String msg) {
        getBaseActivity().displayToastMessage(msg);
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void launchTokenExpiredActivity() {
        getBaseActivity().startExpiredTokenActivity();
    }

    @Override
    public void setTotalNumberOfComments(int count) {
        // Zero hides both the count and the divider above the comments. Other counts pick the
        // plural form by the raw count and display the number as formatted by Utils.
        if (count == 0) {
            countCommentsTxt.setVisibility(View.GONE);
            descriptionDivider.setVisibility(View.GONE);
        } else {
            countCommentsTxt.setVisibility(View.VISIBLE);
            descriptionDivider.setVisibility(View.VISIBLE);
            countCommentsTxt.setText(getBaseActivity().getResources().getQuantityString(R.plurals.user_comment_count_txt, count, Utils.getTotalNumberConvertToString(count)));
        }
    }

    @Override
    public void setBuzzArticleDetailsActivity(String slug, PaginatedBuzzPosts paginatedBuzz) {
        // Hides the progress dialog shown by getBuzzArticleDetailsBySlug, then opens only the
        // first post in the result.
        getBaseActivity().hideDialog();
        BuzzPostDetailsActivity.start(getBaseActivity(), paginatedBuzz.getPosts()[0].getID(), slug);
    }

    @Override
    public void setEmptyCommentsView() {
        // An empty result removes the placeholder row. It does not clear startDownloading.
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
    }

    @Override
    public void onLoadCommentsCompleted(PaginatedComments mPaginatedComments) {
        // The placeholder is removed before appending so the null row does not end up between
        // pages. The callback clears startDownloading only after the adapter has added the items,
        // which reopens scroll paging.
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(Arrays.asList(mPaginatedComments.getComments()), () -> startDownloading = false);
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Just override, no code here.
    }

    @Override
    public void updateCommentVoteAction(Comments comment, int position) {
        // The position comes from whoever reported the vote: this fragment, the comment dialog or
        // the reply dialog.
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.updateCommentDetails(comment, position);
        }
    }

    @Override
    public void displayCommentFlaggedMessage() {
        showToastMessage(getBaseActivity().getResources().getString(R.string.user_comment_flag_success_msg));
    }

    @Override
    public void updateDeletedComment(Comments comment, int position) {
        if (mRecyclerViewAdapter != null) {
            // The row at the position is kept and given the deleted-comment text rather than being
            // removed.
            mRecyclerViewAdapter.updateDeletedComment(position, getBaseActivity().getResources().getString(R.string.deleted_comment_body_txt));
        }
    }

    public void onClickEmbeddedLink() {
        // The link click is logged only when a question is present; with no question there is no
        // link and nothing opens.
        String mLink = null;
        if (mQuestion != null) {
            mLink = mQuestion.getLink();
            AnalyticsUtils.sendAnalyticsUIEvents("click-link", "ui/community-details", mLink, null, "embedded-link", -1, -1, null, "community/questions/" + mQuestion.getId());
        }

        if (mLink != null) {
            try {
                // Solvatro video links open inside the app and buzz links are fetched by slug.
                // Every other link opens in a custom tab, with a fallback to a plain ACTION_VIEW
                // intent when no tab is available.
                if (mLink.contains("www.solvatro.com/video/")) {
                    Uri mUri = Uri.parse(mLink);
                    VideoDetailsActivity.start(getBaseActivity(), mUri);
                } else if (mLink.contains("buzz.solvatro.com")) {
                    Uri mUri = Uri.parse(mLink);
                    String mPath = mUri.getPath();
                    if (!TextUtils.isEmpty(mPath)) {
                        // A path such as "/en/my-post" splits into "", "en" and "my-post", giving
                        // language "en" and slug "my-post". A path like "/my-post" has no third
                        // part, so split[2] throws, the slug stays null and the single part is
                        // used as the slug with language "en". A bare "/" yields an empty array,
                        // and the outer catch absorbs the failure.
                        String[] split = mPath.split("/");
                        String mLang = split[1];
                        String mSlug = null;
                        try {
                            mSlug = split[2];
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (mSlug == null) {
                            getBuzzArticleDetailsBySlug("en", mLang.replace("/", ""));
                        } else {
                            getBuzzArticleDetailsBySlug(mLang.replace("/", ""), mSlug.replace("/", ""));
                        }
                    }
                } else {
                    CustomTabsIntent mCustomTabsIntent = new CustomTabsIntent.Builder().build();
                    // The fallback lambda runs when no custom tab can be opened and hands the URI
                    // to any app that handles ACTION_VIEW.
                    CustomTabActivityHelper.openCustomTab(getBaseActivity(), mCustomTabsIntent, Uri.parse(mLink), (activity, uri) -> activity.startActivity(new Intent(Intent.ACTION_VIEW, uri)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Shows the progress dialog before the request; setBuzzArticleDetailsActivity hides it when
     * the article arrives.
     */
    private void getBuzzArticleDetailsBySlug(String lang, String slug) {
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
            return;
        }
        if (mPresenter != null) {
            getBaseActivity().showDialog(getBaseActivity().getResources().getString(R.string.progressing));
            mPresenter.getBuzzArticleDetailsBySlug(lang, slug);
        }
    }

    public void openCommentDialogFragment(final boolean fromCommentReply) {
        if (mQuestion != null && mRecyclerViewAdapter != null) {

            // The trailing null placeholder is stripped before the list is handed over. A list
            // holding only the placeholder becomes a new empty list, and a longer list ending in
            // null loses that last entry.
            List<Comments> mList = mRecyclerViewAdapter.getItemList();
            if (mList.size() == 1 && mList.get(0) == null) {
                mList = new ArrayList<>();
            } else if (mList.size() > 1 && (mList.get(mList.size() - 1) == null)) {
                mList.remove(mList.size() - 1);
            }

            CommunityCommentDialogFrag.getInstance(getBaseActivity(), mQuestion, mList, mImageLoadingHelper, new CommunityCommentDialogFrag.CommentDialogFragmentCallback() {
                        @Override
                        public void onLoadMoreItemsAdded(PaginatedComments mPaginatedComments) {
                            // A page from the dialog is appended only when it is non-empty and its
                            // first comment is not already in the adapter list by contains. This
                            // keeps pages the fragment already shows from being added twice.
                            if (mPaginatedComments.getComments().length > 0 && !mRecyclerViewAdapter.getItemList().contains(mPaginatedComments.getComments()[0])) {
                                onLoadCommentsCompleted(mPaginatedComments);
                            }
                        }

                        @Override
                        public void onCommentAdapterItemUpdated(Comments comment, int position) {
                            updateCommentVoteAction(comment, position);
                        }

                        @Override
                        public void onUserCommentDeleted(Comments mComment, int position) {
                            updateDeletedComment(mComment, position);
                        }

                        @Override
                        public void onUserCommentInserted(Comments mComments) {
                            if (mRecyclerViewAdapter != null) {
                                // Once the adapter has inserted the new comment, the callback
                                // scrolls the list to position 0.
                                mRecyclerViewAdapter.insertNewlyAddedComment(mComments, () -> mRecyclerView.scrollToPosition(0));
                            }
                        }

                        @Override
                        public void onClickCommentReply(Comments comment, int position) {
                            // Passes true so the reply dialog is told it was opened from the
                            // comments dialog.
                            openCommentReplyDialogFragment(comment, position, true);
                        }

                        @Override
                        public void onScreenViewDismissed() {
                            // When the dialog is dismissed, the host sends a screen view for this
                            // question again.
                            if (getBaseActivity() instanceof CommunityCollectionActivity) {
                                ((CommunityCollectionActivity) getBaseActivity()).sendFirebaseScreenView(mQuestion);
                            } else {
                                ((CommunityDetailsActivity) getBaseActivity()).sendFirebaseScreenView(mQuestion);
                            }
                        }
                    },
                    fromCommentReply).show(getChildFragmentManager(), CommunityCommentDialogFrag.TAG);
        }
    }

    public void openCommentReplyDialogFragment(Comments mComments, int position, final boolean fromCommentDialog) {
        // Nothing opens without a question, since the dialog is built around it.
        if (mQuestion == null) {
            return;
        }
        CommentReplyDialogFragment.getInstance(getBaseActivity(), mQuestion, mComments, position, mImageLoadingHelper, new CommentReplyDialogFragment.CommentReplyDialogCallback() {
            @Override
            public void onCommentAdapterItemUpdated(Comments comment, int position) {
                // A position of -1 means there is no row to update in this list, so the vote
                // change is not applied here.
                if (position != -1) {
                    updateCommentVoteAction(comment, position);
                }
            }

            @Override
            public void openCommentsFromCommentReply() {
                // Opens the comments dialog with fromCommentReply set to true.
                openCommentDialogFragment(true);
            }

            @Override
            public void onScreenViewDismissed() {
                if (getBaseActivity() instanceof CommunityCollectionActivity) {
                    ((CommunityCollectionActivity) getBaseActivity()).sendFirebaseScreenView(mQuestion);
                } else {
                    ((CommunityDetailsActivity) getBaseActivity()).sendFirebaseScreenView(mQuestion);
                }
            }
        }, fromCommentDialog).show(getChildFragmentManager(), CommentReplyDialogFragment.TAG);
    }



    private void startTimerToLoadComments() {
        // Returns early when a request is pending, the device is offline, the view is not built
        // yet or there is no question.
        if (startDownloading || !isInternetAvailable() || mRecyclerView == null || mQuestion == null) {
            return;
        }

        if (mRecyclerViewAdapter != null) {
            // An adapter holding only the placeholder means an earlier load never finished, so the
            // placeholder is removed and a new adapter is built below. Any other existing adapter,
            // including an empty one, counts as loaded and is only reattached if the recreated
            // RecyclerView lost it.
            if (mRecyclerViewAdapter.getItemCount() == 1 && mRecyclerViewAdapter.getItemList().get(0) == null) {
                mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
            } else {
                if (mRecyclerView.getAdapter() != mRecyclerViewAdapter) {
                    mRecyclerView.setAdapter(mRecyclerViewAdapter);
                }
                return;
            }
        }
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerViewAdapter = new CommentRVAdapter(mImageLoadingHelper, this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
        mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
        // The first page waits 3000 ms in the collection host and 1000 ms otherwise. The 1000 ms
        // tick interval does nothing because onTick is empty.
        if (getBaseActivity() instanceof CommunityCollectionActivity) {
            mStartDownloadingComments = new StartDownloadingComments(3000, 1000);
        } else {
            mStartDownloadingComments = new StartDownloadingComments(1000, 1000);
        }
        mStartDownloadingComments.start();
    }

    @Override
    public void onDestroy() {
        // Tears down the presenter and cancels the countdown so onFinish cannot start a request
        // after the fragment is gone.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }

        if (mStartDownloadingComments != null) {
            mStartDownloadingComments.cancel();
            mStartDownloadingComments = null;
        }

        super.onDestroy();
    }

    /**
     * A non-static inner class, so at finish time it reads the fragment's current visibility, host
     * and presenter.
     */
    public final class StartDownloadingComments extends CountDownTimer {

        private StartDownloadingComments(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // do nothing
        }

        @Override
        public void onFinish() {
            // Visibility is checked again at finish because it may have changed during the delay.
            // If the presenter is still null nothing is requested and startDownloading stays
            // false, so a later visibility change can retry.
            if (mIsVisibleToUser || getBaseActivity() instanceof CommunityDetailsActivity) {
                if (mPresenter != null) {
                    startDownloading = true;
                    mPresenter.getPaginatedComments();
                }
            }
        }
    }
}
