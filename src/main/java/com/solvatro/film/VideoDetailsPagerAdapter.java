/*
 * Supplies one detail fragment per pager page, taken from either the recommended list or the video
 * list according to a flag fixed at construction. Only the selected list is read, by both getItem
 * and getCount.
 */
package com.solvatro.film;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.solvatro.model.Recommended;
import com.solvatro.model.Videos;
import com.solvatro.utils.SmartFragmentStatePagerAdapter;

import java.util.List;

public class VideoDetailsPagerAdapter extends SmartFragmentStatePagerAdapter {
    private final Context mContext;
    private boolean isRecommended;
    private List<Videos> videosList;
    private List<Recommended> recommendedList;

    public VideoDetailsPagerAdapter(FragmentManager fm, Context context,List<Recommended> mrecommendedList, List<Videos> mvideosList, boolean misRecommended) {
        super(fm);
        mContext = context;
        this.isRecommended = misRecommended;
        this.videosList = mvideosList;
        this.recommendedList = mrecommendedList;
    }

    @Override
    public Fragment getItem(int position) {
        // Curated items get CuratedVideoDetailFragment and videos get VideoDetailsFragment, each
        // built for the item at that page position.
        return isRecommended? CuratedVideoDetailFragment.getInstance(recommendedList.get(position)) : VideoDetailsFragment.getInstance(videosList.get(position));
    }

    @Override
    public int getCount() {
        return isRecommended?recommendedList.size():videosList.size();
    }
}
