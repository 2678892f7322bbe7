/*
 * Tells DiffUtil how two question lists differ. Questions are matched by getId, and null load-more
 * rows match only each other. Contents are judged by that same id, so only insertions, removals
 * and moves come out of the diff.
 */
package com.solvatro.presentation.adapter.diff_util;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.solvatro.domain.model.community.Question;

import java.util.List;

public final class QuestionDiffCallback extends DiffUtil.Callback {

    private List<Question> oldQuestionList;
    private List<Question> newQuestionList;

    public QuestionDiffCallback(List<Question> oldQuestionList, List<Question> newQuestionList) {
        this.oldQuestionList = oldQuestionList;
        this.newQuestionList = newQuestionList;
    }

    @Override
    public int getOldListSize() {
        return oldQuestionList.size();
    }

    @Override
    public int getNewListSize() {
        return newQuestionList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        Question oldQuestion = oldQuestionList.get(oldItemPosition);
        Question newQuestion = newQuestionList.get(newItemPosition);
        // A null entry is the adapter's load-more progress row, the same only as another one.
        if (oldQuestion == null || newQuestion == null) {
            return oldQuestion == newQuestion;
        }
        // Both entries are non-null here, and their ids are compared with ==.
        return oldQuestion.getId() == newQuestion.getId();
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        Question newQuestion = newQuestionList.get(newItemPosition);
        // A null new entry can only reach this method paired with a null old one, so it is treated
        // as unchanged. Otherwise the ids already matched, so the result is true.
        return newQuestion == null || oldQuestionList.get(oldItemPosition).getId() == newQuestion.getId();
    }

    @Nullable
    @Override
    public Object getChangePayload(int oldItemPosition, int newItemPosition) {
        // DiffUtil's default payload is null, so a full rebind follows.
        return super.getChangePayload(oldItemPosition, newItemPosition);
    }
}
