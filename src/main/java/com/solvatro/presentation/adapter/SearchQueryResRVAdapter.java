/*
 * Shows a search response as a RecyclerView list of section titles, keyword rows, films, tag
 * pages, channels, series and progress rows, and hands each tapped row to a host callback. A
 * SearchQueryDisplayConverter built from the response and keyword owns the item list, and every
 * adapter method reads that same list. getItemViewType maps each item to a ViewType number,
 * onCreateViewHolder inflates the matching holder for that number, and onBindViewHolder hands the
 * holder to its bind method. Each bind method looks its item up again by adapter position and sets
 * the click target.
 */
package com.solvatro.presentation.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.SearchQueryHighlighterBinding;
import com.solvatro.databinding.SearchQueryItemBinding;
import com.solvatro.databinding.SearchQueryTitleBinding;
import com.solvatro.domain.model.search.SearchQueryChannel;
import com.solvatro.domain.model.search.SearchQueryFilm;
import com.solvatro.domain.model.search.SearchQueryItem;
import com.solvatro.domain.model.search.SearchQueryResponse;
import com.solvatro.domain.model.search.SearchQuerySeries;
import com.solvatro.domain.model.search.SearchQueryTagPage;
import com.solvatro.presentation.model.SearchQueryDisplayConverter;
import com.solvatro.presentation.model.SearchQueryHighlight;

/**
 * Holds no list of its own, so the item count and every binding follow whatever list the current
 * converter returns at that moment.
 */
public final class SearchQueryResRVAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced as a whole by setSearchQueryDisplayConverter; all position lookups go through it.
     */
    private SearchQueryDisplayConverter mSearchQueryDisplayConverter;
    /**
     * Receives each row's click: one callback method per clickable view holder type.
     */
    private SearchQueryResAdapterCallback mQueryResAdapterCallback;

    /**
     * The callback is stored before the converter is built, so both are set before the
     * RecyclerView can query the adapter.
     */
    public SearchQueryResRVAdapter(SearchQueryResponse searchQueryResponse, String searchKeyword, SearchQueryResAdapterCallback queryResAdapterCallback) {
        mQueryResAdapterCallback = queryResAdapterCallback;
        setSearchQueryDisplayConverter(searchQueryResponse, searchKeyword);
    }

    /**
     * The header test runs before any type test, so a header row always gets the title type even
     * when its item is, for example, a SearchQueryFilm; the title holder then uses that same class
     * to pick its text.
     */
    @Override
    public int getItemViewType(int position) {
        if (mSearchQueryDisplayConverter.getSearchQueryItems().get(position).isHeader()) {
            return ViewType.VIEW_TITLE.getType();
        } else if (mSearchQueryDisplayConverter.getSearchQueryItems().get(position) instanceof SearchQueryFilm) {
            return ViewType.VIEW_FILM.getType();
        } else if (mSearchQueryDisplayConverter.getSearchQueryItems().get(position) instanceof SearchQueryHighlight) {
            return ViewType.VIEW_HIGHLIGHTED.getType();
        } else if (mSearchQueryDisplayConverter.getSearchQueryItems().get(position) instanceof SearchQueryTagPage) {
            return ViewType.VIEW_TAG_PAGE.getType();
        } else if (mSearchQueryDisplayConverter.getSearchQueryItems().get(position) instanceof SearchQueryChannel) {
            return ViewType.VIEW_CHANNEL.getType();
        } else if (mSearchQueryDisplayConverter.getSearchQueryItems().get(position) instanceof SearchQuerySeries) {
            return ViewType.VIEW_SERIES.getType();
        } else {
            // Any item that is not a header and not one of the five listed classes becomes a
            // progress row.
            return ViewType.VIEW_PROGRESS.getType();
        }
    }

    /**
     * Film, tag page, channel and series rows all inflate the same item layout; only the holder
     * class differs, and that class decides which callback a tap reaches.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        if (viewType == ViewType.VIEW_TITLE.getType()) {
            SearchQueryTitleBinding searchQueryTitleBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_search_query_title, viewGroup, false);
            viewHolder = new SearchQueryTitleViewHolder(searchQueryTitleBinding);
        } else if (viewType == ViewType.VIEW_FILM.getType()) {
            SearchQueryItemBinding searchQueryItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_search_query_item, viewGroup, false);
            viewHolder = new SearchQueryFilmViewHolder(searchQueryItemBinding);
        } else if (viewType == ViewType.VIEW_HIGHLIGHTED.getType()) {
            SearchQueryHighlighterBinding searchQueryHighlighterBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_search_query_highlighter, viewGroup, false);
            viewHolder = new SearchQueryHighlighterViewHolder(searchQueryHighlighterBinding);
        } else if (viewType == ViewType.VIEW_TAG_PAGE.getType()) {
            SearchQueryItemBinding searchQueryItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_search_query_item, viewGroup, false);
            viewHolder = new SearchQueryTagPageViewHolder(searchQueryItemBinding);
        } else if (viewType == ViewType.VIEW_CHANNEL.getType()) {
            SearchQueryItemBinding searchQueryItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_search_query_item, viewGroup, false);
            viewHolder = new SearchQueryChannelViewHolder(searchQueryItemBinding);
        } else if (viewType == ViewType.VIEW_SERIES.getType()) {
            SearchQueryItemBinding searchQueryItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.adapter_search_query_item, viewGroup, false);
            viewHolder = new SearchQuerySeriesViewHolder(searchQueryItemBinding);
        } else {
            // The progress row is inflated without data binding and its bar is found by id.
            View view = layoutInflater.inflate(R.layout.progress_item, viewGroup, false);
            viewHolder = new ProgressViewHolder(view);
        }
            return viewHolder;
    }

    /**
     * The position argument is not used; each bind method reads holder.getAdapterPosition()
     * itself. The holder classes do not extend one another, so the order of the instanceof checks
     * does not change the result.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof SearchQueryFilmViewHolder) {
            ((SearchQueryFilmViewHolder) viewHolder).bind(viewHolder);
        } else if (viewHolder instanceof SearchQueryTitleViewHolder) {
            ((SearchQueryTitleViewHolder) viewHolder).bind(viewHolder);
        } else if (viewHolder instanceof SearchQueryTagPageViewHolder) {
            ((SearchQueryTagPageViewHolder) viewHolder).bind(viewHolder);
        } else if (viewHolder instanceof SearchQueryChannelViewHolder) {
            ((SearchQueryChannelViewHolder) viewHolder).bind(viewHolder);
        } else if (viewHolder instanceof SearchQuerySeriesViewHolder) {
            ((SearchQuerySeriesViewHolder) viewHolder).bind(viewHolder);
        } else if (viewHolder instanceof SearchQueryHighlighterViewHolder) {
            ((SearchQueryHighlighterViewHolder) viewHolder).bind(viewHolder);
        } else {
            ((ProgressViewHolder) viewHolder).progressBar.setIndeterminate(true);
        }
    }

    /**
     * Read from the converter's list on every call, so clearing or replacing the converter changes
     * the count straight away.
     */
    @Override
    public int getItemCount() {
        return mSearchQueryDisplayConverter.getSearchQueryItems().size();
    }

    /**
     * Empties the converter's list in place; the converter object stays, so getItemCount then
     * returns 0 until setSearchQueryDisplayConverter supplies a new one.
     */
    public void removeAllSearchQueryItems() {
        mSearchQueryDisplayConverter.getSearchQueryItems().clear();
    }

    /**
     * Builds a new converter from the response and keyword and drops the old one together with its
     * list.
     */
    public void setSearchQueryDisplayConverter(SearchQueryResponse searchQueryResponse, String searchKeyword) {
        mSearchQueryDisplayConverter = new SearchQueryDisplayConverter(searchQueryResponse, searchKeyword);
    }

    /**
     * Keeps only the progress bar, which onBindViewHolder sets to indeterminate each time the row
     * is bound.
     */
    public final class ProgressViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        private ProgressViewHolder(View view) {
            super(view);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }

    /**
     * Each constant carries a distinct int from 0 to 6; getItemViewType returns these numbers and
     * onCreateViewHolder compares against them, so two constants must not share a number.
     */
    public enum ViewType {
        VIEW_TITLE(0),
        VIEW_FILM(1),
        VIEW_HIGHLIGHTED(2),
        VIEW_TAG_PAGE(3),
        VIEW_CHANNEL(4),
        VIEW_SERIES(5),
        VIEW_PROGRESS(6);

        private int type;

        ViewType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Section heading row, chosen by getItemViewType when the item reports isHeader().
     */
    public class SearchQueryTitleViewHolder extends RecyclerView.ViewHolder {
        private TextView searchQueryTitleTxt;

        public SearchQueryTitleViewHolder(SearchQueryTitleBinding binding) {
            super(binding.getRoot());
            searchQueryTitleTxt = binding.searchQueryTitleTxt;
        }

        public void bind(RecyclerView.ViewHolder holder) {
            SearchQueryItem searchQueryItem = mSearchQueryDisplayConverter.getSearchQueryItems().get(holder.getAdapterPosition());
            Context context = holder.itemView.getContext();
            // The heading text comes from the class of the header item. An item that is none of
            // these four classes gets no setText call, so the text view keeps whatever text it
            // held before.
            if (searchQueryItem instanceof SearchQueryFilm)
                searchQueryTitleTxt.setText(context.getResources().getString(R.string.search_auto_complete_film_type_title));
            else if (searchQueryItem instanceof SearchQueryTagPage)
                searchQueryTitleTxt.setText(context.getResources().getString(R.string.search_auto_complete_tag_type_title));
            else if (searchQueryItem instanceof SearchQueryChannel)
                searchQueryTitleTxt.setText(context.getResources().getString(R.string.search_auto_complete_channel_type_title));
            else if (searchQueryItem instanceof SearchQuerySeries)
                searchQueryTitleTxt.setText(context.getResources().getString(R.string.search_auto_complete_series_type_title));
        }
    }

    /**
     * Binds a film item into the shared item layout and opens film details on tap.
     */
    public class SearchQueryFilmViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public SearchQueryFilmViewHolder(SearchQueryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(RecyclerView.ViewHolder viewHolder) {
            SearchQueryItem searchQueryItem = mSearchQueryDisplayConverter.getSearchQueryItems().get(viewHolder.getAdapterPosition());
            // 11 is the generated binding id of the item variable in the layout
            binding.setVariable(11, searchQueryItem);
            binding.executePendingBindings();
            // The lambda captures the item read at bind time, so a tap uses that item's uid even
            // if positions change before the click; the cast holds because only film items get
            // this holder.
            binding.getRoot().setOnClickListener(v -> mQueryResAdapterCallback.startFilmDetailsActivity(((SearchQueryFilm) searchQueryItem).getUid()));
        }
    }

    /**
     * Binds a tag page item into the shared item layout.
     */
    public class SearchQueryTagPageViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public SearchQueryTagPageViewHolder(SearchQueryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(RecyclerView.ViewHolder viewHolder) {
            SearchQueryItem searchQueryItem = mSearchQueryDisplayConverter.getSearchQueryItems().get(viewHolder.getAdapterPosition());
            binding.setVariable(11, searchQueryItem);
            binding.executePendingBindings();
            // A tap passes both the tag page's title and its tag type to the callback.
            binding.getRoot().setOnClickListener(v -> {
                SearchQueryTagPage searchQueryTagPage = (SearchQueryTagPage) searchQueryItem;
                mQueryResAdapterCallback.startTagListActivity(searchQueryTagPage.getTitle(), searchQueryTagPage.getTag_type());
            });
        }
    }

    /**
     * Binds a channel item into the shared item layout.
     */
    public class SearchQueryChannelViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public SearchQueryChannelViewHolder(SearchQueryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(RecyclerView.ViewHolder viewHolder) {
            SearchQueryItem searchQueryItem = mSearchQueryDisplayConverter.getSearchQueryItems().get(viewHolder.getAdapterPosition());
            binding.setVariable(11, searchQueryItem);
            binding.executePendingBindings();
            // A tap passes the channel's URL rather than a uid.
            binding.getRoot().setOnClickListener(v -> mQueryResAdapterCallback.startChannelDetailsActivity(((SearchQueryChannel) searchQueryItem).getChannel_url()));
        }
    }

    /**
     * Binds a series item into the shared item layout.
     */
    public class SearchQuerySeriesViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;

        public SearchQuerySeriesViewHolder(SearchQueryItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(RecyclerView.ViewHolder viewHolder) {
            SearchQueryItem searchQueryItem = mSearchQueryDisplayConverter.getSearchQueryItems().get(viewHolder.getAdapterPosition());
            binding.setVariable(11, searchQueryItem);
            binding.executePendingBindings();
            // A tap passes the series URL to the callback.
            binding.getRoot().setOnClickListener(v -> mQueryResAdapterCallback.startSeriesDetailsActivity(((SearchQuerySeries) searchQueryItem).getUrl()));
        }
    }

    /**
     * Keyword row that sets its text directly instead of through a binding variable.
     */
    public class SearchQueryHighlighterViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;
        private TextView searchQueryHighlighterTxt;

        public SearchQueryHighlighterViewHolder(SearchQueryHighlighterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            searchQueryHighlighterTxt = binding.searchQueryHighlighterTxt;
        }

        public void bind(RecyclerView.ViewHolder viewHolder) {
            Resources resources = viewHolder.itemView.getContext().getResources();
            final SearchQueryItem searchQueryItem = mSearchQueryDisplayConverter.getSearchQueryItems().get(viewHolder.getAdapterPosition());
            // The item's title fills the format argument of the keyword string resource.
            searchQueryHighlighterTxt.setText(resources.getString(R.string.search_auto_complete_key_word_title, searchQueryItem.getTitle()));
            // A tap hands the row's title to the callback as a new search keyword.
            binding.getRoot().setOnClickListener(v -> mQueryResAdapterCallback.startSearchResultFilmActivity(searchQueryItem.getTitle()));
        }
    }

    /**
     * Implemented by the adapter's owner; each method is reached only from the click listener of
     * one view holder type.
     */
    public interface SearchQueryResAdapterCallback {

        void startSearchResultFilmActivity(String searchKeyword);

        void startFilmDetailsActivity(String uid);

        void startTagListActivity(String title, String tagType);

        void startChannelDetailsActivity(String channelUrl);

        void startSeriesDetailsActivity(String Url);
    }
}
