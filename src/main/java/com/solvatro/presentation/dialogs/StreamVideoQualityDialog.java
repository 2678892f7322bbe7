/*
 * Lets the user pick a streaming quality for the current video from a single-choice list with
 * radio buttons. The rows come from VideoSourceUtils, which is given the source map and the
 * callback's failover flag. The callback's selected stream, compared in its bare form, decides
 * which radio button is checked. Choosing a row converts its label into that bare form and passes
 * it to setSwitchedVideoQuality. Any row tap and the Cancel button both dismiss the dialog.
 */
package com.solvatro.presentation.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.domain.model.film.source.VideoSource;
import com.solvatro.presentation.film.VideoSourceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StreamVideoQualityDialog extends DialogFragment {

    public static final String TAG = StreamVideoQualityDialog.class.getSimpleName();

    /**
     * Activity given at creation. When it is null, getBaseActivity falls back to the attached
     * activity, which must then be a BaseActivity.
     */
    private BaseActivity mBaseActivity;
    /**
     * Sources keyed by string. This map is only passed on to VideoSourceUtils to build the list of
     * qualities.
     */
    private HashMap<String, VideoSource> mVideoSourceHashMap;
    private StreamVideoQualityCallback mVideoQualityCallback;

    public static StreamVideoQualityDialog getInstance(BaseActivity baseActivity, HashMap<String, VideoSource> videoSourceHashMap, StreamVideoQualityCallback videoQualityCallback) {
        StreamVideoQualityDialog instance = new StreamVideoQualityDialog();
        instance.mBaseActivity = baseActivity;
        instance.mVideoSourceHashMap = videoSourceHashMap;
        instance.mVideoQualityCallback = videoQualityCallback;
        return instance;
    }

    private BaseActivity getBaseActivity() {
        return mBaseActivity != null ? mBaseActivity: (BaseActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated on rotation or restore has no callback; it just closes.
        if (mVideoQualityCallback == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // listItems and values hold the same labels in the same order, so a row position indexes
        // either one.
        final List<String> listItems = new ArrayList<>(VideoSourceUtils.getAvailableStreamingVideoQuality(mVideoSourceHashMap, mVideoQualityCallback.isVimeoFailOver()));
        String[] values = listItems.toArray(new String[listItems.size()]);

        AlertDialog.Builder builder = new AlertDialog.Builder(getBaseActivity());
        View dialogLayout = getBaseActivity().getLayoutInflater().inflate(R.layout.single_choice_list, null);

        ListView listView = (ListView) dialogLayout.findViewById(R.id.single_choice_list_view);
        ArrayAdapter adapter = new ArrayAdapter<String>(getBaseActivity(), R.layout.single_choice_item, com.solvatro.R.id.single_choice_title, values) {

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);

                RadioButton checked_rb = (RadioButton) view.findViewById(R.id.single_choice_radio_button);

                // The selected stream plus "p" is compared with the row label, so a selected "720"
                // checks the "720p" row. A selected "hls" checks the "Auto" row. Every other row
                // is explicitly unchecked, because a recycled row view could still carry an
                // earlier checked state.
                if ((mVideoQualityCallback.getSelectedStream() + "p").equals(listItems.get(position))) {
                    checked_rb.setChecked(true);
                } else if ((mVideoQualityCallback.getSelectedStream()).equals("hls") && listItems.get(position).equals("Auto")) {
                    checked_rb.setChecked(true);
                } else {
                    checked_rb.setChecked(false);
                }
                return view;
            }
        };

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View v, int position, long arg3) {
                int itemPosition = position;
                if ((mVideoQualityCallback.getSelectedStream()).equals(listItems.get(itemPosition))){
                    dismiss();
                } else {
                    // "Auto" maps back to "hls". Other labels have their "p" removed, so "1080p"
                    // becomes "1080", the same bare form the check in getView expects from
                    // getSelectedStream.
                    if (listItems.get(itemPosition).equals("Auto")) {
                        mVideoQualityCallback.setSwitchedVideoQuality("hls");
                    } else {
                        mVideoQualityCallback.setSwitchedVideoQuality(listItems.get(itemPosition).replace("p", ""));
                    }
                    dismiss();
                }
            }
        });
        listView.setAdapter(adapter);

        builder.setView(dialogLayout);
        builder.setTitle(getBaseActivity().getResources().getString(R.string.streaming_video_quality_toggle_title));
        builder.setNegativeButton(getBaseActivity().getResources().getString(R.string.cancel), (dialog, id) -> dialog.dismiss());
        return builder.create();
    }

    /**
     * getSelectedStream is read each time a row is bound and on every tap. isVimeoFailOver is read
     * only once, when the list is built.
     */
    public interface StreamVideoQualityCallback {
        void setSwitchedVideoQuality(String videoQuality);
        boolean isVimeoFailOver();
        String getSelectedStream();
    }
}
