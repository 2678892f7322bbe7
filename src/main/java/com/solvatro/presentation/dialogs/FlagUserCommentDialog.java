/*
 * Shows three reasons for flagging a user comment and passes the comment, together with the chosen
 * reason's text, to the host. getInstance stores the activity, the comment and the callback in
 * fields. onCreateDialog builds the three reason strings, wraps them in a simple list adapter and
 * installs it as the alert's item list, so a tap arrives as an item index. Each handled tap sends
 * exactly one flag and then dismisses.
 */
package com.solvatro.presentation.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.domain.model.comments.Comments;

import java.util.ArrayList;
import java.util.List;

public class FlagUserCommentDialog extends DialogFragment {

    public static final String TAG = FlagUserCommentDialog.class.getSimpleName();

    private FlagCommentCallback mFlagCommentCallback;
    /**
     * The comment being flagged. It is handed back unchanged to sendFlagComment and never read
     * here.
     */
    private Comments mComments;
    private BaseActivity mBaseActivity;

    public static FlagUserCommentDialog getInstance(BaseActivity baseActivity, Comments comments, FlagCommentCallback flagCommentCallback) {
        FlagUserCommentDialog flagUserCommentDialog = new FlagUserCommentDialog();
        flagUserCommentDialog.mBaseActivity = baseActivity;
        flagUserCommentDialog.mFlagCommentCallback = flagCommentCallback;
        flagUserCommentDialog.mComments = comments;
        return flagUserCommentDialog;
    }

    /**
     * Uses the activity given at creation, or falls back to the attached activity, which must then
     * be a BaseActivity for the cast to succeed.
     */
    private BaseActivity getBaseActivity() {
        return mBaseActivity != null ? mBaseActivity : (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The order of this list fixes the indexes used in the click switch: 0 is type_1, 1 is
        // type_2 and 2 is type_3.
        final List<String> list = new ArrayList<>();
        list.add(getBaseActivity().getResources().getString(R.string.user_comment_flag_type_1));
        list.add(getBaseActivity().getResources().getString(R.string.user_comment_flag_type_2));
        list.add(getBaseActivity().getResources().getString(R.string.user_comment_flag_type_3));

        final AlertDialog.Builder mCommentAlertBuilder = new AlertDialog.Builder(getBaseActivity());
        mCommentAlertBuilder.setTitle(getBaseActivity().getResources().getString(R.string.user_comment_flag_dialog_title));

        ArrayAdapter<String> addItemsToDialog =
                new ArrayAdapter<>(
                        getBaseActivity(),
                        android.R.layout.simple_list_item_1,
                        list);

        // setAdapter turns the rows into the dialog's clickable items and reports the tapped row's
        // index as item.
        mCommentAlertBuilder.setAdapter(addItemsToDialog, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int item) {
                // A dialog recreated by the system (e.g. after rotation) has no callback or comment.
                if (mFlagCommentCallback == null) {
                    dialog.dismiss();
                    return;
                }
                // Each case reads its string again from resources rather than from list. The texts
                // match because list was built from the same resource ids.
                switch (item) {
                    case 0:
                        mFlagCommentCallback.sendFlagComment(
                                mComments,
                                getBaseActivity().getResources().getString(R.string.user_comment_flag_type_1));
                        break;
                    case 1:
                        mFlagCommentCallback.sendFlagComment(
                                mComments,
                                getBaseActivity().getResources().getString(R.string.user_comment_flag_type_2));
                        break;
                    case 2:
                        mFlagCommentCallback.sendFlagComment(
                                mComments,
                                getBaseActivity().getResources().getString(R.string.user_comment_flag_type_3));
                        break;
                    // Any unexpected index falls back to type_1, so a tap that gets this far
                    // always sends a flag.
                    default:
                        mFlagCommentCallback.sendFlagComment(
                                mComments,
                                getBaseActivity().getResources().getString(R.string.user_comment_flag_type_1));
                }
                dialog.dismiss();
            }
        });
        return mCommentAlertBuilder.create();
    }

    /**
     * Receives the comment passed to getInstance and the chosen reason's display text.
     */
    public interface FlagCommentCallback {
        void sendFlagComment(Comments comments, String flagType);
    }
}
