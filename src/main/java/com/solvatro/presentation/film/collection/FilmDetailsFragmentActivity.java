package com.solvatro.presentation.film.collection;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import androidx.viewpager.widget.ViewPager;

import com.github.amlcurran.showcaseview.ShowcaseView;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.google.android.gms.cast.framework.CastContext;
import com.google.firebase.appindexing.FirebaseUserActions;
import com.google.firebase.appindexing.builders.Actions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solvatro.AnalyticsUtils;
import com.solvatro.BaseActivity;
import com.solvatro.FlurryEvents;
import com.solvatro.R;
import com.solvatro.SolvatroApplication;
import com.solvatro.databinding.FilmFragmentActivityBinding;
import com.solvatro.domain.model.UserInformation;
import com.solvatro.domain.model.Video;
import com.solvatro.features.main.MainActivity;
import com.solvatro.internal.di.components.DaggerFilmDetailsFragmentActivityComponent;
import com.solvatro.internal.di.modules.ActivityModule;
import com.solvatro.presentation.film.FilmDetailsFragment;
import com.solvatro.utils.ImageLoadingHelper;

import java.util.List;

/**
 * Pages through a list of films, one FilmDetailsFragment per film, with a footer for like, share
 * and comments that acts on the film shown.
 */
public final class FilmDetailsFragmentActivity extends BaseActivity implements FilmDetailsFAContract.View {
    /**
     * Base of the public film page; the indexing URL and the share link both build on it, so the
     * two must change together.
     */
    private static final String FILM_WEB_URL_BASE = "https://www.filmsite.example/video/";

    public FilmDetailsFAPresenter mPresenter;

    private FilmFragmentActivityBinding binding;
    private FilmDetailsPagerAdapter mPagerAdapter;
    private ViewPager mViewPager;
    private Toolbar mToolbar;
    private View loadingView;
    private View videoDetailsNotFoundView;
    private View footerDivider;
    private LinearLayout footerLinearLayout;
    private AppCompatImageButton likeHeartImgBtn;
    private CastContext mCastContext;

    private int clickedPosition;
    private boolean loggedInUser;
    private UserInformation mOwnUserInformation;
    private String selectedStreamingQuality = "mo";
    private String selectedVideoDownloadQuality = "mo";
    private boolean isDownloadQualityPreDefined = false;
    private String seriesUrl;
    private String playlistUid;

    @Override
    public void resolveDaggerDependency() {
        DaggerFilmDetailsFragmentActivityComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .filmDetailsFAModuleView(new FilmDetailsFAModuleView(this))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // As in FilmDetailsActivity: without Play services the cast context stays null.
        try {
            // Throws when Play services are missing, which leaves getCastContext returning null to
            // the pages.
            mCastContext = CastContext.getSharedInstance(this);
        } catch (RuntimeException exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
        // Set before the content view exists; the screen then stays awake for as long as this
        // window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_swappable_film_details);
        binding.setListener(this);
        mViewPager = binding.filmFragmentViewpager;
        loadingView = binding.itemsLoadingLayout;
        videoDetailsNotFoundView = binding.videoDetailsNotFoundLayout;
        footerDivider = binding.footerDivider;
        footerLinearLayout = binding.footerFilmDetailsLayout;
        likeHeartImgBtn = binding.likeHeartImgBtn;

        binding.enterCommentsTxt.setOnClickListener((View v) -> {
            FilmDetailsFragment fragment = getCurrentFragment();
            if (fragment != null) fragment.openFilmCommentDialogFragment(false);
        });

        mToolbar = binding.settingToolbar;
        mToolbar.setTitle("");
        setSupportActionBar(mToolbar);
        showBackArrow();
        // Called once by hand so the footer starts out matching the current orientation. It must
        // come after the footer views are bound, or it hits null fields.
        onConfigurationChanged(getResources().getConfiguration());

        // Last, once the views exist: injection attaches the presenter.
        onViewReady(savedInstanceState, getIntent());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape hides the footer for full-screen playback.
        int visibility = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE ? View.GONE : View.VISIBLE;
        footerDivider.setVisibility(visibility);
        footerLinearLayout.setVisibility(visibility);
    }

    /**
     * Re-applies the orientation rule to the footer before the toolbar changes, so showing the
     * toolbar never brings the footer back in landscape.
     */
    public void setToolBarVisibility(int visibility) {
        onConfigurationChanged(getResources().getConfiguration());
        mToolbar.setVisibility(visibility);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/top-bar", null, null, "back", -1, -1, null, null);
            onFinish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Goes back to the main screen when nothing else of the app is left behind this one.
     */
    public void onFinish() {
        // Opens the main screen only when neither the main nor the web screen is still alive, so
        // going back does not leave the app.
        if (!SolvatroApplication.IS_MAIN_ACTIVITY_ALIVE.get() && !SolvatroApplication.IS_WEB_ACTIVITY_ALIVE.get()) {
            MainActivity.start(this);
        }
        finish();
    }

    /**
     * Null until initializeViewPager has built the adapter. The cast assumes every page the
     * adapter registers is a FilmDetailsFragment.
     */
    private FilmDetailsFragment getCurrentFragment() {
        if (mPagerAdapter == null) {
            return null;
        }
        return (FilmDetailsFragment) mPagerAdapter.getRegisteredFragment(mViewPager.getCurrentItem());
    }

    @Override
    public void setPresenter(FilmDetailsFAPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoadingIndicator() {
        loadingView.setVisibility(View.VISIBLE);
        videoDetailsNotFoundView.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
    }

    @Override
    public void showEmptyLayoutView() {
        loadingView.setVisibility(View.GONE);
        videoDetailsNotFoundView.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.GONE);
    }

    @Override
    public void showViewPagerVideoDetails() {
        loadingView.setVisibility(View.GONE);
        videoDetailsNotFoundView.setVisibility(View.GONE);
        mViewPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void initializeViewPager(List<Video> videos, ImageLoadingHelper imageLoadingHelper) {
        // With no films the adapter stays null, so the counts read 0 and getCurrentFragment
        // returns null from then on.
        if (videos.isEmpty()) {
            showEmptyLayoutView();
            return;
        }
        showViewPagerVideoDetails();
        mPagerAdapter = new FilmDetailsPagerAdapter(videos, this, imageLoadingHelper);
        mViewPager.setAdapter(mPagerAdapter);
        // Opens on the film that was tapped in the list rather than on the first one.
        mViewPager.setCurrentItem(clickedPosition);
        // Added after setCurrentItem, so the jump to the tapped film fires no onPageSelected. The
        // heart of that first page has to be set by the page itself.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Video video = getVideoDetailsBasedOnViewPagerPosition(position);
                if (video != null) setLikeHeartView(video.isLiked(), position);
            }
        });
    }

    @Override
    public void nextPageVideosLoadingCompleted(List<Video> videos) {
        // Ignored when the first page came back empty and no adapter was made.
        if (mPagerAdapter != null) mPagerAdapter.addItemsToBottomOfTheList(videos);
    }

    @Override
    public void launchTokenExpiredActivity() {
        startExpiredTokenActivity();
    }

    @Override
    public void setIsLoggedInUser(boolean isLoggedInUser) {
        loggedInUser = isLoggedInUser;
    }

    public boolean isLoggedInUser() {
        return loggedInUser;
    }

    @Override
    public int getClickedPosition() {
        return clickedPosition;
    }

    @Override
    public int getTotalNumberOfItemsInViewPagerAdapter() {
        // Returns 0 without an adapter, and every bounds check in this class relies on that.
        return mPagerAdapter != null ? mPagerAdapter.getCount() : 0;
    }

    public int getTotalItems() {
        return getTotalNumberOfItemsInViewPagerAdapter();
    }

    public int getCurrentFragmentPosition() {
        return mViewPager.getCurrentItem();
    }

    /**
     * @return null when the position lies outside the pager
     */
    public Video getVideoDetailsBasedOnViewPagerPosition(int position) {
        // Past this check mPagerAdapter is non-null, because the count is 0 while it is null.
        if (position < 0 || position >= getTotalNumberOfItemsInViewPagerAdapter()) {
            return null;
        }
        return mPagerAdapter.getVideoDetailsByPosition(position);
    }

    public void navigateToNextFilm(int currentPosition, boolean fromPlayer) {
        // With 10 films, position 9 stays put and position 8 moves to 9. Moves made from the
        // player do not animate.
        if (currentPosition + 1 < getTotalNumberOfItemsInViewPagerAdapter()) {
            mViewPager.setCurrentItem(currentPosition + 1, !fromPlayer);
        }
    }

    public void navigateToPreviousFilm(int currentPosition, boolean fromPlayer) {
        // The first page has no previous page, so position 0 stays put.
        if (currentPosition > 0) {
            mViewPager.setCurrentItem(currentPosition - 1, !fromPlayer);
        }
    }

    @Override
    public void setDownloadQualityIsPreDefined(boolean isPreDefined) {
        isDownloadQualityPreDefined = isPreDefined;
    }

    public boolean isDownloadQualityPreDefined() {
        return isDownloadQualityPreDefined;
    }

    @Override
    public void setSelectedStreamingQuality(String selectedQuality) {
        selectedStreamingQuality = selectedQuality;
    }

    public String getSelectedStreamingQuality() {
        return selectedStreamingQuality;
    }

    @Override
    public void setSelectedDownloadedQuality(String downloadQuality) {
        selectedVideoDownloadQuality = downloadQuality;
    }

    public String getVideoDownloadQualitySharedPrefValue() {
        return selectedVideoDownloadQuality;
    }

    @Override
    public void showToastMessage(String message) {
        displayToastMessage(message);
    }

    @Override
    public void setOwnUserInformation(UserInformation ownUserInformation) {
        mOwnUserInformation = ownUserInformation;
    }

    /**
     * Created lazily and empty, so callers never need a null check.
     */
    public UserInformation getOwnUserInformation() {
        // Never null, as FilmDetailsActivity.getUserInformation.
        if (mOwnUserInformation == null) {
            mOwnUserInformation = new UserInformation();
        }
        return mOwnUserInformation;
    }

    public CastContext getCastContext() {
        return mCastContext;
    }

    public String getSeriesUrl() {
        return seriesUrl;
    }

    public String getPlaylistUid() {
        return playlistUid;
    }

    /**
     * Only the page shown changes the footer heart.
     */
    public void setLikeHeartView(boolean isLiked, int position) {
        // Pages that load in the background also report their like state; only the visible one may
        // change the footer.
        if (position != getCurrentFragmentPosition()) {
            return;
        }
        likeHeartImgBtn.setImageDrawable(VectorDrawableCompat.create(getResources(),
                isLiked ? R.drawable.avd_ic_heart_pink_24dp : R.drawable.avd_ic_heart_empty_gray, null));
    }

    /**
     * Called by each page as it becomes visible or hidden; the view action of the film is started
     * while it is shown and ended when it is hidden.
     */
    public void setFireBaseAppIndexing(boolean isVisibleToUser, Video video) {
        // The same title and URL are built for start and end, so each end pairs with its start.
        // For example, friendly URL "a-film" and uid "42" give .../video/a-film/42.
        String webUrl = FILM_WEB_URL_BASE + video.getFriendly_url() + "/" + video.getUid();
        if (isVisibleToUser) {
            FirebaseUserActions.getInstance().start(Actions.newView(video.getTitle(), webUrl));
        } else {
            FirebaseUserActions.getInstance().end(Actions.newView(video.getTitle(), webUrl));
        }
    }

    public void sendFirebaseScreenView(Video video) {
        if (video != null) {
            AnalyticsUtils.sendFirebaseScreenView(this, "videos/" + video.getUid(), FilmDetailsFragmentActivity.class.getSimpleName());
        }
    }

    /**
     * Points the user at the download button of the film shown; singleShot keeps it from
     * repeating once it has been shown.
     */
    public void downloadButtonTourGuide() {
        FilmDetailsFragment fragment = getCurrentFragment();
        // A fragment that is not created yet, or whose view is gone, has no button to point at.
        if (fragment != null && fragment.getView() != null) {
            View downloadButton = fragment.getView().findViewById(R.id.download_video_btn);
            if (downloadButton != null) {
                // Changing the id given to singleShot would show the tour again to users who have
                // already seen it.
                new ShowcaseView.Builder(this)
                        .withMaterialShowcase()
                        .setTarget(new ViewTarget(downloadButton))
                        .setContentText(getResources().getString(R.string.tutorial_screen_4_txt))
                        .setStyle(R.style.CustomShowcaseTheme)
                        .singleShot(25)
                        .hideOnTouchOutside()
                        .build();
            }
        }
    }

    public void onClickLikeButton() {
        FilmDetailsFragment fragment = getCurrentFragment();
        if (fragment != null) {
            // Sent before the toggle, so the label names the action taken: "unlike" when the film
            // was liked. Logged-out taps are tagged "login-required".
            AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar", null, null,
                    fragment.getVideoDetails().isLiked() ? "unlike" : "like", -1, -1,
                    isLoggedInUser() ? null : "login-required", null);
            fragment.onClickLikeButton();
        }
    }

    public void onClickShareButton() {
        AnalyticsUtils.sendAnalyticsUIEvents("click-button", "ui/bottom-bar", null, null, "share", -1, -1, null, null);
        // Null when there are no films, and then nothing is shared.
        Video video = getVideoDetailsBasedOnViewPagerPosition(getCurrentFragmentPosition());
        if (video != null) {
            FlurryEvents.actionShareVideoFlurryEvent(video.getUid(), video.getTitle());
            String shareContent = "#viddseetime with this " + video.getCountry() + " " + video.getGenres()
                    + " short film " + video.getTitle() + "! Watch it @Solvatro ";
            String url = FILM_WEB_URL_BASE + video.getFriendly_url() + "/" + video.getUid()
                    + "?utm_source=android&utm_medium=filmpage";
            Intent waIntent = new Intent(Intent.ACTION_SEND);
            waIntent.setType("text/plain");
            // fromHtml turns any markup in the film fields into plain text. The text ends with a
            // space, so the URL follows it directly.
            waIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(shareContent).toString() + url);
            startActivity(Intent.createChooser(waIntent, getResources().getString(R.string.video_details_share_intent_txt)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so a login made on another screen is picked up on return.
        if (mPresenter != null) mPresenter.checkIsLoggedInUser();
    }

    @Override
    public void onDestroy() {
        // Releases the presenter before the activity is torn down.
        if (mPresenter != null) mPresenter.onDestroy();
        super.onDestroy();
    }
}
