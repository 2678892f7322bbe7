package com.solvatro.features.video.review;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvatro.databinding.FilmReviewFeedbackThanksDialogBinding;

/**
 * Thanks the user once the last review question is answered; playback resumes when it closes.
 */
public class ReviewFeedbackThanksDialog extends DialogFragment {
    public static final String TAG = ReviewFeedbackThanksDialog.class.getSimpleName();

    private ReviewFeedbackThanksDialogCallback mCallback;

    /**
     * Only the callback is kept. It runs whenever the dialog closes.
     */
    public static ReviewFeedbackThanksDialog getInstance(Context context, ReviewFeedbackThanksDialogCallback callback) {
        ReviewFeedbackThanksDialog dialog = new ReviewFeedbackThanksDialog();
        dialog.mCallback = callback;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FilmReviewFeedbackThanksDialogBinding binding = FilmReviewFeedbackThanksDialogBinding.inflate(getLayoutInflater());
        // OK has no listener of its own. The button just closes the dialog and onDismiss does the
        // rest.
        return new AlertDialog.Builder(requireContext())
                .setView(binding.getRoot())
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // onDismiss runs for OK, back and outside taps alike, so every way of closing reaches the
        // callback.
        if (mCallback != null) {
            mCallback.onDismissDialog();
        }
    }

    public interface ReviewFeedbackThanksDialogCallback {
        void onDismissDialog();
    }
}
