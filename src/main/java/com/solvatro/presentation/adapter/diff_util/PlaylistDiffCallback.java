/*
 * Tells DiffUtil how two playlist lists differ. Identity comes from Playlist.equals, with null
 * load-more rows matching only each other. A matched playlist counts as changed when its video
 * count or uid differs.
 */
package com.solvatro.presentation.adapter.diff_util;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.solvatro.domain.model.Playlist;

import java.util.List;

public class PlaylistDiffCallback extends DiffUtil.Callback {

    private List<Playlist> newPlaylists;
    private List<Playlist> oldPlaylists;

    /**
     * Unlike the other callbacks here, the new list comes first and the old list second.
     */
    public PlaylistDiffCallback(List<Playlist> newPlaylists, List<Playlist> oldPlaylists) {
        this.newPlaylists = newPlaylists;
        this.oldPlaylists = oldPlaylists;
    }

    @Override
    public int getOldListSize() {
        return oldPlaylists.size();
    }

    @Override
    public int getNewListSize() {
        return newPlaylists.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Item identity depends on Playlist.equals. A null entry is the adapter's load-more
        // progress row, the same only as another one.
        Playlist oldPlaylist = oldPlaylists.get(oldItemPosition);
        return oldPlaylist == null ? newPlaylists.get(newItemPosition) == null
                : oldPlaylist.equals(newPlaylists.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Playlist newPlaylist = newPlaylists.get(newItemPosition);
        Playlist oldPlaylist = oldPlaylists.get(oldItemPosition);
        // This parses as newPlaylist == null || (counts equal && uids equal). A null new entry can
        // only be paired with a null old one here, so it counts as unchanged. For example, a count
        // going from 5 to 6 returns false and the row is rebound. TextUtils.equals treats two null
        // uids as equal.
        return newPlaylist == null || oldPlaylist.getNum_videos() == newPlaylist.getNum_videos()
                && TextUtils.equals(oldPlaylist.getUid(), newPlaylist.getUid());
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // DiffUtil's default payload is null, so a full rebind follows.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
