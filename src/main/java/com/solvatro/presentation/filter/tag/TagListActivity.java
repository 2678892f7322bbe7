package com.solvatro.presentation.filter.tag;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.R;
import com.solvatro.databinding.TagListActivityBinding;
import com.solvatro.databinding.TagListFragmentBinding;
import com.solvatro.features.auth.LoginScreenActivity;
import com.solvatro.internal.di.components.DaggerTagListActivityComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.internal.di.modules.SharedPreferenceModule;
import com.solvatro.internal.di.modules.TagsModule;
import com.solvatro.presentation.filter.tag.tabs.TagListPagerAdapter;
import com.solvatro.utils.Utils;

/**
 * Lists the films of a topic, country or genre (new and popular tabs), or the super-short films,
 * and lets a logged-in user follow or unfollow the tag.
 */
public class TagListActivity extends BaseActivity implements TagListContract.View {

    private static final String EXTRA_TAG_TITLE = "extra_tag_title";
    private static final String EXTRA_TAG_TYPE = "extra_tag_type";
    private static final String EXTRA_IS_SUPER_SHORTS = "extra_is_super_shorts";

    public TagListPresenter mPresenter;

    private String mTagTitle;
    private String mTagType;
    private boolean mIsSuperShorts;
    private AppCompatButton followingButton;

    /**
     * Both title and type are needed later; subscribeRequest sends them to the server as they are.
     */
    public static void start(Context context, String tagTitle, String tagType) {
        Intent intent = new Intent(context, TagListActivity.class);
        intent.putExtra(EXTRA_TAG_TITLE, tagTitle);
        intent.putExtra(EXTRA_TAG_TYPE, tagType);
        // Push notifications start it from the application context.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Unlike the tag variant, this adds no FLAG_ACTIVITY_NEW_TASK, so it must be given an Activity
     * context.
     */
    public static void start(Context context, boolean isSuperShorts) {
        Intent intent = new Intent(context, TagListActivity.class);
        intent.putExtra(EXTRA_IS_SUPER_SHORTS, isSuperShorts);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TagListActivityBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_tag_list);

        Bundle bundle = getIntent().getExtras();
        // Without extras the title and type stay null and super shorts stays false; the toolbar
        // then falls back to an empty title.
        if (bundle != null) {
            mTagTitle = bundle.getString(EXTRA_TAG_TITLE);
            mTagType = bundle.getString(EXTRA_TAG_TYPE);
            mIsSuperShorts = bundle.getBoolean(EXTRA_IS_SUPER_SHORTS, false);
        }

        Toolbar toolbar = binding.tagsActivityToolbar;
        toolbar.setTitle(mIsSuperShorts
                ? getResources().getString(R.string.less_than_five_min_category_title)
                : Utils.toCamelCase(mTagTitle != null ? mTagTitle : ""));

        // The follow button sits at the end of the toolbar; it stays hidden until the first page
        // of the tag's films tells whether the user follows the tag.
        followingButton = new AppCompatButton(this);
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(
                Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.WRAP_CONTENT, Gravity.END);
        layoutParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.item_spacing));
        followingButton.setLayoutParams(layoutParams);
        // Drawn as the series and channel screens draw theirs: an outline, filled once following.
        followingButton.setBackgroundResource(R.drawable.follow_btn_bg);
        followingButton.setTextColor(AppCompatResources.getColorStateList(this, R.color.follow_btn_txt));
        followingButton.setVisibility(View.GONE);
        // Clickable works as a lock. It is cleared on tap and restored only by cancel, a login
        // redirect, or a request success or failure, so taps while a dialog or request is pending
        // are ignored.
        followingButton.setOnClickListener(v -> {
            if (mPresenter != null && followingButton.isClickable()) {
                followingButton.setClickable(false);
                unFollowConfirmationDialog();
            }
        });
        toolbar.addView(followingButton);

        setSupportActionBar(toolbar);
        showBackArrow();

        TagListFragmentBinding fragmentBinding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.fragment_tag_list, binding.tagsContentFrame, true);
        fragmentBinding.tagListViewpager.setAdapter(new TagListPagerAdapter(getSupportFragmentManager(), this));
        fragmentBinding.tagListTabLayout.setupWithViewPager(fragmentBinding.tagListViewpager);

        // Last, once the views exist.
        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public void resolveDaggerDependency() {
        DaggerTagListActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .sharedPreferenceModule(new SharedPreferenceModule())
                .tagsModule(new TagsModule())
                .tagListViewModule(new TagListViewModule(this))
                .build()
                .inject(this);
    }

    public boolean isSuperShorts() {
        return mIsSuperShorts;
    }

    public String getTagTitle() {
        return mTagTitle;
    }

    public String getTagType() {
        return mTagType;
    }

    /**
     * Called by the tag films tab with the follow state the server sent with the films.
     */
    public void setFollowingActionBarBtn(boolean isFollowing) {
        // The super-shorts list has no tag to follow, so its button stays GONE.
        if (mIsSuperShorts) {
            return;
        }
        followingButton.setVisibility(View.VISIBLE);
        setFollowingBtnValues(isFollowing);
    }

    private void setFollowingBtnValues(boolean isFollowing) {
        if (isFollowing) {
            followingButton.setText(getResources().getString(R.string.following_tag_btn_txt));
            // Activated drives the button's background and text colour, and it is also the follow
            // state that the tap handler reads.
            followingButton.setActivated(true);
        } else {
            followingButton.setText(getResources().getString(R.string.follow_tag_btn_txt));
            followingButton.setActivated(false);
        }
    }

    private void unFollowConfirmationDialog() {
        // Only an unfollow asks for confirmation; following goes straight to the presenter.
        if (followingButton.isActivated()) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar", null, null, "following", -1, -1, null, null);

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getResources().getString(R.string.un_follow_tag_confirmation_dialog_body_text));
            builder.setTitle(getResources().getString(R.string.un_follow_tag_confirmation_dialog_title_text));
            // Not cancelable, so only its two buttons can close it; dismissing it another way
            // would leave the button locked.
            builder.setCancelable(false);
            builder.setNegativeButton(getResources().getString(R.string.cancel),
                    (dialog, which) -> {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/tags/unfollow-confirm-dialog", null, null, "cancel", -1, -1, null, null);
                        followingButton.setClickable(true);
                    });
            builder.setPositiveButton(getResources().getString(R.string.okay),
                    (dialog, which) -> {
                        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/tags/unfollow-confirm-dialog", null, null, "okay", -1, -1, null, null);
                        // Activated is true here, so this passes false, meaning unfollow.
                        mPresenter.checkUserIsLoggedIn(!followingButton.isActivated());
                    });
            builder.create().show();
        } else {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar", null, null, "follow", -1, -1, null, null);
            // Activated is false here, so this passes true, meaning follow.
            mPresenter.checkUserIsLoggedIn(!followingButton.isActivated());
        }
    }

    @Override
    public void subscribeRequest(boolean follow) {
        mPresenter.sendSubscribeRequest(mTagTitle, mTagType, follow);
    }

    @Override
    public void launchLoginActivity() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar", null, null, "follow", -1, -1, "login-required", null);
        LoginScreenActivity.start(this, "login_from_collection_of_videos", true);
        // No request will follow, so the lock is released here.
        followingButton.setClickable(true);
    }

    @Override
    public void subscribeRequestProcessed(boolean isFollowing) {
        // Shows the state the server returned, not the one that was asked for.
        setFollowingBtnValues(isFollowing);
        followingButton.setClickable(true);
    }

    @Override
    public void subscribeRequestFail() {
        followingButton.setClickable(true);
    }

    @Override
    public void showToastMessage(String message) {
        displayToastMessage(message);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar", null, null, "back", -1, -1, null, null);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }
}
