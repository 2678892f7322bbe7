/*
 * Tells DiffUtil how two VideoV3 lists differ. Videos are paired by their id through equals. A
 * paired video counts as changed when its comment count or like count moves.
 */
package com.solvatro.presentation.adapter.diff_util;

import androidx.recyclerview.widget.DiffUtil;

import com.solvatro.domain.model.VideoV3;

import java.util.List;

public class VideoV3DiffUtilCallback extends DiffUtil.Callback {

    private List<VideoV3> oldVideoV3List;
    private List<VideoV3> newVideoV3List;

    public VideoV3DiffUtilCallback(List<VideoV3> oldVideoV3List, List<VideoV3> newVideoV3List) {
        this.oldVideoV3List = oldVideoV3List;
        this.newVideoV3List = newVideoV3List;
    }

    @Override
    public int getOldListSize() {
        return oldVideoV3List.size();
    }

    @Override
    public int getNewListSize() {
        return newVideoV3List.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // equals is called on the old video's id, so no entry and no id may be null.
        return oldVideoV3List.get(oldItemPosition).getId().equals(newVideoV3List.get(newItemPosition).getId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        VideoV3 oldVideo = oldVideoV3List.get(oldItemPosition);
        VideoV3 newVideo = newVideoV3List.get(newItemPosition);
        // The id check is repeated here, and a change to either counter returns false. For
        // example, likes going from 10 to 11 with the same comments mark the row changed and
        // rebind it.
        return oldVideo.getId().equals(newVideo.getId()) &&
                oldVideo.getComment_count() == newVideo.getComment_count() &&
                oldVideo.getLike_count() == newVideo.getLike_count();
    }
}
