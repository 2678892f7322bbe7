/*
 * Shows one playlist's videos in a paged, swipe-to-refresh list and acts as the presenter's view,
 * switching between loading, empty, no-internet and list layouts. setUpPresenter asks for user
 * details and the playlist, displayPlaylistDetails then requests the first page, and
 * displayPlaylistVideos builds the adapter from it. Scrolling near the end calls onLoadMore, which
 * appends a null placeholder row and asks for the next page; onLoadMorePlaylistVideosCompleted or
 * displayToastMessage removes that row again. Adapter callbacks for like, watch later,
 * add-to-playlist and remove go through login and connectivity checks before reaching the
 * presenter, and each sends an analytics event.
 */
package com.solvatro.features.collection.playlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.PlaylistDetailsBinding;
import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.domain.model.http.response.PaginatedFilms;
import com.solvatro.features.adapter.PlaylistVideoRVAdapter;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.presentation.dialogs.playlist.choose.ChoosePlaylistDialog;
import com.solvatro.presentation.dialogs.playlist.create.CreateNewPlaylistDialog;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.Arrays;

public final class PlaylistDetailsFragment extends Fragment implements PlaylistDetailsContract.View,
        PlaylistVideoRVAdapter.PlaylistVideoAdapterCallback {

    /**
     * Only set by getInstance; when null, getBaseActivity and getPlaylistUid fall back to
     * getActivity and the playlistUid field, and opening a video or updating the action bar is
     * skipped.
     */
    private PlaylistDetailsActivity mPlaylistDetailsActivity;
    private PlaylistDetailsContract.Presenter mPresenter;
    private PlaylistDetailsBinding binding;
    private PlaylistVideoRVAdapter mRecyclerViewAdapter;
    private String userVanity, playlistUid;
    /**
     * True from the moment onLoadMore requests a page until that page arrives or a toast is shown,
     * so the scroll listener cannot start a second page request meanwhile.
     */
    private boolean startDownloading = false;
    /**
     * previousTotal is the adapter count recorded when the last load was seen to finish; the other
     * three are refreshed on every scroll event.
     */
    private int visibleItemCount, totalItemCount, previousTotal = 0, firstVisibleItem;
    /**
     * Starts true so nothing is requested until the first page has filled the list past
     * previousTotal + 1.
     */
    private boolean loading = true;
    /**
     * Number of rows from the end at which the next page is requested.
     */
    private int visibleThreshold = 1;
    private LinearLayoutManager mLayoutManager;

    private View loadingProgressLayout;
    private View noInternetLayout;
    private View userEmptyPlaylistLayout;
    private View ownEmptyPlaylistLayout;
    private TextView userEmptyPlaylistDescriptionTxt;
    private UserInformation mUserInformation;
    private Playlist mPlaylist;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;

    public PlaylistDetailsFragment() {
        // required empty constructor
    }

    /**
     * Stores the values straight into fields, so any of them may be null; getPlaylistUid prefers
     * the activity's value over the one passed here.
     */
    public static PlaylistDetailsFragment getInstance(PlaylistDetailsActivity playlistDetailsActivity,
                                                      String playlistUid, String userVanity) {
        PlaylistDetailsFragment fragment = new PlaylistDetailsFragment();
        fragment.mPlaylistDetailsActivity = playlistDetailsActivity;
        fragment.playlistUid = playlistUid;
        fragment.userVanity = userVanity;
        return fragment;
    }

    /**
     * Prefers the activity passed to getInstance and otherwise casts the host activity, which must
     * then be a BaseActivity.
     */
    private BaseActivity getBaseActivity() {
        return mPlaylistDetailsActivity != null ? mPlaylistDetailsActivity : (BaseActivity) getActivity();
    }

    @Override
    public void onClickRemoveVideoFromPlaylist(Video video, int position) {
        // With no connection only a toast is shown; the presenter is not called and no analytics
        // event is sent.
        if (!isInternetAvailable()) {
            displayToastMessage(getBaseActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        } else {
            if (mPresenter != null)
                mPresenter.removeVideoFromPlaylist(mPlaylist, video, position);
            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/videos",
                    "videos/" + video.getUid(), "playlist-list-item",
                    "remove-from-playlist", -1,
                    -1, null, null);
        }
    }

    @Override
    public void startVideoDetailsActivity(Video video, int position) {
        // Taps are ignored until displayPlaylistDetails has stored the playlist and when there is
        // no activity reference; the playlist title, its "playlists/" path and the row position go
        // to the video screen.
        if (mPlaylistDetailsActivity != null && mPlaylist != null) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item",
                    "ui/videos", "videos/" +
                            video.getUid(), "playlist-list-item", null,
                    -1, -1,
                    null, "users/" + userVanity + "/playlists/" + playlistUid);
            VideoDetailsActivity.start(getBaseActivity(), video.getId(), mPlaylist.getTitle(),
                    "playlists/" + mPlaylist.getUid(), position);
        }
    }

    @Override
    public boolean isOwnUserProfile() {
        return isOwnProfile();
    }

    @Override
    public void addToMyPlaylist(Video video) {
        // A user id above zero is taken as logged in; anyone else is sent to the login screen with
        // a source tag instead of the playlist dialog.
        if (mUserInformation != null && mUserInformation.getId() > 0) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/videos",
                    "videos/" + video.getUid(), "playlist-list-item", "add-to-playlist",
                    -1, -1, null, null);
            chooseOrCreatePlaylistDialog(video);
        } else {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/videos",
                    "videos/" + video.getUid(), "playlist-list-item", "add-to-playlist",
                    -1, -1, "login-required", null);
            LoginScreenActivity.start(getBaseActivity(), "login_from_collection_of_videos", true);
        }
    }

    @Override
    public void addToLikes(Video video) {
        if (mUserInformation != null && mUserInformation.getId() > 0) {
            if (video.isLiked()) {
                displayToastMessage(getBaseActivity().getResources().getString(R.string.already_exist_in_liked_list));
            } else {
                AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/videos",
                        "videos/" + video.getUid(), "playlist-list-item", "add-to-likes",
                        -1, -1, null, null);
                // The flag is set before the presenter call, so a second tap on the same video
                // shows the "already liked" toast instead of sending another request.
                video.setLiked(true);
                if (mPresenter != null)
                    mPresenter.addToLikedVideoUserAction(video);
            }
        } else {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/videos",
                    "videos/" + video.getUid(), "playlist-list-item", "add-to-likes",
                    -1, -1, "login-required", null);
            LoginScreenActivity.start(getBaseActivity(), "login_from_liked_screen", true);
        }
    }

    @Override
    public void addToWatchLater(Video video) {
        // Unlike the like and playlist actions, this path has no login check; the queued flag is
        // likewise set before the request so repeats are caught locally.
        if (video.isQueued()) {
            displayToastMessage(getBaseActivity().getResources().getString(R.string.already_exist_in_watch_later_list));
        } else {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/videos",
                    "videos/" + video.getUid(), "playlist-list-item", "add-to-queue",
                    -1, -1, null, null);
            video.setQueued(true);
            if (mPresenter != null)
                mPresenter.addToWatchLaterUserAction(video);
        }
    }

    /**
     * Opens the playlist picker for the logged-in user; choosing to create a new playlist chains
     * into displayCreateNewPlaylistDialog with the same video.
     */
    private void chooseOrCreatePlaylistDialog(final Video video) {
        ChoosePlaylistDialog.getInstance(mUserInformation.getVanity(), getBaseActivity(), new ChoosePlaylistDialog.ChoosePlaylistDialogCallback() {
            @Override
            public String getVideoUID() {
                return video.getUid();
            }

            @Override
            public void onClickCreateNewPlaylist() {
                displayCreateNewPlaylistDialog(video);
            }

            @Override
            public void displaySnackBarMessage(String message) {
                displaySnackBar(message);
            }
        }).show(getChildFragmentManager(), ChoosePlaylistDialog.TAG);
    }

    private void displayCreateNewPlaylistDialog(final Video video) {
        // Both dialogs are shown through the child fragment manager, and their snackbar messages
        // come back to this fragment's root view.
        CreateNewPlaylistDialog.getInstance(getBaseActivity(), new CreateNewPlaylistDialog.CreateNewPlaylistCallback() {
            @Override
            public String getUserVanity() {
                return mUserInformation.getVanity();
            }

            @Override
            public String getVideoUID() {
                return video.getUid();
            }

            @Override
            public void reloadPlaylist() {
                // nothing needs to be reloaded
            }

            @Override
            public void displaySnackBarMessage(String message) {
                displaySnackBar(message);
            }
        }).show(getChildFragmentManager(), CreateNewPlaylistDialog.TAG);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_playlist_details, container, false);

        mSwipeRefreshLayout = binding.playlistDetailsSwipeRefreshLayout;
        mRecyclerView = binding.playlistRecyclerView;
        loadingProgressLayout = binding.playlistDetailsLoadingLayout;
        userEmptyPlaylistLayout = binding.userEmptyPlaylistVideosLayout;
        ownEmptyPlaylistLayout = binding.ownEmptyPlaylistVideosLayout;
        noInternetLayout = binding.noInternetDetailsLayout;
        userEmptyPlaylistDescriptionTxt = binding.userEmptyPlaylistDescriptionTxt;

        // Built here rather than in displayPlaylistVideos because the scroll listener below reads
        // it on every scroll event.
        mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (isInternetAvailable()) {
                // If an empty or no-internet layout is showing, the loading layout replaces it
                // while the refresh runs; without a connection the spinner is simply stopped.
                if (mRecyclerView.getVisibility() != View.VISIBLE)
                    showLoadingLayout();
                mPresenter.loadPaginatedPlaylistVideos(true, isInternetAvailable());
            } else
                mSwipeRefreshLayout.setRefreshing(false);
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Worked example: after a first page of 10, totalItemCount 10 > previousTotal + 1
                // = 1, so loading turns false and previousTotal becomes 10.
                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();

                if (loading) {
                    // The + 1 allows for the placeholder row: with previousTotal 10 the
                    // placeholder makes 11, which does not end loading, while a new page giving 20
                    // does and sets previousTotal to 20.
                    if (totalItemCount > (previousTotal + 1)) {
                        loading = false;
                        previousTotal = totalItemCount;
                    }
                }
                // With 20 items, 5 visible and the first visible at 14, 20 - 5 = 15 <= 14 + 1, so
                // the next page is requested; at first visible 13 it is not yet.
                if (!loading && (totalItemCount - visibleItemCount)
                        <= (firstVisibleItem + visibleThreshold)) {
                    // End has been reached
                    if (!startDownloading) {
                        loading = true;
                        onLoadMore();
                    }
                }
            }
        });
        return binding.getRoot();
    }

    /**
     * If any check below fails, loading stays true and no page is requested until the item count
     * grows past previousTotal + 1 again.
     */
    private void onLoadMore() {
        // Paging goes on with no connection only while the disk cache holds more videos than the
        // adapter shows.
        if (isInternetAvailable() || mPresenter.getDiskTotalPlaylistVideos() > getTotalNumberOfItemsInAdapter()) {

            // skip once every remote record is already in the adapter
            if (mPresenter.getRemoteTotalPlaylistVideos() <= 0 || mPresenter.getRemoteTotalPlaylistVideos() > getTotalNumberOfItemsInAdapter()) {

                // if per page value is more than the number of records already downloaded then skip
                if (mPresenter.getPerPage() <= getTotalNumberOfItemsInAdapter()) {

                    // add a null object so that the RecyclerView displays a load-more progress bar
                    addNullObjectToEnableLoadMoreProgress();
                    startDownloading = true;
                    // The placeholder is added before the request so the adapter count already
                    // includes it while the page is loading.
                    mPresenter.loadPaginatedPlaylistVideos(false, isInternetAvailable());
                }
            }
        }
    }

    @Override
    public void setUpPresenter(PlaylistDetailsContract.Presenter presenter) {
        // Only the first presenter is kept; later calls are ignored, so user details and the
        // playlist are requested once.
        if (this.mPresenter == null) {
            mPresenter = presenter;
            mPresenter.getUserDetails(true);
            if (getPlaylistUid() != null)
                mPresenter.getPlaylistDetails(getPlaylistUid(), false);
        }
    }

    @Override
    public void setUserEmptyStateDescription(String userName) {
        userEmptyPlaylistDescriptionTxt.setText(getBaseActivity().getResources().getString(R.string.guest_empty_playlist_description_text, userName));
    }

    @Override
    public void displayPlaylistDetails(Playlist playlist) {
        // The playlist must be stored before any row tap, because startVideoDetailsActivity reads
        // its title and uid.
        this.mPlaylist = playlist;
        if (mPlaylistDetailsActivity != null)
            mPlaylistDetailsActivity.setActionBartValues(playlist);

        // this is used to download the first set of playlist videos
        if (mPresenter != null)
            mPresenter.loadPaginatedPlaylistVideos(false, false);
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public void displayToastMessage(String message) {
        // Any toast, including the success confirmations, also ends a pending load-more: the
        // placeholder is removed and loading is cleared so a later scroll can request the page
        // again.
        getBaseActivity().displayToastMessage(message);
        if (startDownloading) {
            startDownloading = false;
            loading = false;
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        }
    }

    @Override
    public void launchTokenExpiredActivity() {
        getBaseActivity().startExpiredTokenActivity();
    }

    @Override
    public String getPlaylistUid() {
        return mPlaylistDetailsActivity != null ? mPlaylistDetailsActivity.getPlaylistUid() : playlistUid;
    }

    @Override
    public String getUserVanity() {
        return userVanity;
    }

    @Override
    public void successfullyPlaylistUpdated(Playlist playlist) {
        // Only a snackbar and the activity's modified flag are updated here; the list itself is
        // not reloaded.
        displaySnackBar(getBaseActivity().getResources().getString(R.string.successfully_playlist_updated_txt));

        if (mPlaylistDetailsActivity != null)
            mPlaylistDetailsActivity.setPlaylistModifiedOrDeleted();
    }

    @Override
    public void successfullyPlaylistDeleted() {
        displaySnackBar(getBaseActivity().getResources().getString(R.string.successfully_playlist_deleted_txt));
        // The activity is flagged before onBackPressed so it can report the deletion while
        // closing.
        if (mPlaylistDetailsActivity != null) {
            mPlaylistDetailsActivity.setPlaylistModifiedOrDeleted();
            mPlaylistDetailsActivity.onBackPressed();
        }
    }

    private void addNullObjectToEnableLoadMoreProgress() {
        mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
    }

    private void displaySnackBar(String message) {
        Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public int getTotalNumberOfItemsInAdapter() {
        // Returns 0 before the first page has created the adapter; while a load-more is pending
        // the count includes the placeholder row.
        return mRecyclerViewAdapter != null ? mRecyclerViewAdapter.getItemCount() : 0;
    }

    private void showLoadingLayout() {
        loadingProgressLayout.setVisibility(View.VISIBLE);
        userEmptyPlaylistLayout.setVisibility(View.GONE);
        ownEmptyPlaylistLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyMessage() {
        // empty playlist message
        loadingProgressLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);

        // isOwnProfile is false until setUserInformation has run, so until then the guest version
        // of the empty message is shown.
        if (isOwnProfile()) {
            ownEmptyPlaylistLayout.setVisibility(View.VISIBLE);
            userEmptyPlaylistLayout.setVisibility(View.GONE);
        } else {
            userEmptyPlaylistLayout.setVisibility(View.VISIBLE);
            ownEmptyPlaylistLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showNoInternetMessage() {
        loadingProgressLayout.setVisibility(View.GONE);
        userEmptyPlaylistLayout.setVisibility(View.GONE);
        ownEmptyPlaylistLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    private void showPlaylistVideos() {
        mSwipeRefreshLayout.setRefreshing(false);
        loadingProgressLayout.setVisibility(View.GONE);
        userEmptyPlaylistLayout.setVisibility(View.GONE);
        ownEmptyPlaylistLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSwipeRefreshLoadComplete(PaginatedFilms paginatedFilms, ImageLoadingHelper imageLoadingHelper) {
        // check whether recyclerview adapter is already initialized or not
        // if already initialized, no need to create adapter object again: only remove all the items,
        // reload new items and show the list again, as an empty or no-internet layout may be up
        // if not initialized then display videos
        if (mRecyclerViewAdapter != null) {
            // Reusing the adapter keeps the scroll listener and layout manager in place;
            // showPlaylistVideos brings the list back if an empty or no-internet layout had
            // replaced it.
            mRecyclerViewAdapter.swapItems(Arrays.asList(paginatedFilms.getVideos()));
            showPlaylistVideos();
        } else
            displayPlaylistVideos(paginatedFilms, imageLoadingHelper);

        // Resetting previousTotal lets the scroll listener measure the refreshed list from zero,
        // as on the first load.
        previousTotal = 0;
        mSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void displayPlaylistVideos(PaginatedFilms paginatedFilms, ImageLoadingHelper imageLoadingHelper) {
        // A new adapter is created on every call, replacing any earlier one and its items.
        showPlaylistVideos();

        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator()); // default animation when adding and removing items.

        // Arrays.asList wraps the page's video array as a fixed-size list view.
        mRecyclerViewAdapter = new PlaylistVideoRVAdapter(Arrays.asList(paginatedFilms.getVideos()), imageLoadingHelper, this);
        mRecyclerView.setAdapter(mRecyclerViewAdapter);
    }

    @Override
    public void onLoadMorePlaylistVideosCompleted(PaginatedFilms videos) {
        startDownloading = false;
        // The placeholder is removed before the new page is appended, so it never stays between
        // old and new rows.
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(Arrays.asList(videos.getVideos()));
    }

    public boolean isOwnProfile() {
        // Compares the logged-in user's vanity with the profile this playlist belongs to; false
        // while no user information is set.
        return mUserInformation != null && mUserInformation.getVanity().equals(this.userVanity);
    }

    @Override
    public void setUserInformation(UserInformation userInformation) {
        this.mUserInformation = userInformation;
    }

    @Override
    public void successfullyAddedToWatchLater(Video video) {
        displayToastMessage(getBaseActivity().getResources().getString(R.string.added_to_queue_confirmation_toast_msg));
    }

    @Override
    public void successfullyAddedToLikedVideos(Video video) {
        displayToastMessage(getBaseActivity().getResources().getString(R.string.liked_confirmation_toast_msg));
    }

    @Override
    public void successfullyVideoRemovedFromPlaylist(int videoPosition) {
        if (mRecyclerViewAdapter != null)
            mRecyclerViewAdapter.removeDeletedVideoFromPlaylist(videoPosition);
    }

    @Override
    public boolean isLoggedInUser() {
        return mUserInformation != null && mUserInformation.getId() > 0;
    }

    @Override
    public void hideProgressDialog() {
        getBaseActivity().hideDialog();
    }

    @Override
    public void openPlaylistVideoDetails(int videoUID, String embedLink) {
        // The progress dialog is closed before the video screen opens; only the embed link is
        // passed on.
        hideProgressDialog();
        VideoDetailsActivity.start(getBaseActivity(), embedLink);
    }

    @Override
    public void onDestroy() {
        // The adapter's subscriptions are disposed before the fragment's own teardown, and only if
        // a page ever created the adapter.
        if (mRecyclerViewAdapter != null)
            mRecyclerViewAdapter.setDisposeCompositeDisposable();
        super.onDestroy();
    }
}
