/*
 * Tells DiffUtil how two channel lists differ. Channels are matched by getId, and their contents
 * are judged by the same id, so only insertions, removals and moves come out of the diff.
 */
package com.solvatro.presentation.adapter.diff_util;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.solvatro.domain.model.Channel;

import java.util.List;

public class ChannelsDiffCallback extends DiffUtil.Callback {

    private List<Channel> oldChannelList;
    private List<Channel> newChannelList;

    public ChannelsDiffCallback(List<Channel> oldChannelList, List<Channel> newChannelList) {
        this.oldChannelList = oldChannelList;
        this.newChannelList = newChannelList;
    }

    @Override
    public int getOldListSize() {
        return oldChannelList.size();
    }

    @Override
    public int getNewListSize() {
        return newChannelList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // The ids are compared with ==, so identity rests on getId alone.
        return oldChannelList.get(oldItemPosition).getId() == newChannelList.get(newItemPosition).getId();

    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        // DiffUtil reaches this method only after the ids matched, so the result is always true
        // and a channel is never rebound as changed.
        Channel newChannel = newChannelList.get(newItemPosition);
        Channel oldChannel = oldChannelList.get(oldItemPosition);
        return oldChannel.getId() == newChannel.getId();
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // DiffUtil's default payload is null, so a full rebind follows.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
