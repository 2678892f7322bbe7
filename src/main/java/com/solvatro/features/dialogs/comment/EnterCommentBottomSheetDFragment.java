package com.solvatro.features.dialogs.comment;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.solvatro.databinding.BottomSheetDialogEnterCommentBinding;

/**
 * Bottom sheet to write a new comment or edit one. Send stays hidden, and does nothing, while the
 * text is empty or only blanks; the text left in the box goes back when the sheet closes.
 */
public class EnterCommentBottomSheetDFragment extends BottomSheetDialogFragment {
    public static final String TAG = EnterCommentBottomSheetDFragment.class.getSimpleName();

    private EnterCommentBSDFragmentCallback mCallback;
    private String mDefaultComment;
    private boolean mIsEditComment;
    private BottomSheetDialogEnterCommentBinding mBinding;
    /**
     * This is set only by a successful send, so onDismiss does not hand the sent text back as a
     * draft.
     */
    private boolean mIsSent;

    public static EnterCommentBottomSheetDFragment getInstance(Context context, EnterCommentBSDFragmentCallback callback,
                                                               String defaultComment, boolean isEditComment) {
        EnterCommentBottomSheetDFragment fragment = new EnterCommentBottomSheetDFragment();
        fragment.mCallback = callback;
        fragment.mDefaultComment = defaultComment;
        fragment.mIsEditComment = isEditComment;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = BottomSheetDialogEnterCommentBinding.inflate(inflater, container, false);
        // The watcher is added before the prefill, so setText below also updates the send button.
        mBinding.enterCommentEditTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSendButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // A null or empty default leaves the box empty. Otherwise the cursor goes to the end of
        // the prefilled text.
        if (!TextUtils.isEmpty(mDefaultComment)) {
            mBinding.enterCommentEditTxt.setText(mDefaultComment);
            mBinding.enterCommentEditTxt.setSelection(mDefaultComment.length());
        }
        // This sets the first state when nothing was prefilled and the watcher never fired.
        updateSendButton();
        mBinding.sendImageButton.setOnClickListener(v -> {
            String comment = getEnteredComment();
            // This works together with the hidden button: blank or whitespace-only text is never
            // sent.
            if (TextUtils.isEmpty(comment)) {
                return;
            }
            // This must be set before dismiss(), because onDismiss reads it to decide what to
            // return.
            mIsSent = true;
            // The text sent is trimmed, e.g. "  hi " goes out as "hi".
            mCallback.onClickSendComment(comment);
            dismiss();
        });
        mBinding.enterCommentEditTxt.requestFocus();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The dialog and its window exist by onStart. Asking for a visible soft input opens the
        // keyboard with the sheet.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    private String getEnteredComment() {
        // Every check and every send uses the trimmed text.
        return mBinding.enterCommentEditTxt.getText().toString().trim();
    }

    private void updateSendButton() {
        mBinding.sendImageButton.setVisibility(TextUtils.isEmpty(getEnteredComment()) ? View.INVISIBLE : View.VISIBLE);
    }

    public boolean isEditComment() {
        return mIsEditComment;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // mBinding is null if the view was never created; then nothing is reported.
        if (mCallback != null && mBinding != null) {
            // A sent comment leaves nothing behind; an edit never refills the new-comment box.
            mCallback.onKeyBoardClose(mIsSent || mIsEditComment ? null : getEnteredComment());
        }
    }

    public interface EnterCommentBSDFragmentCallback {
        void onClickSendComment(String commentContent);

        void onKeyBoardClose(String commentBody);
    }
}
