/*
 * Shows a list of flag reasons for a community post and reports the chosen reason's text to the
 * host. getInstance stores the activity and the callback in fields. onCreateDialog inflates a
 * layout that holds a ListView, fills it from the question_flag_options_array string array and
 * routes row taps to the callback. Every tap ends by dismissing the fragment. The Cancel button
 * dismisses without calling the callback.
 */
package com.solvatro.presentation.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvatro.BaseActivity;
import com.solvatro.R;

public final class FlagCommunityPostDialogFrag extends DialogFragment {

    public static final String TAG = FlagCommunityPostDialogFrag.class.getSimpleName();

    private FlagCommunityPostCallback mFlagCommunityPostCallback;
    /**
     * Activity passed at creation. When it is null, getBaseActivity falls back to the attached
     * activity, which must then be a BaseActivity or the cast throws.
     */
    private BaseActivity mBaseActivity;

    public static FlagCommunityPostDialogFrag getInstance(BaseActivity baseActivity, FlagCommunityPostCallback flagCommunityPostCallback) {
        FlagCommunityPostDialogFrag flagCommunityPostDialog = new FlagCommunityPostDialogFrag();
        flagCommunityPostDialog.mBaseActivity = baseActivity;
        flagCommunityPostDialog.mFlagCommunityPostCallback = flagCommunityPostCallback;
        return flagCommunityPostDialog;
    }

    private BaseActivity getBaseActivity() {
        return mBaseActivity != null ? mBaseActivity : (BaseActivity) getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getBaseActivity());
        final Resources resources = getBaseActivity().getResources();
        View dialogView = getBaseActivity().getLayoutInflater().inflate(R.layout.dialog_community_question_flag, null);
        ListView listViewQuestionFlagOptions = (ListView) dialogView.findViewById(R.id.list_question_flag_options);

        // Each array entry is shown in the flag_question_text view of a flag_question_option_item
        // row, in array order, so row position equals array index.
        ArrayAdapter listViewQuestionFlagAdapter =
                new ArrayAdapter<String>(
                        getBaseActivity(),
                        R.layout.flag_question_option_item,
                        R.id.flag_question_text,
                        resources.getStringArray(R.array.question_flag_options_array)) {

                    // The override only calls super, so rows are built and recycled exactly as in
                    // a plain ArrayAdapter.
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // Rather than inflating a new View for each entry let Android try to reuse old views.
                        View view = super.getView(position, convertView, parent);
                        return view;
                    }
                };

        listViewQuestionFlagOptions.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Rows 0 to 2 send the array entry at the same index, so a tap on the second row
                // sends element 1. A higher position only occurs if the array has more than three
                // entries. In that case the failure message is shown and no flag is sent.
                switch (position) {
                    case 0:
                        mFlagCommunityPostCallback.sendFlagCommunityPost(resources.getStringArray(R.array.question_flag_options_array)[0]);
                        break;
                    case 1:
                        mFlagCommunityPostCallback.sendFlagCommunityPost(resources.getStringArray(R.array.question_flag_options_array)[1]);
                        break;
                    case 2:
                        mFlagCommunityPostCallback.sendFlagCommunityPost(resources.getStringArray(R.array.question_flag_options_array)[2]);
                        break;
                    default:
                        mFlagCommunityPostCallback.showErrorToastMessage(resources.getString(R.string.community_question_flag_failure_txt));
                }
                // Runs after both the flag branch and the error branch, so any tap closes the
                // dialog.
                dismiss();
            }
        });

        listViewQuestionFlagOptions.setAdapter(listViewQuestionFlagAdapter);

        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setTitle(resources.getString(R.string.community_question_flag_dialog_title_txt));
        // Cancel only dismisses, so the host is not told that the user backed out.
        alertDialogBuilder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dismiss();
            }
        });
        return alertDialogBuilder.create();
    }

    /**
     * sendFlagCommunityPost receives the reason's display text, not its index.
     * showErrorToastMessage receives an already resolved message string.
     */
    public interface FlagCommunityPostCallback {
        void sendFlagCommunityPost(String flagType);
        void showErrorToastMessage(String errorMessage);
    }
}
