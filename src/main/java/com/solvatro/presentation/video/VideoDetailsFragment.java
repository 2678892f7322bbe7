/*
 * Shows one video's details inside the hosting video activity. The main list has the video itself
 * as its first row, with comment rows after it. An optional, collapsible drawer lists the other
 * videos of the playlist or series the video belongs to. Setting the presenter starts the first
 * load by id. The presenter answers through setVideoDetails, which rebuilds the list and starts
 * the comment, related-video, user-interaction and drawer requests; later presenter callbacks feed
 * their results into the two adapters. Both lists page on scroll: each adds a null placeholder row
 * as a progress indicator and sets a pending flag, which is cleared when results or errors come
 * back. mVideoV3 is the shared current-video state. Switching to a related video, a drawer video,
 * or the player's next or previous video resets the views and reloads through the presenter.
 */
package com.solvatro.presentation.video;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.gms.instantapps.InstantApps;
import com.google.android.material.snackbar.Snackbar;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.VideoDetailsFragmentBinding;
import com.solvatro.domain.model.Collaborator;
import com.solvatro.domain.model.DownloadTrackerInfo;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.UserV3;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.domain.model.comments.CommentV3;
import com.solvatro.domain.model.film.DownloadedVideoSource;
import com.solvatro.domain.model.film.source.VideoSource;
import com.solvatro.domain.model.http.request.UpdateV3CommentRequest;
import com.solvatro.domain.model.http.response.CommentV3FlagResponse;
import com.solvatro.domain.model.http.response.HasLikedV3Response;
import com.solvatro.domain.model.http.response.HasQueuedResponse;
import com.solvatro.domain.model.http.response.PaginatedV3Comments;
import com.solvatro.domain.model.http.response.PaginatedV3Videos;
import com.solvatro.domain.model.http.response.UserVideoV3Interaction;
import com.solvatro.domain.model.http.response.VideoSourceResponse;
import com.solvatro.presentation.adapter.VideoDetailsInfoRVAdapter;
import com.solvatro.presentation.adapter.VideoDrawerRVAdapter;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.presentation.collection.channel.playlist.ChannelEditionPlaylistActivity;
import com.solvatro.presentation.collection.playlist.PlaylistDetailsActivity;
import com.solvatro.presentation.collection.series.SeriesDetailsActivity;
import com.solvatro.presentation.dialogs.AddToQueuePlaylistDialog;
import com.solvatro.presentation.dialogs.CommentMoreOptionDialog;
import com.solvatro.presentation.dialogs.DownloadQualityDialog;
import com.solvatro.presentation.dialogs.comment.CommentV3MoreOptionDialog;
import com.solvatro.presentation.dialogs.comment.EnterCommentBottomSheetDFragment;
import com.solvatro.presentation.dialogs.comment.FlagUserCommentV3Dialog;
import com.solvatro.presentation.dialogs.playlist.choose.ChoosePlaylistDialog;
import com.solvatro.presentation.dialogs.playlist.create.CreateNewPlaylistDialog;
import com.solvatro.presentation.film.VideoSourceUtils;
import com.solvatro.presentation.film.exoplayer2.FilmDownloadService;
import com.solvatro.presentation.filter.search.result.SearchResultActivity;
import com.solvatro.presentation.filter.tag.TagListActivity;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.presentation.video.comment_reply.VideoV3CommentReplyBSDFragment;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;
import com.solvatro.widget.NpaLinearLayoutManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of VideoDetailsContract and as the callback target of both list adapters.
 * Player-related results are forwarded to VideoDetailsActivity by casting the base activity.
 */
public final class VideoDetailsFragment extends Fragment implements
        VideoDetailsContract.View, VideoDetailsInfoRVAdapter.VideoDetailsInfoRVAdapterCallback,
        VideoDrawerRVAdapter.VideoDrawerRVAdapterCallback {
    /**
     * Null until setPresenter runs, which is why almost every presenter call below is guarded by a
     * null check.
     */
    private VideoDetailsContract.Presenter mPresenter;

    /**
     * Set by getInstance and preferred by getBaseActivity, so calls can reach the activity even
     * when getActivity would return null, such as before the fragment is attached.
     */
    private VideoDetailsActivity mVideoDetailsActivity;

    /**
     * These two layouts, the loading bar and the main list form four display states; the show*
     * methods make exactly one of them visible at a time.
     */
    private View noInternetLayout, videoDetailsNotFoundLayout;
    private ProgressBar videoDetailsLoadingProgressBar;
    private RecyclerView mRecyclerView;
    /**
     * Rebuilt in setVideoDetails and set to null when switching videos, so presenter results that
     * arrive for the old video fall through the null checks instead of touching a stale list.
     */
    private VideoDetailsInfoRVAdapter mRecyclerViewAdapter;
    /**
     * Layout manager of the main list; the paging scroll listener reads its counts and
     * onClickCommentCountLayout scrolls with it.
     */
    private NpaLinearLayoutManager mNpaLinearLayoutManager;

    /**
     * The video currently shown. setVideoDetails replaces it, and sets it to null when offline
     * details come back without an id. Most handlers dereference it without a check, so they
     * assume details have already loaded.
     */
    private VideoV3 mVideoV3;

    private ImageLoadingHelper mImageLoadingHelper;

    private int previousTotal = 0; // The total number of items in the dataset after the last load
    private boolean loading = true; // True if we are still waiting for the last set of data to load.
    private final int visibleThreshold = 1;

    /**
     * True while a comment page request is pending. The scroll listener will not call onLoadMore
     * again until addPaginatedV3Comments or setVideoCommentLoadingError clears it.
     */
    private boolean startDownloading;

    private View videoDrawerActionLayout, openCollectionActionLayout;
    private TextView collectionTitleTextView, collectionNameTextView;
    private ImageView drawerControlImageView;
    private View videoDrawerExpandLayout, videoDrawerProgressBar;
    private RecyclerView mDrawerVideosRecyclerView;
    private LinearLayoutManager mDrawerLinearLayoutManager;
    private VideoDrawerRVAdapter mVideoDrawerRVAdapter;
    /**
     * Drawer counterparts of previousTotal and loading. drawerStartDownloading also blocks loading
     * earlier pages when the drawer is scrolled to its top.
     */
    private int drawerPreviousTotal = 0;
    private boolean drawerLoading = true;
    private boolean drawerStartDownloading;
    /**
     * Height of the fragment root, read once after the first layout pass and handed to the comment
     * reply bottom sheet; it stays 0 until that pass has run.
     */
    private int fragmentContentHeight;

    /**
     * mCollectionUri holds a path such as "playlists/abc" or "series/slug". The header click
     * handler in onCreateView splits it on "/" to get the id it opens.
     */
    private String mVideoId, mCollectionTitle, mCollectionUri;
    /**
     * Index of the current video in its collection. It comes from the caller, is overwritten with
     * the episode index when the drawer is built from the video's series, and is read back through
     * getClickedDrawerVideoPosition.
     */
    private int mVideoPositionInCollection;

    private VideoDetailsFragmentBinding videoDetailsFragmentBinding;

    /**
     * Holds the user only when setLoggedInUserInformation received an id above 0; otherwise null,
     * which the click handlers treat as logged out.
     */
    private UserInformation mLoggedInUserInformation;

    /**
     * Stores the activity, video id, optional collection title and URI, and position straight into
     * fields; nothing is loaded until setPresenter is called.
     */
    public static VideoDetailsFragment getInstance(VideoDetailsActivity videoDetailsActivity, String videoId,
                                                   @Nullable String collectionTitle, @Nullable String collectionUrl,
                                                   int videoPositionInTheCollection) {
        VideoDetailsFragment videoDetailsFragment = new VideoDetailsFragment();
        videoDetailsFragment.mVideoDetailsActivity = videoDetailsActivity;
        videoDetailsFragment.mVideoId = videoId;
        videoDetailsFragment.mCollectionTitle = collectionTitle;
        videoDetailsFragment.mCollectionUri = collectionUrl;
        videoDetailsFragment.mVideoPositionInCollection = videoPositionInTheCollection;
        return videoDetailsFragment;
    }

    @Override
    public void onClickLikeOrUnlikeVideo() {
        // The analytics label reflects the state before the toggle: a video that is already liked
        // reports "unlike". The extra field records why the action stopped: "login-required", null
        // when it proceeds, or "no-internet".
        if (mLoggedInUserInformation == null) {
            LoginScreenActivity.start(getBaseActivity(), "login_from_video_details_screen", true);
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/video-action-bar",
                    null, null, mVideoV3.has_liked() ? "unlike" : "like",
                    -1, -1, "login-required", getParentUriBaseString());
        } else if (isInternetAvailable()) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/video-action-bar",
                    null, null, mVideoV3.has_liked() ? "unlike" : "like",
                    -1, -1, null, getParentUriBaseString());
            if (mPresenter != null) {
                // Sends the inverse of the current flag; the model and the header row change only
                // when updateHasLikedVideo receives the server response.
                mPresenter.requestVideoHasLiked(mVideoV3.getId(), !mVideoV3.has_liked());
            }
        } else {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/video-action-bar",
                    null, null, mVideoV3.has_liked() ? "unlike" : "like",
                    -1, -1, "no-internet", getParentUriBaseString());
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        }
    }

    @Override
    public void onClickCommentCountLayout() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/video-action-bar",
                null, null, "jump-to-comment",
                -1, -1, null, getParentUriBaseString());

        // Row 0 is the video header, so position 1 is the first comment, or the placeholder that
        // stands in for comments. With only the header present there is nothing to jump to.
        if (mRecyclerViewAdapter != null && mRecyclerViewAdapter.getItemCount() > 1) {
            mNpaLinearLayoutManager.scrollToPositionWithOffset(1, 0);
        }
    }

    @Override
    public void onClickShareVideoDetails() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/video-action-bar",
                null, null, "share",
                -1, -1, null, getParentUriBaseString());

        ((VideoDetailsActivity) getBaseActivity()).shareVideoDetails();
    }

    @Override
    public void onClickAddToButton() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/video-action-bar",
                null, null, "add-to",
                -1, -1, null, getParentUriBaseString());

        // Watch later proceeds without a login check here; the logged-in state is passed on to the
        // presenter in onClickAddToWatchLater. Adding to a playlist requires a user with an id
        // above 0, otherwise the login screen opens.
        AddToQueuePlaylistDialog.getInstance(getBaseActivity(), mVideoV3,
                new AddToQueuePlaylistDialog.AddToQueuePlaylistCallBack() {
                    @Override
                    public void onClickWatchLaterLayout() {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/dialog/choose-to-add",
                                null, null, "watch-later",
                                -1, -1, null, getParentUriBaseString());

                        onClickAddToWatchLater();
                    }

                    @Override
                    public void onClickAddToPlaylist() {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/dialog/choose-to-add",
                                null, null, "playlist",
                                -1, -1,
                                mLoggedInUserInformation != null ? null : "login-required",
                                getParentUriBaseString());

                        if (mLoggedInUserInformation != null && mLoggedInUserInformation.getId() > 0) {
                            onClickChoosePlaylist();
                        } else {
                            LoginScreenActivity.start(getBaseActivity(), "login_from_collection_of_videos", true);
                        }
                    }

                }).show(getChildFragmentManager(), AddToQueuePlaylistDialog.TAG);
    }

    @Override
    public void onClickDownloadVideo() {
        // The analytics extra gives "no-internet" priority over "instant-app", so an instant app
        // that is offline is logged as no-internet.
        boolean isInstantApp = InstantApps.getPackageManagerCompat(getBaseActivity()).isInstantApp();
        String extra = isInstantApp ? "instant-app" : null;
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/action-bar",
                null, null, "download",
                -1, -1, !isInternetAvailable() ? "no-internet" : extra,
                getParentUriBaseString());

        // Order of checks: offline shows a toast; an instant app shows the install prompt with a
        // link to this video; otherwise storage permission is checked on API 23 and above. When
        // the permission is missing, this call only requests it and does not start the download.
        if (!isInternetAvailable()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        } else if (isInstantApp) {
                    //Install full app
                    Intent postInstallIntent =
                            new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://www.videoapp.example/video/" + mVideoV3.getSlug() + "/" + mVideoV3.getId()))
                                    .addCategory(Intent.CATEGORY_BROWSABLE);

                    InstantApps.showInstallPrompt(getBaseActivity(), postInstallIntent, 0, "InstantApp");
                } else {
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (ContextCompat.checkSelfPermission(getBaseActivity(),
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(getBaseActivity(),
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    1485);
                        } else {
                            prepareToStartDownloading();
                        }
                    } else {
                        // Below API 23 the permission is granted at install time, so the download
                        // is prepared directly.
                        prepareToStartDownloading();
                    }
                }
    }

    @Override
    public void getPaginatedRelatedVideos(int page) {
        if (mPresenter != null) {
            // Called by the adapter when the related-video section needs a page; the current
            // video's id scopes the request.
            mPresenter.getPaginatedRelatedVideos(page, mVideoV3.getId(), true);
        }
    }

    @Override
    public void onClickVideoFromRelatedVideos(VideoV3 videoV3) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/related",
                "videos/" + videoV3.getId(), "video-list-item", null, -1, -1, null,
                getParentUriBaseString());

        // Resets first, so the drawer, the collection context and the old adapter are gone before
        // the new details arrive; the related video is then loaded without any playlist context.
        resetCurrentVideoDetailsAndViews();
        if (mPresenter != null) {
            mPresenter.getVideoDetailsById(videoV3.getId(), isInternetAvailable());
        }
    }

    @Override
    public void onClickCollaborator(Collaborator collaborator) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/collaborators",
                null, "collaborator-item",
                collaborator.isHas_profile() ? "users/" + collaborator.getVanity() : collaborator.getName(),
                -1, -1, null, getParentUriBaseString());

        // A collaborator with a profile opens that profile by vanity. One without a profile falls
        // back to a search for the name.
        if (collaborator.isHas_profile()) {
            UserProfileActivity.start(getBaseActivity(), collaborator.getVanity());
        } else {
            SearchResultActivity.start(getBaseActivity(), collaborator.getName());
        }
    }

    @Override
    public void onClickLanguageTag(String language) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/tags",
                language, "video-page-tag", null,
                -1, -1, null, getParentUriBaseString());

        SearchResultActivity.start(getBaseActivity(), language);
    }

    @Override
    public void onClickSeriesTag() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/tags",
                "series/" + mVideoV3.getSeries_snippet().getSlug(), "video-page-tag", null,
                -1, -1, null, getParentUriBaseString());

        // Uses the series slug both in the analytics path and as the key that opens the series
        // screen.
        SeriesDetailsActivity.start(getBaseActivity(), mVideoV3.getSeries_snippet().getSlug());
    }

    @Override
    public void onClickTagType(String tagType, String subTagName) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/tags",
                tagType + "/" + subTagName, "video-page-tag", null,
                -1, -1, null, getParentUriBaseString());

        TagListActivity.start(getBaseActivity(), subTagName, tagType);
    }

    @Override
    public void onClickNoInternetLoadComments() {
        if (isInternetAvailable()) {
            // Removes the "No Internet" row before adding the null progress row, so the two never
            // show together. The request runs only after the adapter confirms the removal.
            mRecyclerViewAdapter.removeNoInternetLoadMoreComments(() -> {
                mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress(); //show progress bar
                if (mPresenter != null) {
                    mPresenter.getPaginatedVideoComments(true, mVideoV3.getId());
                }
            });
        } else {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        }
    }

    @Override
    public void onClickCommentUserProfile(UserV3 user, CommentV3 commentV3) {
        // Users without a profile only get a toast; the analytics call is made only on the profile
        // path.
        if (user.isHas_profile()) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/comment-section/comment-item/profile",
                    "users/" + user.getVanity(), "comment-item", "profile",
                    -1, 0, null, getParentUriBaseString() + "/comments/" + commentV3.getId());

            UserProfileActivity.start(getBaseActivity(), user.getVanity());
        } else {
            showToastMessage(getBaseActivity().getResources().getString(R.string.profile_is_not_found_txt));
        }
    }

    @Override
    public void onClickLikeOrUnlikeComment(CommentV3 commentV3, int clickedPosition) {
        // Checks login (an id above 0) before connectivity, so an offline, logged-out user is sent
        // to login rather than shown the offline toast.
        if (mLoggedInUserInformation != null && mLoggedInUserInformation.getId() > 0) {
            if (isInternetAvailable()) {
                AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments",
                        getParentUriBaseString() + "/comments/" + commentV3.getId(), "comment-item",
                        commentV3.isHas_liked() ? "unlike" : "like",
                        -1, -1, null, getParentUriBaseString());

                if (mPresenter != null) {
                    // The clicked position travels with the request so
                    // updateVideoV3CommentHasLiked can refresh the same row when the response
                    // comes back.
                    mPresenter.requestVideoV3CommentHasLiked(mVideoV3.getId(), commentV3, clickedPosition);
                }
            } else {
                AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments",
                        getParentUriBaseString() + "/comments/" + commentV3.getId(), "comment-item",
                        commentV3.isHas_liked() ? "unlike" : "like",
                        -1, -1, "no-internet", getParentUriBaseString());

                showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
            }
        } else {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments",
                    getParentUriBaseString() + "/comments/" + commentV3.getId(), "comment-item",
                    commentV3.isHas_liked() ? "unlike" : "like",
                    -1, -1, "login-required", getParentUriBaseString());

            LoginScreenActivity.start(getContext(), "login_from_comments_screen", true);
        }
    }

    @Override
    public void onClickCommentReply(CommentV3 commentV3, int clickedPosition) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments",
                getParentUriBaseString() + "/comments/" + commentV3.getId(), "comment-item",
                "reply", -1, -1, null, getParentUriBaseString());

        // The reply sheet reports the updated comment back, which replaces the row at
        // clickedPosition. The empty completion callback means no scroll follows.
        VideoV3CommentReplyBSDFragment.getInstance(mLoggedInUserInformation, mVideoV3, commentV3,
                getBaseActivity(), replies -> {
                    if (mRecyclerViewAdapter != null) {
                        mRecyclerViewAdapter.updateVideoV3Comment(replies, clickedPosition, () -> {});
                    }
                }, fragmentContentHeight, mImageLoadingHelper).show(
                getChildFragmentManager(), VideoV3CommentReplyBSDFragment.TAG);
    }

    @Override
    public void displayCommentV3MoreOptionDialog(CommentV3 commentV3, int clickedPosition) {
        // The options dialog opens only for a logged-in user who is online. Its callback exposes
        // the current user and routes flag, edit and delete to the private helpers with the same
        // comment and position.
        if (mLoggedInUserInformation != null && mLoggedInUserInformation.getId() > 0) {
            if (isInternetAvailable()) {
                AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments",
                        getParentUriBaseString() + "/comments/" + commentV3.getId(), "comment-item",
                        "more-options",
                        -1, -1, null, getParentUriBaseString());

                CommentV3MoreOptionDialog.CommentV3MoreOptionCallback callback = new CommentV3MoreOptionDialog.CommentV3MoreOptionCallback() {
                    @Override
                    public UserInformation getUserInformation() {
                        return mLoggedInUserInformation;
                    }

                    @Override
                    public void flagComment() {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments",
                                getParentUriBaseString() + "/commentV3/" + commentV3.getId(), "comment-item",
                                "flag",
                                -1, -1, null, getParentUriBaseString());

                        flagCommentClick(commentV3);
                    }

                    @Override
                    public void editComment() {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments",
                                getParentUriBaseString() + "/commentV3/" + commentV3.getId(), "comment-item",
                                "edit",
                                -1, -1, null, getParentUriBaseString());

                        editCommentClick(commentV3, clickedPosition);
                    }

                    @Override
                    public void deleteComment() {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments",
                                getParentUriBaseString() + "/commentV3/" + commentV3.getId(), "comment-item",
                                "delete",
                                -1, -1, null, getParentUriBaseString());

                        deleteCommentClick(commentV3, clickedPosition);
                    }
                };
                CommentV3MoreOptionDialog.getInstance(getBaseActivity(),
                        callback, commentV3).show(getChildFragmentManager(), CommentMoreOptionDialog.TAG);
            } else {
                AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments",
                        getParentUriBaseString() + "/comments/" + commentV3.getId(), "comment-item",
                        "more-options",
                        -1, -1, "no-internet", getParentUriBaseString());

                showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
            }
        } else {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/comment-section/comments",
                    getParentUriBaseString() + "/comments/" + commentV3.getId(), "comment-item",
                    "more-options",
                    -1, -1, "login-required", getParentUriBaseString());

            LoginScreenActivity.start(getContext(), "login_from_comments_screen", true);
        }
    }

    @Override
    public String getCurrentlyPlayingVideoId() {
        // The drawer adapter compares this id with its items to mark which one is playing.
        return mVideoV3.getId();
    }

    @Override
    public void onClickDrawerVideo(VideoV3 videoV3, int lastWatchVideoPosition, int newVideoPosition) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/drawer",
                "videos/" + videoV3.getId(), "video-card", null, -1, -1, null, getParentUriBaseString());

        startNextVideoDrawerToPlay(videoV3, lastWatchVideoPosition, newVideoPosition);
    }

    @Override
    public void setPlayingDrawerVideoPosition(int position) {
        // The activity enables or disables its previous and next player buttons from the drawer's
        // item count and the playing position.
        if (mVideoDrawerRVAdapter != null) {
            ((VideoDetailsActivity) getBaseActivity()).setPlayerPreviousAndNextButtonState(
                    mVideoDrawerRVAdapter.getItemCount(), position);
        }
    }

    /**
     * Unlike resetCurrentVideoDetailsAndViews, this keeps the drawer adapter, its pagination and
     * the collection context; only the highlighted item moves. mVideoV3 is switched at once, so
     * getCurrentlyPlayingVideoId returns the new id before its details arrive.
     */
    private void startNextVideoDrawerToPlay(VideoV3 videoV3, int lastWatchVideoPosition, int newVideoPosition) {
        showLoadingIndicator();
        ((VideoDetailsActivity) getBaseActivity()).resetPlayerAndDisplayLoading();

        mVideoV3 = videoV3;
        // View holders for either position are null when that row is not laid out; they are passed
        // to the adapter as they are, together with the new position.
        mVideoDrawerRVAdapter.updateVideoDrawerClickPlaying(mDrawerVideosRecyclerView
                .findViewHolderForAdapterPosition(lastWatchVideoPosition), mDrawerVideosRecyclerView
                .findViewHolderForAdapterPosition(newVideoPosition), newVideoPosition);

        // Drops the main adapter so comment or interaction results still pending for the previous
        // video are ignored.
        mRecyclerViewAdapter = null;
        if (mPresenter != null) {
            mPresenter.getVideoDetailsById(videoV3.getId(), isInternetAvailable());
        }
    }

    private String getParentUriBaseString() {
        // Base path used in analytics events, for example "videos/abc" for id "abc"; it needs
        // mVideoV3 to be set.
        return "videos/" + mVideoV3.getId();
    }

    private BaseActivity getBaseActivity() {
        // When no activity was given to getInstance, falls back to the attached activity, which
        // must then be a VideoDetailsActivity.
        return mVideoDetailsActivity != null ? mVideoDetailsActivity : (VideoDetailsActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        videoDetailsFragmentBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_video_details, container, false);

        videoDrawerActionLayout = videoDetailsFragmentBinding.videoDrawerActionLayout;
        openCollectionActionLayout = videoDetailsFragmentBinding.openCollectionActionLayout;
        collectionTitleTextView = videoDetailsFragmentBinding.collectionTitleTextView;
        collectionNameTextView = videoDetailsFragmentBinding.collectionNameTextView;
        drawerControlImageView = videoDetailsFragmentBinding.drawerControlImageView;
        videoDrawerExpandLayout = videoDetailsFragmentBinding.videoDrawerExpandLayout;
        videoDrawerProgressBar = videoDetailsFragmentBinding.videoDrawerProgressBar;
        mDrawerVideosRecyclerView = videoDetailsFragmentBinding.collectionVideosRecyclerView;

        videoDetailsLoadingProgressBar = videoDetailsFragmentBinding.videoDetailsLoadingProgressBar;
        noInternetLayout = videoDetailsFragmentBinding.noInternetLayout;
        videoDetailsNotFoundLayout = videoDetailsFragmentBinding.videoDetailsNotFoundLayout;
        mRecyclerView = videoDetailsFragmentBinding.videoDetailsInfoRecyclerView;
        mNpaLinearLayoutManager = new NpaLinearLayoutManager(getBaseActivity(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mNpaLinearLayoutManager);
        // Infinite scroll for comments. Example: with 30 items, 6 on screen and the first visible
        // at 23, 30 - 6 = 24 <= 24, so the next page is requested. loading clears once the count
        // grows by more than one row beyond previousTotal; while a request is pending,
        // startDownloading prevents repeats.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int visibleItemCount = mRecyclerView.getChildCount();
                int totalItemCount = mNpaLinearLayoutManager.getItemCount();
                int firstVisibleItem = mNpaLinearLayoutManager.findFirstVisibleItemPosition();

                if (loading && totalItemCount > previousTotal + 1) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + 1)) {
                        if (!startDownloading) {
                            loading = true;
                            // End has been reached
                            onLoadMore();
                        }
                }
            }
        });

        // Reads the root height once: the listener removes itself on the first layout pass,
        // because before that pass the height is 0.
        videoDetailsFragmentBinding.getRoot().getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        videoDetailsFragmentBinding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        fragmentContentHeight = videoDetailsFragmentBinding.getRoot().getHeight();
                    }
                });

        // The edition check must come first, because an edition URI such as
        // "channels/a/editions/b/playlists/c" also contains "playlists/". For "playlists/abc" the
        // split gives ["playlists", "abc"], and index 1 opens playlist "abc". A URI matching none
        // of the three patterns does nothing.
        openCollectionActionLayout.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(getCollectionUri())) {
                if (getCollectionUri().contains("channels/") &&
                        getCollectionUri().contains("/editions/") &&
                        getCollectionUri().contains("/playlists/")) {

                    AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/video-drawer/header",
                            getCollectionUri(), null, "channel-edition-playlist",
                            -1, -1, null,
                            "videos/" + mVideoV3.getId());

                    //playlist for Edition
                    ChannelEditionPlaylistActivity.start(getBaseActivity(), getCollectionUri(), null, true);
                } else if (getCollectionUri().contains("playlists/")) {
                    //Playlist
                    AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/video-drawer/header",
                            getCollectionUri(), null, "playlist",
                            -1, -1, null,
                            "videos/" + mVideoV3.getId());

                    String[] collectionUids = getCollectionUri().split("/");
                    PlaylistDetailsActivity.start(getBaseActivity(), collectionUids[1],
                            null, false, false, null);
                } else if (getCollectionUri().contains("series/")) {
                    //Series
                    AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/video-drawer/header",
                            getCollectionUri(), null, "series",
                            -1, -1, null,
                            "videos/" + mVideoV3.getId());

                    String[] collectionUids = getCollectionUri().split("/");
                    SeriesDetailsActivity.start(getBaseActivity(), collectionUids[1]);
                }
            }
        });
        videoDrawerActionLayout.setOnClickListener(view -> {
            // The label is taken before toggling: a drawer that is currently visible logs
            // "shrink-video-drawer".
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/video-drawer",
                    null, null, videoDrawerExpandLayout.getVisibility() == View.VISIBLE ?
                            "shrink-video-drawer" : "grow-video-drawer",
                    -1, -1, null,
                    null);

            toggleVideoDrawer();
        });
        // At creation only a passed-in collection shows the drawer header, and only when online.
        // The header for a series found on the video is set up later in setVideoDetails.
        if (isInternetAvailable() && !TextUtils.isEmpty(mCollectionUri)) {
            videoDrawerActionLayout.setVisibility(View.VISIBLE);
            collectionTitleTextView.setText(getResources().getString(R.string.open_playlist_txt));
            collectionNameTextView.setText(mCollectionTitle);
        }

        mDrawerLinearLayoutManager = new LinearLayoutManager(getBaseActivity(),
                RecyclerView.VERTICAL, false);
        mDrawerVideosRecyclerView.setLayoutManager(mDrawerLinearLayoutManager);
        mDrawerVideosRecyclerView.setHasFixedSize(true);
        // Same paging scheme as the main list, with the drawer fields; in addition, reaching the
        // top loads earlier pages, so the drawer can start in the middle of a collection.
        mDrawerVideosRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int visibleItemCount = mDrawerVideosRecyclerView.getChildCount();
                int totalItemCount = mDrawerLinearLayoutManager.getItemCount();
                int firstVisibleItem = mDrawerLinearLayoutManager.findFirstVisibleItemPosition();

                if (drawerLoading && totalItemCount > drawerPreviousTotal + 1) {
                    drawerLoading = false;
                    drawerPreviousTotal = totalItemCount;
                }
                if (!drawerLoading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + 1)) {
                    if (!drawerStartDownloading) {
                        drawerLoading = true;
                        // End has been reached
                        onLoadMoreDrawerItems();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Runs on every scroll state change, including settling to idle;
                // loadDrawerPreviousItems still checks whether the first page is already loaded.
                if (isRecyclerViewAtTop()) {
                    if (!drawerStartDownloading) {
                        loadDrawerPreviousItems();
                    }
                }
            }
        });

        return videoDetailsFragmentBinding.getRoot();
    }

    private void toggleVideoDrawer() {
        // The up icon is set as soon as the drawer expands, but the down icon is set only when the
        // collapse animation ends, in collapseVideoDrawerLayout.
        if (videoDrawerExpandLayout.getVisibility() == View.VISIBLE) {
            collapseVideoDrawerLayout(videoDrawerExpandLayout);
        } else {
            expandVideoDrawerLayout(videoDrawerExpandLayout);
            drawerControlImageView.setImageDrawable(AppCompatResources.getDrawable(
                    getBaseActivity(), R.drawable.avd_ic_expand_up_white_24));
        }
    }

    public String getCollectionUri() {
        // An explicit collection URI wins; otherwise the video's series is used. Example: no URI
        // and series slug "abc" gives "series/abc". It returns null when neither exists, which
        // disables all drawer loading.
        if (!TextUtils.isEmpty(mCollectionUri)) {
            return mCollectionUri;
        } else if (mVideoV3 != null && mVideoV3.getSeries_snippet() != null) {
            return "series/" + mVideoV3.getSeries_snippet().getSlug();
        }
        return null;
    }

    private void loadDrawerPreviousItems() {
        // Requires the drawer adapter, connectivity, a collection, and the presenter's report that
        // the first page is not loaded yet; mPresenter is used without a null check here. The top
        // placeholder shows progress until addDrawerVideosAtTheTopOfTheList removes it.
        if (mVideoDrawerRVAdapter != null && isInternetAvailable() &&
                !TextUtils.isEmpty(getCollectionUri()) && !mPresenter.isDrawerItemFirstPageLoaded()) {
            mVideoDrawerRVAdapter.addTopNullObjectToEnableLoadMoreProgress(); //show progress bar
            drawerStartDownloading = true;
            mPresenter.loadPreviousDrawerPaginatedVideos(getCollectionUri());
        }
    }

    private void onLoadMoreDrawerItems() {
        if (!TextUtils.isEmpty(getCollectionUri()) && isInternetAvailable() &&
                mVideoDrawerRVAdapter != null) {
            // Stops once the presenter reports that the last drawer page is loaded, so no progress
            // row is added at the end.
            if (!mPresenter.isDrawerItemLastPageLoaded()) {
                mVideoDrawerRVAdapter.addBottomNullObjectToEnableLoadMoreProgress(); //show progress bar
                drawerStartDownloading = true;
                mPresenter.getDrawerPaginatedVideos(getCollectionUri());
            }
        }
    }

    private boolean isRecyclerViewAtTop() {
        final int firstVisibleItemIndex = 0;
        // Looks at the first attached child view, whatever adapter position it shows, and counts a
        // top offset below 2 pixels as aligned. An empty list counts as being at the top.
        int childCount = mDrawerVideosRecyclerView.getChildCount();
        if (childCount == 0) { //List Empty
            return true;
        }

        return mDrawerVideosRecyclerView.getChildAt(firstVisibleItemIndex).getTop() < 2;
    }

    private void expandVideoDrawerLayout(final View videoDrawerExpandLayout) {
        // Measures against the parent's exact width and height to get the height the drawer will
        // grow to.
        videoDrawerExpandLayout.measure(
                View.MeasureSpec.makeMeasureSpec(((View)videoDrawerExpandLayout.getParent()).
                        getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(((View)videoDrawerExpandLayout.getParent()).
                        getHeight(), View.MeasureSpec.EXACTLY));

        final int targetHeight = videoDrawerExpandLayout.getMeasuredHeight();

        // Starts from 1 pixel rather than the full height, so making the view visible does not
        // show it fully expanded before the animation runs.
        videoDrawerExpandLayout.getLayoutParams().height = 1;
        videoDrawerExpandLayout.setVisibility(View.VISIBLE);
        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the final frame the height switches to MATCH_PARENT, so the open drawer
                // follows later size changes of its parent instead of keeping a fixed pixel
                // height.
                videoDrawerExpandLayout.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.MATCH_PARENT
                        : (int)(targetHeight * interpolatedTime);
                videoDrawerExpandLayout.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int)(targetHeight / videoDrawerExpandLayout.getContext().getResources().getDisplayMetrics().density));
        videoDrawerExpandLayout.startAnimation(a);
    }

    private void collapseVideoDrawerLayout(final View videoDrawerExpandLayout) {
        // Shrinks from the current measured height; the last frame hides the view instead of
        // setting its height to 0. expandVideoDrawerLayout resets the height to 1 before the next
        // expansion.
        final int initialHeight = videoDrawerExpandLayout.getMeasuredHeight();

        Animation a = new Animation()
        {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                if(interpolatedTime == 1){
                    videoDrawerExpandLayout.setVisibility(View.GONE);
                }else{
                    videoDrawerExpandLayout.getLayoutParams().height = initialHeight - (int)(initialHeight * interpolatedTime);
                    videoDrawerExpandLayout.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };

        // 1dp/ms
        a.setDuration((int)(initialHeight / videoDrawerExpandLayout.getContext().getResources().getDisplayMetrics().density));
        videoDrawerExpandLayout.startAnimation(a);
        // Attached after startAnimation, but the end callback is still received because the
        // animation only runs on later frames; it restores the expand-down icon.
        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                drawerControlImageView.setImageDrawable(AppCompatResources.getDrawable(
                        getBaseActivity(), R.drawable.avd_ic_expand_down_white_24));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void onLoadMore() {
        // Requests the next comment page only when online, with an adapter and a presenter, and
        // only while the presenter reports more pages. The placeholder row is removed again in
        // addPaginatedV3Comments or setVideoCommentLoadingError.
        if (isInternetAvailable() && mRecyclerViewAdapter != null &&
                mPresenter != null && !mPresenter.isLastCommentPageLoaded()) {
            mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress(); //show progress bar
            startDownloading = true;
            mPresenter.getPaginatedVideoComments(false, mVideoV3.getId());
        }
    }

    @Override
    public boolean isInternetAvailable() {
        // Every connectivity check in this fragment goes through the base activity.
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void showLoadingIndicator() {
        // Loading state: only the progress bar is visible; the list is hidden until
        // showVideoDetails runs.
        videoDetailsLoadingProgressBar.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        videoDetailsNotFoundLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyMessage() {
        // Not-found state: only the not-found layout is visible.
        videoDetailsLoadingProgressBar.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        videoDetailsNotFoundLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showToastMessage(String message) {
        getBaseActivity().displayToastMessage(message);
    }

    @Override
    public void showNoInternetMessage() {
        // Offline state: only the no-internet layout is visible.
        videoDetailsLoadingProgressBar.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
        videoDetailsNotFoundLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    private void showVideoDetails() {
        // Content state, entered from setVideoDetails.
        videoDetailsLoadingProgressBar.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        videoDetailsNotFoundLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setDefaultVideoQuality(String defaultVideoQuality) {
        ((VideoDetailsActivity) getBaseActivity()).setDefaultVideoQuality(defaultVideoQuality);
    }

    @Override
    public void setPresenter(VideoDetailsContract.Presenter presenter) {
        mPresenter = presenter;
        // Starts the first load for the id given to getInstance. The callbacks that follow use the
        // views bound in onCreateView.
        mPresenter.getVideoDetailsById(mVideoId, isInternetAvailable());
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void setLoggedInUserInformation(UserInformation userInformation) {
        // An id above 0 counts as logged in; any other id clears the user. The activity receives
        // the object as given in both cases.
        if (userInformation.getId() > 0) {
            mLoggedInUserInformation = userInformation;
        } else {
            mLoggedInUserInformation = null;
        }
        ((VideoDetailsActivity) getBaseActivity()).setLoggedInUserInformation(userInformation);
    }

    @Override
    public void setVideoDetailsNotFound() {
        // Shows the not-found layout here and also tells the activity, so the player side can
        // react as well.
        showEmptyMessage();
        ((VideoDetailsActivity) getBaseActivity()).setVideoDetailsNotFound();
    }

    @Override
    public void setVideoDetails(VideoV3 videoV3, boolean loadCommentsAndRelatedVideo,
                                ImageLoadingHelper imageLoadingHelper) {
        // Called for every video shown, including related and drawer switches. previousTotal
        // restarts at 0 because the list is rebuilt from scratch.
        mImageLoadingHelper = imageLoadingHelper;
        previousTotal = 0;
        mVideoV3 = videoV3;
        ((VideoDetailsActivity) getBaseActivity()).setVideoDetails(videoV3, imageLoadingHelper);

        // Details without an id and without permission to load more are treated as offline:
        // mVideoV3 is cleared and the no-internet layout is shown.
        if (!loadCommentsAndRelatedVideo && TextUtils.isEmpty(videoV3.getId())) {
            mVideoV3 = null;
            showNoInternetMessage();
        } else {
            showVideoDetails();

            mRecyclerViewAdapter = null;
            // The list starts as [video, X]. X is null (a progress row) when comments exist and a
            // request goes out; the string "No Internet" when comments exist but the device is
            // offline; true when there are no comments. When comments exist, the device is online
            // and there is no presenter, only the video row is added.
            List<Object> objectList = new ArrayList<>();
            objectList.add(mVideoV3);

            if (mVideoV3.getComment_count() > 0) {
                if (isInternetAvailable()) {
                    if (mPresenter != null) {
                        startDownloading = true;
                        objectList.add(null); //show progress bar
                        mPresenter.getPaginatedVideoComments(false, mVideoV3.getId());
                    }
                } else {
                    objectList.add("No Internet");
                }
            } else {
                objectList.add(true); //display no comments
            }

            mRecyclerViewAdapter = new VideoDetailsInfoRVAdapter(objectList, mImageLoadingHelper, this);
            mRecyclerView.setAdapter(mRecyclerViewAdapter);

            // Without loading permission, the header's related section is marked as having no
            // connection; otherwise page 0 of related videos is requested.
            if (!loadCommentsAndRelatedVideo) {
                mRecyclerViewAdapter.setRelatedVideosNoInternetConnection(mRecyclerView
                        .findViewHolderForAdapterPosition(0));
            } else if (mPresenter != null) {
                mPresenter.getPaginatedRelatedVideos(0, mVideoV3.getId(), true);
            }
            // Interactions such as liked, queued, watched and playhead are fetched only for a
            // logged-in user who is online.
            if (mLoggedInUserInformation != null && isInternetAvailable()) {
                if (mPresenter != null) {
                    mPresenter.getUserVideoInteractions(mVideoV3.getId());
                }
            }

            if (isInternetAvailable()) {
                // When no collection was passed in but the video belongs to a series, the drawer
                // header shows the series. The current position becomes the episode index, which
                // getClickedDrawerVideoPosition later reports.
                if (TextUtils.isEmpty(mCollectionUri) && mVideoV3.getSeries_snippet() != null) {
                    videoDrawerActionLayout.setVisibility(View.VISIBLE);
                    collectionTitleTextView.setText(getBaseActivity().getResources().getString(R.string.open_series_txt));
                    collectionNameTextView.setText(mVideoV3.getSeries_snippet().getTitle());
                    mVideoPositionInCollection = mVideoV3.getSeries_snippet().getSeason_snippet()
                            .getEpisode_snippet().getIndex();
                }
                // Requests the first drawer page for the passed-in collection or the series
                // fallback; mPresenter is used here without a null check.
                if (!TextUtils.isEmpty(getCollectionUri())) {
                    mPresenter.getDrawerPaginatedVideos(getCollectionUri());
                }
            }
        }
    }

    @Override
    public void setUserVideoInteractions(UserVideoV3Interaction userVideoInteractions) {
        // Copies the server state into the model so later toggles, such as like and watch later,
        // start from the right value, then refreshes the header row.
        mVideoV3.setHas_liked(userVideoInteractions.isHas_liked());
        mVideoV3.setHas_queued(userVideoInteractions.isHas_queued());
        mVideoV3.setHas_watched(userVideoInteractions.isHas_watched());
        mVideoV3.setLast_playhead_position(userVideoInteractions.getLast_playhead_position());

        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setUserVideoInteractions(mRecyclerView.
                    findViewHolderForAdapterPosition(0), userVideoInteractions);
        }
    }

    @Override
    public void setNeedLoginToWatch(String message) {
        ((VideoDetailsActivity) getBaseActivity()).setNeedLoginToWatch(message);
    }

    @Override
    public void setUserInformationUpdatedSuccessfully() {
        ((VideoDetailsActivity) getBaseActivity()).setUserInformationUpdatedSuccessfully();
    }

    @Override
    public void setNeedBirthOfDateToWatch(String message) {
        ((VideoDetailsActivity) getBaseActivity()).setNeedBirthOfDateToWatch(message);
    }

    @Override
    public void setVideoSourceUnavailable(String message) {
        ((VideoDetailsActivity) getBaseActivity()).setVideoSourceUnavailable(message);
    }

    @Override
    public void setVideoSourceIsGeoBlocked(String message) {
        ((VideoDetailsActivity) getBaseActivity()).setVideoSourceIsGeoBlocked(message);
    }

    @Override
    public void setVideoSourcesAndSubtitles(VideoSourceResponse videoSourceResponse) {
        ((VideoDetailsActivity) getBaseActivity()).setVideoSourceResponse(videoSourceResponse);
    }

    @Override
    public void setDownloadedVideoSource(DownloadedVideoSource downloadedVideoSource) {
        ((VideoDetailsActivity) getBaseActivity()).setDownloadedVideoSource(downloadedVideoSource);
    }

    @Override
    public void setPaginatedRelatedVideos(PaginatedV3Videos paginatedRelatedVideos) {
        if (mRecyclerViewAdapter != null) {
            // Related videos are shown inside the header row at position 0; results are dropped
            // when the adapter was reset in the meantime.
            mRecyclerViewAdapter.setRelatedV3Videos(mRecyclerView.findViewHolderForAdapterPosition(0),
                    paginatedRelatedVideos);
        }
    }

    @Override
    public void updateHasLikedVideo(HasLikedV3Response hasLikedVideoResponse) {
        // The like count comes from the response, not from a local increment.
        mVideoV3.setHas_liked(hasLikedVideoResponse.isHas_liked());
        mVideoV3.setLike_count(hasLikedVideoResponse.getLike_count());

        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.setHasLikedVideoResponse(mRecyclerView.findViewHolderForAdapterPosition(0),
                    hasLikedVideoResponse);
        }
    }

    @Override
    public void updateHasQueuedResponse(HasQueuedResponse hasQueuedResponse) {
        mVideoV3.setHas_queued(hasQueuedResponse.isIs_queued());
        // Only an addition is confirmed with a toast; removing from the queue is silent.
        if (hasQueuedResponse.isIs_queued()) {
            showToastMessage(getBaseActivity().getResources().getString(R.string.added_to_queue_confirmation_toast_msg));
        }
    }

    @Override
    public void displayDownloadQualityDialog() {
        DownloadQualityDialog.getInstance(new DownloadQualityDialog.DownloadQualityDialogCallback() {
            @Override
            public String getDownloadQuality() {
                return mVideoV3.getDownload_video_quality();
            }

            @Override
            public void setDownloadQualityValues(boolean downloadVideoQualityFixed, String defaultVideoQuality) {
                // Logs the start of the download with the chosen quality before applying it.
                AnalyticsUtils.sendAnalyticsNonUIEvent("video-action", "start-download",
                        getParentUriBaseString(), defaultVideoQuality);

                mVideoV3.setDownload_video_quality(defaultVideoQuality);
                // When the user ticks the option to keep this quality, both the flag and the
                // quality are saved as preferences through the presenter.
                if (downloadVideoQualityFixed) {
                    if (mPresenter != null) {
                        mPresenter.setSharedPreferenceBoolean("extra_downloaded_video_quality_fixed",
                                true);
                        mPresenter.setSharedPreferenceString("extra_selected_download_video_quality",
                                mVideoV3.getDownload_video_quality());
                    }
                }

                setDownloadVideoInfo(defaultVideoQuality);
            }
        }, getBaseActivity()).show(getChildFragmentManager(), DownloadQualityDialog.TAG);
    }

    @Override
    public void setDownloadVideoInfo(String videoQuality) {
        // Marks the video as started before anything is downloaded. The download mode records
        // whether Wi-Fi was connected at this moment: "wifi" if so, otherwise "3G".
        mVideoV3.setDownloaded_percentage(VideoV3.DOWNLOAD_STATE.STARTED.getDownload());
        mVideoV3.setDownload_video_quality(videoQuality);

        if (Utils.isConnectedToWiFi()) {
            mVideoV3.setDownload_mode("wifi");
        } else {
            mVideoV3.setDownload_mode("3G");
        }

        ((VideoDetailsActivity) getBaseActivity()).setUpdateVideoDownloadInfo(mVideoV3);
        if (mPresenter != null) {
            // Stores the updated video locally; the activity also receives it for its own download
            // state.
            mPresenter.updateDownloadVideoInLocalRepository(mVideoV3);
        }
    }

    @Override
    public void setDownloadVideoUpdatedSuccessfully() {
        //Check if can download
        if (mPresenter != null) {
            // Runs after the local download record is saved; asks whether this device may download
            // the video, keyed by the video id and the device id.
            mPresenter.requestForCanDownloadAPI(mVideoV3.getId(), Utils.getDeviceUniqueID(getBaseActivity()));
        }
    }

    @Override
    public void startVideoFileDownloadingService(VideoSourceResponse videoSourceResponse, long startTime) {
        // Indexes the sources by type; when two sources share a type, the later one replaces the
        // earlier.
        Map<String, VideoSource> videoSourceMap = new HashMap<>();
        for (VideoSource videoSource : videoSourceResponse.getSources()) {
            videoSourceMap.put(videoSource.getSource_type(), videoSource);
        }

        String vimeoURl = VideoSourceUtils.getDownloadVimeoUrl(videoSourceMap,
                mVideoV3.getDownload_video_quality());

        String hostedURl = VideoSourceUtils.getDownloadHostedUrl(videoSourceMap,
                mVideoV3.getDownload_video_quality());

        if (mPresenter != null) {
            // Prefers the URL from the first helper and falls back to the hosted one; sourceType
            // records which of the two was used.
            Uri uri = Uri.parse(vimeoURl != null ? vimeoURl : hostedURl);

            boolean useExtensionRenderers = false;
            RenderersFactory renderersFactory =
                    getBaseActivity().getSolvatroApplication().buildRenderersFactory(useExtensionRenderers);

            // The download goes through the application's download tracker, using a renderers
            // factory built without extension renderers.
            getBaseActivity().getSolvatroApplication().getDownloadTracker()
                    .startDownload(getChildFragmentManager(), mVideoV3.getId(), uri, null, renderersFactory);

            long endTime = System.currentTimeMillis();
            // Time from startTime, passed in by the caller, until the download was handed to the
            // tracker. It is saved with the title, id and source type.
            long duration = endTime - startTime;
            String sourceType = vimeoURl != null ? "vimeo" : "hosted";
            DownloadTrackerInfo downloadTrackerInfo =
                    new DownloadTrackerInfo(mVideoV3.getTitle(), mVideoV3.getId(), duration, sourceType);
            mPresenter.saveDownloadTrackerInfo(downloadTrackerInfo);

            // Saves the chosen URL and the response's subtitles as the downloaded source for this
            // video.
            mPresenter.updateDownloadedVideoSource(mVideoV3.getId(), uri.toString(),
                    videoSourceResponse.getSubtitles());
        }
    }

    @Override
    public void setDownloadVideoSourceError() {

    }

    @Override
    public void updateTotalCommentCount(int totalCommentCount) {
        // Keeps the model's count in sync with the header row's counter.
        mVideoV3.setComment_count(totalCommentCount);
        if (mRecyclerViewAdapter != null) {
            mRecyclerViewAdapter.updateCommentCount(totalCommentCount,
                    mRecyclerView.findViewHolderForAdapterPosition(0));
        }
    }

    @Override
    public void addPaginatedV3Comments(PaginatedV3Comments paginatedComments) {
        if (mRecyclerViewAdapter != null) {
            // The placeholder is removed first, and the new comments are appended only when that
            // finishes. The adapter is checked again inside, because switching videos can null it
            // in between.
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress(() -> {
                if (mRecyclerViewAdapter != null) {
                    mRecyclerViewAdapter.addMoreV3Comments(Arrays.asList(paginatedComments.getItems()),
                            () -> startDownloading = false);
                }
            });
        }
    }

    @Override
    public void setCommentFlaggedSuccessfully(CommentV3FlagResponse commentV3FlagResponse) {
        // Only a toast; the list is not changed for a flagged comment.
        showToastMessage(getBaseActivity().getResources().getString(R.string.user_comment_flag_success_msg));
    }

    @Override
    public void setVideoCommentLoadingError() {
        if (mRecyclerViewAdapter != null) {
            // Removes the progress row and clears the pending flag, so scrolling to the end can
            // try the same page again.
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress(() -> {
                startDownloading = false;
            });
        }
    }

    @Override
    public void updateVideoV3CommentHasLiked(HasLikedV3Response hasLikedV3Response, int clickedPosition) {
        if (mRecyclerViewAdapter != null) {
            // Updates the row at the position captured when the like was clicked; its view holder
            // is null when that row is off-screen.
            mRecyclerViewAdapter.updateVideoV3CommentHasLiked(hasLikedV3Response, clickedPosition,
                    mRecyclerView.findViewHolderForAdapterPosition(clickedPosition));
        }
    }

    @Override
    public void setVideoV3CommentDeletedSuccessfully(int deletedCommentPosition) {
        if (mRecyclerViewAdapter != null) {
            // The comment is rewritten with the deleted-comment text rather than removed, so the
            // positions of the rows after it do not shift.
            mRecyclerViewAdapter.updateDeletedComment(deletedCommentPosition,
                    getBaseActivity().getResources().getString(R.string.deleted_comment_body_txt),
                    mRecyclerView.findViewHolderForAdapterPosition(deletedCommentPosition));
        }
    }

    @Override
    public void newCommentAddedSuccessfully(CommentV3 commentV3) {
        if (mRecyclerViewAdapter != null) {
            // After inserting, scrolls to position 1, the first row below the video header; the
            // activity is told as well.
            mRecyclerViewAdapter.insertNewlyAddedComment(commentV3, () -> {
                if (mRecyclerView != null) {
                    mRecyclerView.scrollToPosition(1);
                }
            });
        }
        ((VideoDetailsActivity) getBaseActivity()).setNewCommentAddedSuccessfully();
    }

    @Override
    public void setVideoV3CommentUpdatedSuccessfully(CommentV3 commentV3, int editedPosition) {
        if (mRecyclerViewAdapter != null) {
            // Replaces the edited comment in place and scrolls back to it.
            mRecyclerViewAdapter.updateVideoV3Comment(commentV3, editedPosition, () -> {
                if (mRecyclerView != null) {
                    mRecyclerView.scrollToPosition(editedPosition);
                }
            });
        }
    }

    @Override
    public int getClickedDrawerVideoPosition() {
        return mVideoPositionInCollection;
    }

    @Override
    public void addDrawerVideosAtTheTopOfTheList(VideoV3[] videoV3s) {
        // The first batch creates the adapter, whichever direction it was loaded in. Later batches
        // replace the top progress row with the earlier videos.
        if (mVideoDrawerRVAdapter == null) {
            initialiseVideoDrawerAdapter(videoV3s);
        } else {
            mVideoDrawerRVAdapter.removeTopNullObjectToDisableLoadMoreProgress(() -> {
                mVideoDrawerRVAdapter.addMoreItemsAtTheTopOfTheList(Arrays.asList(videoV3s));
            });
        }
        // Cleared right away, not inside the adapter callback.
        drawerStartDownloading = false;
    }

    @Override
    public void addDrawerVideosAtTheBottomOfTheList(VideoV3[] videoV3s) {
        // Same as the top case, but replaces the bottom progress row and appends the videos.
        if (mVideoDrawerRVAdapter == null) {
            initialiseVideoDrawerAdapter(videoV3s);
        } else {
            mVideoDrawerRVAdapter.removeBottomNullObjectToDisableLoadMoreProgress(() -> {
                mVideoDrawerRVAdapter.addMoreItemsAtTheBottomOfTheList(Arrays.asList(videoV3s));
            });
        }
        drawerStartDownloading = false;
    }

    private void initialiseVideoDrawerAdapter(VideoV3[] videoV3s) {
        // Opens the drawer when the first batch arrives if it is not already open.
        if (videoDrawerExpandLayout.getVisibility() != View.VISIBLE) {
            toggleVideoDrawer();
        }

        mVideoDrawerRVAdapter =
                new VideoDrawerRVAdapter(Arrays.asList(videoV3s), this, mImageLoadingHelper);
        mDrawerVideosRecyclerView.setAdapter(mVideoDrawerRVAdapter);
        mDrawerVideosRecyclerView.setVisibility(View.VISIBLE);
        videoDrawerProgressBar.setVisibility(View.GONE);

        // Finds the current video in the batch and scrolls it to the top after 500 ms. If it is
        // not in the batch, no scroll happens.
        for (int position = 0; position < videoV3s.length; position++) {
            if (videoV3s[position].getId().equals(mVideoV3.getId())) {
                //Scroll to current video position
                int finalPosition = position;
                mDrawerVideosRecyclerView.postDelayed(() -> {
                    mDrawerLinearLayoutManager.scrollToPositionWithOffset(finalPosition, 0);
                }, 500);
                break;
            }
        }

        // A short first batch may not fill the drawer enough to scroll, so earlier pages are
        // requested at once. Example: 4 videos gives 4 < 6, so loadDrawerPreviousItems runs.
        if (videoV3s.length < 6) {
            loadDrawerPreviousItems();
        }
    }

    private void onClickAddToWatchLater() {
        AnalyticsUtils.sendAnalyticsNonUIEvent("video-action", "add-to-watch-later",
                getParentUriBaseString(), null);

        if (mPresenter != null) {
            // Sends the inverse of the queued flag together with whether a user is logged in; the
            // result comes back through updateHasQueuedResponse.
            mPresenter.requestHasQueued(mVideoV3.getId(), !mVideoV3.has_queued(), mLoggedInUserInformation != null);
        }
    }

    private void onClickChoosePlaylist() {
        // Needs a logged-in user for the vanity; the only caller checks this first. Creating a new
        // playlist opens a second dialog for the same video.
        ChoosePlaylistDialog.getInstance(mLoggedInUserInformation.getVanity(), getBaseActivity(),
                new ChoosePlaylistDialog.ChoosePlaylistDialogCallback() {
                    @Override
                    public void onClickCreateNewPlaylist() {
                        displayCreateNewPlaylistDialog();
                    }

                    @Override
                    public String getVideoUID() {
                        return mVideoV3.getId();
                    }

                    @Override
                    public void displaySnackBarMessage(String message) {
                        displaySnackBar(message);
                    }
                }).show(getChildFragmentManager(), ChoosePlaylistDialog.TAG);
    }

    private void displayCreateNewPlaylistDialog() {
        // Reads the vanity when the dialog asks for it, so a user must still be logged in at that
        // time.
        CreateNewPlaylistDialog.getInstance(getBaseActivity(),
                new CreateNewPlaylistDialog.CreateNewPlaylistCallback() {
                    @Override
                    public String getUserVanity() {
                        return mLoggedInUserInformation.getVanity();
                    }

                    @Override
                    public String getVideoUID() {
                        return mVideoV3.getId();
                    }

                    @Override
                    public void reloadPlaylist() {

                    }

                    @Override
                    public void displaySnackBarMessage(String message) {
                        displaySnackBar(message);
                    }
                }).show(getChildFragmentManager(), CreateNewPlaylistDialog.TAG);
    }

    private void flagCommentClick(CommentV3 commentV3) {
        // The dialog returns the reason text, which is sent along with the comment.
        FlagUserCommentV3Dialog.getInstance(getBaseActivity(), commentV3,
                message -> sendFlagCommentRequest(commentV3, message))
                .show(getChildFragmentManager(), FlagUserCommentV3Dialog.TAG);
    }

    @SuppressWarnings("ConstantConditions")
    private void editCommentClick(CommentV3 commentV3, int clickedPosition) {
        // Opens the comment editor prefilled with the current body. Sending passes the clicked
        // position on, so setVideoV3CommentUpdatedSuccessfully can update and scroll to the same
        // row.
        if (isInternetAvailable()) {
            AnalyticsUtils.sendAnalyticsNonUIEvent("comment", "edit",
                    getParentUriBaseString(), null);

            EnterCommentBottomSheetDFragment.getInstance(getBaseActivity(), new EnterCommentBottomSheetDFragment.EnterCommentBSDFragmentCallback() {
                        @Override
                        public void onClickSendComment(String commentBody) {
                            if (mPresenter != null) {
                                mPresenter.updateVideoV3Comment(mVideoV3.getId(), commentV3.getId(),
                                        clickedPosition, new UpdateV3CommentRequest(commentBody));
                            }
                        }

                        @Override
                        public void onKeyBoardClose(String s) {

                        }
                    }, commentV3.getBody(), true)
                    .show(getChildFragmentManager(), EnterCommentBottomSheetDFragment.TAG);
        } else {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        }
    }

    private void deleteCommentClick(CommentV3 commentV3, int clickedPosition) {
        if (isInternetAvailable()) {
            AnalyticsUtils.sendAnalyticsNonUIEvent("comment", "delete",
                    getParentUriBaseString(), null);

            if (mPresenter != null) {
                // The position is passed on so setVideoV3CommentDeletedSuccessfully can rewrite
                // the same row.
                mPresenter.deleteVideoV3Comment(mVideoV3.getId(), commentV3, clickedPosition);
            }
        } else {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        }
    }

    private void sendFlagCommentRequest(CommentV3 commentV3, String message) {
        if (isInternetAvailable()) {
            AnalyticsUtils.sendAnalyticsNonUIEvent("comment", "flag",
                    getParentUriBaseString(), null);

            if (mPresenter != null) {
                // Sends the comment together with the reason the user entered.
                mPresenter.flagVideoV3Comment(mVideoV3.getId(), commentV3, message);
            }
        } else {
            showToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        }
    }

    private void displaySnackBar(String message) {
        // Anchored to the fragment root, so it shows over this screen's content.
        Snackbar.make(videoDetailsFragmentBinding.getRoot(), message,
                Snackbar.LENGTH_LONG).show();
    }

    @SuppressWarnings("ConstantConditions")
    public void resetCurrentVideoDetailsAndViews() {
        showLoadingIndicator();
        ((VideoDetailsActivity) getBaseActivity()).resetPlayerAndDisplayLoading();

        mVideoDrawerRVAdapter = null;
        drawerPreviousTotal = 0;
        drawerLoading = true;
        videoDrawerActionLayout.setVisibility(View.GONE);
        mCollectionTitle = null;
        mCollectionUri = null;

        // Dropping the adapter makes pending comment and interaction results for the old video
        // fall through their null checks.
        mRecyclerViewAdapter = null;

        if (mPresenter != null) {
            mPresenter.resetVideoDrawerPagination();
        }
    }

    /**
     * A video whose earlier download failed restarts directly: it is marked started, the button is
     * updated and the can-download check runs, with no quality step. Any other state starts with
     * the presenter's check for a predefined download quality.
     */
    public void prepareToStartDownloading() {
        //for failed video
        if (mVideoV3.getDownloaded_percentage() == Video.DOWNLOAD_STATE.FAILED.getDownload()) {
            mVideoV3.setDownloaded_percentage(Video.DOWNLOAD_STATE.STARTED.getDownload());
            if (mRecyclerViewAdapter != null) {
                mRecyclerViewAdapter.updateDownloadButtonStatus(
                        mVideoV3.getDownloaded_percentage(), mRecyclerView
                                .findViewHolderForAdapterPosition(0));
            }
            if (mPresenter != null) {
                mPresenter.requestForCanDownloadAPI(mVideoV3.getId(), Utils.getDeviceUniqueID(getBaseActivity()));
            }
        } else if (mPresenter != null) {
            mPresenter.isDownloadQualityPreDefined();
        }
    }

    public void updateDownloadProgress(Bundle bundle) {
        int resultCode = bundle.getInt("RESULT_CODE");
        String videoUid = bundle.getString("VideoUid");
        // Ignores updates for any video other than the one shown; videos are matched by id.
        if (mVideoV3 != null && !TextUtils.isEmpty(videoUid) && videoUid.equals(mVideoV3.getId())) {   //same details
            // Running updates only refresh the header's progress display and are not stored in the
            // model. Finished marks the video completed. Every other result code marks it failed
            // and shows any error text from EXTRA_TEXT.
            if (resultCode == FilmDownloadService.DOWNLOADING.STATUS_RUNNING.getStatus()) {
                if (mRecyclerViewAdapter != null) {
                    int progress = bundle.getInt("video_download_progress");
                    mRecyclerViewAdapter.updateDownloadingProgress(progress, mRecyclerView
                            .findViewHolderForAdapterPosition(0));
                }
            } else if (resultCode == FilmDownloadService.DOWNLOADING.STATUS_FINISHED.getStatus()) {
                mVideoV3.setDownloaded_percentage(VideoV3.DOWNLOAD_STATE.COMPLETED.getDownload());
                if (mRecyclerViewAdapter != null) {
                    mRecyclerViewAdapter.updateDownloadButtonStatus(
                            Video.DOWNLOAD_STATE.COMPLETED.getDownload(), mRecyclerView
                                    .findViewHolderForAdapterPosition(0));
                }
            } else {
                mVideoV3.setDownloaded_percentage(VideoV3.DOWNLOAD_STATE.FAILED.getDownload());
                if (mRecyclerViewAdapter != null) {
                    mRecyclerViewAdapter.updateDownloadButtonStatus(
                            Video.DOWNLOAD_STATE.FAILED.getDownload(), mRecyclerView
                                    .findViewHolderForAdapterPosition(0));
                }

                String error = bundle.getString(Intent.EXTRA_TEXT);
                if (error != null) {
                    showToastMessage(error);
                }
            }
        }
    }

    public void onClickPlayerNextButton() {
        if (mVideoDrawerRVAdapter != null) {
            // Moves one item down from the playing position. When the adapter has no video there,
            // nothing happens.
            int clickPosition = mVideoDrawerRVAdapter.getCurrentlyPlayingDrawerVideoPosition();
            VideoV3 videoV3 = mVideoDrawerRVAdapter.getDrawerVideoV3ByPosition(clickPosition + 1);
            if (videoV3 != null) {
                startNextVideoDrawerToPlay(videoV3, clickPosition, clickPosition + 1);
            }
        }
    }

    public void onClickPlayerPreviousButton() {
        if (mVideoDrawerRVAdapter != null) {
            // Moves one item up from the playing position, under the same rule as the next button.
            int clickPosition = mVideoDrawerRVAdapter.getCurrentlyPlayingDrawerVideoPosition();
            VideoV3 videoV3 = mVideoDrawerRVAdapter.getDrawerVideoV3ByPosition(clickPosition - 1);
            if (videoV3 != null) {
                startNextVideoDrawerToPlay(videoV3, clickPosition, clickPosition - 1);
            }
        }
    }

    /**
     * Returns null when there is no drawer, or when the adapter has no video after the playing
     * one.
     */
    public VideoV3 getVideoDrawerNextVideo() {
        if (mVideoDrawerRVAdapter != null) {
            int clickPosition = mVideoDrawerRVAdapter.getCurrentlyPlayingDrawerVideoPosition();
            return mVideoDrawerRVAdapter.getDrawerVideoV3ByPosition(clickPosition + 1);
        }
        return null;
    }

    @Override
    public void onResume() {
        // Asks for the user again only while nobody is logged in, so a login made while the screen
        // was paused is picked up on return.
        if (mPresenter != null && mLoggedInUserInformation == null) {
            mPresenter.getLoggedInUserInformation();
        }
        super.onResume();
    }
}
