/*
 * Shows one shared four-digit PIN entry dialog and passes what is typed to a callback supplied by
 * the caller. The first getInstance call builds the dialog and stores every view, the context, the
 * activity and the callback in static fields that all methods share. Each edit redraws four filled
 * or empty slots through PinAdapter and passes the text to setPin. At four characters it shows the
 * loading overlay and calls sendPin, and the caller answers through isSuccessPin, setErrorMessage
 * or setErrorPin. Any dismissal clears the entry, hides the overlay and hides the keyboard, and
 * showDialog resets the title before reopening.
 */
package com.solvatro.features.video;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solvatro.AnalyticsUtils;
import com.solvatro.R;
import com.solvatro.databinding.DialogEnterPinBinding;
import com.solvatro.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public final class PinDialogHandler {
    /**
     * Non-null from the first getInstance until onDesTroy; the text watcher calls showLoading
     * through this reference.
     */
    private static PinDialogHandler mInstance;
    private static Dialog dialogPin;
    private static EditText pinForm;
    private static GridView pinContainer;
    private static Button cancelBtn, forgotBtn;
    private static Context mContext;
    private static Activity mActivity;
    private static PinAdapter pinAdapter;
    /**
     * Captured on the first getInstance call and used by the text watcher and the Forgot pin
     * button.
     */
    private static PinDialogHandlerInterface mPinDialogHandlerInterface;
    private static TextView pinDialogtitle;
    private static ConstraintLayout loadingContainer;

    public interface PinDialogHandlerInterface {
        void setPin(final String pin);
        void sendPin();
        void sendResetPin();
    }

    private PinDialogHandler() {}

    /**
     * Only the first call, or the first after onDesTroy, stores its context, activity and callback
     * and builds the dialog. Later calls return the same instance and do not use their arguments.
     */
    public static PinDialogHandler getInstance(final Context pContext, final Activity pActivity,
                                               final PinDialogHandlerInterface pPinDialogHandlerInterface) {
        if (mInstance == null) {
            mInstance = new PinDialogHandler();
            mContext = pContext;
            mActivity = pActivity;
            mPinDialogHandlerInterface = pPinDialogHandlerInterface;
            buildDialog();
        }
        return mInstance;
    }

    /**
     * Each call creates a new Dialog and rebinds every static view field to it. The listeners read
     * those static fields when an event fires, not when they are attached.
     */
    public static void buildDialog() {
        Utils.showSoftKeyboard(mContext, mActivity);
        dialogPin = new Dialog(mContext);
        // attachToRoot is false, so the inflated root joins the dialog only through setContentView
        // on the next line.
        final DialogEnterPinBinding dialogEnterPinBinding = DataBindingUtil.inflate(dialogPin.getLayoutInflater(),
                R.layout.dialog_enter_pin, (ViewGroup) dialogPin.getWindow().findViewById(R.id.enter_pin_parent_layout), false);
        dialogPin.setContentView(dialogEnterPinBinding.getRoot());

        pinForm = dialogEnterPinBinding.pinEditText;
        pinContainer = dialogEnterPinBinding.pinContainer;
        forgotBtn = dialogEnterPinBinding.forgotPinBtn;
        cancelBtn = dialogEnterPinBinding.cancelBtn;
        pinDialogtitle = dialogEnterPinBinding.pinTitleTxt;
        loadingContainer = dialogEnterPinBinding.loadingContainer;
        // Must run before the text watcher is added, because onTextChanged calls
        // pinAdapter.updateList.
        setPinGridView();

        pinDialogtitle.setText(mContext.getString(R.string.pin_dialog_title));
        pinDialogtitle.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        pinForm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                if (s != null) {
                    // One slot per pin digit, marked filled for each entered character
                    final ArrayList<Boolean> pinActiveList = new ArrayList<>();
                    // For example, the text "12" gives [true, true, false, false], so the first
                    // two slots draw filled; a length of five or more still yields four true
                    // slots.
                    for (int i=0; i<4; i++) {
                        if (i < s.length()) {
                            pinActiveList.add(true);
                        } else {
                            pinActiveList.add(false);
                        }
                    }
                    pinAdapter.updateList(pinActiveList);
                    // setPin runs on every edit, including the empty text set when the dialog is
                    // dismissed or reopened, and before sendPin so the full pin is the one sent.
                    mPinDialogHandlerInterface.setPin(s.toString());
                    // Submission fires only when the length is exactly four, so typing a fifth
                    // character does not send again.
                    if (s.length() == 4) {
                        mInstance.showLoading();
                        mPinDialogHandlerInterface.sendPin();
                    }
                }
            }

            @Override
            public void afterTextChanged(final Editable s) {}
        });

        pinForm.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent event) {
                // Done on the keyboard closes the dialog without sending, and the dismiss listener
                // then clears the text. Other actions return false so that default handling
                // continues.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    dialogPin.dismiss();
                    return true;
                }
                return false;
            }
        });

        cancelBtn.setOnClickListener((View view) -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/dialog/enter-pin",
                    null, null, "Cancel", -1, -1,
                    null, null);
            dialogPin.dismiss();
        });

        forgotBtn.setOnClickListener((View view) -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/dialog/enter-pin",
                    null, null, "Forgot pin", -1, -1,
                    null, null);
            // The reset request goes out before dismissal, so the callback sees it while the
            // entered text is still in place.
            mPinDialogHandlerInterface.sendResetPin();
            dialogPin.dismiss();
        });

        dialogPin.setOnDismissListener((DialogInterface dialog) -> {
            // Clearing fires onTextChanged with empty text, which redraws all four slots as empty.
            pinForm.setText("");
            if (loadingContainer.getVisibility() == View.VISIBLE) {
                loadingContainer.setVisibility(View.GONE);
            }
            Utils.hideSoftKeyboard(mContext, mActivity);
        });

        pinForm.requestFocus();
        // Outside touches are ignored, so the dialog closes through the buttons, the Done key,
        // back or the handler's own dismiss calls.
        dialogPin.setCanceledOnTouchOutside(false);
        // A transparent, full-screen window leaves the inflated layout's own background as the
        // only visible backdrop.
        dialogPin.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogPin.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialogPin.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * Starts with four empty slots, the same count that onTextChanged produces on every edit.
     */
    private static void setPinGridView() {
        final ArrayList<Boolean> pinActiveList = new ArrayList<>();
        pinActiveList.add(false);
        pinActiveList.add(false);
        pinActiveList.add(false);
        pinActiveList.add(false);
        pinAdapter = new PinAdapter(mContext, pinActiveList);
        pinContainer.setAdapter(pinAdapter);
    }

    public void showDialog() {
        // Does nothing while the dialog is already showing, so a second call cannot wipe a PIN
        // that is partly entered.
        if (dialogPin != null && !dialogPin.isShowing()) {
            if (loadingContainer.getVisibility() == View.VISIBLE) {
                loadingContainer.setVisibility(View.GONE);
            }
            // Title text and colour are restored here because setErrorMessage may have replaced
            // them.
            pinForm.setText("");
            pinDialogtitle.setText(mContext.getString(R.string.pin_dialog_title));
            pinDialogtitle.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            dialogPin.show();
        }
    }

    public void dismissDialog() {
        if (dialogPin != null && dialogPin.isShowing()) {
            dialogPin.dismiss();
        }
    }

    /**
     * Closes the dialog if it is open; the dismiss listener then clears the entry and the overlay,
     * so the next showDialog starts fresh.
     */
    public void setErrorPin() {
        if (dialogPin != null && dialogPin.isShowing()) {
            dialogPin.dismiss();
        }
    }

    /**
     * Shown by the text watcher at four characters. It is hidden again by the dismiss listener,
     * showDialog, isSuccessPin and setErrorMessage.
     */
    public void showLoading() {
        loadingContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Draws one pin_item cell for each Boolean, filled when true and empty when false.
     */
    public static class PinAdapter extends ArrayAdapter<Boolean> {
        private List<Boolean> list;
        private Context mContext;

        public PinAdapter(final Context context, final ArrayList<Boolean> list){
            super(context, 0 , list);
            this.list = list;
            this.mContext = context;
        }

        /**
         * Replaces only the field that getView reads. The item count still comes from the list
         * given to the ArrayAdapter constructor, and both lists hold four entries here.
         */
        public void updateList(final ArrayList<Boolean> pList) {
            this.list = pList;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View listItemView = convertView;
            // Inflates only when no recycled view is offered; a reused cell just has its
            // background swapped.
            if(null == listItemView){
                listItemView = LayoutInflater.from(getContext()).
                        inflate(R.layout.pin_item, parent, false);
            }

            final Boolean currentView = list.get(position);
            final ImageView imgPin = listItemView.findViewById(R.id.imgPin);
            imgPin.setBackground(currentView ? mContext.getResources().getDrawable(R.drawable.pin_container_bg_filled)
                    : mContext.getResources().getDrawable(R.drawable.pin_container_bg_empty));
            return listItemView;
        }
    }

    /**
     * Acts only while the dialog is showing, and needs getInstance to have built the dialog first.
     */
    public void isSuccessPin() {
        if (dialogPin.isShowing()) {
            loadingContainer.setVisibility(View.GONE);
            dialogPin.dismiss();
        }
    }

    /**
     * Keeps the dialog open with the typed text in place, hides the overlay and shows pError as
     * the title in colorPrimary.
     */
    public void setErrorMessage(final String pError) {
        loadingContainer.setVisibility(View.GONE);
        pinDialogtitle.setText(pError);
        pinDialogtitle.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Clears only the instance reference. The next getInstance stores new arguments and builds a
     * new dialog, overwriting the static fields.
     */
    public void onDesTroy() {
        mInstance = null;
    }
}
