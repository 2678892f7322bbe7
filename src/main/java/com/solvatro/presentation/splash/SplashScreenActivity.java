package com.solvatro.presentation.splash;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.SplashScreenActivityBinding;
import com.solvatro.internal.di.components.DaggerSplashScreenComponent;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.features.main.MainActivity;
import com.solvatro.presentation.tutorial.TutorialActivity;

import org.json.JSONObject;

import javax.inject.Inject;

import io.branch.referral.Branch;

/**
 * The launcher. It starts the Branch session, whose deep-link path ("$deeplink_path") the tutorial
 * carries to the sign-in screen, and sends a first run to the tutorial and later runs to the main
 * screen, which offers sign-in itself.
 */
public class SplashScreenActivity extends BaseActivity implements SplashScreenContract.View {
    private static final String BRANCH_DEEPLINK_PATH = "$deeplink_path";

    @Inject
    public SplashScreenPresenter mPresenter;

    private SplashScreenActivityBinding mBinding;
    private String mDeeplinkPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_splash_screen);
        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public void resolveDaggerDependency() {
        DaggerSplashScreenComponent.builder()
                .applicationComponent(getApplicationComponent())
                .sharedPreferenceModule(new SharedPreferenceModule())
                .splashScreenViewModule(new SplashScreenViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The path of a Branch link is known once the session has been resolved; opened from a
        // link, the next screen is chosen only then, so a first run's tutorial carries it on to
        // the sign-in screen.
        Uri data = getIntent().getData();
        Branch.sessionBuilder(this).withCallback((JSONObject referringParams, io.branch.referral.BranchError error) -> {
            if (error == null && referringParams != null && referringParams.has(BRANCH_DEEPLINK_PATH)) {
                mDeeplinkPath = referringParams.optString(BRANCH_DEEPLINK_PATH);
            }
            if (data != null) mPresenter.setupListeners();
        }).withData(data).init();
        if (data == null) mPresenter.setupListeners();
    }

    @Override
    public void setPresenter(SplashScreenContract.Presenter presenter) {
    }

    @Override
    public void startTutorialScreen() {
        if (TextUtils.isEmpty(mDeeplinkPath)) {
            TutorialActivity.start(this);
        } else {
            TutorialActivity.start(this, mDeeplinkPath);
        }
        finish();
    }

    @Override
    public void startMainScreen() {
        MainActivity.start(this);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) mPresenter.onDestroy();
        super.onDestroy();
    }
}
