package com.solvatro.presentation.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.ChannelAdapterBinding;
import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Channel list of the browse tab. Each channel row shows its title and, once loaded, a horizontal
 * list of its editions. A channel with a single edition shows that edition's playlist instead
 * when the edition holds one playlist, so its films are listed directly. A null item is the
 * load-more progress row.
 */
public class ChannelRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * A null entry in the list is the load-more progress row and maps to VIEW_PROG.
     */
    private static final int VIEW_PROG = 0;
    private static final int VIEW_ITEM = 1;

    private final List<Channel> mChannelList = new ArrayList<>();
    private final ChannelRVAdapterCallback mCallback;
    private final ImageLoadingHelper mImageLoadingHelper;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    /** Loaded editions, playlists and videos, keyed by channel position. */
    private final SparseArray<ChannelEdition[]> mEditions = new SparseArray<>();
    /**
     * These caches are keyed by list position. They stay valid while items are only appended, and
     * swapItems clears them with the list.
     */
    private final SparseArray<ChannelEditionPlaylist[]> mPlaylists = new SparseArray<>();
    private final SparseArray<VideoV3[]> mVideos = new SparseArray<>();

    public interface ChannelRVAdapterCallback {
        void onClickChannel(Channel channel);

        void onClickChannelEdition(ChannelEdition channelEdition, Channel channel);

        void onClickChannelEditionPlaylist(ChannelEditionPlaylist channelEditionPlaylist, ChannelEdition channelEdition);

        void onClickVideoV3(VideoV3 videoV3, Channel channel, ChannelEdition channelEdition, ChannelEditionPlaylist channelEditionPlaylist, int videoPosition);

        void getChannelEditions(int channelPosition, Channel channel);

        void getChannelEditionPlaylists(int channelPosition, int editionPosition, String channelEditionUri);

        void getChannelEditionPlaylistVideos(int channelPosition, int editionPosition, ChannelEditionPlaylist channelEditionPlaylist);
    }

    /**
     * The channels are copied, so later changes to the caller's list are not seen.
     */
    public ChannelRVAdapter(List<Channel> channelList, ChannelRVAdapterCallback callback, ImageLoadingHelper imageLoadingHelper) {
        mChannelList.addAll(channelList);
        mCallback = callback;
        mImageLoadingHelper = imageLoadingHelper;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_ITEM) {
            ChannelAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_channel, parent, false);
            return new ChannelViewHolder(binding);
        }
        // The progress row is built in code at full width and needs no layout file.
        ProgressBar progressBar = new ProgressBar(parent.getContext());
        progressBar.setIndeterminate(true);
        progressBar.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ProgressViewHolder(progressBar);
    }

    @Override
    public int getItemViewType(int position) {
        return mChannelList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChannelViewHolder) {
            ((ChannelViewHolder) holder).bind(position);
        }
    }

    @Override
    public int getItemCount() {
        return mChannelList.size();
    }

    /**
     * The caches are cleared together with the list because their keys are positions in the old
     * list. Each row then asks for its editions again on bind.
     */
    public void swapItems(List<Channel> channelList) {
        mChannelList.clear();
        mChannelList.addAll(channelList);
        mEditions.clear();
        mPlaylists.clear();
        mVideos.clear();
        notifyDataSetChanged();
    }

    /**
     * Remove the load-more null first. Otherwise the new channels are inserted after the progress
     * row. Earlier positions and their cached data are left untouched.
     */
    public void addMoreItemsAtTheBottomOfTheList(List<Channel> channelList) {
        int start = mChannelList.size();
        mChannelList.addAll(channelList);
        notifyItemRangeInserted(start, channelList.size());
    }

    /**
     * Call this only once per load. Each call adds another progress row.
     */
    public void addNullObjectToEnableLoadMoreProgress() {
        mChannelList.add(null);
        notifyItemInserted(mChannelList.size() - 1);
    }

    /**
     * Only a trailing null is removed. On an empty list or one with no progress row, nothing
     * happens.
     */
    public void removeNullObjectToDisableLoadMoreProgress() {
        int last = mChannelList.size() - 1;
        if (last >= 0 && mChannelList.get(last) == null) {
            mChannelList.remove(last);
            notifyItemRemoved(last);
        }
    }

    /**
     * Replies for a position outside the current list are ignored, for example after swapItems
     * shrank it. A null array is ignored too.
     */
    public void updateChannelEditions(int channelPosition, ChannelEdition[] channelEditions) {
        if (channelPosition < 0 || channelPosition >= mChannelList.size() || channelEditions == null) {
            return;
        }
        mEditions.put(channelPosition, channelEditions);
        // With a single edition, its playlists are fetched at once, because the row may show that
        // edition's films directly. Until the films arrive, the row keeps showing the edition
        // list.
        if (channelEditions.length == 1) {
            mCallback.getChannelEditionPlaylists(channelPosition, 0, channelEditions[0].getUri());
        }
        // Rebinding replaces the first-bind request with the edition list, since the editions are
        // now cached.
        notifyItemChanged(channelPosition);
    }

    public void updateChannelEditionPlaylists(int channelPosition, int editionPosition, ChannelEditionPlaylist[] channelEditionPlaylists) {
        if (channelPosition < 0 || channelPosition >= mChannelList.size() || channelEditionPlaylists == null) {
            return;
        }
        // No rebind happens here. The row changes only when the videos arrive and
        // updateChannelEditionPlaylistVideos notifies. With several playlists, the row keeps its
        // edition list.
        mPlaylists.put(channelPosition, channelEditionPlaylists);
        if (channelEditionPlaylists.length == 1) {
            mCallback.getChannelEditionPlaylistVideos(channelPosition, editionPosition, channelEditionPlaylists[0]);
        }
    }

    /**
     * editionPosition is not part of the key, so each channel holds one set of videos.
     */
    public void updateChannelEditionPlaylistVideos(int channelPosition, int editionPosition, VideoV3[] videoV3s) {
        if (channelPosition < 0 || channelPosition >= mChannelList.size() || videoV3s == null) {
            return;
        }
        mVideos.put(channelPosition, videoV3s);
        notifyItemChanged(channelPosition);
    }

    public void setDisposeCompositeDisposable() {
        // Once disposed, the composite also disposes anything added later right away.
        if (!mDisposables.isDisposed()) {
            mDisposables.dispose();
        }
    }

    public final class ChannelViewHolder extends RecyclerView.ViewHolder {
        private final TextView channelTitleTxt;
        private final RecyclerView channelItemsRecyclerView;

        private ChannelViewHolder(ChannelAdapterBinding binding) {
            super(binding.getRoot());
            channelTitleTxt = binding.getRoot().findViewById(R.id.channel_title_txt);
            channelItemsRecyclerView = binding.getRoot().findViewById(R.id.channel_video_recycle_list);
            // The layout manager is set once per holder, while the adapter is replaced on every
            // bind.
            channelItemsRecyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        }

        private void bind(int position) {
            final Channel channel = mChannelList.get(position);
            channelTitleTxt.setText(channel.getTitle());
            channelTitleTxt.setOnClickListener(v -> mCallback.onClickChannel(channel));

            ChannelEdition[] editions = mEditions.get(position);
            VideoV3[] videos = mVideos.get(position);
            ChannelEditionPlaylist[] playlists = mPlaylists.get(position);
            if (editions == null) {
                // The inner adapter is cleared so a recycled row does not show the previous
                // channel's items. Each bind before the reply arrives asks for the editions again.
                channelItemsRecyclerView.setAdapter(null);
                mCallback.getChannelEditions(position, channel);
            } else if (editions.length == 1 && playlists != null && playlists.length == 1 && videos != null) {
                // The films are listed directly only when all three are cached: one edition, one
                // playlist and its videos. One edition with three playlists falls through to the
                // edition list.
                final ChannelEdition edition = editions[0];
                channelItemsRecyclerView.setAdapter(new ChannelListEditionPlaylistVideoRVAdapter(channel, edition, playlists[0], Arrays.asList(videos),
                        new ChannelListEditionPlaylistVideoRVAdapter.ChannelListEditionPlaylistVideoRVAdapterCallback() {
                            @Override
                            public void onClickVideo(VideoV3 videoV3, Channel channel, ChannelEdition channelEdition, ChannelEditionPlaylist channelEditionPlaylist, int adapterPosition) {
                                // adapterPosition is the film's position inside this row.
                                mCallback.onClickVideoV3(videoV3, channel, channelEdition, channelEditionPlaylist, adapterPosition);
                            }

                            @Override
                            public void onClickPlaylist(ChannelEditionPlaylist channelEditionPlaylist, ChannelEdition channelEdition) {
                                mCallback.onClickChannelEditionPlaylist(channelEditionPlaylist, channelEdition);
                            }
                        }, mImageLoadingHelper));
            } else {
                // The editions are shown here, including a single edition whose playlists or
                // videos have not arrived yet.
                channelItemsRecyclerView.setAdapter(new ChannelEditionRVAdapter(channel, Arrays.asList(editions),
                        new ChannelEditionRVAdapter.ChannelEditionRVAdapterCallback() {
                            @Override
                            public void onClickChannelEdition(ChannelEdition channelEdition, Channel channel) {
                                mCallback.onClickChannelEdition(channelEdition, channel);
                            }

                            @Override
                            public void onClickChannel(Channel channel) {
                                mCallback.onClickChannel(channel);
                            }
                        }, mImageLoadingHelper));
            }
        }
    }

    public static final class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressViewHolder(ProgressBar progressBar) {
            super(progressBar);
        }
    }
}
