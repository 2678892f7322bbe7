/*
 * Shows a user's playlists in a paged, swipe-refreshable list on a profile screen and forwards
 * item actions to an injected presenter: open, rename, change privacy, delete and create. The
 * presenter is injected in onActivityCreated and answers through the View methods. displayPlaylist
 * builds the adapter the first time, onLoadMorePlaylistCompleted appends a page, and
 * onSwipeRefreshLoadComplete replaces the list. Paging is driven from the scroll listener through
 * the shared fields previousTotal, loading and startDownloading, which the completion and error
 * callbacks reset. Each state method makes exactly one of four layouts visible, and edit and
 * delete actions check connectivity through the host UserProfileActivity first.
 */
package com.solvatro.features.user.profile.tabs.playlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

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
import com.solvatro.databinding.UserProfilePlaylistBinding;
import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.model.http.response.PaginatedPlayList;
import com.solvatro.features.adapter.UPPlaylistRVAdapter;
import com.solvatro.features.collection.playlist.PlaylistDetailsActivity;
import com.solvatro.presentation.dialogs.playlist.confirm_delete.DeletePlaylistConfirmDialog;
import com.solvatro.presentation.dialogs.playlist.create.CreateNewPlaylistDialog;
import com.solvatro.presentation.dialogs.playlist.edit_details.EditPlaylistDetailsDialog;
import com.solvatro.features.user.profile.UserProfileActivity;
import com.solvatro.internal.di.components.DaggerUPPlaylistFragmentComponent;
import com.solvatro.internal.di.modules.PlaylistModule;
import com.solvatro.presentation.user.profile.tabs.playlist.UPPlaylistPresenter;
import com.solvatro.presentation.user.profile.tabs.playlist.UPPlaylistViewModule;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import java.util.Arrays;

/**
 * Serves both as the presenter's view and as the adapter's item callback, so taps on list rows
 * arrive in the overridden edit, delete and open methods.
 */
public class UPPlaylistFragment extends Fragment implements UPPlaylistContract.View, UPPlaylistRVAdapter.UPPlaylistRVAdapterCallback {
    /**
     * Public because the member injector assigns it directly. It stays null until
     * onActivityCreated runs, which is why the dialog callbacks check it.
     */
    public UPPlaylistPresenter mPresenter;
    private RecyclerView mRecyclerView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LinearLayoutManager mLayoutManager;
    private UPPlaylistRVAdapter mRecyclerViewAdapter;
    private View loadingProgressLayout;
    private View emptyLayout;
    private View noInternetLayout;
    private UserProfilePlaylistBinding binding;

    /**
     * Item count seen when the last load was accepted. Swipe refresh resets it to 0.
     */
    private int previousTotal = 0;
    /**
     * Starts true, so nothing is requested until the listener sees more than previousTotal + 1
     * items. Example: a first page of 10 gives 10 > 1, so loading becomes false and previousTotal
     * 10. Adding the placeholder makes 11, which is not > 11, so loading stays true. The next page
     * then gives 20 > 11 and loading is cleared again.
     */
    private boolean loading = true;
    /**
     * How close, in positions, the first visible item must be to the end for a load to be
     * considered.
     */
    private int visibleThreshold = 1;
    private int firstVisibleItem, visibleItemCount, totalItemCount;
    /**
     * True from the moment a next page is requested until it arrives or fails. While it is set, no
     * further request is made.
     */
    private boolean startDownloading;

    private String mUserVanity;
    private Button createPlaylistBtn;
    private BaseActivity mBaseActivity;


    public UPPlaylistFragment() {
    }

    /**
     * The activity is held directly, so a fragment recreated through the no-arg constructor has a
     * null mBaseActivity and falls back to the host activity.
     */
    public static UPPlaylistFragment newInstance(BaseActivity baseActivity, String userVainty) {
        UPPlaylistFragment fragment = new UPPlaylistFragment();
        fragment.mBaseActivity = baseActivity;
        fragment.mUserVanity = userVainty;
        return fragment;
    }

    /**
     * Casts whichever activity is available to UserProfileActivity, so the fragment relies on
     * being hosted by that activity.
     */
    private UserProfileActivity getUserProfileActivity() {
        if (mBaseActivity != null)
            return (UserProfileActivity) mBaseActivity;
        else
            return (UserProfileActivity)getActivity();
    }



    @Override
    public void editPlaylistTitle(Playlist playlistId, int position) {
        // The click is recorded before the connectivity check, so it is counted even when the
        // dialog is not shown.
        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/tabs/playlists", "users/" + mUserVanity + "/playlists/" + playlistId.getUid(), "playlist-list-item", "open-change-title", -1, -1, null, null);
        if (!isInternetAvailable()) {
            displayToastMessage(getUserProfileActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        } else {
            // The confirm callback writes the new title and privacy flag into the passed Playlist
            // object itself, then sends that same object to the presenter.
            EditPlaylistDetailsDialog.getInstance(getUserProfileActivity(), playlistId, (title, isPrivate) -> {
                if (mPresenter != null) {
                    AnalyticsUtils.sendAnalyticsNonUIEvent("user-playlists", "edit-playlist-title", "users/" + mUserVanity + "/playlists/" + playlistId.getUid(), null);
                    playlistId.setTitle(title);
                    playlistId.setIs_private(isPrivate);
                    mPresenter.updatePlaylistDetails(playlistId, position);
                }
            }).show(getChildFragmentManager(), EditPlaylistDetailsDialog.TAG);
        }
    }

    @Override
    public void editPlaylistDetails(Playlist playlistId, int position) {
        // No dialog is shown here. The analytics label comes from the object's current privacy
        // flag, and the object goes to the presenter unchanged.
        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/tabs/playlists", "users/" + mUserVanity + "/playlists/" + playlistId.getUid(), (playlistId.isIs_private() ? "make-private" : "make-public"), null, -1, -1, null, null);
        if (!isInternetAvailable())
            displayToastMessage(getUserProfileActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        else if (mPresenter != null)
            mPresenter.updatePlaylistDetails(playlistId, position);
    }

    @Override
    public void deletePlaylist(Playlist playlistId, int position) {
        // Connectivity is checked before analytics here, so an offline delete tap is not recorded.
        if (!isInternetAvailable())
            displayToastMessage(getUserProfileActivity().getResources().getString(R.string.no_internet_to_continue_alert_message));
        else {
            AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/tabs/playlists", "users/" + mUserVanity + "/playlists/" + playlistId.getUid(), "delete-playlist", null, -1, -1, null, null);
            // The presenter deletes only after the user confirms. The title shown in the dialog
            // first passes through Utils.getStringWithHTMLCHracterToDisplay.
            DeletePlaylistConfirmDialog.getInstance(getUserProfileActivity(), () -> {
                if (mPresenter != null) {
                    AnalyticsUtils.sendAnalyticsNonUIEvent("user-playlists", "delete", "users/" + mUserVanity + "/playlists/" + playlistId.getUid(), null);
                    mPresenter.deletePlaylist(playlistId, position);
                }
            }, Utils.getStringWithHTMLCHracterToDisplay(playlistId.getTitle())).show(getChildFragmentManager(), DeletePlaylistConfirmDialog.TAG);
        }
    }

    @Override
    public boolean isOwnUserProfile() {
        return isOwnProfile();
    }

    @Override
    public void startPlaylistDetailsActivity(Playlist playlist) {
        AnalyticsUtils.sendAnalyticsUIEvents("click-item", "ui/tabs/playlists", "users/" + mUserVanity + "/playlists/" + playlist.getUid(), "playlist-list-item", null, -1, -1, null, "user/" + mUserVanity + "/playlists");
        PlaylistDetailsActivity.startOpenFromInside(getUserProfileActivity(), playlist.getUid(), mUserVanity, playlist.isIs_private(), isOwnProfile());
    }

    @Override
    public void displayEmptyListView() {
        showEmptyMessage();
    }

    private void displayCreateNewPlaylistDialog() {
        CreateNewPlaylistDialog.getInstance(getUserProfileActivity(), new CreateNewPlaylistDialog.CreateNewPlaylistCallback() {
            @Override
            public String getUserVanity() {
                return mUserVanity;
            }

            @Override
            public String getVideoUID() {
                // No video is attached when the dialog is opened from this tab.
                return null;
            }

            @Override
            public void displaySnackBarMessage(String message) {
                UPPlaylistFragment.this.displaySnackBar(message);
            }

            @Override
            public void reloadPlaylist() {
                // Shows the loading layout, which hides the list, so the reload at page 0 reaches
                // displayPlaylist's first-display branch and builds a new adapter that includes
                // the created playlist.
                if (mPresenter != null) {
                    showLoadingIndicator();
                    mPresenter.setCurrentPage(0);
                    mPresenter.loadPaginatedPlaylist(false, isInternetAvailable());
                }
            }
        }).show(getChildFragmentManager(), CreateNewPlaylistDialog.TAG);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Injection happens before super and needs the host activity's application component. From
        // here on, mPresenter is set.
        DaggerUPPlaylistFragmentComponent.builder()
                .applicationComponent(getUserProfileActivity().getApplicationComponent())
                .uPPlaylistViewModule(new UPPlaylistViewModule(this))
                .playlistModule(new PlaylistModule())
                .build()
                .inject(this);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_profile_playlist, container, false);
        mSwipeRefreshLayout = binding.playlistSwipeRefreshLayout;
        mRecyclerView = binding.playlistRecyclerView;
        loadingProgressLayout = binding.playlistLoadingLayout;
        emptyLayout = binding.emptyPlaylistLayout;
        noInternetLayout = binding.noInternetPlaylistLayout;
        createPlaylistBtn = binding.createNewPlaylistBtn;
        mLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The spinner keeps running until onSwipeRefreshLoadComplete stops it. Offline it is
            // stopped at once.
            if (isInternetAvailable())
                mPresenter.loadPaginatedPlaylist(true, isInternetAvailable());
            else
                mSwipeRefreshLayout.setRefreshing(false);
        });
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // below are calculation needed on determining loading of more playlists
                visibleItemCount = mRecyclerView.getChildCount();
                totalItemCount = mLayoutManager.getItemCount();
                firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                if (loading && (totalItemCount > (previousTotal + 1))) {
                    loading = false;
                    previousTotal = totalItemCount;
                }
                // A page is requested only when a load is not pending, no download is in flight
                // and the first visible item is within visibleThreshold of the end. Example: with
                // 20 items, 6 children and first visible 14, 20 - 6 = 14 <= 15.
                if (!loading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold) && !startDownloading) {
                    // A positive direction means downward, so a load starts only when the list has
                    // reached its bottom edge.
                    if (!recyclerView.canScrollVertically(1)) {
                        loading = true;
                        onLoadMore();
                    }
                }
            }
        });
        createPlaylistBtn.setOnClickListener(v -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/tabs/playlists", null, null, "create-playlist", -1, -1, null, null);
            displayCreateNewPlaylistDialog();
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        // Runs before super.onStart. It reloads as a refresh only when another screen flagged the
        // playlists as modified, then clears the flag so the next return does not reload again.
        if (getUserProfileActivity().isPlaylistModified() && mPresenter != null) {
            mPresenter.loadPaginatedPlaylist(true, isInternetAvailable());
            getUserProfileActivity().setPlaylistModified(false);
        }
        super.onStart();
    }

    private void onLoadMore() {
        //offline: nothing more to load once all locally stored playlists are shown; loading is
        //cleared so that a scroll after reconnecting asks for the next page.
        if (!isInternetAvailable() && mPresenter.getDiskTotalPlaylist() <= getTotalNumberOfItemsInAdapter()) {
            loading = false;
            return;
        } else if (mPresenter.getRemoteTotalPlaylist() > 0 && mPresenter.getRemoteTotalPlaylist() <= getTotalNumberOfItemsInAdapter()) {
            return;
        } else if (mPresenter.getPerPage() > getTotalNumberOfItemsInAdapter()) {
            return;
        }
        // The null item shows a progress row at the bottom and is the extra item allowed for by
        // previousTotal + 1. onLoadMorePlaylistCompleted or displayToastMessage removes it.
        addNullObjectToEnableLoadMoreProgress();
        startDownloading = true;
        mPresenter.loadPaginatedPlaylist(false, isInternetAvailable());
    }

    @Override
    public boolean isInternetAvailable() {
        UserProfileActivity activity = getUserProfileActivity();
        // Returns false when there is neither a stored nor an attached activity.
        return activity != null && activity.isInternetAvailable();
    }

    @Override
    public void showLoadingIndicator() {
        loadingProgressLayout.setVisibility(View.VISIBLE);
        emptyLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void displayToastMessage(String errorMessage) {
        getUserProfileActivity().displayToastMessage(errorMessage);
        // If an error arrives while the full-screen loading layout is shown, the empty layout
        // replaces it so the spinner does not stay up.
        if (loadingProgressLayout.getVisibility() == View.VISIBLE)
            showEmptyMessage();
        // A failed next-page request clears both paging flags and drops the placeholder row, so
        // the next scroll to the bottom tries again.
        if (startDownloading) {
            startDownloading = false;
            loading = false;
            mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        }
    }

    @Override
    public void showEmptyMessage() {
        loadingProgressLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        noInternetLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.GONE);

        // The create button on the empty layout appears only on the user's own profile.
        if (isOwnProfile())
            createPlaylistBtn.setVisibility(View.VISIBLE);
        else
            createPlaylistBtn.setVisibility(View.GONE);
    }

    @Override
    public void showNoInternetMessage() {
        loadingProgressLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    private void displayPlaylistLayout() {
        loadingProgressLayout.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.GONE);
        noInternetLayout.setVisibility(View.GONE);
        mRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void displayPlaylist(PaginatedPlayList playlist, ImageLoadingHelper imageLoadingHelper) {
        // When the list is already visible with an adapter, the result is treated as a refresh and
        // the items are swapped. Otherwise the list layout is shown and a new adapter is built
        // from the page's array.
        if (mRecyclerView.getVisibility() == View.VISIBLE && mRecyclerViewAdapter != null)
            onSwipeRefreshLoadComplete(playlist);
        else {
            displayPlaylistLayout();
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setItemAnimator(new DefaultItemAnimator());
            mRecyclerViewAdapter = new UPPlaylistRVAdapter(Arrays.asList(playlist.getPlaylists()), imageLoadingHelper, this);
            mRecyclerView.setAdapter(mRecyclerViewAdapter);
        }
    }

    @Override
    public void onLoadMorePlaylistCompleted(PaginatedPlayList playlist) {
        // Only startDownloading is reset here. The scroll listener clears loading once the item
        // count passes previousTotal + 1.
        startDownloading = false;
        //Remove the null item and replace with actual items.
        mRecyclerViewAdapter.removeNullObjectToDisableLoadMoreProgress();
        mRecyclerViewAdapter.addMoreItemsAtTheBottomOfTheList(Arrays.asList(playlist.getPlaylists()));
    }

    @Override
    public void onSwipeRefreshLoadComplete(PaginatedPlayList playlist) {
        mRecyclerViewAdapter.swapItems(Arrays.asList(playlist.getPlaylists()));
        // With previousTotal back at 0, any list longer than one item re-arms paging on the next
        // scroll.
        previousTotal = 0;
        mSwipeRefreshLayout.setRefreshing(false);
    }

    private int getTotalNumberOfItemsInAdapter() {
        // Before the first page is displayed there is no adapter, so the count is 0.
        return mRecyclerViewAdapter != null ? mRecyclerViewAdapter.getItemCount() : 0;
    }

    private void addNullObjectToEnableLoadMoreProgress() {
        mRecyclerViewAdapter.addNullObjectToEnableLoadMoreProgress();
    }

    @Override
    public void launchTokenExpiredActivity() {
        getUserProfileActivity().startExpiredTokenActivity();
    }


    @Override
    public String getUserVanity() {
        return mUserVanity;
    }

    @Override
    public boolean isOwnProfile() {
        return getUserProfileActivity().isOwnProfile();
    }

    @Override
    public void successfullyPlaylistDeleted(int position) {
        // Removes the row at the position the presenter reports, then confirms with a snackbar
        // over the fragment's root view.
        if (mRecyclerViewAdapter != null)
            mRecyclerViewAdapter.removeDeletedPlaylist(position);
        displaySnackBar(getUserProfileActivity().getResources().getString(R.string.successfully_playlist_deleted_txt));
    }

    @Override
    public void successfullyPlaylistUpdated(Playlist playlist, int position) {
        // The host's dialog is hidden even when no adapter exists yet.
        getUserProfileActivity().hideDialog();
        if (mRecyclerViewAdapter != null)
            mRecyclerViewAdapter.updatePlaylist(playlist, position);
    }

    private void displaySnackBar(String message) {
        Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void onDestroy() {
        // The adapter's disposables are released before the presenter is torn down. Both null
        // checks cover a fragment destroyed before injection or before its first display.
        if (mRecyclerViewAdapter != null)
            mRecyclerViewAdapter.setDisposeCompositeDisposable();
        if (mPresenter != null)
            mPresenter.onDestroy();
        super.onDestroy();
    }
}
