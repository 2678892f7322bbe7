package com.solvatro.presentation.adapter.diff_util;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.solvatro.domain.model.Video;

import java.util.List;

/**
 * Video diff used by WeeklyCuratedRVAdapter.swapItems. Ids are compared with equals, so no video
 * id may be null, and no list entry may be null either.
 */
public class VideoListDiffCallback extends DiffUtil.Callback {

    private final List<Video> oldVideoList;
    private final List<Video> newVideoList;

    public VideoListDiffCallback(List<Video> oldVideoList, List<Video> newVideoList) {
        this.oldVideoList = oldVideoList;
        this.newVideoList = newVideoList;
    }

    @Override
    public int getOldListSize() {
        return oldVideoList.size();
    }

    @Override
    public int getNewListSize() {
        return newVideoList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldVideoList.get(oldItemPosition).getId().equals(newVideoList.get(newItemPosition).getId());
     }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Video newVideo = newVideoList.get(newItemPosition);
        Video oldVideo = oldVideoList.get(oldItemPosition);
        // Content also compares the uid, with TextUtils.equals, so a null uid on both sides counts
        // as equal.
        return oldVideo.getId().equals(newVideo.getId()) && TextUtils.equals(oldVideo.getUid(), newVideo.getUid());
    }
}
