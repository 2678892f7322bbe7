package com.solvatro.presentation.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.ChannelEditionPlaylistRVAdapterBinding;
import com.solvatro.databinding.ChannelSubCollectionsLoadMoreBinding;
import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the playlists of one channel edition. A trailing null entry shows a load-more row that
 * opens the whole edition.
 */
public class ChannelEditionPlaylistRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * VIEW_PROG is the type of the trailing load-more row, which opens the whole edition.
     */
    private static final int VIEW_PROG = 0;
    private static final int VIEW_ITEM = 1;
    private final List<ChannelEditionPlaylist> mChannelEditionPlaylists = new ArrayList<>();
    private final Channel mChannel;
    private final ChannelEdition mChannelEdition;
    private final ChannelEditionPlaylistRVAdapterCallback mCallback;
    private final ImageLoadingHelper mImageLoadingHelper;

    public interface ChannelEditionPlaylistRVAdapterCallback {
        void onClickEdition(ChannelEdition channelEdition, Channel channel);

        void onClickEditionPlayList(ChannelEditionPlaylist channelEditionPlaylist, ChannelEdition channelEdition);
    }

    /**
     * The playlists are copied into the adapter's own list, so later changes to the caller's list
     * are not seen.
     */
    public ChannelEditionPlaylistRVAdapter(Channel channel, ChannelEdition channelEdition, List<ChannelEditionPlaylist> channelEditionPlaylists,
                                           ChannelEditionPlaylistRVAdapterCallback callback, ImageLoadingHelper imageLoadingHelper) {
        mChannel = channel;
        mChannelEdition = channelEdition;
        mChannelEditionPlaylists.addAll(channelEditionPlaylists);
        // The null is appended once and always last, so the load-more row is the final position.
        // Three playlists give four rows, with load-more at position 3. An empty list gives one
        // row, the load-more row alone.
        mChannelEditionPlaylists.add(null);
        mCallback = callback;
        mImageLoadingHelper = imageLoadingHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_ITEM) {
            ChannelEditionPlaylistRVAdapterBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_channel_edition_playlist, parent, false);
            return new PlaylistViewHolder(binding);
        }
        ChannelSubCollectionsLoadMoreBinding loadMoreBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_channel_sub_collection_load_more, parent, false);
        return new LoadMoreViewHolder(loadMoreBinding);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the trailing null maps to the load-more type, so every other position holds a
        // playlist.
        return mChannelEditionPlaylists.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The load-more row binds no data. Its click listener is set once at creation because it
        // only uses fields fixed for the adapter's life.
        if (holder instanceof PlaylistViewHolder) {
            ((PlaylistViewHolder) holder).bind(mChannelEditionPlaylists.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mChannelEditionPlaylists.size();
    }

    public final class PlaylistViewHolder extends RecyclerView.ViewHolder {
        private final ChannelEditionPlaylistRVAdapterBinding binding;

        private PlaylistViewHolder(ChannelEditionPlaylistRVAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void bind(ChannelEditionPlaylist channelEditionPlaylist) {
            binding.setChannelEditionPlaylist(channelEditionPlaylist);
            // The binding is applied now instead of on the next frame, so a recycled row never
            // shows the previous playlist briefly.
            binding.executePendingBindings();
            binding.channelEditionPlaylistFilmCountTxt.setText(binding.getRoot().getContext()
                    .getString(R.string.film_count_text, channelEditionPlaylist.getVideo_count()));
            // The listener is replaced on every bind, so a recycled row reports the playlist it
            // currently shows.
            binding.getRoot().setOnClickListener(view -> mCallback.onClickEditionPlayList(channelEditionPlaylist, mChannelEdition));
        }
    }

    public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private LoadMoreViewHolder(ChannelSubCollectionsLoadMoreBinding binding) {
            super(binding.getRoot());
            // The listener is set once here because the edition and channel are the same for every
            // load-more click.
            binding.getRoot().setOnClickListener(view -> mCallback.onClickEdition(mChannelEdition, mChannel));
        }
    }
}
