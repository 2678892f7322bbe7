/*
 * Tells DiffUtil how two lists of following entries differ, keyed only on each element's title.
 * Two elements with the same title count as the same item, whatever their other fields hold. For
 * example, an entry titled "News" in the old list matches an entry titled "News" in the new one.
 */
package com.solvatro.presentation.adapter.diff_util;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.solvatro.domain.model.following.FollowingBaseElement;

import java.util.List;

public class FollowingListCallback extends DiffUtil.Callback {

    private List<FollowingBaseElement> oldFollowingList;
    private List<FollowingBaseElement> newFollowingList;

    public FollowingListCallback(List<FollowingBaseElement> oldFollowingList, List<FollowingBaseElement> newFollowingList) {
        this.oldFollowingList = oldFollowingList;
        this.newFollowingList = newFollowingList;
    }

    @Override
    public int getOldListSize() {
        return oldFollowingList.size();
    }

    @Override
    public int getNewListSize() {
        return newFollowingList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        FollowingBaseElement oldFollowingBaseElement = oldFollowingList.get(oldItemPosition);
        FollowingBaseElement newFollowingBaseElement = newFollowingList.get(newItemPosition);
        // equals is called on the old title, so that title must not be null.
        return oldFollowingBaseElement.getTitle().equals(newFollowingBaseElement.getTitle());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        FollowingBaseElement newFollowingBaseElement = newFollowingList.get(newItemPosition);
        FollowingBaseElement oldFollowingBaseElement = oldFollowingList.get(oldItemPosition);
        // TextUtils.equals treats two nulls as equal, but this method is reached only for pairs
        // whose titles already matched, so it returns true.
        return TextUtils.equals(oldFollowingBaseElement.getTitle(), newFollowingBaseElement.getTitle());
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // DiffUtil's default payload is null, so a full rebind follows.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
