/*
 * Tells DiffUtil how two lists of posts differ. Posts count as the same item when their IDs match,
 * and their contents count as equal when the language also matches or when Post.equals says so.
 */
package com.solvatro.presentation.adapter.diff_util;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.solvatro.domain.model.buzz.Post;

import java.util.List;

public class BuzzPostsDiffCallback extends DiffUtil.Callback {

    private List<Post> mOldList;
    private List<Post> mNewList;

    public BuzzPostsDiffCallback(List<Post> oldList, List<Post> newList) {
        this.mOldList = oldList;
        this.mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // A NullPointerException here, for example from a null entry, is printed and the pair
        // counts as different items.
        try {
            return mOldList.get(oldItemPosition).getID() == mNewList.get(newItemPosition).getID();
        } catch (NullPointerException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Post oldRow = mOldList.get(oldItemPosition);
        Post newRow = mNewList.get(newItemPosition);

        // DiffUtil calls this only for pairs that passed areItemsTheSame, so a null post caught
        // there never reaches this method.
        if (oldRow.getID() == newRow.getID() && oldRow.getLanguage().equals(newRow.getLanguage())) {
            return true;
        } else {
            return mOldList.get(oldItemPosition).equals(mNewList.get(newItemPosition));
        }
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // DiffUtil's default payload is null, so a changed post is rebound in full.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
