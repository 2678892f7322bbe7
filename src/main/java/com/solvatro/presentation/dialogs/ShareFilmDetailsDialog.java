/*
 * Asks the user whether to share a film, showing the film's banner, and reports the answer through
 * a two-method callback. getInstance sets the activity, image loader, video and callback as plain
 * fields. onCreate dismisses straight away if the video is missing. onCreateDialog inflates the
 * banner layout, loads the large photo, sizes the banner from the screen width and wires the two
 * buttons. Each button sends one AnalyticsUtils event and one FlurryEvents event, calls the
 * callback, then dismisses.
 */
package com.solvatro.presentation.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.domain.model.VideoV3;
import com.solvatro.utils.ImageLoadingHelper;

public class ShareFilmDetailsDialog extends DialogFragment {

    /**
     * Supplied by getInstance and used only to load the large photo into the banner.
     */
    private ImageLoadingHelper mImageLoadingHelper;

    public static final String TAG = ShareFilmDetailsDialog.class.getSimpleName();


    public static ShareFilmDetailsDialog getInstance(BaseActivity baseActivity, ImageLoadingHelper imageLoadingHelper, VideoV3 video, ShareFilmDetailsCallback shareFilmDetailsCallback) {
        ShareFilmDetailsDialog shareFilmDetailsDialog = new ShareFilmDetailsDialog();
        shareFilmDetailsDialog.mBaseActivity = baseActivity;
        shareFilmDetailsDialog.mImageLoadingHelper = imageLoadingHelper;
        shareFilmDetailsDialog.mVideo = video;
        shareFilmDetailsDialog.mShareFilmDetailsCallback = shareFilmDetailsCallback;
        return shareFilmDetailsDialog;
    }

    /**
     * Together with the fields below, set only by getInstance. They are not kept in fragment
     * arguments.
     */
    private BaseActivity mBaseActivity;
    private VideoV3 mVideo;
    private ShareFilmDetailsCallback mShareFilmDetailsCallback;

    /**
     * Returns the activity given at creation, or falls back to the attached activity, which must
     * be a BaseActivity for the cast to succeed.
     */
    private BaseActivity getBaseActivity() {
        return mBaseActivity != null ? mBaseActivity : (BaseActivity) getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog recreated on rotation or restore has no film; it just closes.
        if (mVideo == null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getBaseActivity());
        View view = getBaseActivity().getLayoutInflater().inflate(R.layout.dialog_share_layout, null);
        ImageView shareFilmBanner = (ImageView) view.findViewById(R.id.share_film_banner_img);

        // A null URL leaves the banner empty, but the banner is still sized below.
        if (mVideo.getPhoto_large_url() != null) {
            mImageLoadingHelper.load(mVideo.getPhoto_large_url(), shareFilmBanner);
        }

        // Banner height follows a 16:9 ratio of the screen width
        DisplayMetrics metrics = new DisplayMetrics();
        getBaseActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        ViewGroup.LayoutParams layoutParams = shareFilmBanner.getLayoutParams();
        // 16 is subtracted from the width before scaling by 0.5625, which is 9/16. For example, a
        // 1080-pixel-wide screen gives (1080 - 16) * 0.5625 = 598.5, which the cast truncates to
        // 598 pixels.
        double shareFilmBannerHeight = (metrics.widthPixels - 16) * 0.5625;
        // This changes the existing params object in place before the dialog lays out the view, so
        // no setLayoutParams call is needed.
        layoutParams.height = (int) shareFilmBannerHeight;

        alertDialogBuilder.setView(view);
        alertDialogBuilder.setNegativeButton(getBaseActivity().getResources().getString(R.string.video_details_back_btn_press_share_dialog_negative_btn_txt), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Both buttons log under the same screen path. They label the choice "no-thanks"
                // or "share" and attach "videos/" plus the video id.
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/film/dialog/share", null, null, "no-thanks", -1, -1, null, "videos/" + mVideo.getId());
                FlurryEvents.actionShareTapBackDenied(mVideo.getTitle());
                // The callback runs before dismiss, so the host acts while the dialog is still
                // showing.
                mShareFilmDetailsCallback.cancelShareFilmDetails();
                dismiss();
            }
        });
        alertDialogBuilder.setPositiveButton(getBaseActivity().getResources().getString(R.string.video_details_back_btn_press_share_dialog_positive_btn_txt), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/film/dialog/share", null, null, "share", -1, -1, null, "videos/" + mVideo.getId());
                FlurryEvents.actionShareTapBackAccepted(mVideo.getTitle());
                mShareFilmDetailsCallback.shareFilmDetails();
                dismiss();
            }
        });

        return alertDialogBuilder.create();
    }

    /**
     * cancelShareFilmDetails is called for the negative button and shareFilmDetails for the
     * positive button.
     */
    public interface ShareFilmDetailsCallback {
        void cancelShareFilmDetails();
        void shareFilmDetails();
    }
}
