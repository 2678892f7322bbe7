package com.solvatro.presentation.dialogs.playlist.choose;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.ChooseCreateNewPlaylistVB;
import com.solvatro.databinding.ChooseExistingPlaylistDB;
import com.solvatro.domain.model.Playlist;
import com.solvatro.domain.model.http.response.PaginatedPlayList;
import com.solvatro.internal.di.components.DaggerChoosePlaylistDialogComponent;
import com.solvatro.internal.di.modules.PlaylistModule;
import com.solvatro.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the user's playlists, with a "create new playlist" row on top; choosing a playlist adds
 * the callback's video to it.
 */
public class ChoosePlaylistDialog extends DialogFragment implements ChoosePlaylistContractor.View {

    public static final String TAG = ChoosePlaylistDialog.class.getSimpleName();

    /**
     * Set only by getInstance, so it is null when the framework recreates the fragment itself.
     */
    private BaseActivity mBaseActivity;
    private String mPlaylistUserVanity;
    private ChoosePlaylistDialogCallback mChoosePlaylistDialogCallback;

    @Inject
    public ChoosePlaylistPresenter mPresenter;

    private final List<Playlist> mPlaylists = new ArrayList<>();
    private ChoosePlaylistAdapter mAdapter;
    private boolean loading = false;

    public static ChoosePlaylistDialog getInstance(String playlistUserVanity, BaseActivity baseActivity,
                                                   ChoosePlaylistDialogCallback choosePlaylistDialogCallback) {
        ChoosePlaylistDialog choosePlaylistDialog = new ChoosePlaylistDialog();
        choosePlaylistDialog.mPlaylistUserVanity = playlistUserVanity;
        choosePlaylistDialog.mBaseActivity = baseActivity;
        choosePlaylistDialog.mChoosePlaylistDialogCallback = choosePlaylistDialogCallback;
        return choosePlaylistDialog;
    }

    private BaseActivity getBaseActivity() {
        return mBaseActivity != null ? mBaseActivity : (BaseActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated on rotation or restore has no callback; it just closes.
        if (mChoosePlaylistDialogCallback == null) {
            dismiss();
        }
    }

    @Override
    public void onStart() {
        // Injection runs here, after onCreateDialog has built the list; the presenter asks for
        // the first page as soon as it is bound to this view.
        if (mPresenter == null) {
            DaggerChoosePlaylistDialogComponent.builder()
                    .applicationComponent(getBaseActivity().getApplicationComponent())
                    .choosePlaylistViewModule(new ChoosePlaylistViewModule(this))
                    .playlistModule(new PlaylistModule()).build().inject(this);
        }
        super.onStart();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getBaseActivity());

        RecyclerView recyclerView = new RecyclerView(getBaseActivity());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        recyclerView.setLayoutManager(layoutManager);
        mAdapter = new ChoosePlaylistAdapter();
        recyclerView.setAdapter(mAdapter);

        // Asks for the next page once the last playlist comes into view and the server holds more.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                if (!loading && mPresenter != null
                        && layoutManager.findLastVisibleItemPosition() >= mAdapter.getItemCount() - 1
                        && mPresenter.getTotalPlaylist() > mPlaylists.size()) {
                    loading = true;
                    mPresenter.getPaginatedUserPlaylist(mPlaylistUserVanity);
                }
            }
        });

        alertDialogBuilder.setView(recyclerView);
        return alertDialogBuilder.create();
    }

    @Override
    public void setUpPresenter(ChoosePlaylistContractor.Presenter presenter) {
        loading = true;
        presenter.getPaginatedUserPlaylist(mPlaylistUserVanity);
    }

    @Override
    public void addPlaylistToAdapter(PaginatedPlayList paginatedPlayList) {
        loading = false;
        if (paginatedPlayList.getPlaylists() != null) {
            int start = mPlaylists.size() + 1;
            mPlaylists.addAll(Arrays.asList(paginatedPlayList.getPlaylists()));
            if (mAdapter != null)
                mAdapter.notifyItemRangeInserted(start, paginatedPlayList.getPlaylists().length);
        }
    }

    private void onClickPlaylist(Playlist playlist) {
        if (!isInternetAvailable()) {
            showToastMessage(getString(R.string.no_internet_to_continue_alert_message));
        } else if (mPresenter != null) {
            getBaseActivity().showDialog(getString(R.string.progressing));
            mPresenter.addToPlaylist(playlist);
        }
    }

    @Override
    public void successfullyAddedToPlaylist(Playlist playlist) {
        getBaseActivity().hideDialog();
        mChoosePlaylistDialogCallback.displaySnackBarMessage(getString(R.string.successfully_video_added_to_playlist,
                Utils.getStringWithHTMLCHracterToDisplay(playlist.getTitle())));
        dismiss();
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public void launchTokenExpiredActivity() {
        getBaseActivity().startExpiredTokenActivity();
    }

    @Override
    public void errorLoadingDisableLoading() {
        loading = false;
        getBaseActivity().hideDialog();
    }

    @Override
    public void showToastMessage(String message) {
        getBaseActivity().displayToastMessage(message);
    }

    @Override
    public boolean isInternetAvailable() {
        return getBaseActivity().isInternetAvailable();
    }

    @Override
    public String getPlaylistUserVanity() {
        return mPlaylistUserVanity;
    }

    @Override
    public String getVideoUID() {
        return mChoosePlaylistDialogCallback.getVideoUID();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null)
            mPresenter.onDestroy();
        super.onDestroy();
    }

    /**
     * Row 0 is the "create new playlist" row; the user's playlists follow it.
     */
    private final class ChoosePlaylistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private static final int VIEW_TYPE_CREATE_NEW = 0;
        private static final int VIEW_TYPE_PLAYLIST = 1;

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? VIEW_TYPE_CREATE_NEW : VIEW_TYPE_PLAYLIST;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            if (viewType == VIEW_TYPE_CREATE_NEW) {
                ChooseCreateNewPlaylistVB binding = ChooseCreateNewPlaylistVB.inflate(inflater, parent, false);
                binding.getRoot().setOnClickListener(v -> {
                    mChoosePlaylistDialogCallback.onClickCreateNewPlaylist();
                    dismiss();
                });
                return new RecyclerView.ViewHolder(binding.getRoot()) { };
            }
            ChooseExistingPlaylistDB binding = ChooseExistingPlaylistDB.inflate(inflater, parent, false);
            return new PlaylistViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (holder instanceof PlaylistViewHolder) {
                final Playlist playlist = mPlaylists.get(position - 1);
                ChooseExistingPlaylistDB binding = ((PlaylistViewHolder) holder).binding;
                binding.setPlaylist(playlist);
                binding.executePendingBindings();
                binding.getRoot().setOnClickListener(v -> onClickPlaylist(playlist));
            }
        }

        @Override
        public int getItemCount() {
            return mPlaylists.size() + 1;
        }
    }

    private static final class PlaylistViewHolder extends RecyclerView.ViewHolder {
        private final ChooseExistingPlaylistDB binding;

        PlaylistViewHolder(ChooseExistingPlaylistDB binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface ChoosePlaylistDialogCallback {
        String getVideoUID();

        void onClickCreateNewPlaylist();

        void displaySnackBarMessage(String message);
    }
}
