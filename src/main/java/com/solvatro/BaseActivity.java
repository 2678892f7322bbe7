package com.solvatro;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.solvatro.databinding.UserLevelProgressBottomSheetBinding;
import com.solvatro.databinding.UserMissionProgressBottomSheetBinding;
import com.solvatro.databinding.UserTransactionProgressBottomSheetBinding;
import com.solvatro.internal.di.components.ApplicationComponent;
import com.solvatro.notification.OneSignalNotificationService;
import com.solvatro.utils.SharedPreferencesHelper;
import com.solvatro.utils.Utils;

import java.util.List;

/**
 * Base of the app's activities. It gives them the application component, the progress dialog,
 * toasts and error alerts, the connectivity check, the session-expired screen, the query string
 * of the link that opened them, and the reward pop-ups (missions, transactions, levels) that
 * OneSignalNotificationService queues while the app is in the foreground.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Holds a JSON array of payload strings, the oldest first.
     */
    private static final String PREFERENCE_POP_UP_QUEUE = "preference_pop_up_queue";
    /**
     * Started by class name, so this class needs no reference to that screen.
     */
    private static final String TOKEN_EXPIRED_ACTIVITY = "com.solvatro.presentation.auth.expired.TokenExpiredActivity";

    /**
     * Query string of the link that opened the activity, if any.
     */
    protected String mURLQueryString;
    /**
     * True between onPause and onResume.
     */
    protected boolean mIsActivityInBackground;

    private ProgressDialog mProgressDialog;
    private BottomSheetDialog mRewardPopUp;

    /**
     * Registered only between onResume and onPause, so broadcasts to a paused activity are missed.
     * The queue keeps those pop-ups for the next onResume.
     */
    private final BroadcastReceiver mPopUpReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showNextRewardPopUp();
        }
    };

    /**
     * Subclasses call this at the end of onCreate, once their views exist; it builds their
     * Dagger graph.
     */
    @CallSuper
    public void onViewReady(Bundle savedInstanceState, Intent intent) {
        resolveDaggerDependency();
    }

    /**
     * Subclasses that are injected build their component here.
     */
    public void resolveDaggerDependency() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Must be cleared before showNextRewardPopUp below, which returns at once while this is
        // true.
        mIsActivityInBackground = false;
        IntentFilter popUpFilter = new IntentFilter(OneSignalNotificationService.POP_UP_ACTION);
        // From Android 13 a receiver can be marked not exported, so other apps cannot trigger the
        // pop-ups.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mPopUpReceiver, popUpFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mPopUpReceiver, popUpFilter);
        }
        // Pop-ups queued while no activity was in the foreground are shown now.
        showNextRewardPopUp();
    }

    @Override
    protected void onPause() {
        // Each unregister pairs with the register in onResume; unregistering a receiver twice
        // throws.
        mIsActivityInBackground = true;
        unregisterReceiver(mPopUpReceiver);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Dialogs still showing when the activity is destroyed would leak their windows.
        hideDialog();
        if (mRewardPopUp != null && mRewardPopUp.isShowing()) mRewardPopUp.dismiss();
        super.onDestroy();
    }

    public ApplicationComponent getApplicationComponent() {
        return getSolvatroApplication().getApplicationComponent();
    }

    public SolvatroApplication getSolvatroApplication() {
        return (SolvatroApplication) getApplication();
    }

    protected void showBackArrow() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
    }

    /**
     * The home button opens the navigation drawer; its icon comes from the drawer toggle.
     */
    protected void showHamburger() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeButtonEnabled(true);
        }
    }

    public void showDialog(String message) {
        if (isFinishing()) return;
        // One dialog is made and reused; each call only replaces its message.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            // The user cannot cancel it; only hideDialog or onDestroy closes it.
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        mProgressDialog.show();
    }

    public void hideDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void displayToastMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void displayErrorAlertBox(String message) {
        if (isFinishing()) return;
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(getResources().getString(R.string.dismiss), (dialog, which) -> dialog.dismiss())
                .show();
    }

    public boolean isInternetAvailable() {
        return Utils.isOnline();
    }

    /**
     * The stored session is no longer accepted: the expired-token screen signs the user in again.
     * Only one such screen is opened at a time.
     */
    public void startExpiredTokenActivity() {
        // Repeated expiry reports open a single screen while the flag is set.
        if (!SolvatroApplication.IS_TOKEN_EXPIRED_ACTIVITY_ALIVE.get()) {
            startActivity(new Intent().setClassName(this, TOKEN_EXPIRED_ACTIVITY));
        }
    }

    protected void extractQueryStringFromIntent(Intent intent) {
        Uri data = intent != null ? intent.getData() : null;
        // A null or empty query keeps the previous value rather than clearing it.
        if (data != null && !TextUtils.isEmpty(data.getEncodedQuery())) {
            mURLQueryString = data.getEncodedQuery();
        }
    }

    /**
     * Shows the oldest queued reward pop-up, if no other one is showing; dismissing it shows the
     * next one.
     */
    private void showNextRewardPopUp() {
        if (isFinishing() || mIsActivityInBackground) return;
        // Only one pop-up at a time; its dismiss listener shows the next.
        if (mRewardPopUp != null && mRewardPopUp.isShowing()) return;
        Gson gson = new Gson();
        List<String> queue = gson.fromJson(SharedPreferencesHelper.getString(PREFERENCE_POP_UP_QUEUE, "[]"),
                new TypeToken<List<String>>() {
                }.getType());
        // A missing key reads as "[]", an empty queue.
        if (queue == null || queue.isEmpty()) return;
        // The pop-up is removed and saved before it is shown, so each one appears at most once,
        // even if the activity dies while it shows.
        String strPayload = queue.remove(0);
        SharedPreferencesHelper.setString(PREFERENCE_POP_UP_QUEUE, gson.toJson(queue,
                new TypeToken<List<String>>() {
                }.getType()));

        JsonObject payload = gson.fromJson(strPayload, JsonObject.class);
        View popUpView = payload != null ? createRewardPopUpView(payload) : null;
        // An unknown action or an empty payload is skipped for the next one. Each call removes one
        // entry, so the recursion ends when the queue is empty.
        if (popUpView == null) {
            showNextRewardPopUp();
            return;
        }
        mRewardPopUp = new BottomSheetDialog(this);
        mRewardPopUp.setContentView(popUpView);
        mRewardPopUp.setOnDismissListener(dialog -> showNextRewardPopUp());
        mRewardPopUp.show();
    }

    private View createRewardPopUpView(JsonObject payload) {
        LayoutInflater inflater = getLayoutInflater();
        String action = getString(payload, "action");
        String alert = getString(payload, "alert");
        if ("mission".equals(action)) {
            UserMissionProgressBottomSheetBinding binding = UserMissionProgressBottomSheetBinding.inflate(inflater);
            binding.userMissionProgressMessageTxt.setText(alert);
            // The click listeners read mRewardPopUp when clicked. It is assigned before show(), so
            // they dismiss this dialog.
            binding.userMissionCard.setOnClickListener(v -> mRewardPopUp.dismiss());
            return binding.getRoot();
        } else if ("transaction".equals(action)) {
            UserTransactionProgressBottomSheetBinding binding = UserTransactionProgressBottomSheetBinding.inflate(inflater);
            binding.popUpTitleTxt.setText(alert);
            // A missing amount shows 0.
            binding.popUpRewardAmountTxt.setText(String.valueOf(payload.has("amount") ? payload.get("amount").getAsInt() : 0));
            binding.popUpRewardTypeTxt.setText(getString(payload, "currency_code"));
            binding.popUpClose.setOnClickListener(v -> mRewardPopUp.dismiss());
            binding.popUpContinueButton.setOnClickListener(v -> mRewardPopUp.dismiss());
            return binding.getRoot();
        } else if ("level".equals(action)) {
            UserLevelProgressBottomSheetBinding binding = UserLevelProgressBottomSheetBinding.inflate(inflater);
            JsonElement level = payload.get("level");
            // The title is the nested level's name; without it the title shows empty.
            binding.popUpTitleTxt.setText(level != null && level.isJsonObject()
                    ? getString(level.getAsJsonObject(), "name") : null);
            binding.popUpBodyTxt.setText(alert);
            binding.popUpClose.setOnClickListener(v -> mRewardPopUp.dismiss());
            binding.popUpContinueButton.setOnClickListener(v -> mRewardPopUp.dismiss());
            return binding.getRoot();
        }
        return null;
    }

    private static String getString(JsonObject jsonObject, String key) {
        JsonElement element = jsonObject.get(key);
        // Only primitives give text, so a number comes back as its digits. Objects, arrays and
        // JSON null give null.
        return element != null && element.isJsonPrimitive() ? element.getAsString() : null;
    }
}
