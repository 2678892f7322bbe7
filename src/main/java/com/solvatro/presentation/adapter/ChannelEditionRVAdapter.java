/*
 * Lists the editions of a single channel, one row each. When the channel's subcollection_count is
 * larger than the number of editions given, a null entry is appended at construction, and it
 * renders as a load-more row. Clicking an edition row calls onClickChannelEdition with that
 * edition and the channel, and clicking the load-more row calls onClickChannel with the channel.
 * The list is filled only in the constructor and never changes afterwards.
 */
package com.solvatro.presentation.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.ChannelEditionRVAdapterBinding;
import com.solvatro.databinding.ChannelSubCollectionsLoadMoreBinding;
import com.solvatro.domain.model.Channel;
import com.solvatro.domain.model.ChannelEdition;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.List;

public class ChannelEditionRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The null entry, if present, is always last, because it is added once in the constructor
     * after the editions.
     */
    private List<ChannelEdition> mChannelEditionList = new ArrayList<>();
    private Channel mChannel;
    private ChannelEditionRVAdapterCallback mChannelEditionRVAdapterCallback;
    private static final int VIEW_PROG = 0;
    private static final int VIEW_ITEM = 1;
    private ImageLoadingHelper mImageLoadingHelper;

    public interface ChannelEditionRVAdapterCallback {
        void onClickChannelEdition(ChannelEdition channelEdition, Channel channel);
        void onClickChannel(Channel channel);
    }

    public ChannelEditionRVAdapter(Channel channel, List<ChannelEdition> channelEditionList, ChannelEditionRVAdapterCallback channelEditionRVAdapterCallback, ImageLoadingHelper imageLoadingHelper) {
        mChannel = channel;
        mChannelEditionList.addAll(channelEditionList);
        // For example, a count of 10 with 6 editions adds a null, which gives 7 rows with the
        // load-more row last. A count of 6 or less adds nothing.
        if (channel.getSubcollection_count() > mChannelEditionList.size()) {
            mChannelEditionList.add(null);
        }
        mChannelEditionRVAdapterCallback = channelEditionRVAdapterCallback;
        mImageLoadingHelper = imageLoadingHelper;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;

        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());

        // Every type except VIEW_ITEM inflates the load-more layout.
        switch (viewType) {
            case VIEW_ITEM:
                ChannelEditionRVAdapterBinding channelEditionListAdapterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_channel_edition, parent, false);
                viewHolder = new MultipleEditionViewHolder(channelEditionListAdapterBinding);
                break;
            default:
                ChannelSubCollectionsLoadMoreBinding channelSubCollectionsLoadMoreBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_channel_sub_collection_load_more, parent, false);
                viewHolder = new LoadMoreViewHolder(channelSubCollectionsLoadMoreBinding);
                break;
        }

        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // VIEW_PROG here selects the load-more row, not a progress bar.
        if (mChannelEditionList.get(position) != null) {
            return VIEW_ITEM;
        } else {
            return VIEW_PROG;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Load-more rows need no binding, because their click listener is set once in their
        // constructor.
        if (viewHolder instanceof ChannelEditionRVAdapter.MultipleEditionViewHolder) {
            ((MultipleEditionViewHolder) viewHolder).bind(viewHolder);
        }
    }

    @Override
    public int getItemCount() {
        return mChannelEditionList.size();
    }

    public final class MultipleEditionViewHolder extends RecyclerView.ViewHolder {
        private final ChannelEditionRVAdapterBinding binding;
        private ImageView channelEditionPhotoImageView;
        private TextView channelEditionFilmCountTxt;

        private MultipleEditionViewHolder(ChannelEditionRVAdapterBinding channelEditionRVAdapterBinding) {
            super(channelEditionRVAdapterBinding.getRoot());
            binding = channelEditionRVAdapterBinding;
            channelEditionPhotoImageView = binding.channelEditionPhotoImageView;
            channelEditionFilmCountTxt = binding.channelEditionFilmCountTxt;
        }

        private void bind(RecyclerView.ViewHolder viewHolder) {
            // Reads by adapter position rather than the bind position argument.
            final ChannelEdition channelEdition = mChannelEditionList.get(viewHolder.getAdapterPosition());
            // 2 is the generated data binding variable id for the edition
            binding.setVariable(2, channelEdition);
            binding.executePendingBindings();

            // Loads the medium photo, or else the large one; when both are empty, no load call is
            // made.
            if (!TextUtils.isEmpty(channelEdition.getPhoto_medium_url())) {
                mImageLoadingHelper.load(channelEdition.getPhoto_medium_url(), channelEditionPhotoImageView);
            } else if(!TextUtils.isEmpty(channelEdition.getPhoto_large_url())){
                mImageLoadingHelper.load(channelEdition.getPhoto_large_url(), channelEditionPhotoImageView);
            }

            // Formats the edition's video_count into the film_count_text string resource.
            channelEditionFilmCountTxt.setText(binding.getRoot().getContext().getString(R.string.film_count_text, channelEdition.getVideo_count()));

            // Captures this bound edition, so a click reports the edition shown when the row was
            // last bound.
            binding.getRoot().setOnClickListener(view -> mChannelEditionRVAdapterCallback.onClickChannelEdition(channelEdition, mChannel));
        }
    }

    public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        private LoadMoreViewHolder(ChannelSubCollectionsLoadMoreBinding channelSubCollectionsLoadMoreBinding) {
            super(channelSubCollectionsLoadMoreBinding.getRoot());

            // The row never shows per-item data, so the listener set at creation stays valid for
            // every position it is reused at.
            channelSubCollectionsLoadMoreBinding.getRoot().setOnClickListener(view -> {
                mChannelEditionRVAdapterCallback.onClickChannel(mChannel);
            });
        }
    }
}
