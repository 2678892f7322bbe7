package com.solvatro.features.pin.create_and_update;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.ActivityUpdatePinBinding;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.internal.di.components.DaggerUpdatePinActivityComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.PinModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.utils.ActivityUtils;

import javax.inject.Inject;

/**
 * Creates the parental PIN, or changes it when one is set. Opened from settings and from the
 * video screen when a video asks for a PIN that the user has not set yet.
 */
public final class UpdatePinActivity extends BaseActivity {
    @Inject
    public UpdatePinPresenter mPresenter;

    private ActivityUpdatePinBinding binding;
    private UpdatePinFragment mUpdatePinFragment;

    /**
     * No extras are passed; the screen decides between create and update from the profile the
     * presenter loads.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, UpdatePinActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_pin);
        Toolbar toolbar = binding.updatePinToolbar;
        toolbar.setTitle(getString(R.string.activity_create_pin_title));
        setSupportActionBar(toolbar);
        showBackArrow();

        // After a configuration change the fragment manager restores the existing fragment, so a
        // new one is added only on first creation.
        mUpdatePinFragment = (UpdatePinFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mUpdatePinFragment == null) {
            mUpdatePinFragment = UpdatePinFragment.getInstance(UpdatePinActivity.this);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mUpdatePinFragment, R.id.contentFrame);
        }

        // Called last, so that the fragment exists before it is handed to the view module.
        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendSnowPlowScreenView(UpdatePinActivity.class.getSimpleName(),
                UpdatePinFragment.class.getSimpleName(), "update-pin");
    }

    @Override
    public void resolveDaggerDependency() {
        // The view module takes mUpdatePinFragment, so this must run after the fragment is found
        // or added. Building the presenter runs setupListeners, which registers it on the fragment
        // and starts the profile load.
        DaggerUpdatePinActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .updatePinViewModule(new UpdatePinViewModule(mUpdatePinFragment))
                .userInformationModule(new UserInformationModule())
                .pinModule(new PinModule())
                .build()
                .inject(this);
    }

    /**
     * The title says create or update, after has_pin_set.
     */
    public void setUserInformation(UserInformation userInformation) {
        binding.setUserInformation(userInformation);
        if (getSupportActionBar() != null) {
            // A null profile counts as having no PIN, so the create title shows.
            getSupportActionBar().setTitle(userInformation != null && userInformation.isHas_pin_set()
                    ? getString(R.string.activity_update_pin)
                    : getString(R.string.activity_create_pin_title));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow logs the tap, then closes only this screen.
        if (item.getItemId() == android.R.id.home) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar",
                    null, null, "back", -1, -1, null, null);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // mPresenter stays null if injection never ran. Otherwise the presenter drops its view and
        // disposes its use cases before the activity goes away.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
