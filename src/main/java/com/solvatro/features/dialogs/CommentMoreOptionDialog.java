package com.solvatro.features.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvatro.R;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.comments.Comments;

/**
 * More options of a comment: its author may delete it, anyone else may flag it.
 */
public class CommentMoreOptionDialog extends DialogFragment {
    public static final String TAG = CommentMoreOptionDialog.class.getSimpleName();

    private CommentMoreOptionCallback mCallback;
    private Comments mComment;

    public static CommentMoreOptionDialog getInstance(Context context, CommentMoreOptionCallback callback, Comments comment) {
        CommentMoreOptionDialog dialog = new CommentMoreOptionDialog();
        dialog.mCallback = callback;
        dialog.mComment = comment;
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // mCallback and mComment must be set before the dialog is shown; neither is checked for
        // null here.
        UserInformation user = mCallback.getUserInformation();
        // Ownership is decided by user id. With no signed-in user, or a comment without an author,
        // the only option is flag.
        final boolean isOwnComment = user != null && mComment.getUser() != null && user.getId() == mComment.getUser().getId();
        // The list holds one item, so the handler branches on isOwnComment instead of the tapped
        // index.
        String[] items = {isOwnComment ? "Delete" : getString(R.string.user_comment_flag_dialog_title)};
        return new AlertDialog.Builder(requireContext())
                .setItems(items, (dialog, which) -> {
                    if (isOwnComment) {
                        // The position is read from the callback at tap time, not when the dialog
                        // was built.
                        mCallback.deleteComment(mComment, mCallback.getCommentPosition());
                    } else {
                        mCallback.flagComment(mComment);
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    public interface CommentMoreOptionCallback {
        UserInformation getUserInformation();

        int getCommentPosition();

        void deleteComment(Comments comment, int position);

        void flagComment(Comments comment);
    }
}
