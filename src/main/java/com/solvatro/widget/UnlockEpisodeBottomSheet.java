package com.solvatro.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solvatro.databinding.BottomSheetUnlockEpisodeBinding;
import com.solvatro.domain.model.micro_series.VideoInfoV3MicroFilm;

/**
 * The unlock sheet of a locked episode the user has enough tokens for: the balance, the price,
 * the auto-unlock choice and the button that spends the tokens.
 */
public class UnlockEpisodeBottomSheet extends BottomSheetDialogFragment {

    public interface BottomSheetUnlockEpisodeCallback {
        void onClickTransaction(boolean isAutoPurchase, String videoId, String slug);

        void onDismissUnlockBottomSheet();

        void onWillAutoPurchaseChangeListener(boolean isAutoPurchase);
    }

    private final Context mContext;
    private final BottomSheetUnlockEpisodeCallback mCallback;
    @Nullable private BottomSheetUnlockEpisodeBinding mBinding;
    private int mToken;
    private boolean isWillAutoPurchase;
    @Nullable private VideoInfoV3MicroFilm mVideoInfo;
    private String mSeriesSlug;

    public UnlockEpisodeBottomSheet(Context context, BottomSheetUnlockEpisodeCallback callback) {
        mContext = context;
        mCallback = callback;
    }

    public void updateValue(int token, boolean willAutoPurchase, @Nullable VideoInfoV3MicroFilm videoInfo, String seriesSlug) {
        mToken = token;
        isWillAutoPurchase = willAutoPurchase;
        mVideoInfo = videoInfo;
        mSeriesSlug = seriesSlug;
        bindValues();
    }

    public void updateWillAutoPurchase(boolean willAutoPurchase) {
        isWillAutoPurchase = willAutoPurchase;
        // setChecked fires the checked-change listener, but the stored value already matches, so
        // the listener does not report this change back to the callback.
        if (mBinding != null) mBinding.autoplayCheckbox.setChecked(willAutoPurchase);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = BottomSheetUnlockEpisodeBinding.inflate(inflater, container, false);
        mBinding.imgClose.setOnClickListener(view -> dismiss());
        mBinding.autoplayCheckbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Programmatic setChecked calls from bindValues and updateWillAutoPurchase match the
            // stored value and pass through silently. Only a real change reaches the callback.
            if (isChecked != isWillAutoPurchase) {
                isWillAutoPurchase = isChecked;
                mCallback.onWillAutoPurchaseChangeListener(isChecked);
            }
        });
        mBinding.transactionBtn.setOnClickListener(view -> {
            // Without video info there is no id to buy, so the tap is ignored and the sheet stays
            // open.
            if (mVideoInfo == null) return;
            mBinding.loading.setVisibility(View.VISIBLE);
            mCallback.onClickTransaction(isWillAutoPurchase, mVideoInfo.getId(), mSeriesSlug);
            // Dismissing here runs onDismiss, so the callback gets onClickTransaction first and
            // then onDismissUnlockBottomSheet.
            dismiss();
        });
        // updateValue calls made before the view existed found mBinding null and bound nothing.
        // Their stored values are shown now.
        bindValues();
        return mBinding.getRoot();
    }

    private void bindValues() {
        if (mBinding == null) return;
        // Every bind hides the loading view, clearing one left over from an earlier purchase tap.
        mBinding.loading.setVisibility(View.GONE);
        mBinding.balance.setText(String.valueOf(mToken));
        mBinding.autoplayCheckbox.setChecked(isWillAutoPurchase);
        // Without a snippet the price text is left unchanged: the layout's text, or the last price
        // bound.
        if (mVideoInfo != null && mVideoInfo.getMicro_film_snippet() != null) {
            mBinding.thisEpisode.setText(String.valueOf(mVideoInfo.getMicro_film_snippet().getUnlock_price()));
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // This runs on every dismissal, including the close button, a purchase tap and a cancel by
        // swipe or outside touch.
        mCallback.onDismissUnlockBottomSheet();
    }
}
