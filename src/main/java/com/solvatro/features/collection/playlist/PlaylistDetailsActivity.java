package com.solvatro.features.collection.playlist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.ActivityPlaylistDetailsBinding;
import com.solvatro.domain.model.Playlist;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.video.VideoDetailsActivity;
import com.solvatro.internal.di.components.DaggerPlaylistDetailsActivityComponent;
import com.solvatro.internal.di.modules.LikedFilmsModule;
import com.solvatro.internal.di.modules.PlaylistModule;
import com.solvatro.internal.di.modules.QueuedFilmsModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.presentation.collection.playlist.PlaylistDetailsViewModule;
import com.solvatro.utils.ActivityUtils;

import javax.inject.Inject;

/**
 * Hosts a playlist's details fragment under a toolbar showing the playlist's title. Reports back
 * (RESULT_OK) when the playlist was changed or deleted here.
 */
public class PlaylistDetailsActivity extends BaseActivity {
    private static final String EXTRAS_PLAYLIST_UID = "extras_playlist_uid";
    private static final String EXTRAS_USER_VANITY = "extras_user_vanity";
    private static final String EXTRAS_VIDEO_UID = "extras_video_uid";
    private static final String EXTRAS_IS_PRIVATE = "extras_is_private";
    private static final String EXTRAS_IS_OWN_PROFILE = "extras_is_own_profile";
    private static final String EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP = "extras_is_open_from_inside_the_app";

    @Inject
    public PlaylistDetailsPresenter mPresenter;

    private ActivityPlaylistDetailsBinding binding;
    private PlaylistDetailsFragment mPlaylistDetailsFragment;
    private String mPlaylistUid;
    private String mUserVanity;
    private boolean mIsOpenFromInsideTheApp;

    public static void startOpenFromInside(Context context, String playlistUid, String userVanity, boolean isPrivate, boolean isOwnProfile) {
        Intent intent = new Intent(context, PlaylistDetailsActivity.class);
        intent.putExtra(EXTRAS_PLAYLIST_UID, playlistUid);
        intent.putExtra(EXTRAS_USER_VANITY, userVanity);
        intent.putExtra(EXTRAS_IS_PRIVATE, isPrivate);
        intent.putExtra(EXTRAS_IS_OWN_PROFILE, isOwnProfile);
        intent.putExtra(EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP, true);
        context.startActivity(intent);
    }

    /**
     * Also marks the screen as opened from inside the app. The deep-link query travels under
     * "extras_url_query_string".
     */
    public static void start(Context context, String playlistUid, String userVanity, boolean isPrivate, boolean isOwnProfile, String deepLinkQueryString) {
        Intent intent = new Intent(context, PlaylistDetailsActivity.class);
        intent.putExtra(EXTRAS_PLAYLIST_UID, playlistUid);
        intent.putExtra(EXTRAS_USER_VANITY, userVanity);
        intent.putExtra(EXTRAS_IS_PRIVATE, isPrivate);
        intent.putExtra(EXTRAS_IS_OWN_PROFILE, isOwnProfile);
        intent.putExtra(EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP, true);
        intent.putExtra("extras_url_query_string", deepLinkQueryString);
        context.startActivity(intent);
    }

    /**
     * Used from a non-activity context, so NEW_TASK is required. A video uid, when given, opens
     * that video of the playlist on top.
     */
    public static void startFromPushNotification(Context context, String playlistUid, String userVanity, String videoUid) {
        // Sets no inside-app flag. Back from here therefore opens the main screen when
        // MainActivity is not alive.
        Intent intent = new Intent(context, PlaylistDetailsActivity.class);
        intent.putExtra(EXTRAS_PLAYLIST_UID, playlistUid);
        intent.putExtra(EXTRAS_USER_VANITY, userVanity);
        intent.putExtra(EXTRAS_VIDEO_UID, videoUid);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void resolveDaggerDependency() {
        // Uses mPlaylistDetailsFragment as it stands at call time, so this must run after onCreate
        // has set the fragment. Otherwise the view module gets null.
        DaggerPlaylistDetailsActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .playlistDetailsViewModule(new PlaylistDetailsViewModule(mPlaylistDetailsFragment))
                .playlistModule(new PlaylistModule())
                .userInformationModule(new UserInformationModule())
                .likedFilmsModule(new LikedFilmsModule())
                .queuedFilmsModule(new QueuedFilmsModule())
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_playlist_details);

        String videoUid = null;
        Bundle extras = getIntent().getExtras();
        // Without extras, the uid and vanity stay null and the inside-app flag stays false.
        if (extras != null) {
            mPlaylistUid = extras.getString(EXTRAS_PLAYLIST_UID);
            mUserVanity = extras.getString(EXTRAS_USER_VANITY);
            videoUid = extras.getString(EXTRAS_VIDEO_UID);
            mIsOpenFromInsideTheApp = extras.getBoolean(EXTRAS_IS_OPEN_FROM_INSIDE_THE_APP, false);
        }
        // The app name stands as title until setActionBartValues receives the playlist.
        setToolbarTitle(null);

        // After recreation the fragment manager already holds the fragment. Reusing it keeps a
        // second copy out of contentFrame.
        mPlaylistDetailsFragment = (PlaylistDetailsFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        if (mPlaylistDetailsFragment == null) {
            mPlaylistDetailsFragment = PlaylistDetailsFragment.getInstance(this, mPlaylistUid, mUserVanity);
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mPlaylistDetailsFragment, R.id.contentFrame);
        }
        // Kept after the fragment lookup so mPlaylistDetailsFragment is set before this runs.
        onViewReady(savedInstanceState, getIntent());

        // Only on first creation, so a rotation does not open the video again. The video gets
        // "playlists/" plus the uid, for example "playlists/p1".
        if (savedInstanceState == null && !TextUtils.isEmpty(videoUid)) {
            VideoDetailsActivity.start(this, videoUid, "playlists/" + mPlaylistUid);
        }
    }

    public String getPlaylistUid() {
        return mPlaylistUid;
    }

    public void setActionBartValues(Playlist playlist) {
        setToolbarTitle(playlist.getTitle());
        // Screen path example: vanity "u1" and uid "p1" give "users/u1/playlists/p1".
        AnalyticsUtils.sendFirebaseScreenView(this, "users/" + mUserVanity + "/playlists/" + mPlaylistUid,
                PlaylistDetailsActivity.class.getSimpleName());
    }

    public void setPlaylistModifiedOrDeleted() {
        // Only RESULT_OK is set here. If nothing changed, the caller receives the default canceled
        // result.
        setResult(Activity.RESULT_OK);
    }

    private void setToolbarTitle(String title) {
        // A null or empty title falls back to the app name. The toolbar is installed as the action
        // bar on every call, then the back arrow is shown again.
        binding.playlistDetailsToolbar.setTitle(!TextUtils.isEmpty(title) ? title : getResources().getString(R.string.app_name));
        setSupportActionBar(binding.playlistDetailsToolbar);
        showBackArrow();
    }

    /**
     * When the screen was reached from outside the app and MainActivity is not running, the main
     * screen is opened so that back does not leave the user with no app screen.
     */
    private void onBackPressHandle() {
        if (!SolvatroApplication.IS_MAIN_ACTIVITY_ALIVE.get() && !mIsOpenFromInsideTheApp)
            MainActivity.start(this);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The toolbar home button and the back key both go through this check before the
            // screen closes.
            onBackPressHandle();
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        onBackPressHandle();
        // The check runs before super, which finishes the activity.
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // mPresenter is null when injection never ran.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
