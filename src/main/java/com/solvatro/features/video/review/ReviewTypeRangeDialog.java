package com.solvatro.features.video.review;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvatro.R;
import com.solvatro.domain.model.film.review.FilmReviewQuestion;

import java.util.HashMap;

/**
 * Review question answered with a rating from RANGE_MIN to RANGE_MAX.
 */
public class ReviewTypeRangeDialog extends DialogFragment {
    public static final String TAG = ReviewTypeRangeDialog.class.getSimpleName();

    private FilmReviewQuestion mQuestion;
    private ReviewTypeRangeDialogCallback mCallback;
    private boolean mCompleted;

    public static ReviewTypeRangeDialog getInstance(android.content.Context context, HashMap<Integer, FilmReviewQuestion> questions,
                                                    int activeQuestionId, ReviewTypeRangeDialogCallback callback) {
        ReviewTypeRangeDialog dialog = new ReviewTypeRangeDialog();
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
        final RatingBar ratingBar = new RatingBar(requireContext());
        // With a step of 1, the rating is a whole number from 0 to RANGE_MAX.
        ratingBar.setNumStars(FilmReviewQuestionsUtils.RANGE_MAX);
        ratingBar.setMax(FilmReviewQuestionsUtils.RANGE_MAX);
        ratingBar.setStepSize(1f);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(mQuestion.getTitle())
                .setView(ratingBar)
                .setPositiveButton(R.string.next_btn_txt, (d, which) -> {
                    // getRating is a float; rounding turns 3.0f into 3.
                    int rating = Math.round(ratingBar.getRating());
                    // Zero stars means untouched. Next then closes the dialog without an answer
                    // and onDismiss reports a cancel.
                    if (rating >= FilmReviewQuestionsUtils.RANGE_MIN) {
                        mCompleted = true;
                        mCallback.onRatingCompleted(
                                FilmReviewQuestionsUtils.buildUserResponse(mQuestion.getId(), String.valueOf(rating)));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Either a rating or a cancel is reported, never both.
        if (!mCompleted && mCallback != null) {
            mCallback.onCancelDialog();
        }
    }

    public interface ReviewTypeRangeDialogCallback {
        void onCancelDialog();

        void onRatingCompleted(com.solvatro.domain.model.film.review.FilmReviewUserResponse filmReviewUserResponse);
    }
}
