package com.solvatro.features.video.review;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvatro.R;
import com.solvatro.domain.model.film.review.FilmReviewQuestion;

import java.util.HashMap;
import java.util.List;

/**
 * Review question answered with exactly one of its options.
 */
public class ReviewTypeRadioDialog extends DialogFragment {
    public static final String TAG = ReviewTypeRadioDialog.class.getSimpleName();

    private FilmReviewQuestion mQuestion;
    private ReviewTypeRadioDialogCallback mCallback;
    /**
     * Stays -1 until the user taps an option, since nothing is preselected.
     */
    private int mSelected = -1;
    private boolean mCompleted;

    public static ReviewTypeRadioDialog getInstance(android.content.Context context, HashMap<Integer, FilmReviewQuestion> questions,
                                                    int activeQuestionId, ReviewTypeRadioDialogCallback callback) {
        ReviewTypeRadioDialog dialog = new ReviewTypeRadioDialog();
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
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(mQuestion.getTitle())
                .setSingleChoiceItems(options.toArray(new String[0]), -1, (d, which) -> mSelected = which)
                .setPositiveButton(R.string.next_btn_txt, (d, which) -> {
                    // Next with no pick closes the dialog without an answer, and onDismiss reports
                    // a cancel.
                    if (mSelected >= 0) {
                        mCompleted = true;
                        mCallback.onCompletedRadioSelection(
                                FilmReviewQuestionsUtils.buildUserResponse(mQuestion.getId(), options.get(mSelected)));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
        // Back still cancels and reaches onCancelDialog through onDismiss.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Either a completed answer or a cancel is reported, never both.
        if (!mCompleted && mCallback != null) {
            mCallback.onCancelDialog();
        }
    }

    public interface ReviewTypeRadioDialogCallback {
        void onCancelDialog();

        void onCompletedRadioSelection(com.solvatro.domain.model.film.review.FilmReviewUserResponse filmReviewUserResponse);
    }
}
