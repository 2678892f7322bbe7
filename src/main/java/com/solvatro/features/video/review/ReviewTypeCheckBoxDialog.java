package com.solvatro.features.video.review;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvatro.R;
import com.solvatro.domain.model.film.review.FilmReviewQuestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Review question answered with one or more of its options; the answer lists them comma separated.
 */
public class ReviewTypeCheckBoxDialog extends DialogFragment {
    public static final String TAG = ReviewTypeCheckBoxDialog.class.getSimpleName();

    private FilmReviewQuestion mQuestion;
    private ReviewTypeCheckBoxDialogCallback mCallback;
    private boolean mCompleted;

    public static ReviewTypeCheckBoxDialog getInstance(android.content.Context context, HashMap<Integer, FilmReviewQuestion> questions,
                                                       int activeQuestionId, ReviewTypeCheckBoxDialogCallback callback) {
        ReviewTypeCheckBoxDialog dialog = new ReviewTypeCheckBoxDialog();
        // Null when activeQuestionId is not in questions. onCreateDialog then closes at once.
        dialog.mQuestion = questions.get(activeQuestionId);
        dialog.mCallback = callback;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // onCreateDialog must not return null, so a plain dialog is returned while it dismisses.
        // onDismiss then reports a cancel.
        if (mQuestion == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        final List<String> options = FilmReviewQuestionsUtils.getAnswerOptions(mQuestion);
        // Indexed like options, so answers come out in option order.
        final boolean[] checked = new boolean[options.size()];
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(mQuestion.getTitle())
                .setMultiChoiceItems(options.toArray(new String[0]), checked, (d, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton(R.string.next_btn_txt, (d, which) -> {
                    List<String> answers = new ArrayList<>();
                    for (int i = 0; i < checked.length; i++) {
                        if (checked[i]) {
                            answers.add(options.get(i));
                        }
                    }
                    // With nothing checked, Next still closes the dialog but mCompleted stays
                    // false, so onDismiss reports a cancel.
                    if (!answers.isEmpty()) {
                        // Must be set before the dialog closes, or onDismiss would report a cancel
                        // as well.
                        mCompleted = true;
                        mCallback.onCompletedCheckBoxSelections(
                                FilmReviewQuestionsUtils.buildUserResponse(mQuestion.getId(), TextUtils.join(",", answers)));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
        // Back still cancels, and that also reaches onCancelDialog through onDismiss.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Exactly one of the two callbacks fires for each dialog.
        if (!mCompleted && mCallback != null) {
            mCallback.onCancelDialog();
        }
    }

    public interface ReviewTypeCheckBoxDialogCallback {
        void onCancelDialog();

        void onCompletedCheckBoxSelections(com.solvatro.domain.model.film.review.FilmReviewUserResponse filmReviewUserResponse);
    }
}
