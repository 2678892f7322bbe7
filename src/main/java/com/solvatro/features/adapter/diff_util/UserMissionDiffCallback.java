package com.solvatro.features.adapter.diff_util;

import androidx.recyclerview.widget.DiffUtil;

import com.solvatro.domain.model.mission.UserMission;

import java.util.List;
import java.util.Objects;

/**
 * Old list first, new list second. A null entry is the load-more placeholder.
 */
public class UserMissionDiffCallback extends DiffUtil.Callback {

    private List<UserMission> oldMissions;
    private List<UserMission> newMissions;

    /**
     * The lists are stored, not copied. They must not change while DiffUtil is computing the diff.
     */
    public UserMissionDiffCallback(List<UserMission> oldMissions, List<UserMission> newMissions) {
        this.oldMissions = oldMissions;
        this.newMissions = newMissions;
    }

    @Override
    public int getOldListSize() {
        return oldMissions.size();
    }

    @Override
    public int getNewListSize() {
        return newMissions.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        UserMission oldMission = oldMissions.get(oldItemPosition);
        UserMission newMission = newMissions.get(newItemPosition);
        // Two placeholders count as the same item. A placeholder and a mission never do.
        if (oldMission == null || newMission == null) return oldMission == newMission;
        return oldMission.getId() == newMission.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        UserMission oldMission = oldMissions.get(oldItemPosition);
        UserMission newMission = newMissions.get(newItemPosition);
        if (oldMission == null || newMission == null) return oldMission == newMission;
        // Only these fields decide whether a row is rebound. A change to any other field is not
        // shown until the row is bound for another reason.
        return Objects.equals(oldMission.getTitle(), newMission.getTitle())
                && Objects.equals(oldMission.getCurrent_task_count(), newMission.getCurrent_task_count())
                && Objects.equals(oldMission.getRequired_task_count(), newMission.getRequired_task_count())
                && Objects.equals(oldMission.getIs_achieved(), newMission.getIs_achieved())
                && Objects.equals(oldMission.getIs_claimed(), newMission.getIs_claimed())
                && Objects.equals(oldMission.getExpiry_date(), newMission.getExpiry_date());
    }
}
