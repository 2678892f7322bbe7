package com.solvatro.features.video.review;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.solvatro.databinding.FilmReviewTypeTextBoxDialogBinding;
import com.solvatro.domain.model.film.review.FilmReviewQuestion;
import com.solvatro.domain.model.film.review.FilmReviewUserResponse;

import java.util.HashMap;

/**
 * Review question answered with free text.
 */
public class ReviewTypeTextBoxDialog extends DialogFragment {
    public static final String TAG = ReviewTypeTextBoxDialog.class.getSimpleName();

    private FilmReviewQuestion mQuestion;
    private ReviewTypeTextBoxDialogCallback mCallback;
    private boolean mCompleted;

    public static ReviewTypeTextBoxDialog getInstance(Context context, HashMap<Integer, FilmReviewQuestion> questions,
                                                      int activeQuestionId, ReviewTypeTextBoxDialogCallback callback) {
        ReviewTypeTextBoxDialog dialog = new ReviewTypeTextBoxDialog();
        dialog.mQuestion = questions.get(activeQuestionId);
        dialog.mCallback = callback;
        return dialog;
    }

    /**
     * The dialog uses its own layout instead of AlertDialog buttons, so it closes only where
     * dismiss is called.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FilmReviewTypeTextBoxDialogBinding binding = FilmReviewTypeTextBoxDialogBinding.inflate(inflater, container, false);
        // With no question the dialog closes at once, and onDismiss reports a cancel.
        if (mQuestion == null) {
            dismissAllowingStateLoss();
            return binding.getRoot();
        }
        binding.filmReviewTitleTextView.setText(mQuestion.getTitle());
        // Not now goes through onDismiss, which reports the cancel.
        binding.filmReviewNotNowButton.setOnClickListener(v -> dismiss());
        binding.filmReviewNextButton.setOnClickListener(v -> {
            // A null text counts as empty. Trimming makes whitespace-only input empty too.
            String answer = binding.filmReviewEditText.getText() != null
                    ? binding.filmReviewEditText.getText().toString().trim() : "";
            if (TextUtils.isEmpty(answer)) {
                // Blank input leaves the dialog open and reports nothing.
                return;
            }
            // Must be set before dismiss, or onDismiss would also report a cancel.
            mCompleted = true;
            mCallback.onCompletedUserInputEditText(FilmReviewQuestionsUtils.buildUserResponse(mQuestion.getId(), answer));
            dismiss();
        });
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!mCompleted && mCallback != null) {
            mCallback.onCancelDialog();
        }
    }

    public interface ReviewTypeTextBoxDialogCallback {
        void onCancelDialog();

        void onCompletedUserInputEditText(FilmReviewUserResponse filmReviewUserResponse);
    }
}
