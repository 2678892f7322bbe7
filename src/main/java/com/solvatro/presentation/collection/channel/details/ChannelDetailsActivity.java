package com.solvatro.presentation.collection.channel.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SnowPlowTracker;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.CollectionsActivityBinding;
import com.solvatro.domain.model.Channel;
import com.solvatro.internal.di.components.DaggerChannelDetailsActivityComponent;
import com.solvatro.internal.di.modules.ChannelsModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.features.main.MainActivity;
import com.solvatro.utils.ActivityUtils;

import javax.inject.Inject;

/**
 * Channel page: hosts the details fragment (editions, their playlists and videos) and the follow
 * button in the toolbar.
 */
public class ChannelDetailsActivity extends BaseActivity {
    private static final String EXTRAS_CHANNEL_URI = "extras_channel_uri";
    /**
     * Only start() sets this; intents from startNewTask leave it false, which marks an entry from
     * outside the app.
     */
    private static final String EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP = "extras_is_open_from_inside_the_app";

    @Inject
    public ChannelDetailsPresenter mPresenter;

    private String mChannelUri;
    private Channel mChannel;
    private ChannelDetailsFragment mChannelDetailsFragment;
    private Toolbar mToolbar;
    private AppCompatButton followingButton;
    private boolean mIsLoggedInUser;
    private boolean mIsOpenFromInsideTheApp;

    /**
     * The channel URI has the form "channels/<slug>".
     */
    public static void start(Context context, String channelUri) {
        Intent intent = new Intent(context, ChannelDetailsActivity.class);
        intent.putExtra(EXTRAS_CHANNEL_URI, channelUri);
        intent.putExtra(EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP, true);
        context.startActivity(intent);
    }

    public static void startUsingSlug(Context context, String channelSlug) {
        // For example, the slug "news" becomes "channels/news".
        start(context, "channels/" + channelSlug);
    }

    /**
     * Used from a non-activity context, so NEW_TASK is required.
     */
    public static void startNewTask(Context context, String channelSlug, String pageUrl) {
        Intent intent = new Intent(context, ChannelDetailsActivity.class);
        intent.putExtra(EXTRAS_CHANNEL_URI, "channels/" + channelSlug);
        intent.putExtra("extras_url_query_string", pageUrl);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void resolveDaggerDependency() {
        // The view module is built from mChannelDetailsFragment, so this must run after that field
        // is set; before that the module gets null.
        DaggerChannelDetailsActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .channelDetailsViewModule(new ChannelDetailsViewModule(mChannelDetailsFragment))
                .channelsModule(new ChannelsModule())
                .sharedPreferenceModule(new SharedPreferenceModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        CollectionsActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_collections_details);
        mToolbar = binding.collectionActivityToolbar;
        followingButton = binding.followActionbarMenuBtn;

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Lets the bundle unparcel app classes if an extra holds one.
            extras.setClassLoader(getClass().getClassLoader());
            mChannelUri = extras.getString(EXTRAS_CHANNEL_URI);
            // Defaults to false, so a missing extra counts as opened from outside.
            mIsOpenFromInsideTheApp = extras.getBoolean(EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP, false);
        }
        // With no title yet the app name shows until setChannel supplies one.
        setActionBarTitle(null);

        // Checks run in order: network, then login, then a loaded channel with no request in
        // flight.
        followingButton.setOnClickListener(v -> {
            if (!isInternetAvailable()) {
                displayToastMessage(getResources().getString(R.string.no_internet_to_continue_alert_message));
            } else if (!mIsLoggedInUser) {
                LoginScreenActivity.start(this, "login_from_channel", true);
            } else if (mPresenter != null && mChannel != null && followingButton.isClickable()) {
                // Clickable doubles as an in-flight flag until the server answers.
                followingButton.setClickable(false);
                followOrUnFollowChannel();
            }
        });

        mChannelDetailsFragment = (ChannelDetailsFragment)
                getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        // After recreation the fragment manager restores the fragment, so it is reused rather than
        // added twice.
        if (mChannelDetailsFragment == null) {
            mChannelDetailsFragment = ChannelDetailsFragment.getInstance(this, mChannelUri);
            ActivityUtils.addFragmentToActivity(
                    getSupportFragmentManager(), mChannelDetailsFragment, R.id.contentFrame);
        }
        onViewReady(savedInstanceState, getIntent());
    }

    private void followOrUnFollowChannel() {
        // Only an unfollow asks for confirmation; following goes straight to the presenter.
        if (followingButton.isActivated()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.un_follow_tag_confirmation_dialog_body_text));
            builder.setTitle(getResources().getString(R.string.un_follow_tag_confirmation_dialog_title_text));
            // Not cancelable, so the dialog cannot close without a choice and leave the button
            // disabled.
            builder.setCancelable(false);
            builder.setNegativeButton(getResources().getString(R.string.cancel),
                    (dialog, which) -> followingButton.setClickable(true));
            builder.setPositiveButton(getResources().getString(R.string.okay),
                    (dialog, which) -> mPresenter.sendRemoveChannelFromFollowingRequest(mChannel.getSlug()));
            builder.create().show();
        } else {
            mPresenter.sendStartToFollowingChannelRequest(mChannel.getSlug());
        }
    }

    /**
     * Starts false, so follow clicks go to the login screen until this is set.
     */
    public void setIsLoggedInUser(boolean isLoggedInUser) {
        mIsLoggedInUser = isLoggedInUser;
    }

    /**
     * Expects a non-null channel; the follow button becomes visible only once a channel is known.
     */
    public void setChannel(Channel channel) {
        mChannel = channel;
        setActionBarTitle(channel.getTitle());
        setFollowingBtnValues(channel.isHas_subscribed());
        followingButton.setVisibility(View.VISIBLE);

        AnalyticsUtils.sendFirebaseScreenView(this, channel.getUri(), ChannelDetailsActivity.class.getSimpleName());
        setSnowPlowScreenView();
    }

    public void setHasInteractedWithChannel(boolean hasSubscribed) {
        setFollowingBtnValues(hasSubscribed);
        followingButton.setClickable(true);
    }

    public void setHasInteractedWithChannelIsFailed() {
        followingButton.setClickable(true);
    }

    private void setFollowingBtnValues(boolean isFollowing) {
        // The activated state doubles as the following flag read by followOrUnFollowChannel.
        if (isFollowing) {
            followingButton.setText(getResources().getString(R.string.following_tag_btn_txt));
            followingButton.setActivated(true);
        } else {
            followingButton.setText(getResources().getString(R.string.follow_tag_btn_txt));
            followingButton.setActivated(false);
        }
    }

    private void setSnowPlowScreenView() {
        if (mChannel != null) {
            // This field is a shared static, so it is set to this channel's uri on every resume
            // before the screen view is sent.
            SnowPlowTracker.mResourceUri = mChannel.getUri();
            AnalyticsUtils.sendSnowPlowScreenView(ChannelDetailsActivity.class.getSimpleName(),
                    ChannelDetailsFragment.class.getSimpleName(), "channel-details");
        }
    }

    public void setActionBarTitle(String title) {
        if (!TextUtils.isEmpty(title)) {
            mToolbar.setTitle(title);
        } else {
            mToolbar.setTitle(getResources().getString(R.string.app_name));
        }
        // The toolbar is set as the action bar again on each title change.
        setSupportActionBar(mToolbar);
        showBackArrow();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Does nothing until setChannel has stored a channel.
        setSnowPlowScreenView();
    }

    /**
     * When the screen was reached from outside the app and MainActivity is not running, the browse
     * tab is opened so that back does not leave the user with no app screen.
     */
    private void onBackPressHandle() {
        if (!SolvatroApplication.IS_MAIN_ACTIVITY_ALIVE.get() && !mIsOpenFromInsideTheApp)
            MainActivity.start(this, R.id.bottom_nav_browse);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar", null, null, "back", -1, -1, null, null);
            // Runs before finish so the browse tab opens as this screen closes.
            onBackPressHandle();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        onBackPressHandle();
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Null if dependency injection has not run.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
