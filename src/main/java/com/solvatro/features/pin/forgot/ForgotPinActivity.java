package com.solvatro.features.pin.forgot;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.ActivityForgotPinBinding;
import com.solvatro.internal.di.components.DaggerForgotPinActivityComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.PinModule;
import com.solvatro.utils.ActivityUtils;

import javax.inject.Inject;

/**
 * Sets a new PIN with the reset code that the PIN reset mail carries. It is opened from the
 * mail's link (the code in its "token" query parameter) or with the code as an extra.
 */
public final class ForgotPinActivity extends BaseActivity {
    public static final String EXTRA_RESET_TOKEN = "extra_reset_token";

    @Inject
    public ForgotPinPresenter mPresenter;

    private ForgotPinFragment mForgotPinFragment;
    private String mResetToken;

    /**
     * The extra is read before any link data, so a non-null token passed here wins over a URI.
     */
    public static void start(Context context, String resetToken) {
        Intent intent = new Intent(context, ForgotPinActivity.class);
        intent.putExtra(EXTRA_RESET_TOKEN, resetToken);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityForgotPinBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_pin);
        Toolbar toolbar = binding.forgotPinToolbar;
        toolbar.setTitle(getString(R.string.activity_update_pin));
        setSupportActionBar(toolbar);
        showBackArrow();

        // Read before onViewReady, so getResetToken() already returns the code when the injected
        // objects are built.
        mResetToken = readResetToken(getIntent());

        // The same frame id is used both to look up the fragment and to add it.
        final int contentFrameId = binding.contentFrame.getId();
        // A restored fragment is reused after a configuration change; a new one is added only on
        // first creation.
        mForgotPinFragment = (ForgotPinFragment) getSupportFragmentManager().findFragmentById(contentFrameId);
        if (mForgotPinFragment == null) {
            mForgotPinFragment = ForgotPinFragment.getInstance(ForgotPinActivity.this);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mForgotPinFragment, contentFrameId);
        }

        // Called last, so that the fragment exists before it is handed to the view module.
        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendSnowPlowScreenView(ForgotPinActivity.class.getSimpleName(),
                ForgotPinFragment.class.getSimpleName(), "forgot-pin");
    }

    @Override
    public void resolveDaggerDependency() {
        DaggerForgotPinActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .forgotPinViewModule(new ForgotPinViewModule(mForgotPinFragment))
                .pinModule(new PinModule())
                .build()
                .inject(this);
    }

    public String getResetToken() {
        return mResetToken;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // mPresenter stays null if injection never ran; otherwise the presenter is released before
        // the activity goes away.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Tries the extra first, then the link's "token" query parameter; returns null when neither is
     * present. An empty-string extra counts as present and is returned.
     */
    private static String readResetToken(Intent intent) {
        if (intent == null) {
            return null;
        }
        if (intent.getStringExtra(EXTRA_RESET_TOKEN) != null) {
            return intent.getStringExtra(EXTRA_RESET_TOKEN);
        }
        Uri data = intent.getData();
        // A link such as "...?token=abc" gives "abc"; a link without the parameter gives null.
        return data != null ? data.getQueryParameter("token") : null;
    }
}
