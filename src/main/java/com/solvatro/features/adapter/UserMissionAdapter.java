/*
 * A RecyclerView adapter that shows user missions as cards, each with a title, task progress, the
 * first reward, a claim badge and the time left, and that shows a null entry as a load-more
 * placeholder row. Placeholder changes and appended items are posted to a Handler, while swapItems
 * computes a DiffUtil result on the computation scheduler and SwapItemsObserver applies it on the
 * main thread. Tapping the badge of an achieved, unclaimed mission flags its position in a static
 * SparseBooleanArray and calls the callback. Later binds show a spinner at a flagged position
 * until the mission comes back claimed. The adapter and its view holders share listMission,
 * sSelectedItems and selectedPosition.
 */
package com.solvatro.features.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.solvatro.R;
import com.solvatro.databinding.UserMissionAdapterItems;
import com.solvatro.domain.model.mission.Rewards;
import com.solvatro.domain.model.mission.UserMission;
import com.solvatro.features.adapter.diff_util.UserMissionDiffCallback;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class UserMissionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list object is stored as given and mutated in place by the placeholder, append
     * and swap methods, so the caller sees every change made here.
     */
    private List<UserMission> listMission;
    private UserMissionAdapterCallback userMissionAdapterCallback;
    private static final String REWARD_TYPE_POINTS = "points";
    private CompositeDisposable mDisposables;
    /**
     * Static, so one map is shared by every instance, and each constructor replaces it. A true
     * value at an adapter position means a claim was tapped there and the row shows a spinner
     * until the mission is bound as claimed.
     */
    private static SparseBooleanArray sSelectedItems;
    /**
     * The no-argument Handler is bound to the Looper of the thread that builds the adapter, and
     * all posted list changes run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * The last position whose badge was tapped. It is NO_POSITION until the first tap and is only
     * reassigned by later taps.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;

    public interface UserMissionAdapterCallback {
        void onClickClaimedMission(UserMission userMission, int position);
    }

    public UserMissionAdapter(List<UserMission> listMission, UserMissionAdapterCallback userMissionAdapterCallback) {
        this.listMission = listMission;
        this.userMissionAdapterCallback = userMissionAdapterCallback;
        mDisposables = new CompositeDisposable();
        sSelectedItems = new SparseBooleanArray();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        UserMissionAdapterItems binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_user_mission_items, parent, false);
        return new UserMissionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry is the load-more placeholder added by addNullObjectToEnableLoadMoreProgress
        // and is drawn by setNullView.
        UserMission userMission = listMission.get(position);
        if (userMission != null) {
            ((UserMissionViewHolder) holder).setBinding(userMission);
        } else {
            ((UserMissionViewHolder) holder).setNullView();
        }
    }

    @Override
    public int getItemCount() {
        return listMission.size();
    }

    /**
     * Returns "Ends in N day(s)", "Ends in N hour(s)" or "Ends in less than 1 hour". It returns an
     * empty string when the date can't be parsed as yyyy-MM-dd, which is read as local midnight of
     * that day.
     */
    private String getUserMissionRemainingTime(String endDate) {
        String finalRemainingDuration = "";

        try {
            Calendar calendar = Calendar.getInstance();
            Date today = calendar.getTime();

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date endMissionDate = sdf.parse(endDate);

            // Integer division truncates, so 90 minutes left becomes 1 hour and 50 minutes left
            // becomes 0.
            long remainingDuration = (endMissionDate.getTime() - today.getTime()) / 1000 / 60 / 60; // convert time to hours

            //1 hour = 1 hour vs 2 hour = 2 hours vs 1 day = 24 hours

            long remainingDateOfDuration = remainingDuration / 24;
            long remainingHoursOfDuration = remainingDuration % 24;

            // Days take priority and the leftover hours are dropped, so 53 hours gives 53 / 24 = 2
            // and shows "Ends in 2 day(s)". With 20 hours, days are 0, so it shows "Ends in 20
            // hour(s)".
            if (remainingDateOfDuration != 0) {
                finalRemainingDuration = "Ends in " + remainingDateOfDuration + " day(s)";
            } else if (remainingHoursOfDuration != 0) {
                finalRemainingDuration = "Ends in " + remainingHoursOfDuration % 24 + " hour(s)";
            } else {
                finalRemainingDuration = "Ends in less than 1 hour";
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return finalRemainingDuration;
    }

    /**
     * Redraws every row, so each bind re-reads the spinner flags in sSelectedItems.
     */
    public void selected() {
        notifyDataSetChanged();
    }

    public void addNullObjectToEnableLoadMoreProgress() {
        // The insert is posted instead of run directly, so add, append and remove calls run on the
        // handler thread one after another, in the order they were made.
        Runnable addNullObject = () -> {
            listMission.add(null);
            notifyItemInserted(listMission.size() - 1);
        };

        handler.post(addNullObject);
    }

    public void removeNullObjectToDisableLoadMoreProgress() {
        final Runnable disableLoadMore = () -> {
            // This only removes a trailing null placeholder. An empty list is left as it is.
            if (!listMission.isEmpty() && listMission.get(listMission.size() - 1) == null) {
                listMission.remove(listMission.size() - 1);
                // After the removal, the list size equals the index the placeholder had, which is
                // the position to report.
                notifyItemRemoved(listMission.size());
            }
        };

        handler.post(disableLoadMore);
    }

    public void addMoreItemsAtTheBottomOfTheList(List<UserMission> userMissions) {
        Runnable loadMoreItems = () -> {
            for (UserMission userMission : userMissions) {
                listMission.add(userMission);

                //This is to check if the item is currently selected in [was selected previously] which means the progress bar animation is being displayed and not displaying progress text)
                if (selectedPosition != RecyclerView.NO_POSITION && sSelectedItems.get(selectedPosition)) {
                    sSelectedItems.put(selectedPosition, false);
                }

                // Each appended item is notified on its own, at the index it was just added to.
                notifyItemInserted(listMission.size() - 1);
            }
        };

        handler.post(loadMoreItems);
    }

    public void swapItems(List<UserMission> userMissionList) {

        // The diff runs on the computation scheduler against a copy of the current list. The list is replaced
        // only in onNext on the main thread, so the adapter never sees a half-updated list.
        final List<UserMission> oldMissionList = new ArrayList<>(listMission);
        // The flatMap lambda, and so calculateDiff with move detection on, runs on the computation
        // thread chosen by subscribeOn. Only the result is delivered to the main thread.
        Observable<DiffUtil.DiffResult> swapObservable = Observable.just(oldMissionList)
                .flatMap(currentList ->
                        Observable.just(
                                DiffUtil.calculateDiff(new UserMissionDiffCallback(currentList, userMissionList), true)))
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());

        // The observer is kept in mDisposables, so disposing the composite drops a diff still in
        // flight.
        mDisposables.add(swapObservable.subscribeWith(new SwapItemsObserver(this, oldMissionList, userMissionList)));
    }

    /**
     * Meant for when the adapter is no longer shown. After this, an RxJava CompositeDisposable
     * disposes anything added to it, so later swapItems calls never apply their results.
     */
    public void setDisposeCompositeDisposable() {
        if (mDisposables != null && !mDisposables.isDisposed())
            mDisposables.dispose();
    }

    /**
     * Holds the views of one row, copied once from the generated binding, so a bind doesn't look
     * them up again.
     */
    public final class UserMissionViewHolder extends RecyclerView.ViewHolder {

        private final ViewDataBinding binding;
        private ImageView userMissionClaimedImg;
        private TextView userMissionTitle, userMissionDesc, userMissionRewardClaimedTxt, userMissionBadgeStatusTxt,
                userMissionRewardAmountTxt, userMissionRewardTypeTxt, userMissionRewardRemainingTime;
        private View userMissionStatusContainer, userMissionBadgeStatusContainer, rootLayout, relativeLayout;
        private ConstraintLayout parentContainer, nullObjectContainer;
        private ProgressBar userMissionProgressBarLoading, userMissionProgressBarProgress;

        private UserMissionViewHolder(UserMissionAdapterItems binding) {
            super(binding.getRoot());
            this.binding = binding;
            userMissionClaimedImg = binding.userMissionClaimedImg;
            userMissionTitle = binding.userMissionTitle;
            userMissionDesc = binding.userMissionDesc;
            userMissionRewardClaimedTxt = binding.userMissionRewardClaimedTxt;
            userMissionBadgeStatusTxt = binding.userMissionBadgeStatusTxt;
            userMissionRewardAmountTxt = binding.userMissionRewardAmountTxt;
            userMissionRewardTypeTxt = binding.userMissionRewardTypeTxt;
            userMissionStatusContainer = binding.userMissionStatusContainer;
            nullObjectContainer = binding.nullObjectContainer;
            parentContainer = binding.parentContainer;
            userMissionProgressBarLoading = binding.progressBarLoadingClaim;
            userMissionProgressBarProgress = binding.userMissionProgress;
            userMissionBadgeStatusContainer = binding.userMissionBadgeStatusContainer;

            userMissionRewardRemainingTime = binding.userMissionRewardRemainingTimeTxt;
            relativeLayout = binding.relativeLayout;
        }


        /**
         * The placeholder container is hidden and the card shown first, because this holder may
         * have been used for a null row before.
         */
        public void setBinding(UserMission userMission) {
            nullObjectContainer.setVisibility(View.GONE);
            parentContainer.setVisibility(View.VISIBLE);

            userMissionBadgeStatusTxt.setClickable(true);

            /*Ensure the title does not show an empty or "null" value*/
            if (!TextUtils.isEmpty(userMission.getTitle())) {
                userMissionTitle.setText(userMission.getTitle());
            }

            // relativeLayout is hidden only for the row at the last list position and shown for
            // all others.
            if (getAdapterPosition() == listMission.size() - 1) {
                relativeLayout.setVisibility(View.GONE);
            } else {
                relativeLayout.setVisibility(View.VISIBLE);
            }

            /*Ensure the description does not show "null" */
            if (userMission.getRequired_task_count() != null && userMission.getCurrent_task_count() != null) {
                String taskDesc = userMission.getCurrent_task_count() + "/" + userMission.getRequired_task_count() + " mission completed";
                userMissionDesc.setText(taskDesc);
            }

            // The reward texts are cleared first, so a recycled row doesn't keep a previous
            // mission's reward when this mission has no rewards or its first reward is not points.
            userMissionRewardAmountTxt.setText("");
            userMissionRewardTypeTxt.setText("");
            userMissionRewardClaimedTxt.setText("");
            if (userMission.getRewards() != null && userMission.getRewards().size() != 0) {
                Rewards rewards = userMission.getRewards().get(0);
                // Only the first reward is read. The check is a case-sensitive substring match on
                // "points".
                if (rewards.getCurrency_type().contains(REWARD_TYPE_POINTS)) {
                    userMissionRewardClaimedTxt.setText(String.format("%s Points received", rewards.getAmount()));
                    userMissionRewardAmountTxt.setText(String.valueOf(rewards.getAmount()));
                    String currencyType = rewards.getCurrency_type();
                    // Capitalizes the currency type: "points" becomes "P" plus "oints", which is
                    // "Points".
                    userMissionRewardTypeTxt.setText(currencyType.substring(0, 1).toUpperCase(Locale.ROOT) + currencyType.substring(1).toLowerCase());
                }
            }

            // The row has three states: claimed (tick image, "Complete", "Claimed"), achieved but
            // not claimed ("Claim") and neither ("In Progress").
            if (userMission.getIs_claimed()) {
                userMissionClaimedImg.setVisibility(View.VISIBLE);
                userMissionRewardClaimedTxt.setVisibility(View.VISIBLE);
                userMissionStatusContainer.setVisibility(View.INVISIBLE);
                userMissionDesc.setText("Complete");

                userMissionBadgeStatusTxt.setText("Claimed");
                userMissionBadgeStatusContainer.setBackgroundResource(R.drawable.mission_claimed_bg);
                userMissionBadgeStatusTxt.setTextColor(Color.parseColor("#ffffff"));
            } else {
                userMissionClaimedImg.setVisibility(View.INVISIBLE);
                userMissionRewardClaimedTxt.setVisibility(View.GONE);
                userMissionStatusContainer.setVisibility(View.VISIBLE);
                if (userMission.getIs_achieved()) {

                    userMissionBadgeStatusTxt.setText("Claim");
                    userMissionBadgeStatusContainer.setBackgroundResource(R.drawable.mission_achieved_bg);
                    userMissionBadgeStatusTxt.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    userMissionBadgeStatusTxt.setText("In Progress");
                    userMissionBadgeStatusContainer.setBackgroundResource(R.drawable.mission_in_progress_bg);
                    userMissionBadgeStatusTxt.setTextColor(Color.parseColor("#4b4b4b"));
                }
            }

            // The listener captures the mission from this bind and acts only when it is claimable.
            // It flags the position and records it before calling back, so the next bind of that
            // row shows the spinner.
            userMissionBadgeStatusTxt.setOnClickListener(view -> {
                if (userMission.getIs_achieved() && !userMission.getIs_claimed()) {
                    sSelectedItems.put(getAdapterPosition(), true);

                    selectedPosition = getAdapterPosition();
                    userMissionAdapterCallback.onClickClaimedMission(userMission, getAdapterPosition());
                }
            });

            // A flagged row that is now claimed clears its flag and shows the badge again. A
            // flagged row that is still unclaimed keeps the spinner in place of the badge.
            if (sSelectedItems.get(getAdapterPosition())) {
                if (userMission.getIs_claimed()) {
                    userMissionProgressBarLoading.setVisibility(View.GONE);
                    userMissionBadgeStatusTxt.setVisibility(View.VISIBLE);
                    sSelectedItems.put(getAdapterPosition(), false);
                } else {//Not claimed yet
                    userMissionProgressBarLoading.setVisibility(View.VISIBLE);
                    userMissionBadgeStatusTxt.setVisibility(View.INVISIBLE);
                }
            } else {//Not selected
                userMissionProgressBarLoading.setVisibility(View.GONE);
                userMissionBadgeStatusTxt.setVisibility(View.VISIBLE);
            }

            // A missing count is shown as zero, matching the null guard on the description above.
            userMissionProgressBarProgress.setMax(userMission.getRequired_task_count() != null ? userMission.getRequired_task_count() : 0);
            // With counts 3 and 5, the bar shows 3 out of 5, matching the "3/5 mission completed"
            // text set above.
            userMissionProgressBarProgress.setProgress(userMission.getCurrent_task_count() != null ? userMission.getCurrent_task_count() : 0);

            // The time left is recomputed on every bind but shown only for missions that are
            // neither achieved nor claimed.
            userMissionRewardRemainingTime.setText(getUserMissionRemainingTime(userMission.getExpiry_date()));
            userMissionRewardRemainingTime.setVisibility((!userMission.getIs_achieved() && !userMission.getIs_claimed() ? View.VISIBLE : View.GONE));
        }

        /**
         * Shows the load-more placeholder and hides the card for a null entry.
         */
        public void setNullView() {
            nullObjectContainer.setVisibility(View.VISIBLE);
            parentContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Applies one diff result. It keeps the snapshot the diff was computed against, so it can tell
     * whether the list changed while the diff ran.
     */
    public final class SwapItemsObserver extends DisposableObserver<DiffUtil.DiffResult> {

        private List<UserMission> oldMissionList;
        private List<UserMission> newMissionList;
        private UserMissionAdapter adapter;

        private SwapItemsObserver(UserMissionAdapter adapter, List<UserMission> oldMissionList, List<UserMission> newMissionList) {
            this.adapter = adapter;
            this.oldMissionList = oldMissionList;
            this.newMissionList = newMissionList;
        }

        @Override
        public void onNext(DiffUtil.DiffResult diffResult) {
            // The data must be replaced before dispatchUpdatesTo. Otherwise the notify calls
            // describe a list the adapter doesn't hold yet. Spinner flags are reset because
            // positions change with the swap. A placeholder added or removed while the diff ran
            // makes the diff stale, so the list is then redrawn whole.
            boolean changedMeanwhile = !adapter.listMission.equals(oldMissionList);
            // The same list object is cleared and refilled instead of being replaced, so the
            // caller's reference stays shared with the adapter.
            adapter.listMission.clear();
            sSelectedItems = new SparseBooleanArray();
            adapter.listMission.addAll(newMissionList);
            if (changedMeanwhile) {
                adapter.notifyDataSetChanged();
            } else {
                diffResult.dispatchUpdatesTo(adapter);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors are only logged. The list and the displayed rows stay as they were.
            e.printStackTrace();
        }

        @Override
        public void onComplete() {
        }
    }

    /**
     * Drops every pending claim flag and redraws all rows, so every spinner is replaced by its
     * badge.
     */
    public void clearLoadingState() {
        sSelectedItems.clear();
        notifyDataSetChanged();
    }
}
