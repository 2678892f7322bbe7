/*
 * Binds a list of film cards to a RecyclerView, with a progress row wherever the list holds null.
 * The constructor chosen fixes the mode: search results, or one of weekly-curated, browse-new,
 * browse-popular or channel. In channel and search mode, adapter position 0 is a header row with
 * no backing item, so item rows read items one index back. Binding fills each card from either a
 * Videos or a Recommended model and builds clickable tag chips. A card tap opens the video details
 * screen, and a chip tap opens the search screen. Channel mode needs setchanelVideoList and
 * setmChannel called before binding and clicking.
 */
package com.solvatro.film;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvatro.FlurryEvents;
import com.solvatro.GoogleAnalyticsEvents;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.film.search.SearchResultFilmActivity;
import com.solvatro.model.Channels;
import com.solvatro.model.Directors;
import com.solvatro.model.Recommended;
import com.solvatro.model.Videos;
import com.solvatro.utils.Utils;
import com.solvatro.utils.SolvatroImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class FilmCardViewListAdapter<T> extends RecyclerView.Adapter {

    private static final String TAG = FilmCardViewListAdapter.class.getSimpleName();

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder; 0 selects the
     * progress layout.
     */
    private final int VIEW_ITEM = 1;
    private final int VIEW_PROG = 0;


    private Activity mActivity;
    private List<T> items;
    private RecyclerView mRecyclerView;
    private final SolvatroImageLoader solvatroImageLoader;
    private boolean isFromWeeklyCurated;
    private boolean isFromBrowseNew;
    private boolean isFromBrowsePopular;
    private boolean isFromChannel;
    private boolean searchResponse;
    private String searchResponseString;
    private boolean channelVideoList = false;
    private Channels mChannel;
    /**
     * One expanded/collapsed flag shared by the whole adapter, so every channel description holder
     * toggles the same state.
     */
    private AtomicBoolean channelDecriptionOpen = new AtomicBoolean(false);

    /**
     * Search-mode constructor: every browse and channel flag is false, and the raw search response
     * string is kept so a click can pass it to the details screen.
     */
    public FilmCardViewListAdapter(List<T> mItems, RecyclerView mRecyclerView, Activity mActivity, boolean isFromSearchQuery, String searchResponse) {
        this.mActivity = mActivity;
        solvatroImageLoader = SolvatroImageLoader.getInstance();
        this.items = mItems;
        this.mRecyclerView = mRecyclerView;
        this.isFromWeeklyCurated = false;
        this.isFromBrowseNew = false;
        this.isFromBrowsePopular = false;
        this.isFromChannel = false;
        this.searchResponse = isFromSearchQuery;
        this.searchResponseString = searchResponse;
    }

    /**
     * Browse-mode constructor: search mode is off and searchResponseString stays null.
     */
    public FilmCardViewListAdapter(List<T> mItems, RecyclerView mRecyclerView, Activity mActivity, boolean isFromWeeklyCurated, boolean isFromBrowseNew, boolean isFromBrowsePopular, boolean isFromChannel) {
        this.mActivity = mActivity;
        solvatroImageLoader = SolvatroImageLoader.getInstance();
        this.items = mItems;
        this.mRecyclerView = mRecyclerView;
        this.isFromWeeklyCurated = isFromWeeklyCurated;
        this.isFromBrowseNew = isFromBrowseNew;
        this.isFromBrowsePopular = isFromBrowsePopular;
        this.isFromChannel = isFromChannel;
        this.searchResponse = false;
    }

    /**
     * When true, position 0 binds as the channel header and later rows read items[position - 1];
     * this works separately from the isFromChannel constructor flag.
     */
    public void setchanelVideoList(boolean chanelVideoList) {
        this.channelVideoList = chanelVideoList;
    }

    /**
     * Needed before the header row binds in channel list mode and before any click in channel
     * mode, since both read mChannel without a null check.
     */
    public void setmChannel(Channels mChannel) {
        this.mChannel = mChannel;
    }

    /**
     * Holds one inflated card layout, which contains both the ordinary film card and the channel
     * header; binding shows one and hides the other.
     */
    public class FilmCardViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView filmBanner;
        TextView filmTitle;
        TextView directorName;
        TextView duration;
        TextView shortDescription;
        CardView oridinaryFilmLayout;
        LinearLayout channelHeaderLayout;
        TextView channelDescription;
        ImageView channelBanner;
        LinearLayout tagsContainer;
        TextView noOfLikes;
        LinearLayout likeTagLayout;
        TextView featuredTag;
        View collapsingView;
        ViewGroup viewGroup;

        public FilmCardViewHolder(ViewGroup viewGroup, View itemView) {
            super(itemView);
            this.viewGroup = viewGroup;
            filmBanner = (ImageView) itemView.findViewById(R.id.film_banner);
            filmTitle = (TextView) itemView.findViewById(R.id.film_name_txt);
            directorName = (TextView) itemView.findViewById(R.id.film_director_name);
            duration = (TextView) itemView.findViewById(R.id.duration_txt);
            shortDescription = (TextView) itemView.findViewById(R.id.short_description_txt);
            oridinaryFilmLayout = (CardView) itemView.findViewById(R.id.ordinary_film_card_layout);
            channelHeaderLayout = (LinearLayout) itemView.findViewById(R.id.channel_header_layout);
            channelDescription = (TextView) itemView.findViewById(R.id.channel_description_txt);
            channelBanner = (ImageView) itemView.findViewById(R.id.channel_detail_banner);
            tagsContainer = (LinearLayout) itemView.findViewById(R.id.tags_container);
            noOfLikes = (TextView) itemView.findViewById(R.id.no_of_likes);
            likeTagLayout = (LinearLayout) itemView.findViewById(R.id.like_tag_layout);
            featuredTag = (TextView) itemView.findViewById(R.id.featured_tag_txt);
            collapsingView = (View) itemView.findViewById(R.id.home_screen_collapsing_support);

            // Sets the banner to a 9:16 height from screen width minus 16 px; e.g. a width of 1080
            // gives (1064 * 0.5625) = 598.5, truncated to 598 px.
            DisplayMetrics dm = new DisplayMetrics();
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;
            int height = (int) ((width - 16) * 0.5625);
            filmBanner.getLayoutParams().height = height;

            // Tapping the description switches between unlimited lines and three lines ending in
            // an ellipsis, flipping the shared adapter-wide flag.
            channelDescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!channelDecriptionOpen.get()){
                        channelDecriptionOpen.set(true);
                        channelDescription.setMaxLines(Integer.MAX_VALUE);
                        channelDescription.setEllipsize(null);
                    } else {
                        channelDecriptionOpen.set(false);
                        channelDescription.setMaxLines(3);
                        channelDescription.setEllipsize(TextUtils.TruncateAt.END);
                    }
                }
            });

            oridinaryFilmLayout.setOnClickListener(this);
        }

        /**
         * Maps the adapter position back to a list index: search and channel mode subtract 1 for
         * the header row, weekly-curated and other browse modes use it directly.
         */
        @Override
        public void onClick(View v) {
            if (searchResponse) {
                startVideoDetailsForSearchResult(getAdapterPosition() - 1);
            } else if (isFromWeeklyCurated) {
                Recommended item = (Recommended) items.get(getAdapterPosition());
                startVideoDetailsActivity(item.getId(), getAdapterPosition());
            } else {
                Videos item = (Videos) items.get(isFromChannel ? getAdapterPosition() - 1 : getAdapterPosition());
                // The first card in browse-popular is the featured one, so only its tap also sends
                // featured-video events to both analytics services.
                if (isFromBrowsePopular && getAdapterPosition() == 0) {
                    GoogleAnalyticsEvents.actionFeatureVideoTappedGoogleEvent("FeaturedVideo", item.getTitle());
                    FlurryEvents.actionFeatureVideoTappedFlurryEvent(item.getUid(), item.getTitle());
                }
                startVideoDetailsActivity(item.getId(), isFromChannel ? getAdapterPosition() - 1 : getAdapterPosition());
            }
        }
    }

    /**
     * Row shown for a null list entry, with an indeterminate spinner set during binding.
     */
    public static class ProgressViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public ProgressViewHolder(View v) {
            super(v);
            progressBar = (ProgressBar) v.findViewById(R.id.progressBar);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // In channel and search mode adapter position 0 is a header row with no backing item, so
        // positions from 1 on read items[position - 1]. A null item marks the load-more slot and
        // gets the progress view. Position 0 itself is the header and always gets the item view.
        return (isFromChannel || searchResponse) ? (position == 0 || items.get(position - 1) != null ? VIEW_ITEM : VIEW_PROG) : (items.get(position) == null ? VIEW_PROG : VIEW_ITEM);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder vh;

        if (i == VIEW_ITEM) {
            View item_view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_film_card_view, viewGroup, false);
            vh = new FilmCardViewHolder(viewGroup, item_view);
        } else {
            View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.progress_item, viewGroup, false);
            vh = new ProgressViewHolder(v);
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ProgressViewHolder) {
            ((ProgressViewHolder) holder).progressBar.setIndeterminate(true);
        } else {

            // The collapsing spacer appears only on the first weekly-curated card, and is hidden
            // otherwise because holders are recycled across positions.
            if (isFromWeeklyCurated && position == 0) {
                ((FilmCardViewHolder) holder).collapsingView.setVisibility(View.VISIBLE);
            } else {
                ((FilmCardViewHolder) holder).collapsingView.setVisibility(View.GONE);
            }

            // Only the first browse-popular card shows the featured tag; every other bind hides it
            // again.
            if (isFromBrowsePopular && position == 0) {
                ((FilmCardViewHolder) holder).featuredTag.setVisibility(View.VISIBLE);
            } else {
                ((FilmCardViewHolder) holder).featuredTag.setVisibility(View.GONE);
            }

            // Channel list mode: position 0 hides the film card and shows the channel header built
            // from mChannel, and every later position binds items[position - 1].
            if (channelVideoList) {
                if (position == 0) {
                    ((FilmCardViewHolder) holder).oridinaryFilmLayout.setVisibility(View.GONE);
                    ((FilmCardViewHolder) holder).channelHeaderLayout.setVisibility(View.VISIBLE);
                    ((FilmCardViewHolder) holder).channelDescription.setText(Utils.stripTrailingWhiteLines(Html.fromHtml(mChannel.getDescription_long()).toString()));
                    // With no photo URL the banner is not loaded, so a recycled holder can still
                    // show an earlier image.
                    if (mChannel.getPhoto_medium_url() != null) {
                        solvatroImageLoader.display(mChannel.getPhoto_medium_url(), ((FilmCardViewHolder) holder).channelBanner);
                    }
                } else {
                    ((FilmCardViewHolder) holder).oridinaryFilmLayout.setVisibility(View.VISIBLE);
                    ((FilmCardViewHolder) holder).channelHeaderLayout.setVisibility(View.GONE);
                    setVideosDetails((Videos) items.get(position - 1), ((FilmCardViewHolder) holder));
                }
            } else {
                ((FilmCardViewHolder) holder).oridinaryFilmLayout.setVisibility(View.VISIBLE);
                ((FilmCardViewHolder) holder).channelHeaderLayout.setVisibility(View.GONE);
                // Weekly-curated lists hold Recommended objects and all other lists hold Videos;
                // the cast must match the list the caller passed in.
                if (isFromWeeklyCurated) {
                    setRecommendedDetail((Recommended) items.get(position), ((FilmCardViewHolder) holder));
                } else {
                    setVideosDetails((Videos) items.get(position), ((FilmCardViewHolder) holder));
                }
            }
        }
    }

    /**
     * Fills a card only when the video, its title and its uid are all non-null; otherwise the
     * views keep whatever an earlier bind left in them.
     */
    private void setVideosDetails(Videos videoDetail, FilmCardViewHolder h) {
        if (videoDetail != null && videoDetail.getTitle() != null && videoDetail.getUid() != null) {
            h.filmTitle.setText(videoDetail.getTitle());
            h.duration.setText(videoDetail.getDuration() + " min");
            List<Directors> directors;
            if (videoDetail.getDirectors() != null) {
                directors = new ArrayList<>(Arrays.asList(videoDetail.getDirectors()));
            } else {
                directors = new ArrayList<>();
            }
            // Joins director names with a bare comma, e.g. ["A", "B"] gives "A,B"; a null or empty
            // directors array gives an empty string.
            String directorsName = "";
            for (int i = 0; i < directors.size(); i++) {
                if (i == 0) {
                    directorsName = directors.get(i).getName();
                } else {
                    directorsName = directorsName + "," + directors.get(i).getName();
                }
            }
            h.directorName.setText(directorsName);
            h.shortDescription.setText(Html.fromHtml(videoDetail.getDescription_long()));

            // Adds six like counts, each parsed from a string; Integer.parseInt throws
            // NumberFormatException if any of them is not a plain integer.
            double total_like = Integer.parseInt(videoDetail.getRating().getChannel_likes()) +
                    Integer.parseInt(videoDetail.getRating().getRating_like()) +
                    Integer.parseInt(videoDetail.getRating().getSeries_likes()) +
                    Integer.parseInt(videoDetail.getRating().getExt_likes()) +
                    Integer.parseInt(videoDetail.getRating().getLegacy_likes()) +
                    Integer.parseInt(videoDetail.getRating().getLost_likes());

            h.noOfLikes.setText(Utils.getTotalNumberOfLikes(total_like));
            h.likeTagLayout.setVisibility(View.VISIBLE);
            if (videoDetail.getPhoto_medium_url() != null) {
                solvatroImageLoader.display(videoDetail.getPhoto_medium_url(), h.filmBanner);
            }

            setUpVideoTags(videoDetail, h);
        }
    }

    /**
     * Builds tag chips in order country, genres, topics, stopping once their summed text length
     * passes 22 characters.
     */
    private void setUpVideoTags(Videos video,FilmCardViewHolder h) {

        // Clears the chips from an earlier bind, since the holder is recycled and new chips would
        // otherwise pile up.
        h.tagsContainer.removeAllViews();
        int countGeners = 0;
        final int maxTagsCharLength = 22;
        // Every country tag is always added, whatever its length, and its characters count toward
        // the 22-character limit.
        for (final String tagCountry : video.getCountry().split(",")) {
            View rowCountryTag = LayoutInflater.from(h.viewGroup.getContext()).inflate(R.layout.tags_view, h.tagsContainer, false);
            rowCountryTag.setTag(R.id.video_country_tag_row, false);
            final TextView tagTxt = (TextView) rowCountryTag.findViewById(R.id.tags_txt);
            tagTxt.setText(tagCountry);
            tagTxt.setTag(R.id.video_details_tag_item, tagCountry);
            tagTxt.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickFlowLayoutTags(tagCountry);
                        }
                    }
            );
            h.tagsContainer.addView(rowCountryTag);
            countGeners = countGeners + tagCountry.length();
        }
        // Genres are added only if countries used 22 characters or fewer; the chip that crosses
        // the limit is still added before the method returns. E.g. country "France" (6) plus
        // genres "Drama,Comedy,Thriller" gives 11, then 17, then 25, so all three genres show and
        // topics are skipped.
        if(countGeners <= maxTagsCharLength){
            for(final String tagGeners : video.getGenres().split(",")){
                View rowGenresTag = LayoutInflater.from(h.viewGroup.getContext()).inflate(R.layout.tags_view, h.tagsContainer, false);
                rowGenresTag.setTag(R.id.video_genres_tag_row, false);
                final TextView tagTxt = (TextView) rowGenresTag.findViewById(R.id.tags_txt);
                tagTxt.setText(tagGeners);
                tagTxt.setTag(R.id.video_details_tag_item, tagGeners);
                tagTxt.setOnClickListener(
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                onClickFlowLayoutTags(tagGeners);
                            }
                        }
                );
                h.tagsContainer.addView(rowGenresTag);
                countGeners = countGeners + tagGeners.length();
                if(countGeners > maxTagsCharLength){
                    return;
                }
            }
            // Topics follow only when the total is strictly under 22, so a total of exactly 22
            // skips them.
            if(countGeners < maxTagsCharLength) {
                for (final String tagTopic : video.getTopics().split(",")) {
                    View rowTopicsTag = LayoutInflater.from(h.viewGroup.getContext()).inflate(R.layout.tags_view, h.tagsContainer, false);
                    rowTopicsTag.setTag(R.id.video_topics_tag_row, false);
                    final TextView tagTxt = (TextView) rowTopicsTag.findViewById(R.id.tags_txt);
                    tagTxt.setText(tagTopic);
                    tagTxt.setTag(R.id.video_details_tag_item, tagTopic);
                    tagTxt.setOnClickListener(
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    onClickFlowLayoutTags(tagTopic);
                                }
                            }
                    );
                    h.tagsContainer.addView(rowTopicsTag);
                    countGeners = countGeners + tagTopic.length();
                    if (countGeners > maxTagsCharLength) {
                        return;
                    }
                }
            }
        }
    }

    /**
     * Logs the tapped tag to both analytics services, then opens the search screen with the tag
     * text as the category title extra.
     */
    private void onClickFlowLayoutTags(String clickedItem) {
        GoogleAnalyticsEvents.actionTagTappedGoogleEvent(FilmCardViewListAdapter.TAG,clickedItem);
        FlurryEvents.actionTagTappedFlurryEvent(clickedItem);
        Intent searchIntent = new Intent(SolvatroApplication.getContext(), SearchResultFilmActivity.class);
        searchIntent.putExtra("search_film_activity_category_title", clickedItem);
        mActivity.startActivity(searchIntent);
    }

    /**
     * Binds a weekly-curated card from the short description in 20sp text, with the likes and tags
     * row hidden; unlike setVideosDetails it does no null checks.
     */
    private void setRecommendedDetail(Recommended recommendedDetail, FilmCardViewHolder h) {
        h.filmTitle.setText(recommendedDetail.getTitle());
        // The minutes suffix comes from a string resource here, while Videos cards append a
        // literal " min".
        h.duration.setText(recommendedDetail.getDuration() + mActivity.getResources().getString(R.string.duration_txt_in_min));
        List<Directors> directors = new ArrayList<>(Arrays.asList(recommendedDetail.getDirectors()));
        String directorsName = "";
        for (int i = 0; i < directors.size(); i++) {
            if (i == 0) {
                directorsName = directors.get(i).getName();
            } else {
                directorsName = directorsName + "," + directors.get(i).getName();
            }
        }
        h.directorName.setText(directorsName);
        h.shortDescription.setText(Html.fromHtml(recommendedDetail.getDescription_short()));
        h.shortDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        h.likeTagLayout.setVisibility(View.GONE);
        if (recommendedDetail.getPhoto_medium_url() != null) {
            solvatroImageLoader.display(recommendedDetail.getPhoto_medium_url(), h.filmBanner);
        }
    }

    @Override
    public int getItemCount() {
        // Channel and search mode count one extra row for the header; a null list gives zero rows.
        return items != null ? (isFromChannel || searchResponse) ? items.size() + 1 : items.size() : 0;
    }

    //Start Video Details Activity on Search Response List item Click
    private void startVideoDetailsForSearchResult(int position) {
        Intent intent = new Intent(SolvatroApplication.getContext(), VideoDetailsFragmentActivity.class);
        intent.putExtra("clicked_item_position", position);
        intent.putExtra("extras_from_search_channel_response", searchResponseString);
        intent.putExtra("from_search_channel_response_list", true);
        // Both launch paths use request code 2108, so the host activity gets results from either
        // under one code.
        mActivity.startActivityForResult(intent, 2108);
    }

    /**
     * Passes every source flag so the details screen knows which list the item came from; the
     * channel id is added only in channel mode.
     */
    private void startVideoDetailsActivity(String item_id, int position) {
        Intent intent = new Intent(SolvatroApplication.getContext(), VideoDetailsFragmentActivity.class);
        if (isFromChannel) {
            intent.putExtra("extra_channel_id", mChannel.getId());
        }
        intent.putExtra("clicked_item_position", position);
        intent.putExtra("video_id", item_id);
        intent.putExtra("from_weekly_curated", isFromWeeklyCurated);
        intent.putExtra("from_browse_new", isFromBrowseNew);
        intent.putExtra("from_browse_popular", isFromBrowsePopular);
        intent.putExtra("from_browse_channel", isFromChannel);
        mActivity.startActivityForResult(intent,2108);
    }
}
