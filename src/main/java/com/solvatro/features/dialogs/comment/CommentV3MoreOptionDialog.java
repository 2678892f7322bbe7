package com.solvatro.features.dialogs.comment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvatro.R;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.comments.CommentV3;

/**
 * More options of a v3 comment: its author may edit or delete it, anyone else may flag it.
 */
public class CommentV3MoreOptionDialog extends DialogFragment {
    public static final String TAG = CommentV3MoreOptionDialog.class.getSimpleName();

    private CommentV3MoreOptionCallback mCallback;
    private CommentV3 mCommentV3;

    public static CommentV3MoreOptionDialog getInstance(Context context, CommentV3MoreOptionCallback callback, CommentV3 commentV3) {
        CommentV3MoreOptionDialog dialog = new CommentV3MoreOptionDialog();
        dialog.mCallback = callback;
        dialog.mCommentV3 = commentV3;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // mCallback and mCommentV3 must be set before showing. A null user or author, or a null
        // vanity on either side, means the comment is not the user's own.
        UserInformation user = mCallback.getUserInformation();
        // v3 comments name their author by vanity only.
        final boolean isOwnComment = user != null && user.getVanity() != null && mCommentV3.getUser() != null
                && user.getVanity().equals(mCommentV3.getUser().getVanity());
        // Item order is fixed: for the author, 0 is edit and 1 is delete; anyone else sees only
        // flag.
        String[] items = isOwnComment
                ? new String[]{"Edit", "Delete"}
                : new String[]{getString(R.string.user_comment_flag_dialog_title)};
        return new AlertDialog.Builder(requireContext())
                .setItems(items, (dialog, which) -> {
                    // Ownership is checked first, so index 0 of the one-item list means flag, not
                    // edit.
                    if (!isOwnComment) {
                        mCallback.flagComment();
                    } else if (which == 0) {
                        mCallback.editComment();
                    } else {
                        mCallback.deleteComment();
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    public interface CommentV3MoreOptionCallback {
        UserInformation getUserInformation();

        void flagComment();

        void editComment();

        void deleteComment();
    }
}
