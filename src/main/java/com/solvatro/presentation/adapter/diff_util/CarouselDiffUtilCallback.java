/*
 * Tells DiffUtil how two carousel lists differ. It uses getId alone, both for item identity and
 * for contents, so a carousel that keeps its id is never reported as changed.
 */
package com.solvatro.presentation.adapter.diff_util;

import androidx.recyclerview.widget.DiffUtil;

import com.solvatro.domain.model.Carousel;

import java.util.List;

public class CarouselDiffUtilCallback extends DiffUtil.Callback {

    private final List<Carousel> oldCarouselList;
    private final List<Carousel> newCarouselList;

    public CarouselDiffUtilCallback(List<Carousel> oldCarouselList, List<Carousel> newCarouselList) {
        this.oldCarouselList = oldCarouselList;
        this.newCarouselList = newCarouselList;
    }

    @Override
    public int getOldListSize() {
        return oldCarouselList.size();
    }

    @Override
    public int getNewListSize() {
        return newCarouselList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldCarouselList.get(oldItemPosition).getId() == newCarouselList.get(newItemPosition).getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // This is the same test as areItemsTheSame, and DiffUtil calls this only for pairs that
        // already passed it, so every pair it is given returns true.
        return oldCarouselList.get(oldItemPosition).getId() == newCarouselList.get(newItemPosition).getId();
    }
}
