package com.solvatro.features.dialogs.comment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvatro.R;
import com.solvatro.domain.model.comments.CommentV3;

/**
 * Asks why a v3 comment is flagged; the chosen reason's label goes to the callback.
 */
public class FlagUserCommentV3Dialog extends DialogFragment {
    public static final String TAG = FlagUserCommentV3Dialog.class.getSimpleName();

    private FlagCommentV3Callback mCallback;
    private CommentV3 mCommentV3;

    public static FlagUserCommentV3Dialog getInstance(Context context, CommentV3 commentV3, FlagCommentV3Callback callback) {
        FlagUserCommentV3Dialog dialog = new FlagUserCommentV3Dialog();
        dialog.mCommentV3 = commentV3;
        dialog.mCallback = callback;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The handler sends the localized label, not an index, so the string received depends on
        // the device language.
        final String[] reasons = {
                getString(R.string.user_comment_flag_type_1),
                getString(R.string.user_comment_flag_type_2),
                getString(R.string.user_comment_flag_type_3)};
        // There is no cancel button; back or an outside tap closes the dialog without calling the
        // callback.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.user_comment_flag_dialog_title)
                .setItems(reasons, (dialog, which) -> {
                    if (mCallback != null) {
                        mCallback.sendFlagComment(reasons[which]);
                    }
                })
                .create();
    }

    public interface FlagCommentV3Callback {
        void sendFlagComment(String flagReason);
    }
}
