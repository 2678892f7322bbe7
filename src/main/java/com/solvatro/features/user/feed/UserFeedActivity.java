/*
 * Hosts the user feed fragment under a toolbar with a back arrow. onCreate binds the layout,
 * reuses a fragment already in contentFrame or adds a new one, then calls onViewReady.
 * resolveDaggerDependency builds a component that injects mPresenter and gives the fragment to the
 * view module. The presenter's listeners are set up again after OK results for three request codes
 * and torn down in onDestroy. Back navigation starts the main activity first when it is not
 * running.
 */
package com.solvatro.features.user.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.UserActivityFeedBinding;
import com.solvatro.features.main.MainActivity;
import com.solvatro.internal.di.components.DaggerUserFeedActivityComponent;
import com.solvatro.internal.di.modules.SearchModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.SyncUserActivityModule;
import com.solvatro.internal.di.modules.UserFeedModule;
import com.solvatro.utils.ActivityUtils;

import javax.inject.Inject;

public class UserFeedActivity extends BaseActivity {

    private UserFeedFragment userFeedFragment;
    private UserActivityFeedBinding userActivityFeedBinding;
    @Inject
    public UserFeedPresenter mPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, UserFeedActivity.class);
        // CLEAR_TOP: if an instance is already in the task, the activities above it are removed
        // rather than a duplicate being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the content view and returns the binding whose toolbar setSupportActionBarVies
        // reads, so this must run first.
        userActivityFeedBinding= DataBindingUtil.setContentView(this, R.layout.activity_user_feed);

        setSupportActionBarVies();


        final Bundle extras = getIntent().getExtras();
        if (extras != null) {
            extras.setClassLoader(getClass().getClassLoader());
        }

        // After recreation the fragment manager has already restored the fragment into
        // contentFrame; reusing it avoids adding a second copy.
        userFeedFragment = (UserFeedFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (userFeedFragment == null) {
            userFeedFragment = UserFeedFragment.newInstance(UserFeedActivity.this);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), userFeedFragment, R.id.contentFrame);
        }

        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public void resolveDaggerDependency() {
        // The view module receives userFeedFragment as it is at call time, so this is only useful
        // after onCreate has assigned the fragment; earlier it would get null.
        DaggerUserFeedActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .sharedPreferenceModule(new SharedPreferenceModule())
                .userFeedModule(new UserFeedModule())
                .userFeedViewModule(new UserFeedViewModule(userFeedFragment))
                .syncUserActivityModule(new SyncUserActivityModule())
                .searchModule(new SearchModule())
                .build()
                .inject(UserFeedActivity.this);
    }




    private void setSupportActionBarVies() {
        Toolbar mToolbar = userActivityFeedBinding.userFeedToolbar;
        mToolbar.setTitle(R.string.user_activity_feed_layout_title);
        setSupportActionBar(mToolbar);
        showBackArrow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unlike the tutorial pages, which null this field, this screen sets a resource URI before
        // sending its screen view on the next line.
        SnowPlowTracker.mResourceUri = "me/notifications";
        AnalyticsUtils.sendSnowPlowScreenView(UserFeedActivity.class.getSimpleName(), UserFeedFragment.class.getSimpleName(), "user-feed");
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Logs the toolbar back tap before taking the same path as the system back button.
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar", null, null, "back",  -1, -1, null, null);
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        // Results for request codes 378, 987 and 648 with RESULT_OK all rerun setupListeners when
        // a presenter exists; every other result goes only to super.
        if (requestCode == 378) {
            if (resultCode == Activity.RESULT_OK) {
                if (mPresenter != null) {
                    //TODO as some time presenter is null
                    mPresenter.setupListeners();

                }
            }
        }else if(requestCode ==987 && resultCode ==Activity.RESULT_OK){
            if (mPresenter != null) {
                mPresenter.setupListeners();
            }
        }else if(requestCode ==648 && resultCode ==Activity.RESULT_OK){
            if (mPresenter != null) {
                mPresenter.setupListeners();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onBackPressed() {
        // When the main activity is not alive, it is started first so leaving this screen lands on
        // the main screen; this activity finishes either way.
        if(!SolvatroApplication.IS_MAIN_ACTIVITY_ALIVE.get()){
            MainActivity.start(UserFeedActivity.this);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // Null-checked because injection may not have set the presenter.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
