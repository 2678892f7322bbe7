package com.solvatro.features.main.home.reels;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solvatro.domain.model.micro_series.VideoInfoV3MicroFilm;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * One ReelsPagerFragment per episode. The list is the player's own list, changed in place by the
 * player; updateListVideoInfo takes over its current contents. Item ids are positions, so a page
 * fragment is tagged "f" + position.
 */
public class ReelsPlayerPagerAdapter extends FragmentStateAdapter {

    private final FragmentActivity mActivity;
    private final List<VideoInfoV3MicroFilm> mSourceList;
    /**
     * The pager reads only this snapshot. Changes the player makes to mSourceList stay invisible
     * until updateListVideoInfo copies them and notifies.
     */
    private final List<VideoInfoV3MicroFilm> mVideoInfoList = new ArrayList<>();
    private final ImageLoadingHelper mImageLoadingHelper;
    private final ReelsPagerFragment.ReelsPagerFragmentCallback mCallback;

    public ReelsPlayerPagerAdapter(FragmentActivity activity, List<VideoInfoV3MicroFilm> videoInfoList,
                                   ImageLoadingHelper imageLoadingHelper,
                                   ReelsPagerFragment.ReelsPagerFragmentCallback callback) {
        super(activity);
        mActivity = activity;
        mSourceList = videoInfoList;
        mVideoInfoList.addAll(videoInfoList);
        mImageLoadingHelper = imageLoadingHelper;
        mCallback = callback;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return new ReelsPagerFragment(mActivity, mVideoInfoList.get(position), mImageLoadingHelper, mCallback, position);
    }

    @Override
    public int getItemCount() {
        return mVideoInfoList.size();
    }

    public void updateListVideoInfo() {
        mVideoInfoList.clear();
        mVideoInfoList.addAll(mSourceList);
        // Items may be added or replaced anywhere, so the whole set is re-notified rather than
        // single ranges.
        notifyDataSetChanged();
    }

    public VideoInfoV3MicroFilm getVideoInfo(int position) {
        return mVideoInfoList.get(position);
    }

    public int getPositionByVideoId(String videoId) {
        for (int i = 0; i < mVideoInfoList.size(); i++) {
            // Objects.equals lets a null id match a null videoId. The first match wins, and -1
            // means the video is absent.
            if (Objects.equals(mVideoInfoList.get(i).getId(), videoId)) return i;
        }
        return -1;
    }

    /**
     * Replaces the entry of the same video, in the player's list too.
     */
    public void updateVideoInfo(VideoInfoV3MicroFilm videoInfo) {
        int position = getPositionByVideoId(videoInfo.getId());
        if (position < 0) return;
        mVideoInfoList.set(position, videoInfo);
        // The source is written only if it still holds the same video at this position. If the
        // player's list has shifted since the last copy, only the snapshot changes.
        if (position < mSourceList.size() && Objects.equals(mSourceList.get(position).getId(), videoInfo.getId())) {
            mSourceList.set(position, videoInfo);
        }
        notifyItemChanged(position);
    }
}
