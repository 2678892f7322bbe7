package com.solvatro.features.user.mission;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.UserMissionActivityBinding;
import com.solvatro.databinding.UserMissionFragmentBinding;
import com.solvatro.domain.model.mission.UserMission;
import com.solvatro.features.adapter.UserMissionAdapter;
import com.solvatro.features.main.MainActivity;
import com.solvatro.internal.di.components.DaggerUserMissionComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.UserMissionModule;

import java.util.List;

import javax.inject.Inject;

/**
 * The user's missions. An achieved mission's reward is claimed from its row; the server then
 * credits it to the user's balance.
 */
public class UserMissionActivity extends BaseActivity implements UserMissionContract.View,
        UserMissionAdapter.UserMissionAdapterCallback {

    /**
     * Not private, because field injection writes it directly.
     */
    @Inject
    public UserMissionPresenter mPresenter;

    /**
     * Set only through setPresenter; every call through it is skipped while it is null.
     */
    private UserMissionContract.Presenter mContractPresenter;
    private UserMissionFragmentBinding mMissionBinding;
    private UserMissionAdapter mUserMissionAdapter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserMissionActivity.class));
    }

    /**
     * Opened from a push (mission, level or transaction), outside any activity.
     */
    public static void startFromPush(Context context) {
        Intent intent = new Intent(context, UserMissionActivity.class);
        // NEW_TASK lets a non-activity context start this; CLEAR_TOP finishes any activities above
        // an existing instance in the task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserMissionActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_user_mission);
        // The third argument attaches the fragment layout to contentFrame at once.
        mMissionBinding = UserMissionFragmentBinding.inflate(getLayoutInflater(), binding.contentFrame, true);
        setSupportActionBar(binding.userMissionToolbar);
        showBackArrow();

        mMissionBinding.userMissionRecyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mMissionBinding.swipeRefresh.setOnRefreshListener(() -> {
            // The refresh spinner stops at once, not when loading ends.
            mMissionBinding.swipeRefresh.setRefreshing(false);
            if (mContractPresenter != null) mContractPresenter.loadUserMissions();
        });

        // mContractPresenter is only set through setPresenter, so the load below is skipped if
        // that has not happened by now.
        onViewReady(savedInstanceState, getIntent());
        if (mContractPresenter != null) mContractPresenter.loadUserMissions();
    }

    @Override
    public void resolveDaggerDependency() {
        // This activity is both the view handed to the module and the injection target.
        DaggerUserMissionComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .userMissionViewModule(new UserMissionViewModule(this))
                .userMissionModule(new UserMissionModule())
                .build()
                .inject(this);
    }

    @Override
    public void setPresenter(UserMissionContract.Presenter presenter) {
        mContractPresenter = presenter;
    }

    @Override
    public void displayLoadingLayout() {
        mMissionBinding.userMissionLoadingLayout.setVisibility(View.VISIBLE);
        mMissionBinding.noInternetLayout.setVisibility(View.GONE);
        mMissionBinding.userMissionRecyclerview.setVisibility(View.GONE);
    }

    @Override
    public void displayNoInternetLayout() {
        mMissionBinding.userMissionLoadingLayout.setVisibility(View.GONE);
        mMissionBinding.noInternetLayout.setVisibility(View.VISIBLE);
        mMissionBinding.userMissionRecyclerview.setVisibility(View.GONE);
    }

    @Override
    public void displayUserMissions(List<UserMission> userMissions) {
        mMissionBinding.userMissionLoadingLayout.setVisibility(View.GONE);
        mMissionBinding.noInternetLayout.setVisibility(View.GONE);
        mMissionBinding.userMissionRecyclerview.setVisibility(View.VISIBLE);
        // The old adapter gets setDisposeCompositeDisposable before a new adapter replaces it.
        if (mUserMissionAdapter != null) mUserMissionAdapter.setDisposeCompositeDisposable();
        mUserMissionAdapter = new UserMissionAdapter(userMissions, this);
        mMissionBinding.userMissionRecyclerview.setAdapter(mUserMissionAdapter);
    }

    @Override
    public void onClickClaimedMission(UserMission userMission, int position) {
        // Logged before the connectivity check, so taps made offline are counted too.
        AnalyticsUtils.sendAnalyticsUIEvents("click-item-button", "ui/missions", "missions/" + userMission.getId(),
                "mission-list-item", "claim", -1, -1, null, null);
        if (!isInternetAvailable()) {
            // Offline: the row's loading state is cleared and no claim is sent.
            if (mUserMissionAdapter != null) mUserMissionAdapter.clearLoadingState();
            displayToastMessage(getString(R.string.no_internet_to_continue_alert_message));
        } else if (mContractPresenter != null) {
            mContractPresenter.claimMission(userMission, position);
        }
    }

    @Override
    public void onMissionClaimed(UserMission userMission, int position) {
        // The list is read again: the claimed mission now shows as claimed.
        if (mContractPresenter != null) mContractPresenter.loadUserMissions();
    }

    @Override
    public void onMissionClaimFailed() {
        if (mUserMissionAdapter != null) mUserMissionAdapter.clearLoadingState();
    }

    @Override
    public void launchTokenExpiredActivity() {
        startExpiredTokenActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up goes through the same path as back.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Opened from a push, this screen may have no main screen under it; one is started so
        // leaving here lands on it.
        if (!SolvatroApplication.IS_MAIN_ACTIVITY_ALIVE.get()) {
            MainActivity.start(this);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // The adapter is released first, then the presenter, then super.
        if (mUserMissionAdapter != null) mUserMissionAdapter.setDisposeCompositeDisposable();
        if (mPresenter != null) mPresenter.onDestroy();
        super.onDestroy();
    }
}
