/*
 * Tells DiffUtil how two lists of series differ. It uses getId both to pair series and to judge
 * their contents, so a series that keeps its id produces no change event.
 */
package com.solvatro.presentation.adapter.diff_util;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.solvatro.domain.model.series.Series;

import java.util.List;

public class SeriesDiffCallback extends DiffUtil.Callback {

    private List<Series> oldSeriesList;
    private List<Series> newSeriesList;

    public SeriesDiffCallback(List<Series> oldSeriesList, List<Series> newSeriesList) {
        this.oldSeriesList = oldSeriesList;
        this.newSeriesList = newSeriesList;
    }

    @Override
    public int getOldListSize() {
        return oldSeriesList.size();
    }

    @Override
    public int getNewListSize() {
        return newSeriesList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // The ids are compared with ==. This method and areContentsTheSame call getId directly, so
        // neither list may hold null entries.
        return oldSeriesList.get(oldItemPosition).getId() == newSeriesList.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Series newSeries = newSeriesList.get(newItemPosition);
        Series oldSeries = oldSeriesList.get(oldItemPosition);
        // DiffUtil calls this only for pairs whose ids already matched, so it returns true for
        // every pair it receives.
        return oldSeries.getId() == newSeries.getId();
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // DiffUtil's default payload is null, so a full rebind follows.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
