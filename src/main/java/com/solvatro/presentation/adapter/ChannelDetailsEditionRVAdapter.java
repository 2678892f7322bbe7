/*
 * Lists a channel's editions, each row holding a horizontal nested list that is filled lazily. A
 * row with no playlists asks the callback for them, a row with exactly one playlist shows its
 * videos (asking for them first if absent), and any other count shows the playlists themselves.
 * The answers come back through the two update methods, which post the change and notify the row
 * so it rebinds into its next stage. Taps from both nested adapters arrive through their callback
 * interfaces and are forwarded to the outer callback.
 */
package com.solvatro.presentation.adapter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.ChannelDetailsEditionAdapterBinding;
import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.domain.model.ChannelEditionPlaylist;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChannelDetailsEditionRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ChannelEditionPlaylistRVAdapter.ChannelEditionPlaylistRVAdapterCallback,
        ChannelListEditionPlaylistVideoRVAdapter.ChannelListEditionPlaylistVideoRVAdapterCallback {
    /**
     * The adapter's own copy of the editions; null entries stand for the spinner row.
     */
    private List<ChannelEdition> mChannelEditionList = new ArrayList<>();
    private ChannelDetailsEditionAdapterCallback mChannelDetailsEditionAdapterCallback;
    private Channel mChannel;
    private ImageLoadingHelper mImageLoadingHelper;
    /**
     * A no-argument Handler, so posted runnables run on the Looper of the thread that built the
     * adapter.
     */
    private Handler handler = new Handler();
    private static final int VIEW_PROG = 0;
    private static final int VIEW_ITEM = 1;

    public ChannelDetailsEditionRVAdapter(Channel channel, List<ChannelEdition> channelEditionList, ChannelDetailsEditionAdapterCallback channelDetailsEditionAdapterCallback, ImageLoadingHelper imageLoadingHelper) {
        mChannel = channel;
        mChannelEditionList.addAll(channelEditionList);
        mChannelDetailsEditionAdapterCallback = channelDetailsEditionAdapterCallback;
        mImageLoadingHelper = imageLoadingHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_ITEM) {
            ChannelDetailsEditionAdapterBinding channelDetailsEditionAdapterBinding = DataBindingUtil.inflate(inflater, R.layout.adapter_channel_details_edition, parent, false);
            vh = new ChannelDetailsEditionViewHolder(channelDetailsEditionAdapterBinding);
        } else {
            View progressItemView = inflater.inflate(R.layout.progress_item, parent, false);
            vh = new ProgressViewHolder(progressItemView);
        }
        return vh;
    }

    @Override
    public int getItemViewType(int position) {
        // Null entries get the spinner row; every other entry gets an edition row.
        return mChannelEditionList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ChannelDetailsEditionViewHolder) {
            ((ChannelDetailsEditionViewHolder) holder).bind(holder);
        } else {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
    }

    @Override
    public int getItemCount() {
        return mChannelEditionList.size();
    }

    @Override
    public void onClickEdition(ChannelEdition channelEdition, Channel channel) {
        mChannelDetailsEditionAdapterCallback.onClickChannelEdition(channelEdition, channel);
    }

    @Override
    public void onClickEditionPlayList(ChannelEditionPlaylist channelEditionPlaylist, ChannelEdition channelEdition) {
        mChannelDetailsEditionAdapterCallback.onClickChannelEditionPlaylist(channelEditionPlaylist, channelEdition);
    }

    /**
     * The edition argument is dropped; the outer callback receives only the video, channel,
     * playlist and position.
     */
    @Override
    public void onClickVideo(VideoV3 videoV3, Channel channel, ChannelEdition mChannelEdition, ChannelEditionPlaylist mChannelEditionPlaylist, int position) {
        mChannelDetailsEditionAdapterCallback.onClickVideo(videoV3, channel, mChannelEditionPlaylist, position);
    }

    /**
     * Routes to the same outer method as onClickEditionPlayList, so playlist taps from either
     * nested adapter are handled alike.
     */
    @Override
    public void onClickPlaylist(ChannelEditionPlaylist mChannelEditionPlaylist, ChannelEdition mChannelEdition) {
        mChannelDetailsEditionAdapterCallback.onClickChannelEditionPlaylist(mChannelEditionPlaylist, mChannelEdition);
    }

    /**
     * Appends a null placeholder, which getItemViewType turns into the spinner row at the end.
     */
    public void addNullObjectToEnableLoadMoreProgress() {
        Runnable runnable = () -> {
            mChannelEditionList.add(null);
            notifyItemInserted(mChannelEditionList.size() - 1);
        };
        handler.post(runnable);
    }

    /**
     * Removes the last entry only when it is the null placeholder; with 6 entries and null at
     * index 5, the list drops to 5 and position 5 is notified.
     */
    public void removeNullObjectToDisableLoadMoreProgress() {
        Runnable runnable = () -> {
            if (mChannelEditionList.get(mChannelEditionList.size() - 1) == null) {
                mChannelEditionList.remove(mChannelEditionList.size() - 1);
                notifyItemRemoved(mChannelEditionList.size());
            }
        };
        handler.post(runnable);
    }

    /**
     * Each edition is added and notified one at a time at the end, so two editions added to a list
     * of 4 notify positions 4 and 5.
     */
    public void addMoreItemsAtTheBottomOfTheList(List<ChannelEdition> morePostList) {
        Runnable runnable = () -> {
            for (ChannelEdition channelEdition : morePostList) {
                mChannelEditionList.add(channelEdition);
                notifyItemInserted(mChannelEditionList.size() - 1);
            }
        };
        handler.post(runnable);
    }

    /**
     * The null check runs now, but the change is applied when the posted runnable runs, so
     * adapterPosition must still point at the same edition then. notifyItemChanged rebinds the
     * row, which then lists the playlists or, for a single playlist, requests its videos.
     */
    public void updateChannelEditionPlaylists(int adapterPosition, ChannelEditionPlaylist[] channelEditionPlaylists) {
        if (mChannelEditionList.get(adapterPosition) != null) {
            Runnable runnable = () -> {
                mChannelEditionList.get(adapterPosition).setChannelEditionPlaylists(channelEditionPlaylists);
                notifyItemChanged(adapterPosition);
            };
            handler.post(runnable);
        }
    }

    /**
     * Videos are stored only on the first playlist, which matches the single-playlist case in
     * bind. Nothing is posted if the edition, its playlist array or the first playlist is null.
     */
    public void updateChannelEditionPlaylistVideos(int adapterPosition, VideoV3[] videos) {
        if (mChannelEditionList.get(adapterPosition) != null && mChannelEditionList.get(adapterPosition).getChannelEditionPlaylists() != null &&
                mChannelEditionList.get(adapterPosition).getChannelEditionPlaylists()[0] != null) {
            Runnable runnable = () -> {
                mChannelEditionList.get(adapterPosition).getChannelEditionPlaylists()[0].setVideos(videos);
                notifyItemChanged(adapterPosition);
            };
            handler.post(runnable);
        }
    }

    /**
     * bind calls the two get methods with the row's position at that moment; the update methods
     * take a position to find the row again and apply the result.
     */
    public interface ChannelDetailsEditionAdapterCallback {
        void onClickChannelEdition(ChannelEdition channelEdition, Channel channel);

        void onClickChannelEditionPlaylist(ChannelEditionPlaylist channelEditionPlaylist, ChannelEdition channelEdition);

        void onClickVideo(VideoV3 videoV3, Channel channel, ChannelEditionPlaylist mChannelEditionPlaylist, int position);

        void getChannelEditionPlaylists(int adapterPosition, ChannelEdition channelEdition);

        void getChannelEditionPlaylistVideos(int adapterPosition, ChannelEditionPlaylist channelEditionPlaylist);
    }

    public final class ChannelDetailsEditionViewHolder extends RecyclerView.ViewHolder {
        private View rootChannelDetailsEditionLayout;
        private TextView channelEditionTitleTxt;
        private ProgressBar subCollectionLoadingProgressBar;
        private final ViewDataBinding binding;
        private RecyclerView mRecyclerView;

        private ChannelDetailsEditionViewHolder(ChannelDetailsEditionAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            rootChannelDetailsEditionLayout = binding.rootChannelDetailsEditionLayout;
            channelEditionTitleTxt = binding.channelEditionTitleTxt;
            subCollectionLoadingProgressBar = binding.subCollectionLoadingProgressBar;
            mRecyclerView = binding.subCollectionRecyclerView;
        }

        private void bind(RecyclerView.ViewHolder viewHolder) {
            final ChannelEdition mChannelEdition = mChannelEditionList.get(viewHolder.getAdapterPosition());
            // generated binding variable id for the edition
            binding.setVariable(2, mChannelEdition);
            // executePendingBindings applies the edition to the bound views now instead of on the
            // next frame, so the row is filled before it is measured.
            binding.executePendingBindings();

            // When the edition has no title, the title view is hidden rather than just left empty.
            if (!TextUtils.isEmpty(mChannelEdition.getTitle())) {
                channelEditionTitleTxt.setVisibility(View.VISIBLE);
            } else {
                channelEditionTitleTxt.setVisibility(View.GONE);
            }
            rootChannelDetailsEditionLayout.setOnClickListener(view -> mChannelDetailsEditionAdapterCallback.onClickChannelEdition(mChannelEdition, mChannel));

            // With no playlists yet, the spinner shows in place of the nested list until they
            // arrive.
            if (mChannelEdition.getChannelEditionPlaylists() == null) {
                subCollectionLoadingProgressBar.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.INVISIBLE);
                // The loading flag is set before the request, so a rebind while the answer is
                // pending, such as after scrolling back, does not request again.
                if (!mChannelEdition.isPlaylistLoading()) {
                    mChannelEdition.setPlaylistLoading(true);
                    mChannelDetailsEditionAdapterCallback.getChannelEditionPlaylists(viewHolder.getAdapterPosition(), mChannelEdition);
                }
            } else if (mChannelEdition.getChannelEditionPlaylists().length == 1) {
                // With exactly one playlist, the row skips the playlist level and shows that
                // playlist's videos directly.
                if (mChannelEdition.getChannelEditionPlaylists()[0].getVideos() == null) {
                    subCollectionLoadingProgressBar.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.INVISIBLE);
                    // This is the same once-only guard as for playlists, kept per playlist through
                    // its own video-loading flag.
                    if (!mChannelEdition.getChannelEditionPlaylists()[0].isVideosLoading()) {
                        mChannelEdition.getChannelEditionPlaylists()[0].setVideoLoading(true);
                        mChannelDetailsEditionAdapterCallback.getChannelEditionPlaylistVideos(viewHolder.getAdapterPosition(), mChannelEdition.getChannelEditionPlaylists()[0]);
                    }
                } else {
                    subCollectionLoadingProgressBar.setVisibility(View.GONE);
                    mRecyclerView.setVisibility(View.VISIBLE);
                    // A new layout manager and adapter are created on every bind, so a recycled
                    // row never keeps the previous edition's nested adapter.
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                    mRecyclerView.setAdapter(new ChannelListEditionPlaylistVideoRVAdapter(mChannel, mChannelEdition, mChannelEdition.getChannelEditionPlaylists()[0], Arrays.asList(mChannelEdition.getChannelEditionPlaylists()[0].getVideos()), ChannelDetailsEditionRVAdapter.this, mImageLoadingHelper));
                }
            } else {
                // This branch is reached for any playlist count other than one, including zero.
                subCollectionLoadingProgressBar.setVisibility(View.GONE);
                mRecyclerView.setVisibility(View.VISIBLE);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
                mRecyclerView.setAdapter(new ChannelEditionPlaylistRVAdapter(mChannel, mChannelEdition, Arrays.asList(mChannelEdition.getChannelEditionPlaylists()), ChannelDetailsEditionRVAdapter.this, mImageLoadingHelper));
            }
        }
    }

    public final class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        private ProgressViewHolder(View itemView) {
            super(itemView);
            this.progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
