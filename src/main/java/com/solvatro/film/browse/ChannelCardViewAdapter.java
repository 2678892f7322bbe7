/*
 * Adapts a list of channels to card rows in a RecyclerView, with a null entry standing for a
 * progress row. getItemViewType picks the row type from whether the entry is null,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder fills a card with title,
 * HTML description, film count and banner image. Tapping a card opens ChannelDetailsActivity with
 * that channel's id. Although the list type is generic, every non-null entry is cast to Channels,
 * so the list must hold Channels.
 */
package com.solvatro.film.browse;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.film.channel.ChannelDetailsActivity;
import com.solvatro.model.Channels;
import com.solvatro.utils.SolvatroImageLoader;

import java.util.List;

public class ChannelCardViewAdapter<T> extends RecyclerView.Adapter {

    private static final String TAG = ChannelCardViewAdapter.class.getSimpleName();
    private final SolvatroImageLoader solvatroImageLoader;
    private List<T> items;
    private boolean fromBrowse;
    private Context mContext;
    /**
     * Row-type codes returned by getItemViewType; onCreateViewHolder gives any type other than
     * VIEW_ITEM a progress row.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;

    /**
     * The list is held by reference, so the owner's changes show once the matching notify call is
     * made; the context supplies resources and starts the details activity.
     */
    public ChannelCardViewAdapter(List<T> items, Context context, boolean fromBrowse) {

        this.mContext = context;
        this.solvatroImageLoader = SolvatroImageLoader.getInstance();
        this.items = items;
        this.fromBrowse = fromBrowse;
    }

    
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder vh;
        if (viewType == VIEW_ITEM) {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_channel_card_view, viewGroup, false);

            vh = new ChannelCardViewHolder(v);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progress_item, viewGroup, false);

            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    
    /**
     * The holder type, set from getItemViewType, chooses the branch; a progress row only needs its
     * bar set to indeterminate.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        }
        else {

            // Only reached for non-null entries, which must be Channels or the cast throws
            // ClassCastException.
            Channels channels = (Channels) items.get(position);


            ((ChannelCardViewHolder) holder).channelTitle.setText(channels.getTitle());
            ((ChannelCardViewHolder) holder).shortDescription.setText(Html.fromHtml(channels.getDescription_long()));
            ((ChannelCardViewHolder) holder).noOfFilms.setText(channels.getNoOfVideos()+ mContext.getResources().getString(R.string.channel_no_films_post_pend_text));

            // The medium photo is preferred and the small one is the fallback. With neither, the
            // banner is cleared.
            if (channels.getPhoto_medium_url() != null) {
                    solvatroImageLoader.display(channels.getPhoto_medium_url(),((ChannelCardViewHolder) holder).channelBanner);
            } else if (channels.getPhoto_small_url() != null) {
                    solvatroImageLoader.display(channels.getPhoto_small_url(),((ChannelCardViewHolder) holder).channelBanner);
            } else {
                    ((ChannelCardViewHolder) holder).channelBanner.setImageDrawable(null);
            }
        }
    }

    /**
     * Listens on the whole card; on a tap it looks up the channel at the row's current position,
     * so the list must still hold a Channels entry there.
     */
    public class ChannelCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView channelTitle;
        TextView shortDescription;
        TextView noOfFilms;
        ImageView channelBanner;

        public ChannelCardViewHolder(View itemView) {
            super(itemView);
            channelBanner = (ImageView) itemView.findViewById(R.id.channel_banner);
            channelTitle = (TextView) itemView.findViewById(R.id.channel_title_txt);
            shortDescription = (TextView) itemView.findViewById(R.id.short_description_txt);
            noOfFilms = (TextView) itemView.findViewById(R.id.no_of_films_txt);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            Intent intent = new Intent(SolvatroApplication.getContext(), ChannelDetailsActivity.class);
            intent.putExtra("extra_channel_id", ((Channels)items.get(getPosition())).getId());
            mContext.startActivity(intent);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound.
        return items == null ? 0 : items.size();
    }

    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        }
    }

    
    /**
     * Null entries map to progress rows and all other entries to channel cards.
     */
    public int getItemViewType(int position) {
        return items.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

}
