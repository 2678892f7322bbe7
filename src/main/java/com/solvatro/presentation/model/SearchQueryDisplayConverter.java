package com.solvatro.presentation.model;

import com.solvatro.domain.model.search.SearchQueryChannel;
import com.solvatro.domain.model.search.SearchQueryFilm;
import com.solvatro.domain.model.search.SearchQueryItem;
import com.solvatro.domain.model.search.SearchQueryResponse;
import com.solvatro.domain.model.search.SearchQuerySeries;
import com.solvatro.domain.model.search.SearchQueryTagPage;

import java.util.ArrayList;
import java.util.List;

/**
 * Flattens a suggestion response into the rows the search adapter shows: the "search for" row
 * with the keyword, then for films, tag pages, channels and series a section title (an item of
 * the section's class marked as header) followed by the section's items. Empty sections are left
 * out.
 */
public class SearchQueryDisplayConverter {
    /**
     * The list is filled only in the constructor. The getter returns this same list, so a caller's
     * changes show in later reads.
     */
    private final List<SearchQueryItem> searchQueryItems = new ArrayList<>();

    public SearchQueryDisplayConverter(SearchQueryResponse searchQueryResponse, String searchKeyword) {
        // A keyword made only of spaces adds no search-for row. The row itself keeps the untrimmed
        // keyword.
        if (searchKeyword != null && searchKeyword.trim().length() > 0) {
            searchQueryItems.add(new SearchQueryHighlight(searchKeyword));
        }
        // Without a response, the list holds at most the search-for row.
        if (searchQueryResponse == null) {
            return;
        }
        // The order of these calls is the order of the sections on screen.
        addSection(new SearchQueryFilm(), searchQueryResponse.getFilms());
        addSection(new SearchQueryTagPage(), searchQueryResponse.getTag_pages());
        addSection(new SearchQueryChannel(), searchQueryResponse.getChannels());
        addSection(new SearchQuerySeries(), searchQueryResponse.getSeries());
    }

    private void addSection(SearchQueryItem header, SearchQueryItem[] items) {
        if (items == null || items.length == 0) {
            return;
        }
        // The header is added only after the empty check, so an empty section gets no title. Null
        // items are skipped after that: films [a, null, b] give header, a, b, and a section of
        // only nulls still shows its title.
        header.setHeader(true);
        searchQueryItems.add(header);
        for (SearchQueryItem item : items) {
            if (item != null) {
                searchQueryItems.add(item);
            }
        }
    }

    public List<SearchQueryItem> getSearchQueryItems() {
        return searchQueryItems;
    }
}
