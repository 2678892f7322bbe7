package com.solvatro.features.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.DeleteAccountBinding;
import com.solvatro.internal.di.components.DaggerDeleteAccountActivityComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.AuthenticationModule;
import com.solvatro.utils.ActivityUtils;

import javax.inject.Inject;

/**
 * Deletes the signed-in account after the server's deletable check and the user's confirmation.
 */
public final class DeleteAccountActivity extends BaseActivity {
    /**
     * Set by DeleteAccountActivity_MembersInjector. It may still be null when onDestroy() runs,
     * which is why that method checks for null.
     */
    @Inject
    public DeleteAccountPresenter mPresenter;

    private DeleteAccountFragment mDeleteAccountFragment;

    /**
     * Starts the screen without extras, because it reads no arguments from its intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, DeleteAccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeleteAccountBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_delete_account);
        Toolbar toolbar = binding.deletAccountToolbar;
        toolbar.setTitle(getString(R.string.delete_account));
        setSupportActionBar(toolbar);
        showBackArrow();

        // After a recreation, the fragment manager gives back the earlier fragment, so it is
        // reused instead of a second one being added to contentFrame. A restored fragment has no
        // activity field and falls back on getActivity().
        mDeleteAccountFragment = (DeleteAccountFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mDeleteAccountFragment == null) {
            mDeleteAccountFragment = DeleteAccountFragment.getInstance(DeleteAccountActivity.this);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mDeleteAccountFragment, R.id.contentFrame);
        }

        // Called last, so that the fragment exists before it is handed to the view module.
        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public void onResume() {
        super.onResume();
        AnalyticsUtils.sendSnowPlowScreenView(DeleteAccountActivity.class.getSimpleName(),
                DeleteAccountFragment.class.getSimpleName(), "delete-account");
    }

    @Override
    public void resolveDaggerDependency() {
        // Hands mDeleteAccountFragment to the view module, so this must run after onCreate() has
        // set that field. A null fragment is rejected by the view factory's null check.
        DaggerDeleteAccountActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .deleteAccountViewModule(new DeleteAccountViewModule(mDeleteAccountFragment))
                .authenticationModule(new AuthenticationModule())
                .build()
                .inject(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar back arrow closes the screen without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Lets the presenter drop the fragment and dispose its use cases before the activity is
        // destroyed.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
