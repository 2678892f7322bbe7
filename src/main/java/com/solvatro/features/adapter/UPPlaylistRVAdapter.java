package com.solvatro.features.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.UPPlaylistAdapterBinding;
import com.solvatro.domain.model.Playlist;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * The playlists of a user's profile. A null entry is the load-more progress row. On the own
 * profile each row has a menu to edit or delete the playlist.
 */
public final class UPPlaylistRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int VIEW_PROG = 0;
    private static final int VIEW_ITEM = 1;

    private final List<Playlist> mPlaylists = new ArrayList<>();
    private final ImageLoadingHelper mImageLoadingHelper;
    private final UPPlaylistRVAdapterCallback mCallback;
    /**
     * A Handler with no arguments uses the looper of the thread that builds it; posted updates run
     * there, after the current message.
     */
    private final Handler handler = new Handler();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public UPPlaylistRVAdapter(List<Playlist> playlists, ImageLoadingHelper imageLoadingHelper,
                               UPPlaylistRVAdapterCallback callback) {
        mPlaylists.addAll(playlists);
        mImageLoadingHelper = imageLoadingHelper;
        mCallback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the load-more progress row.
        return mPlaylists.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_ITEM) {
            UPPlaylistAdapterBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_user_profile_playlist, parent, false);
            return new PlaylistViewHolder(binding);
        }
        return new ProgressViewHolder(layoutInflater.inflate(R.layout.progress_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any holder that is not a playlist row is the progress row.
        if (holder instanceof PlaylistViewHolder) {
            ((PlaylistViewHolder) holder).bind(mPlaylists.get(position));
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return mPlaylists.size();
    }

    public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
        private final UPPlaylistAdapterBinding binding;

        private PlaylistViewHolder(UPPlaylistAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(Playlist playlist) {
            binding.setPlaylist(playlist);
            // executePendingBindings applies the playlist to the views now instead of on the next
            // frame, so a reused row does not briefly show the previous playlist.
            binding.executePendingBindings();
            // The cover is loaded only when a URL is present.
            if (!TextUtils.isEmpty(playlist.getCover_image_url())) {
                mImageLoadingHelper.load(playlist.getCover_image_url(), binding.playlistCoverImg);
            }
            binding.playlistIsPrivateImg.setVisibility(playlist.isIs_private() ? View.VISIBLE : View.GONE);
            binding.rootUserProfilePlaylistLayout.setOnClickListener(view -> mCallback.startPlaylistDetailsActivity(playlist));
            // Only the owner may change or delete a playlist.
            binding.playlistMoreOptionBtn.setVisibility(mCallback.isOwnUserProfile() ? View.VISIBLE : View.GONE);
            binding.playlistMoreOptionBtn.setOnClickListener(view -> {
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                // Menu item id 0 is edit and id 1 is delete. The click handler treats every id
                // other than 0 as delete.
                popupMenu.getMenu().add(0, 0, 0, R.string.edit_playlist_title);
                popupMenu.getMenu().add(0, 1, 1, view.getContext().getString(R.string.delete_playlist_dialog_title_txt,
                        Utils.getStringWithHTMLCHracterToDisplay(playlist.getTitle())));
                popupMenu.setOnMenuItemClickListener(item -> {
                    // The position is read at click time and can be -1 once the row is gone.
                    // removeDeletedPlaylist and updatePlaylist ignore such positions.
                    int adapterPosition = getAdapterPosition();
                    if (item.getItemId() == 0) {
                        mCallback.editPlaylistTitle(playlist, adapterPosition);
                    } else {
                        mCallback.deletePlaylist(playlist, adapterPosition);
                    }
                    return true;
                });
                popupMenu.show();
            });
        }
    }

    public final class ProgressViewHolder extends RecyclerView.ViewHolder {
        private final ProgressBar progressBar;

        private ProgressViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progressBar);
        }
    }

    public void swapItems(List<Playlist> newList) {
        mPlaylists.clear();
        mPlaylists.addAll(newList);
        notifyDataSetChanged();
    }

    public void addMoreItemsAtTheBottomOfTheList(List<Playlist> newList) {
        // Each playlist is inserted and reported one at a time, at the current end of the list.
        handler.post(() -> {
            for (Playlist playlist : newList) {
                mPlaylists.add(playlist);
                notifyItemInserted(mPlaylists.size() - 1);
            }
        });
    }

    public void removeNullObjectToDisableLoadMoreProgress() {
        handler.post(() -> {
            if (!mPlaylists.isEmpty() && mPlaylists.get(mPlaylists.size() - 1) == null) {
                mPlaylists.remove(mPlaylists.size() - 1);
                // After the removal the size equals the index the null had.
                notifyItemRemoved(mPlaylists.size());
            }
        });
    }

    public void addNullObjectToEnableLoadMoreProgress() {
        handler.post(() -> {
            mPlaylists.add(null);
            notifyItemInserted(mPlaylists.size() - 1);
        });
    }

    public void removeDeletedPlaylist(int position) {
        // Stale or out-of-range positions are ignored.
        if (position < 0 || position >= mPlaylists.size()) return;
        mPlaylists.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, mPlaylists.size());
        // A progress row counts as an entry, so the empty view is shown only when no row at all is
        // left.
        if (mPlaylists.isEmpty()) mCallback.displayEmptyListView();
    }

    public void updatePlaylist(Playlist playlist, int position) {
        if (position < 0 || position >= mPlaylists.size()) return;
        mPlaylists.set(position, playlist);
        notifyItemChanged(position);
    }

    public void setDisposeCompositeDisposable() {
        // The CompositeDisposable is disposed only once; a second call does nothing.
        if (!mDisposables.isDisposed()) {
            mDisposables.dispose();
        }
    }

    public interface UPPlaylistRVAdapterCallback {

        void startPlaylistDetailsActivity(Playlist playlist);

        void editPlaylistTitle(Playlist playlist, int position);

        void editPlaylistDetails(Playlist playlist, int position);

        void deletePlaylist(Playlist playlist, int position);

        boolean isOwnUserProfile();

        void displayEmptyListView();
    }
}
