package com.solvatro.features.user.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.UserProfileBinding;
import com.solvatro.databinding.UserProfileFragmentBinding;
import com.solvatro.domain.model.User;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.point_reward.ExperiencePoints;
import com.solvatro.features.main.MainActivity;
import com.solvatro.features.user.mission.UserMissionActivity;
import com.solvatro.features.user.transaction.WalletActivity;
import com.solvatro.internal.di.components.DaggerUserProfileComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.UserInformationModule;
import com.solvatro.internal.di.modules.UserModule;
import com.solvatro.presentation.user.profile.UserProfileContract;
import com.solvatro.presentation.user.profile.UserProfilePresenter;
import com.solvatro.presentation.user.profile.UserProfileViewModule;
import com.solvatro.presentation.user.profile.tabs.UserProfilePagerAdapter;
import com.solvatro.utils.BindingUtils;
import com.solvatro.utils.ImageLoadingHelper;

import javax.inject.Inject;

/**
 * A user's profile: the header (picture, name, bio) and the tabs of their films, likes, playlists
 * and, on the own profile, watch later. The own profile also leads to missions and the wallet.
 */
public class UserProfileActivity extends BaseActivity implements UserProfileContract.View {
    /**
     * Intent extra keys. The vanity may be missing for the own profile; it is then filled from the
     * own information.
     */
    private static final String EXTRA_USER_VANITY = "extra_user_vanity";
    private static final String EXTRA_URL_QUERY_STRING = "extra_url_query_string";

    @Inject
    public UserProfilePresenter mPresenter;

    private UserProfileContract.Presenter mContractPresenter;
    private UserProfileBinding mBinding;
    private UserProfileFragmentBinding mTabsBinding;
    private String mUserVanity;
    private UserInformation mUserInformation;
    private User mUser;
    private boolean isPlaylistModified;

    /**
     * Opens the profile with no URL query string, so that extra is stored as null.
     */
    public static void start(Context context, String userVanity) {
        start(context, userVanity, null);
    }

    public static void start(Context context, String userVanity, String queryString) {
        context.startActivity(getStartIntent(context, userVanity, queryString));
    }

    /**
     * Started from outside an activity (a push), so the screen gets a task of its own.
     */
    public static void startActivityNewTask(Context context, String userVanity, String queryString) {
        Intent intent = getStartIntent(context, userVanity, queryString);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static Intent getStartIntent(Context context, String userVanity, String queryString) {
        Intent intent = new Intent(context, UserProfileActivity.class);
        intent.putExtra(EXTRA_USER_VANITY, userVanity);
        intent.putExtra(EXTRA_URL_QUERY_STRING, queryString);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_user_profile);
        // The tabs layout is inflated into contentFrame and attached there, so the views of
        // mTabsBinding are part of this screen.
        mTabsBinding = UserProfileFragmentBinding.inflate(getLayoutInflater(), mBinding.contentFrame, true);
        mUserVanity = getIntent().getStringExtra(EXTRA_USER_VANITY);
        mURLQueryString = getIntent().getStringExtra(EXTRA_URL_QUERY_STRING);

        mBinding.userInformationToolbar.setTitle("");
        setSupportActionBar(mBinding.userInformationToolbar);
        showBackArrow();

        mBinding.userProfileMissionBtn.setOnClickListener(view -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/profile", null, null, "missions", -1, -1, null, null);
            UserMissionActivity.start(this);
        });
        mBinding.userProfileWalletBtn.setOnClickListener(view -> {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/profile", null, null, "wallet", -1, -1, null, null);
            WalletActivity.start(this);
        });
        // The tabs stay behind the loading layout until displayUserProfile or displayUserNotFound
        // runs.
        displayLoadingLayout();

        // mContractPresenter is only set through setPresenter, so it can still be null at the call
        // below, which is why that call is guarded.
        onViewReady(savedInstanceState, getIntent());
        // The own information comes first: the tabs depend on whether this is the own profile.
        if (mContractPresenter != null) mContractPresenter.getUserInformation(true);
    }

    @Override
    public void resolveDaggerDependency() {
        DaggerUserProfileComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .userProfileViewModule(new UserProfileViewModule(this))
                .userInformationModule(new UserInformationModule())
                .userModule(new UserModule())
                .build()
                .inject(this);
    }

    /**
     * Only the loading layout shows. The empty state, tab bar and pager are hidden.
     */
    private void displayLoadingLayout() {
        mTabsBinding.userProfileLoadingLayout.setVisibility(View.VISIBLE);
        mTabsBinding.emptyUserProfileLayout.setVisibility(View.GONE);
        mTabsBinding.userProfileTabLayout.setVisibility(View.GONE);
        mTabsBinding.userProfileViewpager.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(UserProfileContract.Presenter presenter) {
        mContractPresenter = presenter;
    }

    @Override
    public void setUserProfileInformation(UserInformation userInformation, ImageLoadingHelper imageLoadingHelper) {
        // Only the first own information triggers the profile load. Later updates just replace
        // mUserInformation and don't reload the profile.
        boolean isFirstTime = mUserInformation == null;
        mUserInformation = userInformation;
        // With no vanity in the intent, the own vanity is used, which makes isOwnProfile true.
        if (TextUtils.isEmpty(mUserVanity)) mUserVanity = userInformation.getVanity();
        if (isFirstTime && mContractPresenter != null) {
            mContractPresenter.loadUserProfile(true);
        }
    }

    @Override
    public void displayUserProfile(User user, ImageLoadingHelper imageLoadingHelper) {
        mUser = user;
        // The binding's first pass clears the header; it runs before the user's values are set.
        mBinding.executePendingBindings();
        mBinding.userProfileHeaderLoadingLayout.setVisibility(View.GONE);
        mBinding.userProfileTxtNameLoading.setVisibility(View.GONE);
        mBinding.userInformationContainerBioLoading.setVisibility(View.GONE);
        mBinding.userProfileTxtName.setText(user.getFull_name());
        // A profile image comes first, then a drawable made from the first name. With neither, the
        // header picture is left as it is.
        if (!TextUtils.isEmpty(user.getProfile_image_url())) {
            imageLoadingHelper.loadProfileImg(user.getProfile_image_url(), mBinding.userProfileImgView);
        } else if (!TextUtils.isEmpty(user.getFirst_name())) {
            mBinding.userProfileTxtDrawable.setImageBitmap(BindingUtils.getTxtDrawableToBitmap(user.getFirst_name()));
        }
        mBinding.aboutUserTxt.setText(user.getBio());
        // Points, missions and the wallet belong to the signed-in user alone; the own header shows
        // the own information as it was last saved.
        int ownViews = isOwnProfile() ? View.VISIBLE : View.GONE;
        mBinding.userProfileMissionBtn.setVisibility(ownViews);
        mBinding.userProfileWalletBtn.setVisibility(ownViews);
        mBinding.userInformationTxtPoint.setVisibility(ownViews);
        if (isOwnProfile()) {
            mBinding.setUserInformation(mUserInformation);
            if (mContractPresenter != null) mContractPresenter.loadUserPoints();
        }

        // A blank UserInformation stands in while the own information is missing, so the adapter
        // never gets null.
        UserProfilePagerAdapter pagerAdapter = new UserProfilePagerAdapter(this, user,
                mUserInformation != null ? mUserInformation : new UserInformation());
        mTabsBinding.userProfileViewpager.setAdapter(pagerAdapter);
        mTabsBinding.userProfileTabLayout.setupWithViewPager(mTabsBinding.userProfileViewpager);
        mTabsBinding.userProfileLoadingLayout.setVisibility(View.GONE);
        mTabsBinding.emptyUserProfileLayout.setVisibility(View.GONE);
        mTabsBinding.userProfileTabLayout.setVisibility(View.VISIBLE);
        mTabsBinding.userProfileViewpager.setVisibility(View.VISIBLE);
    }

    /**
     * The loading layouts give way to the empty layout. The tab bar and pager stay hidden.
     */
    @Override
    public void displayUserNotFound(ImageLoadingHelper imageLoadingHelper) {
        mBinding.userProfileHeaderLoadingLayout.setVisibility(View.GONE);
        mTabsBinding.userProfileLoadingLayout.setVisibility(View.GONE);
        mTabsBinding.userProfileTabLayout.setVisibility(View.GONE);
        mTabsBinding.userProfileViewpager.setVisibility(View.GONE);
        mTabsBinding.emptyUserProfileLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Reached only for the own profile, since displayUserProfile asks for points only then.
     */
    @Override
    public void displayUserPoints(ExperiencePoints experiencePoints) {
        mBinding.setExperiencePoints(experiencePoints);
    }

    @Override
    public String getUserVanityString() {
        return mUserVanity;
    }

    public String getUserVanity() {
        return mUserVanity;
    }

    /**
     * The signed-in user's own information; empty until it has been loaded.
     */
    public UserInformation getUserInformation() {
        // While unloaded, each call returns a new empty object, so changes made to it are not
        // kept.
        return mUserInformation != null ? mUserInformation : new UserInformation();
    }

    /**
     * False until own information with a vanity has arrived. The comparison is exact and
     * case-sensitive.
     */
    public boolean isOwnProfile() {
        return mUserInformation != null && mUserInformation.getVanity() != null
                && mUserInformation.getVanity().equals(mUserVanity);
    }

    public boolean isPlaylistModified() {
        return isPlaylistModified;
    }

    public void setPlaylistModified(boolean playlistModified) {
        isPlaylistModified = playlistModified;
    }

    @Override
    public void launchTokenExpiredActivity() {
        startExpiredTokenActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts as back, including the start of the main screen when it
        // isn't running.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Opened from a push or a link, there may be no main screen to go back to.
        if (!SolvatroApplication.IS_MAIN_ACTIVITY_ALIVE.get()) {
            MainActivity.start(this);
        }
        finish();
    }

    @Override
    public void onDestroy() {
        // mPresenter is set only by injection, so the presenter is ended only if that injection
        // ran.
        if (mPresenter != null) mPresenter.onDestroy();
        super.onDestroy();
    }
}
