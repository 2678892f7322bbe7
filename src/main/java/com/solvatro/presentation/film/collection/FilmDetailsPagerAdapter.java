/*
 * Supplies one FilmDetailsFragment page for each Video in a list copied at construction. More
 * videos can be appended later and looked up by position.
 */
package com.solvatro.presentation.film.collection;

import com.solvatro.domain.model.Video;
import com.solvatro.presentation.film.FilmDetailsFragment;
import com.solvatro.utils.ImageLoadingHelper;
import com.solvatro.utils.SmartFragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FilmDetailsPagerAdapter extends SmartFragmentStatePagerAdapter {
    private List<Video> mVideoList = new ArrayList<>();
    private FilmDetailsFragmentActivity mBaseActivity;
    private ImageLoadingHelper mImageLoadingHelper;

    public FilmDetailsPagerAdapter(List<Video> videoList, FilmDetailsFragmentActivity baseActivity, ImageLoadingHelper imageLoadingHelper) {
        super(baseActivity.getSupportFragmentManager());
        // Copies the caller's elements, so later changes to the caller's list do not reach the
        // pager. addItemsToBottomOfTheList is how the pager grows.
        mVideoList.addAll(videoList);
        mBaseActivity = baseActivity;
        mImageLoadingHelper = imageLoadingHelper;
    }

    @Override
    public FilmDetailsFragment getItem(int position) {
        // The position must lie between 0 and getCount() minus 1, or the list lookup throws
        // IndexOutOfBoundsException.
        return FilmDetailsFragment.getInstance(mBaseActivity, mVideoList.get(position), mImageLoadingHelper);
    }

    @Override
    public int getCount() {
        return mVideoList.size();
    }

    public void addItemsToBottomOfTheList(List<Video> videos){
        mVideoList.addAll(videos);
        // Notifies the pager so that it picks up the new count and can page into the appended
        // items.
        super.notifyDataSetChanged();
    }

    public Video getVideoDetailsByPosition(final int position){
        return mVideoList.get(position);
    }
}
