package com.solvatro.presentation.adapter.diff_util;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

import com.solvatro.domain.model.Video;

import java.util.List;

/**
 * Video diff used by WeeklyCuratedRVAdapter.swapItems. Ids are compared with equals, so no video
 * id may be null; a null entry is an adapter's load-more progress row.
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
        Video oldVideo = oldVideoList.get(oldItemPosition);
        Video newVideo = newVideoList.get(newItemPosition);
        // A null entry is the load-more progress row, the same only as another one.
        if (oldVideo == null || newVideo == null) {
            return oldVideo == newVideo;
        }
        return oldVideo.getId().equals(newVideo.getId());
     }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Video newVideo = newVideoList.get(newItemPosition);
        Video oldVideo = oldVideoList.get(oldItemPosition);
        // Content also compares the uid, with TextUtils.equals, so a null uid on both sides counts
        // as equal.
        return newVideo == null || oldVideo.getId().equals(newVideo.getId()) && TextUtils.equals(oldVideo.getUid(), newVideo.getUid());
    }
}
